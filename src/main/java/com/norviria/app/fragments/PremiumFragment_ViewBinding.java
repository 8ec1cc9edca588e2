/*
 * Binds seven views of a premium screen to the fragment: a subscribe icon container, a
 * ShimmerFrameLayout placeholder, a ContentWrappingViewPager with its TabLayout, a background
 * ImageView, the AppBarLayout and a NestedScrollView. Each is looked up by id and type-checked.
 * unbind nulls them all and may run only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.ContentWrappingViewPager;

public class PremiumFragment_ViewBinding implements Unbinder {
  private PremiumFragment target;

  public PremiumFragment_ViewBinding(PremiumFragment target, View source) {
    this.target = target;

    target.mSubscribeicon = Utils.findRequiredViewAsType(source, R.id.subscribe_icon, "field 'mSubscribeicon'", RelativeLayout.class);
    // ShimmerFrameLayout comes from the Facebook shimmer library; the view with id shimmer_lyt
    // must be one, or the type check throws.
    target.shimmercontainer = Utils.findRequiredViewAsType(source, R.id.shimmer_lyt, "field 'shimmercontainer'", ShimmerFrameLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ContentWrappingViewPager.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabView'", TabLayout.class);
    target.mImageBackGround = Utils.findRequiredViewAsType(source, R.id.image_id, "field 'mImageBackGround'", ImageView.class);
    // mCollapsToolBar holds the AppBarLayout with id app_bar_layout, not a toolbar view.
    target.mCollapsToolBar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mCollapsToolBar'", AppBarLayout.class);
    // scrollView comes from id nestedScroll.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PremiumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubscribeicon = null;
    target.shimmercontainer = null;
    target.mPager = null;
    target.mTabView = null;
    target.mImageBackGround = null;
    target.mCollapsToolBar = null;
    target.scrollView = null;
  }
}
