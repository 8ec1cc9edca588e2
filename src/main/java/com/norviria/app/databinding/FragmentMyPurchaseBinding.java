/*
 * Holds typed references for the fragment_my_purchase layout: a ViewPager, a TabLayout and an
 * included toolbar that gets its own NormalToolbarBinding. inflate passes the new root to bind,
 * which finds each child by id and throws, naming the first one that is absent.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norviria.app.R;

public final class FragmentMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding rather than a view; its own root is the view found under
   * R.id.app_bar_layout.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  private FragmentMyPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull ViewPager pager,
      @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.pager = pager;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind receives the layout root; attaching happens below and, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The view is looked up as a plain View because the field stores a binding built from it,
      // not the view itself.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The included layout is bound before the pager is looked up, so any exception from
      // NormalToolbarBinding.bind leaves this method before pager and tab are checked.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new FragmentMyPurchaseBinding((ConstraintLayout) rootView, binding_appBarLayout, pager,
          tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
