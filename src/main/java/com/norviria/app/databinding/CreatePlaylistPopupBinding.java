/*
 * Binds the create_playlist_popup layout: a RelativeLayout root with a title, a playlistname
 * MyEditText and two GradientTextView children, cancel and confirm. inflate builds the tree and
 * passes its root to bind, which finds cancel, confirm, playlistname and title in that order. A
 * binding is returned only if all four are found. Otherwise bind throws, naming the first absent
 * id, and nothing from the partial search is kept.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class CreatePlaylistPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView cancel;

  @NonNull
  public final GradientTextView confirm;

  /**
   * Holds the view for R.id.playlistname; bind never returns a binding without it, so code reading
   * this field needs no null check.
   */
  @NonNull
  public final MyEditText playlistname;

  @NonNull
  public final MyTextView title;

  private CreatePlaylistPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView cancel, @NonNull GradientTextView confirm,
      @NonNull MyEditText playlistname, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.playlistname = playlistname;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePlaylistPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must then be
   * non-null; otherwise parent only lends layout params.
   */
  @NonNull
  public static CreatePlaylistPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_playlist_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePlaylistPopupBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // With cancel and confirm found but playlistname absent, the break leaves id at
    // R.id.playlistname and title is not searched.
    missingId: {
      id = R.id.cancel;
      GradientTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      GradientTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.playlistname;
      MyEditText playlistname = ViewBindings.findChildViewById(rootView, id);
      if (playlistname == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, after
      // every lookup succeeded.
      return new CreatePlaylistPopupBinding((RelativeLayout) rootView, cancel, confirm, playlistname,
          title);
    }
    // getResourceName maps the failing id to its full resource name so the thrown message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
