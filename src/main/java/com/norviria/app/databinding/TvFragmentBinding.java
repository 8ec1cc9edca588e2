/*
 * Wraps the tv_fragment layout, whose root FrameLayout is also its only exposed view. bind
 * performs no child lookup and stores that same object as both rootView and homeTvItemHolder.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norviria.app.R;

public final class TvFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeTvItemHolder;

  private TvFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeTvItemHolder) {
    this.rootView = rootView;
    this.homeTvItemHolder = homeTvItemHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tv_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentBinding bind(@NonNull View rootView) {
    // No lookup runs here that would fail first on a null view, so this check alone turns a null
    // argument into NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeTvItemHolder is the root itself, not a child, so changes through either field affect the
    // same view. A non-FrameLayout root throws ClassCastException here.
    FrameLayout homeTvItemHolder = (FrameLayout) rootView;

    return new TvFragmentBinding((FrameLayout) rootView, homeTvItemHolder);
  }
}
