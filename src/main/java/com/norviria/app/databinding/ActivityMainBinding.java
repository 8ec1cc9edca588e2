/*
 * Holds typed references to the views of the activity_main layout, built by bind either after
 * inflate or from a hierarchy that already exists. bind searches the root's children for five
 * required ids in a fixed order and stops at the first one absent, turning its id into a resource
 * name for the exception message. The root CoordinatorLayout is stored twice: as the private root
 * and as parentActivity.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.LansarexButtomNavView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView navShadow;

  @NonNull
  public final LansarexButtomNavView navigation;

  @NonNull
  public final RelativeLayout noRegionUiLayout;

  /**
   * The same object as rootView, since the layout's root plays this role.
   */
  @NonNull
  public final CoordinatorLayout parentActivity;

  @NonNull
  public final Toolbar toolbarMain;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView navShadow,
      @NonNull LansarexButtomNavView navigation, @NonNull RelativeLayout noRegionUiLayout,
      @NonNull CoordinatorLayout parentActivity, @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.container = container;
    this.navShadow = navShadow;
    this.navigation = navigation;
    this.noRegionUiLayout = noRegionUiLayout;
    this.parentActivity = parentActivity;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching happens separately, so
    // bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump to the error path below; only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_shadow;
      TextView navShadow = ViewBindings.findChildViewById(rootView, id);
      if (navShadow == null) {
        break missingId;
      }

      id = R.id.navigation;
      LansarexButtomNavView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.no_region_ui_layout;
      RelativeLayout noRegionUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRegionUiLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search looks only below the
      // root; a root of another type throws ClassCastException here.
      CoordinatorLayout parentActivity = (CoordinatorLayout) rootView;

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, container, navShadow, navigation,
          noRegionUiLayout, parentActivity, toolbarMain);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, a missing
    // nav_shadow yields a message ending in a name of the form package:id/nav_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
