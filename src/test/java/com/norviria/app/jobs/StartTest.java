package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J1: the start checks the region and the app configuration, saves the home tabs and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theSplashScreenOpensTheHomeScreenWithTheServersTabs() throws Exception {
        AppStart start = AppStart.launch().skipVideo();
        Intent next = start.nextStartedActivity(start.splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.splash.get().isFinishing());
        assertTrue(PreferenceHandler.getHomeTabs(start.splash.get()).contains("home_link"));
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.container) != null);
    }
}
