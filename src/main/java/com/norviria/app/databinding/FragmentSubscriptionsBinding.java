/*
 * Binds the subscriptions fragment layout: a RecyclerView under sub_list and an included layout
 * under no_downloads, wrapped in its own NoDownloadsBinding. bind checks no_downloads first and
 * sub_list second, throws with the resource name of the first one missing, and casts the root to
 * LinearLayout. Both inflate overloads reach bind with the inflated layout root.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding through which the views of the no_downloads layout are reached.
   */
  @NonNull
  public final NoDownloadsBinding noDownloads;

  @NonNull
  public final RecyclerView subList;

  private FragmentSubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull NoDownloadsBinding noDownloads, @NonNull RecyclerView subList) {
    this.rootView = rootView;
    this.noDownloads = noDownloads;
    this.subList = subList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and each break leaves id at the failed lookup's value. If both views
    // are absent, the message names no_downloads only.
    missingId: {
      id = R.id.no_downloads;
      View noDownloads = ViewBindings.findChildViewById(rootView, id);
      if (noDownloads == null) {
        break missingId;
      }
      // Runs before sub_list is checked, so an exception from the nested bind comes first.
      NoDownloadsBinding binding_noDownloads = NoDownloadsBinding.bind(noDownloads);

      id = R.id.sub_list;
      RecyclerView subList = ViewBindings.findChildViewById(rootView, id);
      if (subList == null) {
        break missingId;
      }

      return new FragmentSubscriptionsBinding((LinearLayout) rootView, binding_noDownloads,
          subList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
