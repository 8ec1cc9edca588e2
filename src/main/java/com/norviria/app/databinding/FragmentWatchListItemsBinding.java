/*
 * Binds the watch-list items layout and exposes two children: a NestedScrollView and a
 * RecyclerView. inflate builds R.layout.fragment_watch_list_items and hands its root to bind. bind
 * finds both children by id and throws a NullPointerException naming whichever is missing first.
 * The root must be a RelativeLayout for the final cast.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class FragmentWatchListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView whoIsWatchingList;

  private FragmentWatchListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView whoIsWatchingList) {
    this.rootView = rootView;
    this.nestedScrollview = nestedScrollview;
    this.whoIsWatchingList = whoIsWatchingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_watch_list_items, parent, false);
    if (attachToParent) {
      // Manual attach, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchListItemsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // nestedScrollview is checked first, so if both views are absent only its id is reported.
    missingId: {
      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.who_is_watching_list;
      RecyclerView whoIsWatchingList = ViewBindings.findChildViewById(rootView, id);
      if (whoIsWatchingList == null) {
        break missingId;
      }

      return new FragmentWatchListItemsBinding((RelativeLayout) rootView, nestedScrollview,
          whoIsWatchingList);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
