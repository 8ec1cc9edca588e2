package com.norviria.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test wiring: starts the app as the launcher does (SplashScreenActivity, against the server stand-in) and hands over
 * what the splash screen opens, so that every job's test begins at the start.
 */
public final class AppStart {

    public final StubServer server;
    public final ActivityController<SplashScreenActivity> splash;

    private AppStart(StubServer server, ActivityController<SplashScreenActivity> splash) {
        this.server = server;
        this.splash = splash;
    }

    /** Opens the splash screen from the launcher; the server stand-in answers its calls. */
    public static AppStart launch() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The Facebook SDK keeps the app's events (OtpScreen's) instead of sending them: tests talk only to loopback.
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        StubServer server = TestServer.start(app);
        createProviders(app);
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashScreenActivity.class);
        return new AppStart(server, Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup());
    }

    /** Android creates the manifest's content providers (Picasso's) as the process starts; Robolectric on first use. */
    public static void createProviders(Application app) {
        try {
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A touch on the splash video skips it, as a user's would, and the configuration and home page load. */
    public AppStart skipVideo() {
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        splash.get().findViewById(R.id.video_layout).dispatchTouchEvent(touch);
        return this;
    }

    /** The start as a whole: launch, skip the video, and the MainActivity the splash screen opens. */
    public static ActivityController<MainActivity> toHome() throws IOException {
        AppStart start = launch().skipVideo();
        Intent next = start.nextStartedActivity(start.splash.get());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Waits (running the main looper) until the activity starts another one, and returns that intent. */
    public Intent nextStartedActivity(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }

    /** Runs the main looper until the condition holds (server answers come back on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts shown in a view and its children (row titles, card titles), in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A user's tap on the card at a position of a rail or grid (laid out first, as on a screen). */
    public static void tapCard(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        View card = list.findViewHolderForAdapterPosition(position).itemView;
        View panel = card.findViewById(R.id.parentPanel);
        (panel != null ? panel : card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
