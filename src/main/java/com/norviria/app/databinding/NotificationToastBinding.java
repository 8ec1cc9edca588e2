/*
 * Binds the notification_toast layout, which has a RelativeLayout root, to typed references for an
 * image and three custom text views. inflate calls bind after inflating. bind resolves children by
 * id in a fixed order and reuses the root as the relativeLayout field. A missing child raises a
 * NullPointerException naming its id, and otherwise an immutable binding is returned.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class NotificationToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MyTextView notification;

  /**
   * bind assigns the root itself here, so this is the same object as rootView and not a separate
   * child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MyTextView title;

  private NotificationToastBinding(@NonNull final RelativeLayout rootView,
      @NonNull final MyTextView description, @NonNull final ImageView image,
      @NonNull final MyTextView notification, @NonNull final RelativeLayout relativeLayout,
      @NonNull final MyTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.notification = notification;
    this.relativeLayout = relativeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes layout params. Passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, image, notification, title. The first null one ends the block and
    // its id is reported.
    missingId: {
      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notification;
      MyTextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // This cast runs after three lookups, so a missing description, image or notification is
      // reported before a root type mismatch causes a ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationToastBinding((RelativeLayout) rootView, description, image, notification, relativeLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
