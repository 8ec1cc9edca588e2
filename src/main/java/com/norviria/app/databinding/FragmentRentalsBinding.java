/*
 * Binds the rentals list layout. inflate builds R.layout.fragment_rentals, and bind resolves the
 * included no_downloads layout and the purchase_list RecyclerView under a LinearLayout root. The
 * included layout is wrapped by NoDownloadsBinding.bind, so callers reach its views through
 * noDownloads rather than through a raw view.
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

public final class FragmentRentalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included layout, whose root is the view found under no_downloads.
   */
  @NonNull
  public final NoDownloadsBinding noDownloads;

  @NonNull
  public final RecyclerView purchaseList;

  private FragmentRentalsBinding(@NonNull LinearLayout rootView,
      @NonNull NoDownloadsBinding noDownloads, @NonNull RecyclerView purchaseList) {
    this.rootView = rootView;
    this.noDownloads = noDownloads;
    this.purchaseList = purchaseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rentals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.no_downloads;
      View noDownloads = ViewBindings.findChildViewById(rootView, id);
      if (noDownloads == null) {
        break missingId;
      }
      // Wrapped before purchase_list is checked, so the nested binding is built even when the call
      // then fails on a missing purchase_list.
      NoDownloadsBinding binding_noDownloads = NoDownloadsBinding.bind(noDownloads);

      id = R.id.purchase_list;
      RecyclerView purchaseList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentRentalsBinding((LinearLayout) rootView, binding_noDownloads, purchaseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
