package com.norviria.app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.fragments.LiveTvFragment;


/** Steps the live TV jobs share: signing in, opening a channel from the guide, tapping a row of a strip. */
final class Channels {

    private Channels() {
    }

    /** The guide page's call for a channel, made as a WebView makes it (off the main thread); waits for the channel's page. */
    static LiveTvDetailsFragment openFromGuide(MainActivity main, String catalogId, String contentId, String title)
            throws InterruptedException {
        WebView web = main.findViewById(R.id.webview);
        LiveTvFragment.WebAppInterface bridge = (LiveTvFragment.WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        Thread script = new Thread(() -> bridge.liveChannelRedirect(catalogId, contentId));
        script.start();
        script.join();
        showing(main, title);
        return (LiveTvDetailsFragment) Helper.getCurrentFragment(main);
    }

    /** Waits until the channel page on top shows the channel's title. */
    static void showing(MainActivity main, String title) {
        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof LiveTvDetailsFragment
                && title.contentEquals(((TextView) Helper.getCurrentFragment(main).requireView().findViewById(R.id.header)).getText()));
    }

    /** A view of the page itself with the given id (rows of its strips may hold views of the same id). */
    static View own(Fragment page, int viewId) {
        View found = own(page.requireView(), viewId);
        if (found == null) {
            throw new AssertionError("no view " + viewId);
        }
        return found;
    }

    private static View own(View view, int viewId) {
        if (view.getId() == viewId) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = own(((ViewGroup) view).getChildAt(i), viewId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger on the view with the given id in the strip's row at position, once the strip is laid out as shown. */
    static void tap(RecyclerView strip, int position, int viewId) {
        strip.scrollToPosition(position);
        strip.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        Screen.finger(holder.itemView.findViewById(viewId));
    }

    /** Lays a strip out and returns the view with the given id in its row at position. */
    static View row(RecyclerView strip, int position, int viewId) {
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        strip.scrollToPosition(position);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView.findViewById(viewId);
    }
}
