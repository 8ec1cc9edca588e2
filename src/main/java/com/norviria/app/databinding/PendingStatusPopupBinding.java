/*
 * Binds the views of a pending-status popup, with its okay and cancel controls, note, title and
 * subtitle, to typed fields. Inflation and binding share one path: both inflate methods end in
 * bind, which finds seven required ids in a fixed order. bind builds the object only when all
 * seven are found; otherwise it throws, naming the first missing id.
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

public final class PendingStatusPopupBinding implements ViewBinding {
  /**
   * The popup's top view, cast to RelativeLayout in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnCancel;

  /**
   * The okay label under btn_okay; the containing view under okay_pop is held on its own in
   * okayPop.
   */
  @NonNull
  public final GradientTextView btnOkay;

  /**
   * A RelativeLayout under the cancel_popup id, separate from the btnCancel text view.
   */
  @NonNull
  public final RelativeLayout cancelPopup;

  @NonNull
  public final MyTextView note;

  @NonNull
  public final RelativeLayout okayPop;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  private PendingStatusPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnCancel, @NonNull GradientTextView btnOkay,
      @NonNull RelativeLayout cancelPopup, @NonNull MyTextView note,
      @NonNull RelativeLayout okayPop, @NonNull MyTextView subTitle, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.cancelPopup = cancelPopup;
    this.note = note;
    this.okayPop = okayPop;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingStatusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingStatusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.pending_status_popup, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingStatusPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so the id in hand after a break is exactly the one that
    // came back null.
    missingId: {
      id = R.id.btn_cancel;
      GradientTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      GradientTextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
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

      id = R.id.okay_pop;
      // The found view is cast to RelativeLayout on assignment; a view of another type under
      // okay_pop throws ClassCastException here.
      RelativeLayout okayPop = ViewBindings.findChildViewById(rootView, id);
      if (okayPop == null) {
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

      // The argument order must match the constructor, as several parameters share a type and a
      // swap would compile.
      return new PendingStatusPopupBinding((RelativeLayout) rootView, btnCancel, btnOkay,
          cancelPopup, note, okayPop, subTitle, title);
    }
    // getResourceName gives a name like com.norviria.app:id/okay_pop, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
