/*
 * Binds the playlist_select row layout: a LinearLayout root, also exposed as linearlayout, with a
 * name label and an AppCompatCheckBox. Both inflate overloads finish in bind. bind resolves
 * listname and then selectplaylist, and returns a binding only when both exist.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class PlaylistSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a child found by ID.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final MyTextView listname;

  @NonNull
  public final AppCompatCheckBox selectplaylist;

  private PlaylistSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull MyTextView listname,
      @NonNull AppCompatCheckBox selectplaylist) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.listname = listname;
    this.selectplaylist = selectplaylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; if attachToParent is true, addView attaches the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.playlist_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSelectBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before a missing ID can be reported.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.listname;
      MyTextView listname = ViewBindings.findChildViewById(rootView, id);
      if (listname == null) {
        break missingId;
      }

      id = R.id.selectplaylist;
      // The result is cast to AppCompatCheckBox on assignment; a different widget under this ID
      // fails with ClassCastException.
      AppCompatCheckBox selectplaylist = ViewBindings.findChildViewById(rootView, id);
      if (selectplaylist == null) {
        break missingId;
      }

      return new PlaylistSelectBinding((LinearLayout) rootView, linearlayout, listname,
          selectplaylist);
    }
    // If listname is missing, selectplaylist is never looked up, so the message names listname
    // even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
