/*
 * Holds typed references to the twelve child views that bind requires from the fragment_premium
 * layout, rooted in a CoordinatorLayout. They are an AppBarLayout, a CollapsingToolbarLayout, a
 * Toolbar and a TabLayout, plus a NestedScrollView and a ContentWrappingViewPager. It also holds
 * two ShimmerFrameLayouts, two RelativeLayouts, an ImageView and a GradientTextView. Both inflate
 * methods produce the layout and hand its root to bind. bind checks the ids in a fixed order and
 * either builds the holder or throws with the name of the first view missing.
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

public final class FragmentPremiumBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout loginIcon;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ContentWrappingViewPager pager;

  @NonNull
  public final ShimmerFrameLayout shimmerLogin;

  @NonNull
  public final ShimmerFrameLayout shimmerLyt;

  @NonNull
  public final RelativeLayout subscribeIcon;

  @NonNull
  public final TabLayout tab;

  /**
   * The constructor is private; bind is its only caller and passes twelve views it has already
   * checked for null.
   */
  private FragmentPremiumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull GradientTextView btnTxt,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull Toolbar htabToolbar,
      @NonNull ImageView imageId, @NonNull RelativeLayout loginIcon,
      @NonNull NestedScrollView nestedScroll, @NonNull ContentWrappingViewPager pager,
      @NonNull ShimmerFrameLayout shimmerLogin, @NonNull ShimmerFrameLayout shimmerLyt,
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
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the layout root for bind rather than the parent; the
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so it always matches the view being searched for; a
      // failed lookup leaves the block with that id intact.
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

      id = R.id.login_icon;
      RelativeLayout loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of yielding null.
      ContentWrappingViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // If both shimmer layouts are absent, checking stops here, so the message names only
      // shimmer_login, and shimmer_lyt is never looked up.
      id = R.id.shimmer_login;
      ShimmerFrameLayout shimmerLogin = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLogin == null) {
        break missingId;
      }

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

      // This is reached only after all twelve lookups succeed. The cast assumes the layout root is
      // a CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentPremiumBinding((CoordinatorLayout) rootView, appBarLayout, btnTxt,
          htabCollapseToolbar, htabToolbar, imageId, loginIcon, nestedScroll, pager, shimmerLogin,
          shimmerLyt, subscribeIcon, tab);
    }
    // getResourceName converts the failing numeric id into its package:type/name form, so the
    // exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
