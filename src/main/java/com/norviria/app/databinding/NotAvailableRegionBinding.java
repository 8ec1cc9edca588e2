/*
 * Binds the not_available_region layout, which has a RelativeLayout root, to typed references for
 * its no-internet container and image, a gradient sign-in label and two custom text views. inflate
 * produces or attaches the view and then calls bind. bind resolves each child by id in a fixed
 * order and stops at the first absent one, which it names in a NullPointerException. Otherwise it
 * returns an immutable binding whose public final fields expose the views.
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
import com.norviria.app.customeUI.MyTextView;

public final class NotAvailableRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noIntContainer;

  @NonNull
  public final AppCompatImageView noInternetImage;

  /**
   * Not a child view: bind fills this with the root itself, so it holds the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout noWatchlistContainer;

  @NonNull
  public final GradientTextView signin;

  @NonNull
  public final MyTextView watchDescrText;

  @NonNull
  public final MyTextView watchTittle;

  private NotAvailableRegionBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayout noIntContainer,
      @NonNull final AppCompatImageView noInternetImage,
      @NonNull final RelativeLayout noWatchlistContainer, @NonNull final GradientTextView signin,
      @NonNull final MyTextView watchDescrText, @NonNull final MyTextView watchTittle) {
    this.rootView = rootView;
    this.noIntContainer = noIntContainer;
    this.noInternetImage = noInternetImage;
    this.noWatchlistContainer = noWatchlistContainer;
    this.signin = signin;
    this.watchDescrText = watchDescrText;
    this.watchTittle = watchTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotAvailableRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotAvailableRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only provides layout params. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.not_available_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotAvailableRegionBinding bind(@NonNull View rootView) {
    int id;
    // The order is no_int_container, no_internet_image, signin, watch_descr_text, watch_tittle. If
    // both signin and watch_tittle are absent, the message names signin because it is checked
    // first.
    missingId: {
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

      // This cast runs after the first two lookups. A missing no_int_container is therefore
      // reported before a root of the wrong type causes a ClassCastException.
      RelativeLayout noWatchlistContainer = (RelativeLayout) rootView;

      id = R.id.signin;
      GradientTextView signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.watch_descr_text;
      MyTextView watchDescrText = ViewBindings.findChildViewById(rootView, id);
      if (watchDescrText == null) {
        break missingId;
      }

      id = R.id.watch_tittle;
      MyTextView watchTittle = ViewBindings.findChildViewById(rootView, id);
      if (watchTittle == null) {
        break missingId;
      }

      return new NotAvailableRegionBinding((RelativeLayout) rootView, noIntContainer, noInternetImage, noWatchlistContainer, signin, watchDescrText, watchTittle);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing signin
    // gives "Missing required view with ID: com.norviria.app:id/signin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
