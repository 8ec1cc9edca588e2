/*
 * Binds the playlist_bottomsheet layout, whose RelativeLayout root is also exposed as bottomSheet.
 * It gives typed access to the add, done, title and empty-text labels, a MyRecyclerView, two
 * containers and two plain views. The inflate overloads create the hierarchy and hand it to bind.
 * bind checks nine child IDs in a set order and builds the object only when every one resolves;
 * otherwise it throws, naming the first missing ID.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyRecyclerView;
import com.norviria.app.customeUI.MyTextView;

public final class PlaylistBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView addToPlaylist;

  /**
   * The same object as rootView, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MyTextView playlistDone;

  @NonNull
  public final MyRecyclerView playlistRecyclerview;

  @NonNull
  public final MyTextView playlistText;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relLay;

  /**
   * view and view1 are typed only as View, so any widget class under these IDs is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private; reached only from bind once every field has been resolved.
   */
  private PlaylistBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView addToPlaylist, @NonNull RelativeLayout bottomSheet,
      @NonNull TextView emptyText, @NonNull MyTextView playlistDone,
      @NonNull MyRecyclerView playlistRecyclerview, @NonNull MyTextView playlistText,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relLay, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.addToPlaylist = addToPlaylist;
    this.bottomSheet = bottomSheet;
    this.emptyText = emptyText;
    this.playlistDone = playlistDone;
    this.playlistRecyclerview = playlistRecyclerview;
    this.playlistText = playlistText;
    this.rel = rel;
    this.relLay = relLay;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true the root is added with
    // addView instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.playlist_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistBottomsheetBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.add_to_playlist;
      MyTextView addToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addToPlaylist == null) {
        break missingId;
      }

      // The root cast comes after the add_to_playlist lookup. A missing add_to_playlist is
      // therefore reported first, and a root that is not a RelativeLayout fails with
      // ClassCastException only at this point.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.playlist_done;
      MyTextView playlistDone = ViewBindings.findChildViewById(rootView, id);
      if (playlistDone == null) {
        break missingId;
      }

      id = R.id.playlist_recyclerview;
      // PlaylistBinding types the same playlist_recyclerview ID as RecyclerView; here the view
      // found must be a MyRecyclerView, or the cast on assignment fails.
      MyRecyclerView playlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerview == null) {
        break missingId;
      }

      id = R.id.playlist_text;
      MyTextView playlistText = ViewBindings.findChildViewById(rootView, id);
      if (playlistText == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_lay;
      RelativeLayout relLay = ViewBindings.findChildViewById(rootView, id);
      if (relLay == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PlaylistBottomsheetBinding((RelativeLayout) rootView, addToPlaylist, bottomSheet,
          emptyText, playlistDone, playlistRecyclerview, playlistText, rel, relLay, view, view1);
    }
    // For example, if only view1 is absent, every earlier lookup passes, id holds R.id.view1, and
    // the message ends with com.norviria.app:id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
