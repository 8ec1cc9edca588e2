/*
 * Binds the toolbar_with_subtitle tree, whose root is an AppBarLayout, and exposes its back,
 * category and centre icons, header, subtitle and Toolbar as fields. inflate builds the tree and
 * then delegates to bind, which checks the children one by one in a fixed order. The first child
 * it cannot find stops the checks, and bind throws with that child's resource name. The holder is
 * immutable after construction, and getRoot returns the AppBarLayout that callers add to their
 * hierarchy.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class ToolbarWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView categoryBackImg;

  @NonNull
  public final ImageView centericon;

  @NonNull
  public final MyTextView header;

  @NonNull
  public final MyTextView livetvSubtitle;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarWithSubtitleBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull ImageView categoryBackImg, @NonNull ImageView centericon, @NonNull MyTextView header,
      @NonNull MyTextView livetvSubtitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.categoryBackImg = categoryBackImg;
    this.centericon = centericon;
    this.header = header;
    this.livetvSubtitle = livetvSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated AppBarLayout as the returned view even when parent is given.
    // Attaching is done below instead.
    View root = inflater.inflate(R.layout.toolbar_with_subtitle, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSubtitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not an AppBarLayout fails with
      // ClassCastException before any child is checked. appBarLayout and getRoot refer to the same
      // object.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.back;
      // findChildViewById searches the views beneath the root, not the root itself. That is why
      // the root-backed field comes from a cast rather than a lookup.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category_back_img;
      ImageView categoryBackImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryBackImg == null) {
        break missingId;
      }

      id = R.id.centericon;
      ImageView centericon = ViewBindings.findChildViewById(rootView, id);
      if (centericon == null) {
        break missingId;
      }

      id = R.id.header;
      MyTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.livetv_subtitle;
      MyTextView livetvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (livetvSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarWithSubtitleBinding((AppBarLayout) rootView, appBarLayout, back,
          categoryBackImg, centericon, header, livetvSubtitle, toolbar);
    }
    // Lookups run in the order back, category_back_img, centericon, header, livetv_subtitle,
    // toolbar. If back and category_back_img exist but centericon does not, the message names
    // R.id.centericon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
