/*
 * Holds typed references to the six child views that bind requires from the fragment_movies_tab
 * layout: an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, an ImageView, a TabLayout and a
 * LinearLayout. Both inflate methods pass the new root to bind. bind checks each id in turn and
 * either builds the holder around the RelativeLayout root or throws, naming the first view it
 * could not find.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norviria.app.R;

public final class FragmentMoviesTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout homePageItem;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView imageId;

  @NonNull
  public final TabLayout tab;

  /**
   * The constructor is private; bind is its only caller and passes views it has already checked
   * for null.
   */
  private FragmentMoviesTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout homePageItem,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull Toolbar htabToolbar,
      @NonNull ImageView imageId, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.homePageItem = homePageItem;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.imageId = imageId;
    this.tab = tab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the returned view is the layout root that
    // bind expects; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_movies_tab, parent, false);
    // Attaching is manual, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake case ids around it, and the field keeps the same
      // spelling.
      id = R.id.homePageItem;
      LinearLayout homePageItem = ViewBindings.findChildViewById(rootView, id);
      if (homePageItem == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.htab_toolbar;
      Toolbar htabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabToolbar == null) {
        break missingId;
      }

      id = R.id.image_id;
      ImageView imageId = ViewBindings.findChildViewById(rootView, id);
      if (imageId == null) {
        break missingId;
      }

      // Lookups are done one by one. If only tab is absent, the five earlier lookups succeed, id
      // is left as R.id.tab, and the exception names it.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMoviesTabBinding((RelativeLayout) rootView, appBarLayout, homePageItem,
          htabCollapseToolbar, htabToolbar, imageId, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
