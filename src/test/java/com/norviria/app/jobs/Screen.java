package com.norviria.app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.TestServer;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.model.ApiResponse;
import com.norviria.app.model.UserDataRequest;
import com.norviria.app.model.VerifyOtp;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import stubserver.StubServer;

/** Test steps the content jobs share: a user's taps on what the screen shows, and a signed-in account. */
final class Screen {

    private Screen() {
    }

    /** The first shown view whose text is the given one, or null. */
    static TextView text(View root, String text) {
        return text(root, text, false);
    }

    /** As above; across: only in views that lie across the window's width (not on a pager's page beside it). */
    private static TextView text(View root, String text, boolean across) {
        if (across) {
            int[] at = new int[2];
            root.getLocationInWindow(at);
            if (at[0] >= root.getRootView().getWidth() || at[0] + root.getWidth() <= 0) {
                return null;
            }
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text, across);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the text is shown on the activity's window, then taps it. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the text is shown, then taps it as a user would: a finger on the drawn word. */
    static void tap(View root, String text) {
        TextView[] shown = new TextView[1];
        AppStart.waitFor(() -> (shown[0] = text(root, text, true)) != null && shown[0].getWidth() > 0);
        finger(shown[0]);
    }

    /**
     * A finger's touch at the middle of what is drawn (a word, a picture): it reaches whichever view the window puts
     * under that spot, as on a device, not the view's own listener.
     */
    static void finger(View shown) {
        shadowOf(Looper.getMainLooper()).idle(); // laid out as the screen is drawn
        assertTrue("nothing drawn to tap", shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        float[] middle = scrolledToMiddle(shown);
        View window = shown.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, middle[0], middle[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, middle[0], middle[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view whole onto the screen where it is off it, as a user would, and gives its middle in the window. */
    static float[] scrolledToMiddle(View shown) {
        Rect whole = new Rect(0, 0, shown.getWidth(), shown.getHeight());
        if (shown.requestRectangleOnScreen(whole, true)) { // off the screen: the user scrolls it in first
            shadowOf(Looper.getMainLooper()).idle();
        }
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        return new float[]{at[0] + shown.getWidth() / 2f, at[1] + shown.getHeight() / 2f};
    }

    /** The screen on top of the host's container, once it is of the given kind. */
    static <T extends Fragment> T top(Activity activity, Class<T> kind) {
        Fragment[] top = new Fragment[1];
        AppStart.waitFor(() -> kind.isInstance(top[0] = Helper.getCurrentFragment(activity)) && top[0].isResumed());
        return kind.cast(top[0]);
    }

    /** The start up to the host screen. */
    static MainActivity home() throws IOException {
        return AppStart.toHome().get();
    }

    /** The host opened on the saved downloads, as the start screen opens it when the region can't be had. */
    static MainActivity downloads() throws IOException {
        AppStart.createProviders(RuntimeEnvironment.getApplication());
        TestServer.start(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("navToDownload", true);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A finished download of a free title for the signed-in user, as the download job leaves it in Room. */
    static DownloadDbScheme savedDownload(String contentId, String title, long validTill) throws IOException {
        DownloadDbScheme row = new DownloadDbScheme();
        row.setContentId(contentId);
        row.setCatalogId("movies");
        row.setTitle(title);
        row.setSelectedQualityUrl(TestServer.start(RuntimeEnvironment.getApplication()).baseUrl() + "media/" + contentId + "/hls/clip.m3u8");
        row.setPlanCategoryType("free");
        row.setUserId(PreferenceHandler.getUserId(RuntimeEnvironment.getApplication()));
        row.setDownloaded(true);
        row.setProgress(100);
        row.setValidTillDate(validTill);
        db(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getDownloadDbSceme().insert(row));
        return row;
    }

    /** Runs a database call off the main thread, as Room wants, and returns its result. */
    static <T> T db(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void db(Runnable call) {
        db(() -> {
            call.run();
            return null;
        });
    }

    /** From the bottom bar's HOME tab: taps a movie's card and waits for its details from the server. */
    static MovieDetailsFragment openMovie(MainActivity main, String title) {
        tap(main, "HOME");
        PreferenceHandler.setAnalyticsUserId(main, ""); // the page's user state sets it again
        tap(main, title);
        MovieDetailsFragment details = top(main, MovieDetailsFragment.class);
        AppStart.waitFor(() -> title.contentEquals(((TextView) details.requireView()
                .findViewById(com.norviria.app.R.id.item_title)).getText()));
        if (PreferenceHandler.isLoggedIn(main)) {
            // and the user's state for the title (lists, subscription) has come from the server
            AppStart.waitFor(() -> !PreferenceHandler.getAnalyticsUserId(main).isEmpty());
        }
        return details;
    }

    /** From the bottom bar's HOME tab: taps a show's card; its page, once its episodes are listed. */
    static View openShow(MainActivity main, String title) {
        tap(main, "HOME");
        tap(main, title);
        View page = top(main, com.norviria.app.fragments.ShowDetailsPageFragment.class).requireView();
        AppStart.waitFor(() -> page.findViewById(com.norviria.app.R.id.episode_heading).isShown());
        return page;
    }

    /**
     * Signs a new user up with a mobile number and the one-time password the server sent, and keeps the session as
     * the OTP screen does. Returns the number, the user's identity at the server.
     */
    static String signIn() throws IOException {
        String mobile = "9" + (100000000 + (long) (Math.random() * 899999999));
        signIn(mobile);
        return mobile;
    }

    /** Signs the number up and in through the server, keeping the session as the OTP screen does; returns the session. */
    static String signIn(String number) throws IOException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        VerifyOtp verified = signUp(number);
        PreferenceHandler.setSessionId(context, verified.getData().getSession());
        PreferenceHandler.setUserLoginId(context, verified.getData().getUserId());
        PreferenceHandler.setMobileNo(context, number);
        PreferenceHandler.setIsLoggedIn(context, true);
        return verified.getData().getSession();
    }

    /** Signs the number up and in at the server, as another of the user's devices would; the app keeps nothing. */
    static VerifyOtp signUp(String number) throws IOException {
        StubServer server = TestServer.start(RuntimeEnvironment.getApplication());
        ApiService api = new RestClient(RuntimeEnvironment.getApplication()).getApiService();
        UserDataRequest user = new UserDataRequest();
        user.setEmail_id(number);
        user.setUserEmailId("");
        user.setFirstname("Tester");
        user.setRegion("IN");
        user.setType("msisdn");
        ApiResponse sent = api.signUp(user).toBlocking().first();
        assertNotNull(sent);
        return api.verifyOtp(server.lastOtp(number), number.replace("+", "")).toBlocking().first();
    }
}
