/*
 * Wraps the menu_right layout, a lone LinearLayout root, in a typed holder. Both inflate overloads
 * end in bind, which rejects null and casts the root, so getRoot and frameLive return one and the
 * same view.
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

public final class MenuRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameLive;

  private MenuRightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frameLive) {
    this.rootView = rootView;
    this.frameLive = frameLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters without
    // attaching; attaching happens only in the addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched for; the root doubles as frameLive, and a root of another class throws
    // ClassCastException.
    LinearLayout frameLive = (LinearLayout) rootView;

    return new MenuRightBinding((LinearLayout) rootView, frameLive);
  }
}
