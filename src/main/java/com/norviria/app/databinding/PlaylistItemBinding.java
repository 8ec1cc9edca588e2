/*
 * Binds the playlist_item row layout: a LinearLayout root, also exposed as item, that holds a
 * delete icon and a name label. Either inflate overload creates the row and can attach it, and
 * then bind resolves the two child IDs and throws, naming the first one absent.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class PlaylistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteplaylist;

  /**
   * The same object as rootView, not a child found by ID.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final MyTextView listname;

  private PlaylistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteplaylist,
      @NonNull LinearLayout item, @NonNull MyTextView listname) {
    this.rootView = rootView;
    this.deleteplaylist = deleteplaylist;
    this.item = item;
    this.listname = listname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with the third argument false; if attachToParent is true, addView attaches
    // the row, and parent must then be non-null.
    View root = inflater.inflate(R.layout.playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.deleteplaylist;
      ImageView deleteplaylist = ViewBindings.findChildViewById(rootView, id);
      if (deleteplaylist == null) {
        break missingId;
      }

      // The cast comes after the deleteplaylist lookup, so a missing delete icon is reported
      // before a wrong root type can fail here.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.listname;
      MyTextView listname = ViewBindings.findChildViewById(rootView, id);
      if (listname == null) {
        break missingId;
      }

      return new PlaylistItemBinding((LinearLayout) rootView, deleteplaylist, item, listname);
    }
    // For example, if deleteplaylist is present but listname is not, id holds R.id.listname and
    // the message ends with com.norviria.app:id/listname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
