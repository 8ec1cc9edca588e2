/*
 * Wraps the see_more_continue_watching layout, a LinearLayout holding a toolbar, an error/no-data
 * panel, a progress bar and a RecyclerView. bind finds each child by ID in order. For the two
 * included layouts, it passes the found view to NormalToolbarBinding.bind and
 * ErrorNoDataLayoutBinding.bind, so callers get nested binding objects rather than plain views.
 * inflate creates the tree and then delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class SeeMoreContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalToolbarBinding appBar;

  @NonNull
  public final ErrorNoDataLayoutBinding errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private SeeMoreContinueWatchingBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbarBinding appBar, @NonNull ErrorNoDataLayoutBinding errorLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root comes back. A true attachToParent then adds
    // the root to parent, which must not be null.
    View root = inflater.inflate(R.layout.see_more_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreContinueWatchingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything thrown from that call happens
      // before error_layout is checked.
      NormalToolbarBinding binding_appBar = NormalToolbarBinding.bind(appBar);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the included panel's root view is wrapped by its own binding
      // class.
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

      // Reached once all four IDs were found. The RecyclerView is handed over as found, with no
      // adapter or layout manager set here.
      return new SeeMoreContinueWatchingBinding((LinearLayout) rootView, binding_appBar,
          binding_errorLayout, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
