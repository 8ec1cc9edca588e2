/*
 * Binds a layout whose only named view is its root. inflate builds
 * R.layout.fragment_rectangle_banner, and bind wraps the root RelativeLayout, exposing it both
 * through getRoot and as addView.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norviria.app.R;

public final class FragmentRectangleBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addView;

  private FragmentRectangleBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addView) {
    this.rootView = rootView;
    this.addView = addView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRectangleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRectangleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root rather than parent; the addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rectangle_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRectangleBannerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding holding null,
    // so it fails here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the addView layout.
    RelativeLayout addView = (RelativeLayout) rootView;
    return new FragmentRectangleBannerBinding((RelativeLayout) rootView, addView);
  }
}
