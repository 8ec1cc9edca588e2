/*
 * Wraps the season_item layout, whose root is a single MyTextView, so there are no children to
 * find and bind only checks and casts the root.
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

public final class SeasonItemBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView seasonName;

  private SeasonItemBinding(@NonNull MyTextView rootView, @NonNull MyTextView seasonName) {
    this.rootView = rootView;
    this.seasonName = seasonName;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.season_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This check is needed because casting null succeeds, so without it a null root would be
      // stored without any error.
      throw new NullPointerException("rootView");
    }

    // The root doubles as seasonName. A root that is not a MyTextView throws ClassCastException.
    MyTextView seasonName = (MyTextView) rootView;

    return new SeasonItemBinding((MyTextView) rootView, seasonName);
  }
}
