/*
 * Binds the views of a confirm/cancel popup layout to typed final fields. Either inflate method
 * creates the view tree and passes it to bind. bind finds seven required children by id in a fixed
 * order and builds the object only when all of them are present. Otherwise it throws, naming the
 * first missing id, so callers never see a null field.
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

public final class ParentalOffPopupBinding implements ViewBinding {
  /**
   * The popup's top view; bind casts the given root to RelativeLayout, so the layout must use one
   * at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnCancel;

  /**
   * A container under the cancel_popup id, kept apart from btnCancel, the text view under
   * btn_cancel.
   */
  @NonNull
  public final RelativeLayout cancelPopup;

  /**
   * The confirm container, a RelativeLayout; its label is the separate confirmBtnText view.
   */
  @NonNull
  public final RelativeLayout confirmBtn;

  @NonNull
  public final GradientTextView confirmBtnText;

  @NonNull
  public final MyTextView note;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  private ParentalOffPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnCancel, @NonNull RelativeLayout cancelPopup,
      @NonNull RelativeLayout confirmBtn, @NonNull GradientTextView confirmBtnText,
      @NonNull MyTextView note, @NonNull MyTextView subTitle, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cancelPopup = cancelPopup;
    this.confirmBtn = confirmBtn;
    this.confirmBtnText = confirmBtnText;
    this.note = note;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalOffPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root has no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalOffPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view; the
    // parent, if any, only sets its layout params.
    View root = inflater.inflate(R.layout.parental_off_popup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalOffPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are tried in this order, so when several views are missing the message names the
    // earliest one, for example btn_cancel before title.
    missingId: {
      id = R.id.btn_cancel;
      // The result is assigned to a GradientTextView, so a view of another type under btn_cancel
      // fails with ClassCastException instead of reaching the null check.
      GradientTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cancel_popup;
      RelativeLayout cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      RelativeLayout confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn_text;
      GradientTextView confirmBtnText = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnText == null) {
        break missingId;
      }

      id = R.id.note;
      MyTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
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

      // The arguments follow the constructor's parameter order; moving one would put a view into
      // the wrong field without any error.
      return new ParentalOffPopupBinding((RelativeLayout) rootView, btnCancel, cancelPopup,
          confirmBtn, confirmBtnText, note, subTitle, title);
    }
    // id still holds the value set just before the failed lookup, so the name reported is that of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
