/*
 * Wraps the recent_search_item layout, whose root is a LinearLayout holding one MyTextView.
 * inflate builds the view, and bind finds that text view by id and keeps both references, throwing
 * a NullPointerException that names the id when it is missing.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView recentSearchItem;

  private RecentSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView recentSearchItem) {
    this.rootView = rootView;
    this.recentSearchItem = recentSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through addView rather than by the inflater, so bind always gets the
    // inflated LinearLayout; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recent_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.recent_search_item;
      MyTextView recentSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new RecentSearchItemBinding((LinearLayout) rootView, recentSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
