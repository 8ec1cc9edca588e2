/*
 * Wraps the views of the general_listing_page layout in one object whose public final fields give
 * typed access to a toolbar include, an error include, a progress bar, a recycler view and a
 * swipe-refresh container. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * resolves every required child once, so after construction no field is null and no lookup by id
 * is repeated.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class GeneralListingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final ErrorNoDataLayoutBinding errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swifeContainer;

  private GeneralListingPageBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull ErrorNoDataLayoutBinding errorLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swifeContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swifeContainer = swifeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralListingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralListingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take its layout parameters from it, while passing
    // false stops the inflater from attaching, so the returned root is the inflated view and not
    // the parent. When attachToParent is true, a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.general_listing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralListingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so when a check breaks out, the throw below names
      // exactly the view that was absent; checks run in field order and the first absent view ends
      // the search.
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding, so its inner views are reached through
      // appBarLayout.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorNoDataLayoutBinding binding_errorLayout = ErrorNoDataLayoutBinding.bind(errorLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swife_container;
      SwipeRefreshLayout swifeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swifeContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new GeneralListingPageBinding((LinearLayout) rootView, binding_appBarLayout,
          binding_errorLayout, progressBar, recyclerView, swifeContainer);
    }
    // Turns the numeric id into its package:type/name resource name, so a missing error_layout,
    // for example, gives a message ending in error_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
