/*
 * Finds the homePageItem LinearLayout and the nestedScrollview NestedScrollView under the source
 * view, stores both on the fragment, and nulls them on unbind.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;

public class PremiumPageItemsFragment_ViewBinding implements Unbinder {
  private PremiumPageItemsFragment target;

  public PremiumPageItemsFragment_ViewBinding(PremiumPageItemsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. If this second lookup
    // throws, homePageItem stays assigned.
    target.homePageItem = Utils.findRequiredViewAsType(source, R.id.homePageItem, "field 'homePageItem'", LinearLayout.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PremiumPageItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePageItem = null;
    target.nestedScrollview = null;
  }
}
