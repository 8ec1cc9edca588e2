/*
 * Binds the watch-list tabs layout, which has a ConstraintLayout root. bind finds five children by
 * id. Two of them, app_bar_layout and no_watchlist, are found as plain views and then wrapped by
 * NormalToolbarBinding.bind and NoWatchListBinding.bind. Callers therefore get nested bindings for
 * those two and typed widgets (ViewPager, RecyclerView, TabLayout) for the rest. A missing id
 * stops the lookups and throws a NullPointerException naming it.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norviria.app.R;

public final class FragmentWatchListTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NormalToolbarBinding appBarLayout;

  /**
   * Holds a nested binding, not a View; it exists only if the no_watchlist view was found.
   */
  @NonNull
  public final NoWatchListBinding noWatchlist;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tab;

  private FragmentWatchListTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull NoWatchListBinding noWatchlist,
      @NonNull ViewPager pager, @NonNull RecyclerView recyclerView, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.noWatchlist = noWatchlist;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchListTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchListTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_watch_list_tabs, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchListTabsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // app_bar_layout is checked and bound first, so a missing toolbar is reported even if pager or
    // tab are also missing.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.no_watchlist;
      View noWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (noWatchlist == null) {
        break missingId;
      }
      // Wrapped right after its null check, so NoWatchListBinding.bind is only ever called with a
      // found view.
      NoWatchListBinding binding_noWatchlist = NoWatchListBinding.bind(noWatchlist);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentWatchListTabsBinding((ConstraintLayout) rootView, binding_appBarLayout,
          binding_noWatchlist, pager, recyclerView, tab);
    }
    // Turns the last stored id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
