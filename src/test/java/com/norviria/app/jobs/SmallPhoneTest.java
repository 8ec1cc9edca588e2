package com.norviria.app.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.fragments.ShowDetailsPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The screens within three touches of the start, on a phone of 360 x 740 dp: each control that the code listens on
 * is drawn, lies on the screen (after scrolling, as a user would) and is what a finger on it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class SmallPhoneTest {

    @Test
    public void theFirstScreensFitThePhoneAndEachControlTakesAFinger() throws Exception {
        MainActivity main = Screen.home();
        for (int tab : new int[]{R.id.nav_txt_home, R.id.nav_txt_liveTv, R.id.nav_txt_search, R.id.nav_txt_premiumTv,
                R.id.nav_txt_more}) {
            reached(main.findViewById(tab));
        }

        Screen.finger(main.findViewById(R.id.nav_txt_more));
        View more = Accounts.current(main).requireView();
        for (int row : new int[]{R.id.sign_in, R.id.register, R.id.view_plans_without_logged_in, R.id.help}) {
            reached(more.findViewById(row));
        }
        OnBoardingActivity signIn = Accounts.openOnBoarding(main, R.id.sign_in);
        for (int control : new int[]{R.id.back, R.id.user_id, R.id.action_btn2, R.id.forgot_id, R.id.register}) {
            reached(Accounts.view(signIn, control));
        }

        ViewGroup rows = HomeTest.openHome(main);
        RecyclerView movies = HomeTest.row(rows, "New Movies").findViewById(R.id.recyclerViewItem);
        Screen.finger(movies.getChildAt(0));
        View movie = Screen.top(main, MovieDetailsFragment.class).requireView();
        for (int control : new int[]{R.id.back, R.id.play_icon, R.id.watchLater, R.id.favoritelin, R.id.download_layout}) {
            reached(movie.findViewById(control));
        }
        main.getOnBackPressedDispatcher().onBackPressed();

        RecyclerView shows = HomeTest.row(rows, "Shows").findViewById(R.id.recyclerViewItem);
        Screen.finger(shows.getChildAt(0));
        View show = Screen.top(main, ShowDetailsPageFragment.class).requireView();
        for (int control : new int[]{R.id.back, R.id.play_icon, R.id.watchLater, R.id.share, R.id.season_name}) {
            reached(show.findViewById(control));
        }
    }

    /**
     * The view is drawn at a size, lies whole on the screen once scrolled to, and a finger's press at its middle
     * presses it (or its word, or the row that holds it), not a view lying over it.
     */
    private static void reached(View view) {
        String name = view.getResources().getResourceEntryName(view.getId());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " is not drawn", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        float[] middle = Screen.scrolledToMiddle(view);
        float x = middle[0];
        float y = middle[1];
        Rect seen = new Rect();
        assertTrue(name + " is off the screen",
                view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 50));
        boolean pressed = pressedWithin(view);
        for (View v = view.getParent() instanceof View ? (View) view.getParent() : null; v != null && !pressed;
                v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            pressed = v.isPressed();
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_CANCEL, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " is not reached by a finger", pressed);
    }

    /** The view or one of the views it holds (its word, its picture) is pressed. */
    private static boolean pressedWithin(View view) {
        if (view.isPressed()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressedWithin(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
