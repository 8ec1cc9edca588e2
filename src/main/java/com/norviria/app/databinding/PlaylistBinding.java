/*
 * Binds the playlist layout, a LinearLayout root holding two sub-layouts and a RecyclerView. The
 * two sub-layout views are not kept as bare views: once found, each is passed to the bind method
 * of its own binding class, and those nested bindings are stored. Both inflate overloads end in
 * bind, which checks the three IDs in order and throws, naming the first one absent.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class PlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding wrapping the app_bar_layout child; the views inside it are reached through
   * this object.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final NoWatchListBinding noWatchlist;

  @NonNull
  public final RecyclerView playlistRecyclerview;

  private PlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull NoWatchListBinding noWatchlist,
      @NonNull RecyclerView playlistRecyclerview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.noWatchlist = noWatchlist;
    this.playlistRecyclerview = playlistRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so inflate itself always receives false.
    View root = inflater.inflate(R.layout.playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // This nested bind runs before no_watchlist is looked up, so anything it raises surfaces
      // ahead of the checks on the later IDs.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.no_watchlist;
      View noWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (noWatchlist == null) {
        break missingId;
      }
      NoWatchListBinding binding_noWatchlist = NoWatchListBinding.bind(noWatchlist);

      id = R.id.playlist_recyclerview;
      RecyclerView playlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups have succeeded.
      return new PlaylistBinding((LinearLayout) rootView, binding_appBarLayout, binding_noWatchlist,
          playlistRecyclerview);
    }
    // For example, if app_bar_layout and no_watchlist exist but playlist_recyclerview does not,
    // the message ends with com.norviria.app:id/playlist_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
