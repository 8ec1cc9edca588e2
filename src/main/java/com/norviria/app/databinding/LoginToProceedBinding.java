/*
 * Ties the login_to_proceed layout to typed fields: a LinearLayout root holding a title, a
 * description, positive and negative entries, and two RelativeLayout containers. inflate creates
 * the root and hands it to bind, and bind looks up each child ID in order. It throws a
 * NullPointerException naming the first ID it cannot find, so a returned object has every field
 * set.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class LoginToProceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout cancelPopup;

  @NonNull
  public final MyTextView popupDescription;

  @NonNull
  public final GradientTextView popupNegetiveButton;

  @NonNull
  public final GradientTextView popupPositiveButton;

  @NonNull
  public final MyTextView popupTitle;

  @NonNull
  public final RelativeLayout signInPopup;

  private LoginToProceedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull RelativeLayout cancelPopup, @NonNull MyTextView popupDescription,
      @NonNull GradientTextView popupNegetiveButton, @NonNull GradientTextView popupPositiveButton,
      @NonNull MyTextView popupTitle, @NonNull RelativeLayout signInPopup) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancelPopup = cancelPopup;
    this.popupDescription = popupDescription;
    this.popupNegetiveButton = popupNegetiveButton;
    this.popupPositiveButton = popupPositiveButton;
    this.popupTitle = popupTitle;
    this.signInPopup = signInPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToProceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately so that bind receives
    // the layout's own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.login_to_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToProceedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No nested binding here; each failed lookup breaks to the throw with id set to that ID. For
    // example, if cancel_popup is found but popup_description is not, the message names
    // popup_description.
    missingId: {
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.cancel_popup;
      RelativeLayout cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.popup_description;
      MyTextView popupDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupDescription == null) {
        break missingId;
      }

      id = R.id.popup_negetive_button;
      GradientTextView popupNegetiveButton = ViewBindings.findChildViewById(rootView, id);
      if (popupNegetiveButton == null) {
        break missingId;
      }

      id = R.id.popup_positive_button;
      GradientTextView popupPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (popupPositiveButton == null) {
        break missingId;
      }

      id = R.id.popup_title;
      MyTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.sign_in_popup;
      RelativeLayout signInPopup = ViewBindings.findChildViewById(rootView, id);
      if (signInPopup == null) {
        break missingId;
      }

      return new LoginToProceedBinding((LinearLayout) rootView, bottomSheet, cancelPopup,
          popupDescription, popupNegetiveButton, popupPositiveButton, popupTitle, signInPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
