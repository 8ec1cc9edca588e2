/*
 * Binds the activity_splash_screen layout to typed fields for its video, image and text controls
 * and its nested layouts. inflate creates the root detached, optionally adds it to the parent, and
 * passes it to bind. bind requires six child ids, checked in alphabetical order, and throws a
 * NullPointerException naming the first one absent. Unlike the main and player bindings, no field
 * here aliases the root.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The container id is also used in the main and onboarding layouts; this field resolves it only
   * within the splash root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GradientTextView downloadNegetiveButton;

  @NonNull
  public final RelativeLayout noRegionUi;

  @NonNull
  public final GradientTextView popupNegetiveButton;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final VideoView videoLayout;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull GradientTextView downloadNegetiveButton,
      @NonNull RelativeLayout noRegionUi, @NonNull GradientTextView popupNegetiveButton,
      @NonNull ImageView testImage, @NonNull VideoView videoLayout) {
    this.rootView = rootView;
    this.container = container;
    this.downloadNegetiveButton = downloadNegetiveButton;
    this.noRegionUi = noRegionUi;
    this.popupNegetiveButton = popupNegetiveButton;
    this.testImage = testImage;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the result is a standalone root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself, which bind casts, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup, skipping the return.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download_negetive_button;
      GradientTextView downloadNegetiveButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadNegetiveButton == null) {
        break missingId;
      }

      id = R.id.no_region_ui;
      RelativeLayout noRegionUi = ViewBindings.findChildViewById(rootView, id);
      if (noRegionUi == null) {
        break missingId;
      }

      id = R.id.popup_negetive_button;
      GradientTextView popupNegetiveButton = ViewBindings.findChildViewById(rootView, id);
      if (popupNegetiveButton == null) {
        break missingId;
      }

      id = R.id.test_image;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      // The last of the six lookups; for example, if only video_layout is absent, the five earlier
      // ones succeed and the message names video_layout.
      id = R.id.video_layout;
      VideoView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a RelativeLayout throws
      // ClassCastException even when every child is present.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, container,
          downloadNegetiveButton, noRegionUi, popupNegetiveButton, testImage, videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
