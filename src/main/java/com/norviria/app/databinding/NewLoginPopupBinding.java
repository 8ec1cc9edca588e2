/*
 * Binds the new_login_popup layout: a RelativeLayout root containing two GradientTextViews
 * (btn_cancel, btn_signin), two RelativeLayouts (cancel_popup, sign_in_popup) and three
 * MyTextViews (note, sub_title, title). bind resolves the seven children in alphabetical order of
 * ID. It either returns a binding with all of them or throws, naming the first one absent. The
 * fields give direct access to the children, and getRoot returns the containing tree.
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

public final class NewLoginPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnCancel;

  @NonNull
  public final GradientTextView btnSignin;

  @NonNull
  public final RelativeLayout cancelPopup;

  @NonNull
  public final MyTextView note;

  @NonNull
  public final RelativeLayout signInPopup;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  private NewLoginPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnCancel, @NonNull GradientTextView btnSignin,
      @NonNull RelativeLayout cancelPopup, @NonNull MyTextView note,
      @NonNull RelativeLayout signInPopup, @NonNull MyTextView subTitle,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSignin = btnSignin;
    this.cancelPopup = cancelPopup;
    this.note = note;
    this.signInPopup = signInPopup;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only supplies layout parameters; the view is attached
    // only through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoginPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A layout lacking both note and title reports note, the earlier of the two in lookup order.
    missingId: {
      id = R.id.btn_cancel;
      // The same R.id constants appear in the rent popup binding, but the search is limited to
      // this rootView's tree, so a like-named view in another layout cannot satisfy it.
      GradientTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_signin;
      GradientTextView btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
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

      id = R.id.sign_in_popup;
      RelativeLayout signInPopup = ViewBindings.findChildViewById(rootView, id);
      if (signInPopup == null) {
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

      // The root is cast to RelativeLayout only after all seven children are found; a root of
      // another class fails here with ClassCastException.
      return new NewLoginPopupBinding((RelativeLayout) rootView, btnCancel, btnSignin, cancelPopup,
          note, signInPopup, subTitle, title);
    }
    // The message carries the resource name, not the number, of the ID held in id when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
