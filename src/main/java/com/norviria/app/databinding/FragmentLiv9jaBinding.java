/*
 * Binds the fragment_liv9ja layout, whose RelativeLayout root holds an app bar with a collapsing
 * toolbar and image, a tab strip, a LinearLayout, and an included layout wrapped by
 * Liv9jaEmptyBinding. inflate creates the tree and passes its root to bind. bind checks seven ids
 * in order and builds the nested binding as soon as its include is found. It throws
 * NullPointerException naming the first id it cannot find, so every public field of a returned
 * instance is non-null.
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

public final class FragmentLiv9jaBinding implements ViewBinding {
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

  /**
   * Holds the binding built from the view with id liv9layout, so the included layout's contents
   * are reached through it rather than through this class.
   */
  @NonNull
  public final Liv9jaEmptyBinding liv9layout;

  @NonNull
  public final TabLayout tab;

  /**
   * Private; only bind calls it, after all seven lookups succeed.
   */
  private FragmentLiv9jaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout homePageItem,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull Toolbar htabToolbar,
      @NonNull ImageView imageId, @NonNull Liv9jaEmptyBinding liv9layout,
      @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.homePageItem = homePageItem;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.imageId = imageId;
    this.liv9layout = liv9layout;
    this.tab = tab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiv9jaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned, then adds it to parent; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentLiv9jaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liv9ja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiv9jaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.liv9layout;
      View liv9layout = ViewBindings.findChildViewById(rootView, id);
      if (liv9layout == null) {
        break missingId;
      }
      // Built right after its null check and before the tab lookup; if tab is then missing, this
      // nested binding is discarded along with everything else.
      Liv9jaEmptyBinding binding_liv9layout = Liv9jaEmptyBinding.bind(liv9layout);

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching getRoot's return
      // type.
      return new FragmentLiv9jaBinding((RelativeLayout) rootView, appBarLayout, homePageItem,
          htabCollapseToolbar, htabToolbar, imageId, binding_liv9layout, tab);
    }
    // Reached only through a break. For example, if image_id is absent, id holds R.id.image_id and
    // the message is the fixed prefix followed by getResourceName's name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
