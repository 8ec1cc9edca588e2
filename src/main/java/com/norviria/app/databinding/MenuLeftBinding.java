/*
 * Wraps the menu_left layout, whose root is a single LinearLayout, in a typed holder. Either
 * inflate overload builds the view tree and passes it to bind, which checks for null and casts the
 * root. getRoot and frameLive then return that same view.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norviria.app.R;

public final class MenuLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameLive;

  private MenuLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frameLive) {
    this.rootView = rootView;
    this.frameLive = frameLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never given to the inflater as an attach target, so it only shapes layout
    // parameters; the view is attached only through addView, and attachToParent set to true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.menu_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLeftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameLive is the root itself, not a child lookup, so a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout frameLive = (LinearLayout) rootView;

    return new MenuLeftBinding((LinearLayout) rootView, frameLive);
  }
}
