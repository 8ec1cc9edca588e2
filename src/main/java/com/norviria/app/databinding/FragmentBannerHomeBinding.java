/*
 * Binds the fragment_banner_home layout, whose root FrameLayout is itself the banner container, so
 * bind does no child lookups and can only fail on a null or non-FrameLayout root.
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

public final class FragmentBannerHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot().
   */
  @NonNull
  public final FrameLayout homeFragmentMainBanner;

  private FragmentBannerHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeFragmentMainBanner) {
    this.rootView = rootView;
    this.homeFragmentMainBanner = homeFragmentMainBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; passing true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerHomeBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, null input is the only case reported, as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout homeFragmentMainBanner = (FrameLayout) rootView;

    return new FragmentBannerHomeBinding((FrameLayout) rootView, homeFragmentMainBanner);
  }
}
