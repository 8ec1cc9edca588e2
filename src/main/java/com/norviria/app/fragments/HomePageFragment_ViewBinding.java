/*
 * Binds seven views of the HomePageFragment screen into fragment fields and nulls them again on
 * unbind. These include a shimmer container, a custom pager with its tab strip, an app bar and a
 * nested scroll view. Every lookup is required, so inflating a layout that lacks any of these ids
 * fails in the constructor rather than later.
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

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Several field names do not follow their ids: mSubscribeicon is R.id.subscribe_icon,
    // shimmercontainer is R.id.shimmer_lyt, mImageBackGround is R.id.image_id and mCollapsToolBar
    // is R.id.app_bar_layout.
    target.mSubscribeicon = Utils.findRequiredViewAsType(source, R.id.subscribe_icon, "field 'mSubscribeicon'", RelativeLayout.class);
    target.shimmercontainer = Utils.findRequiredViewAsType(source, R.id.shimmer_lyt, "field 'shimmercontainer'", ShimmerFrameLayout.class);
    // mPager has the app's ContentWrappingViewPager type, so a plain ViewPager at R.id.pager would
    // fail the cast with IllegalStateException.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ContentWrappingViewPager.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabView'", TabLayout.class);
    target.mImageBackGround = Utils.findRequiredViewAsType(source, R.id.image_id, "field 'mImageBackGround'", ImageView.class);
    target.mCollapsToolBar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mCollapsToolBar'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // Rejects a second unbind after target has been cleared.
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
