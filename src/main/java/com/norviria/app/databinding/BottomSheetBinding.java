/*
 * Wraps the bottom_sheet layout, whose root must be a LinearLayout, in an object holding its
 * containers, text views and three GradientTextView buttons. Both inflate overloads build the tree
 * and delegate to bind, which can also be called on a tree that is already inflated. bind resolves
 * ten children by id, reuses the cast root as the bottomSheet field, and throws as soon as one
 * lookup fails. getRoot returns that same root.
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

public final class BottomSheetBinding implements ViewBinding {
  /**
   * This is the same object as bottomSheet, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alreadyParent;

  /**
   * This is not found by id. It is the root itself, so it is always the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout cancelPopup;

  @NonNull
  public final MyTextView downAlreadyText;

  @NonNull
  public final GradientTextView loginbut;

  @NonNull
  public final MyTextView otherMessage;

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

  /**
   * The constructor is private, so instances exist only after bind has found all ten children.
   */
  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout alreadyParent,
      @NonNull LinearLayout bottomSheet, @NonNull RelativeLayout cancelPopup,
      @NonNull MyTextView downAlreadyText, @NonNull GradientTextView loginbut,
      @NonNull MyTextView otherMessage, @NonNull MyTextView popupDescription,
      @NonNull GradientTextView popupNegetiveButton, @NonNull GradientTextView popupPositiveButton,
      @NonNull MyTextView popupTitle, @NonNull RelativeLayout signInPopup) {
    this.rootView = rootView;
    this.alreadyParent = alreadyParent;
    this.bottomSheet = bottomSheet;
    this.cancelPopup = cancelPopup;
    this.downAlreadyText = downAlreadyText;
    this.loginbut = loginbut;
    this.otherMessage = otherMessage;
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

  /**
   * Inflating without a parent leaves the root without layout parameters until a caller adds it
   * somewhere.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added with addView after inflation rather than by the
   * inflater. A null parent in that case throws a NullPointerException.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and a null result breaks out at once with id naming the missing
    // view, so views after it are never searched.
    missingId: {
      id = R.id.already_parent;
      RelativeLayout alreadyParent = ViewBindings.findChildViewById(rootView, id);
      if (alreadyParent == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups. A root of another type with
      // already_parent present throws ClassCastException here, but if already_parent is missing,
      // the missing-view error wins.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.cancel_popup;
      RelativeLayout cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.down_already_text;
      MyTextView downAlreadyText = ViewBindings.findChildViewById(rootView, id);
      if (downAlreadyText == null) {
        break missingId;
      }

      id = R.id.loginbut;
      GradientTextView loginbut = ViewBindings.findChildViewById(rootView, id);
      if (loginbut == null) {
        break missingId;
      }

      id = R.id.other_message;
      MyTextView otherMessage = ViewBindings.findChildViewById(rootView, id);
      if (otherMessage == null) {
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

      // Reaching this line means all ten lookups returned views, so no field of the new holder is
      // null.
      return new BottomSheetBinding((LinearLayout) rootView, alreadyParent, bottomSheet,
          cancelPopup, downAlreadyText, loginbut, otherMessage, popupDescription,
          popupNegetiveButton, popupPositiveButton, popupTitle, signInPopup);
    }
    // This is reached only by a break. For example, if popup_title is the first missing view, id
    // is R.id.popup_title and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
