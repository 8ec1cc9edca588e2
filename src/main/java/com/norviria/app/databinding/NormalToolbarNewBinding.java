/*
 * Binds the normal_toolbar_new layout to typed references for its close image, header image and
 * toolbar, with an AppBarLayout as the root. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and builds an immutable binding. Callers then reach the views
 * through the public final fields and the root through getRoot.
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

public final class NormalToolbarNewBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView header;

  @NonNull
  public final Toolbar toolbar;

  private NormalToolbarNewBinding(@NonNull final AppBarLayout rootView,
      @NonNull final AppBarLayout appBarLayout, @NonNull final ImageView close,
      @NonNull final ImageView header, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.close = close;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent only supplies layout params. Attaching happens
    // through addView below, and passing true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.normal_toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalToolbarNewBinding bind(@NonNull View rootView) {
    // A root that is not an AppBarLayout fails here with a ClassCastException, before any child
    // lookup runs.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // Lookups run in the order close, header, toolbar, and the first missing one ends the block,
    // so later ids are not checked.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NormalToolbarNewBinding((AppBarLayout) rootView, appBarLayout, close, header,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
