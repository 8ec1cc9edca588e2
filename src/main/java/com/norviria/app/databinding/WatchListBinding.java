/*
 * Gives typed access to the views of the watch_list layout under a CoordinatorLayout root. Besides
 * plain views, it holds two included layouts as their own binding types: NoWatchListBinding and
 * NoWatchListWithBannerAdsBinding. Both inflate overloads pass the inflated root to bind. bind
 * finds each child by id, wraps each included layout's root view with that type's bind, and then
 * builds the instance. A child missing at this level ends in a NullPointerException that names its
 * id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class WatchListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  /**
   * A nested binding rather than a view; its getRoot is the error_layout view found in bind.
   */
  @NonNull
  public final NoWatchListBinding errorLayout;

  /**
   * A nested binding for the error_layout_ads view, built the same way as errorLayout.
   */
  @NonNull
  public final NoWatchListWithBannerAdsBinding errorLayoutAds;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView whoIsWatchingList;

  private WatchListBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adsView,
      @NonNull NoWatchListBinding errorLayout, @NonNull NoWatchListWithBannerAdsBinding errorLayoutAds,
      @NonNull LinearLayout layoutLinear, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView whoIsWatchingList) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.errorLayout = errorLayout;
    this.errorLayoutAds = errorLayoutAds;
    this.layoutLinear = layoutLinear;
    this.nestedScroll = nestedScroll;
    this.whoIsWatchingList = whoIsWatchingList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CoordinatorLayout root. Attaching, when
    // requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is adsView, error_layout, error_layout_ads, layout_linear, nestedScroll,
    // who_is_watching_list. The id is set before each lookup so the message names the one that
    // failed.
    missingId: {
      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Fetched as a plain View because it is the root of an included layout and is wrapped in its
      // own binding next.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included layout's inner views are resolved by NoWatchListBinding.bind. This step
      // therefore depends on that layout's contents as well as on this one.
      NoWatchListBinding binding_errorLayout = NoWatchListBinding.bind(errorLayout);

      id = R.id.error_layout_ads;
      // If this or any later lookup fails, the errorLayout binding built above is discarded along
      // with the rest.
      View errorLayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutAds == null) {
        break missingId;
      }
      // Wraps the second included layout's root the same way as errorLayout.
      NoWatchListWithBannerAdsBinding binding_errorLayoutAds = NoWatchListWithBannerAdsBinding.bind(errorLayoutAds);

      id = R.id.layout_linear;
      LinearLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinear == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.who_is_watching_list;
      RecyclerView whoIsWatchingList = ViewBindings.findChildViewById(rootView, id);
      if (whoIsWatchingList == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child and nested binding exists.
      return new WatchListBinding((CoordinatorLayout) rootView, adsView, binding_errorLayout,
          binding_errorLayoutAds, layoutLinear, nestedScroll, whoIsWatchingList);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
