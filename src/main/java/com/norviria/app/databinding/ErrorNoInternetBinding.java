/*
 * Binds the error_no_internet layout: a RelativeLayout root holding two gradient texts, try-again
 * and go-to-downloads, plus an image inside a container. The binding keeps references to four
 * children found under the root, which inflate hands to bind. bind checks them in order and either
 * builds the binding or throws with the name of the first absent ID. Unlike
 * ErrorNoDataLayoutBinding, the root is exposed only through getRoot.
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

public final class ErrorNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView goToDownloads;

  @NonNull
  public final LinearLayout noIntContainer;

  @NonNull
  public final AppCompatImageView noInternetImage;

  @NonNull
  public final GradientTextView tryAgainBtn;

  private ErrorNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView goToDownloads, @NonNull LinearLayout noIntContainer,
      @NonNull AppCompatImageView noInternetImage, @NonNull GradientTextView tryAgainBtn) {
    this.rootView = rootView;
    this.goToDownloads = goToDownloads;
    this.noIntContainer = noIntContainer;
    this.noInternetImage = noInternetImage;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent-derived layout parameters; the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_no_internet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorNoInternetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.go_to_downloads;
      GradientTextView goToDownloads = ViewBindings.findChildViewById(rootView, id);
      if (goToDownloads == null) {
        break missingId;
      }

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

      // Checked last, so when both go_to_downloads and try_again_btn are missing, the error names
      // go_to_downloads.
      id = R.id.try_again_btn;
      GradientTextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of another type then throws
      // ClassCastException rather than the missing-ID error.
      return new ErrorNoInternetBinding((RelativeLayout) rootView, goToDownloads, noIntContainer,
          noInternetImage, tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
