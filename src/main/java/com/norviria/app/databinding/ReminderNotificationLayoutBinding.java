/*
 * Keeps typed references to the views of reminder_notification_layout, a RelativeLayout holding an
 * image, a nested RelativeLayout and three text views. inflate builds the view and passes it to
 * bind, which looks each child up by id in a fixed order and stores the views through the
 * constructor. The first absent child ends bind with a NullPointerException naming its id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class ReminderNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNotification;

  /**
   * A child RelativeLayout with id relative, distinct from rootView, since the lookup in bind
   * searches only beneath the root.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView subTitletext;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView watchNow;

  private ReminderNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageNotification, @NonNull RelativeLayout relative,
      @NonNull TextView subTitletext, @NonNull TextView titleText, @NonNull TextView watchNow) {
    this.rootView = rootView;
    this.imageNotification = imageNotification;
    this.relative = relative;
    this.subTitletext = subTitletext;
    this.titleText = titleText;
    this.watchNow = watchNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned view the
    // layout's own root for bind; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.reminder_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderNotificationLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Checks run in the order written, so with both titleText and watchNow absent, the error names
    // titleText.
    missingId: {
      id = R.id.image_notification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.sub_titletext;
      TextView subTitletext = ViewBindings.findChildViewById(rootView, id);
      if (subTitletext == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.watch_now;
      TextView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type fails here with
      // ClassCastException.
      return new ReminderNotificationLayoutBinding((RelativeLayout) rootView, imageNotification,
          relative, subTitletext, titleText, watchNow);
    }
    // This runs only after a break and turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
