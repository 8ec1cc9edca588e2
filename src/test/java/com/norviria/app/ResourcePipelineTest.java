package com.norviria.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource table that aapt builds keeps the ids of the committed R classes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void committedIdsResolveToTheirNames() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.norviria.app:string/app_name", context.getResources().getResourceName(R.string.app_name));
        assertEquals("Norviria", context.getString(R.string.app_name));
        assertEquals("com.norviria.app:style/AppTheme", context.getResources().getResourceName(R.style.AppTheme));
    }
}
