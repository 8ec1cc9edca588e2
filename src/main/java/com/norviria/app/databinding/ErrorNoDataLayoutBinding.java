/*
 * Binds the error_no_data_layout screen: a RelativeLayout root holding a go-back gradient text and
 * an image inside a container. inflate builds the views and passes the root to bind, which checks
 * three child IDs in order and throws naming the first one missing. The root itself is reused as
 * the errorLayout field rather than searched for.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class ErrorNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView errorGoBack;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final LinearLayout noIntContainer;

  @NonNull
  public final AppCompatImageView noInternetImage;

  private ErrorNoDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView errorGoBack, @NonNull RelativeLayout errorLayout,
      @NonNull LinearLayout noIntContainer, @NonNull AppCompatImageView noInternetImage) {
    this.rootView = rootView;
    this.errorGoBack = errorGoBack;
    this.errorLayout = errorLayout;
    this.noIntContainer = noIntContainer;
    this.noInternetImage = noInternetImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.error_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorNoDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.error_go_back;
      GradientTextView errorGoBack = ViewBindings.findChildViewById(rootView, id);
      if (errorGoBack == null) {
        break missingId;
      }

      // errorLayout and rootView are the same object; a root that is not a RelativeLayout throws
      // ClassCastException here, before the later children are checked.
      RelativeLayout errorLayout = (RelativeLayout) rootView;

      id = R.id.no_int_container;
      LinearLayout noIntContainer = ViewBindings.findChildViewById(rootView, id);
      if (noIntContainer == null) {
        break missingId;
      }

      id = R.id.no_internet_image;
      AppCompatImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as errorLayout, so getRoot()
      // == errorLayout holds for every instance.
      return new ErrorNoDataLayoutBinding((RelativeLayout) rootView, errorGoBack, errorLayout,
          noIntContainer, noInternetImage);
    }
    // For a missing no_internet_image, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
