/*
 * Binds the wrong_otp_layout layout to typed fields. inflate inflates the resource and passes its
 * root to bind, which checks that the image and text children exist and then builds the binding.
 * Unlike the other fields, wrongLayoutRoot is not looked up by ID: it is the root view itself, so
 * it and getRoot return the same LinearLayout.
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

public final class WrongOtpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MyTextView text;

  @NonNull
  public final LinearLayout wrongLayoutRoot;

  private WrongOtpLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MyTextView text, @NonNull LinearLayout wrongLayoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.wrongLayoutRoot = wrongLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so only when asked. Passing
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.wrong_otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongOtpLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so the exception below names the first missing
    // child. For example, if image is found but text is not, the message names text.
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

      LinearLayout wrongLayoutRoot = (LinearLayout) rootView;

      return new WrongOtpLayoutBinding((LinearLayout) rootView, image, text, wrongLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
