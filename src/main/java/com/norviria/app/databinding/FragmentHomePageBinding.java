/*
 * Binds the fragment_home_page layout, a CoordinatorLayout holding an app bar with a collapsing
 * toolbar, tabs, a pager inside a nested scroll view, and shimmer placeholders. inflate creates
 * the tree and calls bind, which requires ten ids and treats two, login_icon and shimmer_login, as
 * optional. A missing required id makes bind throw with that id's name, while a missing optional
 * one becomes a null field. Callers must null-check loginIcon and shimmerLogin but can use every
 * other field directly.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.ContentWrappingViewPager;
import com.norviria.app.customeUI.GradientTextView;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GradientTextView btnTxt;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final Toolbar htabToolbar;

  @NonNull
  public final ImageView imageId;

  /**
   * Null when the inflated layout has no login_icon view; the constructor stores whatever bind
   * found.
   */
  @Nullable
  public final RelativeLayout loginIcon;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ContentWrappingViewPager pager;

  /**
   * Follows the same rule as loginIcon and is null when shimmer_login is absent, whereas
   * shimmerLyt below is required and never null.
   */
  @Nullable
  public final ShimmerFrameLayout shimmerLogin;

  @NonNull
  public final ShimmerFrameLayout shimmerLyt;

  @NonNull
  public final RelativeLayout subscribeIcon;

  @NonNull
  public final TabLayout tab;

  private FragmentHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull GradientTextView btnTxt,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull Toolbar htabToolbar,
      @NonNull ImageView imageId, @Nullable RelativeLayout loginIcon,
      @NonNull NestedScrollView nestedScroll, @NonNull ContentWrappingViewPager pager,
      @Nullable ShimmerFrameLayout shimmerLogin, @NonNull ShimmerFrameLayout shimmerLyt,
      @NonNull RelativeLayout subscribeIcon, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnTxt = btnTxt;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabToolbar = htabToolbar;
    this.imageId = imageId;
    this.loginIcon = loginIcon;
    this.nestedScroll = nestedScroll;
    this.pager = pager;
    this.shimmerLogin = shimmerLogin;
    this.shimmerLyt = shimmerLyt;
    this.subscribeIcon = subscribeIcon;
    this.tab = tab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root is returned, then attaches it manually; a true flag with
   * a null parent fails at addView.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Required and optional lookups run in field order, and an absent required view ends the block
    // immediately, so no later lookup is attempted.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_txt;
      GradientTextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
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

      // Optional view, may be absent in some layout variants.
      RelativeLayout loginIcon = ViewBindings.findChildViewById(rootView, R.id.login_icon);

      // The optional lookup above neither sets id nor null-checks, and id is reassigned here
      // before the next required check, so a failure report can never name login_icon.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pager;
      ContentWrappingViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      ShimmerFrameLayout shimmerLogin = ViewBindings.findChildViewById(rootView, R.id.shimmer_login);

      // As with login_icon, shimmer_login never reaches id, so if shimmer_lyt is missing the error
      // names shimmer_lyt.
      id = R.id.shimmer_lyt;
      ShimmerFrameLayout shimmerLyt = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLyt == null) {
        break missingId;
      }

      id = R.id.subscribe_icon;
      RelativeLayout subscribeIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIcon == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Nullable optional views pass through unchanged; the cast requires the root to be a
      // CoordinatorLayout.
      return new FragmentHomePageBinding((CoordinatorLayout) rootView, appBarLayout, btnTxt,
          htabCollapseToolbar, htabToolbar, imageId, loginIcon, nestedScroll, pager, shimmerLogin,
          shimmerLyt, subscribeIcon, tab);
    }
    // For example, if pager is missing, id holds R.id.pager here and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
