/*
 * Binds the homePageItem container and its nested scroll view from the HomePageItemsFragment
 * layout and clears both on unbind, which throws if called a second time.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;

public class HomePageItemsFragment_ViewBinding implements Unbinder {
  private HomePageItemsFragment target;

  public HomePageItemsFragment_ViewBinding(HomePageItemsFragment target, View source) {
    this.target = target;

    // Lookups run in order. If nestedScrollview is missing, the exception comes after homePageItem
    // has already been assigned on the fragment.
    target.homePageItem = Utils.findRequiredViewAsType(source, R.id.homePageItem, "field 'homePageItem'", LinearLayout.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HomePageItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePageItem = null;
    target.nestedScrollview = null;
  }
}
