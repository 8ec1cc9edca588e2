/*
 * Does the same work as ToastErrorLayoutBinding, but for the toast_layout resource. It inflates or
 * wraps that tree, binds the image and text children and the root LinearLayout, and throws when a
 * required child is missing. inflate always goes through bind, so both routes check the children
 * the same way.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MyTextView text;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MyTextView text, @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException. The one-argument inflate passes null with false to avoid that.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // toastLayoutRoot and getRoot refer to the same LinearLayout object.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ToastLayoutBinding((LinearLayout) rootView, image, text, toastLayoutRoot);
    }
    // The message names the first missing child. If image is absent, the text lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
