/*
 * Inflates the toast_error_layout tree, or wraps one that already exists, and exposes its image,
 * its text and its root LinearLayout as fields. Both inflate overloads end in bind. bind finds
 * each required child by id below the root and builds the holder only when every lookup succeeds.
 * Otherwise it throws and names the first id it could not find.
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

public final class ToastErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MyTextView text;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  private ToastErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static ToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params without adding the view, so the
    // layout's own root is returned and handed to bind.
    View root = inflater.inflate(R.layout.toast_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastErrorLayoutBinding bind(@NonNull View rootView) {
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

      // The root itself serves as toastLayoutRoot. This cast runs after the child lookups, so a
      // missing child is reported before a wrong root type raises ClassCastException.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ToastErrorLayoutBinding((LinearLayout) rootView, image, text, toastLayoutRoot);
    }
    // id still holds the last id tried. If image is found but text is not, the message names
    // R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
