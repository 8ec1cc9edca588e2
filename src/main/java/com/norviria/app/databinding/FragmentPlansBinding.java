/*
 * Holds typed references for the fragment_plans layout: a ViewPager, a TabLayout and an included
 * toolbar wrapped in its own PlanspageToolbarBinding. Inflation goes through inflate to bind,
 * which resolves each id in order and throws with the resource name of the first child not found.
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

public final class FragmentPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding for the view with id app_bar_layout; callers reach that included
   * layout's views through it.
   */
  @NonNull
  public final PlanspageToolbarBinding appBarLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  private FragmentPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlanspageToolbarBinding appBarLayout, @NonNull ViewPager pager,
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
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind always receives the layout root itself.
    // Attaching, when requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // This binding is built as soon as the include is found, so any exception from
      // PlanspageToolbarBinding.bind leaves this method before pager and tab are looked up.
      PlanspageToolbarBinding binding_appBarLayout = PlanspageToolbarBinding.bind(appBarLayout);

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

      return new FragmentPlansBinding((ConstraintLayout) rootView, binding_appBarLayout, pager, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
