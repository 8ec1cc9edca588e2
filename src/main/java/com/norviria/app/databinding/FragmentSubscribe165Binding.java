/*
 * Binding for the fragment_subscribe165 layout, which holds just the root FrameLayout and no child
 * references. Both inflate overloads inflate that layout and hand the root to bind.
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

public final class FragmentSubscribe165Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSubscribe165Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribe165Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribe165Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscribe165, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribe165Binding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView", since the annotation
    // alone does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a FrameLayout; getRoot later returns this same
    // object.
    return new FragmentSubscribe165Binding((FrameLayout) rootView);
  }
}
