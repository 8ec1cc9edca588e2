/*
 * Binds the notification_layout_big layout, with a RelativeLayout root, to typed references for
 * its text labels, progress bar, image and nested containers. Both inflate overloads lead to bind.
 * bind checks eleven child ids in a fixed order, keeping the current id so that the first missing
 * view can be named in the thrown exception. When all are found, it casts the root and returns an
 * immutable binding whose public final fields expose each view.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class NotificationLayoutBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView category;

  @NonNull
  public final ProgressBar itemProgressBar;

  /**
   * Found by id among the root's descendants, so unlike the root-typed fields in some layouts,
   * this is not the root view.
   */
  @NonNull
  public final RelativeLayout mainRealtive;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final FrameLayout notificationImageLayout;

  @NonNull
  public final TextView pause;

  @NonNull
  public final TextView progressInMb;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final TextView title;

  private NotificationLayoutBigBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView cancel, @NonNull final TextView category,
      @NonNull final ProgressBar itemProgressBar, @NonNull final RelativeLayout mainRealtive,
      @NonNull final ImageView notificationImage,
      @NonNull final FrameLayout notificationImageLayout, @NonNull final TextView pause,
      @NonNull final TextView progressInMb, @NonNull final RelativeLayout relativeLayoutOne,
      @NonNull final RelativeLayout relativeLayoutTwo, @NonNull final TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.category = category;
    this.itemProgressBar = itemProgressBar;
    this.mainRealtive = mainRealtive;
    this.notificationImage = notificationImage;
    this.notificationImageLayout = notificationImageLayout;
    this.pause = pause;
    this.progressInMb = progressInMb;
    this.relativeLayoutOne = relativeLayoutOne;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached view without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater, so parent is used only for layout params.
    // Attaching is done by addView below.
    View root = inflater.inflate(R.layout.notification_layout_big, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, category, item_progress_bar, main_realtive, notification_image,
    // notification_imageLayout, pause, progress_in_mb, relative_layout_one, relative_layout_two,
    // title. With both pause and title absent, pause is named.
    missingId: {
      id = R.id.cancel;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. A plain View
      // root is therefore reported as missing cancel, the first id.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.item_progress_bar;
      ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.main_realtive;
      RelativeLayout mainRealtive = ViewBindings.findChildViewById(rootView, id);
      if (mainRealtive == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_imageLayout;
      FrameLayout notificationImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageLayout == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.progress_in_mb;
      TextView progressInMb = ViewBindings.findChildViewById(rootView, id);
      if (progressInMb == null) {
        break missingId;
      }

      id = R.id.relative_layout_one;
      RelativeLayout relativeLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOne == null) {
        break missingId;
      }

      id = R.id.relative_layout_two;
      RelativeLayout relativeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root that is not a
      // RelativeLayout fails here with a ClassCastException, not with the missing-view message.
      return new NotificationLayoutBigBinding((RelativeLayout) rootView, cancel, category, itemProgressBar, mainRealtive, notificationImage, notificationImageLayout, pause, progressInMb, relativeLayoutOne, relativeLayoutTwo, title);
    }
    // The message uses the full resource name, for example "com.norviria.app:id/item_progress_bar".
    // An id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
