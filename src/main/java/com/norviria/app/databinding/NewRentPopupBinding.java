/*
 * Binds the new_rent_popup layout: a RelativeLayout root with GradientTextViews btn_cancel and
 * btn_rent, RelativeLayouts cancel_popup and rent_popup, and MyTextViews note, sub_title and
 * title. bind resolves these seven IDs in alphabetical order and throws with the name of the first
 * one missing. When all are found it returns a binding whose fields point into the tree returned
 * by getRoot.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class NewRentPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnCancel;

  @NonNull
  public final GradientTextView btnRent;

  @NonNull
  public final RelativeLayout cancelPopup;

  @NonNull
  public final MyTextView note;

  @NonNull
  public final RelativeLayout rentPopup;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  private NewRentPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnCancel, @NonNull GradientTextView btnRent,
      @NonNull RelativeLayout cancelPopup, @NonNull MyTextView note,
      @NonNull RelativeLayout rentPopup, @NonNull MyTextView subTitle,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRent = btnRent;
    this.cancelPopup = cancelPopup;
    this.note = note;
    this.rentPopup = rentPopup;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from a non-null parent, but attaching happens only in addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.new_rent_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRentPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If btn_rent and rent_popup are both missing, only btn_rent is named, since the block is left
    // at the first failed lookup.
    missingId: {
      id = R.id.btn_cancel;
      // Null here means no view below the root carries the ID; a view of a class other than
      // GradientTextView under it throws ClassCastException instead.
      GradientTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rent;
      GradientTextView btnRent = ViewBindings.findChildViewById(rootView, id);
      if (btnRent == null) {
        break missingId;
      }

      id = R.id.cancel_popup;
      RelativeLayout cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.note;
      MyTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rent_popup;
      RelativeLayout rentPopup = ViewBindings.findChildViewById(rootView, id);
      if (rentPopup == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MyTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a wrong root class shows up only when every
      // child was found.
      return new NewRentPopupBinding((RelativeLayout) rootView, btnCancel, btnRent, cancelPopup,
          note, rentPopup, subTitle, title);
    }
    // getResourceName turns the failed ID into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
