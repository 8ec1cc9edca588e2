/*
 * Wraps the simple_row_recent_history layout, whose root is a single MyTextView with no children.
 * bind makes no id lookups: it casts the root and stores it both as the root and as rowTextView,
 * so the two fields refer to one view.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class SimpleRowRecentHistoryBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView rowTextView;

  private SimpleRowRecentHistoryBinding(@NonNull MyTextView rootView,
      @NonNull MyTextView rowTextView) {
    this.rootView = rootView;
    this.rowTextView = rowTextView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRowRecentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRowRecentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_row_recent_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRowRecentHistoryBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, this bind has only two ways to fail. A null root is
    // reported with the message rootView, and a root that is not a MyTextView fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyTextView rowTextView = (MyTextView) rootView;

    return new SimpleRowRecentHistoryBinding((MyTextView) rootView, rowTextView);
  }
}
