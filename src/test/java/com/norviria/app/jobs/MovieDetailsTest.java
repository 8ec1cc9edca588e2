package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.MainActivity;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.fragments.ActorDetailsFragment;
import com.norviria.app.fragments.MovieDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A card on the home screen opens the movie's details page with the server's title, description and cast; a cast
 * card opens the person's page; a guest's Playlist asks them to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    @Test
    public void aHomeCardOpensTheMoviesDetailsAndTheArrowShowsItsCast() throws Exception {
        MainActivity main = Screen.home();
        View page = Screen.openMovie(main, "The Last Lighthouse").requireView();
        assertEquals("A keeper on a storm-beaten island finds a radio that speaks in her late father's voice.",
                ((TextView) page.findViewById(R.id.description)).getText().toString());
        assertEquals("Drama · 2021", ((TextView) page.findViewById(R.id.meta_data)).getText().toString());

        Screen.finger(page.findViewById(R.id.downArrow));
        RecyclerView cast = page.findViewById(R.id.actor_recyclerview);
        AppStart.waitFor(() -> cast.getChildCount() == 2);
        assertNotNull(Screen.text(cast, "Asha Varma"));
        assertNotNull(Screen.text(cast, "Rohan Mehta"));
        assertNotNull(Screen.text(page.findViewById(R.id.directed_by_recyclerview), "Nikhil Rao"));

        // a cast member's card opens their page over the movie's; its back arrow comes back
        Screen.tap(cast, "Asha Varma");
        View actor = Screen.top(main, ActorDetailsFragment.class).requireView();
        assertEquals("Asha Varma", ((TextView) actor.findViewById(R.id.actorname)).getText().toString());
        Screen.finger(actor.findViewById(R.id.back));
        Screen.top(main, MovieDetailsFragment.class);

        // a guest's Playlist asks them to sign in: the title, the question, then Proceed, which opens sign-in
        Screen.tap(page, "Playlist");
        Dialog popup = ShadowDialog.getLatestDialog();
        View shown = popup.getWindow().getDecorView();
        WatchLaterTest.inReadingOrder(shown, "Login", "Please sign in to add this title to a playlist.", "Proceed", "Cancel");
        Screen.tap(shown, "Proceed");
        assertFalse(popup.isShowing());
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
