/*
 * Binds the otp_verification_layout layout, which has a ConstraintLayout root, to typed references
 * for a nested login toolbar binding, four code-entry edit fields, several labels, and resend and
 * timer containers. inflate produces the view and then calls bind. bind resolves fifteen child ids
 * in a fixed order and hands the included toolbar view to LoginToolbarBinding.bind. It throws a
 * NullPointerException naming the first absent id, or else returns an immutable binding. Callers
 * read views through the public final fields.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class OtpVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included toolbar layout, not a plain view, so its own views are
   * reached through this object's fields.
   */
  @NonNull
  public final LoginToolbarBinding appBarLayout;

  @NonNull
  public final MyTextView message;

  @NonNull
  public final MyTextView numberTxt;

  @NonNull
  public final MyTextView otp;

  /**
   * otp1 to otp4 are four separate edit views, each resolved by its own id and checked
   * independently.
   */
  @NonNull
  public final MyEditText otp1;

  @NonNull
  public final MyEditText otp2;

  @NonNull
  public final MyEditText otp3;

  @NonNull
  public final MyEditText otp4;

  @NonNull
  public final MyTextView otpLabel;

  @NonNull
  public final MyTextView otpMessage;

  /**
   * bind assigns the root itself here, so parentView and rootView refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final LinearLayout resend;

  @NonNull
  public final LinearLayout resendLay;

  @NonNull
  public final MyTextView textOtp;

  @NonNull
  public final GradientTextView time;

  @NonNull
  public final LinearLayout timerLay;

  private OtpVerificationLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LoginToolbarBinding appBarLayout, @NonNull final MyTextView message,
      @NonNull final MyTextView numberTxt, @NonNull final MyTextView otp,
      @NonNull final MyEditText otp1, @NonNull final MyEditText otp2,
      @NonNull final MyEditText otp3, @NonNull final MyEditText otp4,
      @NonNull final MyTextView otpLabel, @NonNull final MyTextView otpMessage,
      @NonNull final ConstraintLayout parentView, @NonNull final LinearLayout resend,
      @NonNull final LinearLayout resendLay, @NonNull final MyTextView textOtp,
      @NonNull final GradientTextView time, @NonNull final LinearLayout timerLay) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.message = message;
    this.numberTxt = numberTxt;
    this.otp = otp;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otpLabel = otpLabel;
    this.otpMessage = otpMessage;
    this.parentView = parentView;
    this.resend = resend;
    this.resendLay = resendLay;
    this.textOtp = textOtp;
    this.time = time;
    this.timerLay = timerLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.otp_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order: app_bar_layout, message, number_txt, otp, otp1 to otp4, otp_label, otp_message,
    // resend, resendLay, text_otp, time, timerLay. If both otp2 and time are missing, otp2 is
    // named.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Any exception from LoginToolbarBinding.bind leaves this method at once, before message or
      // any later id is checked.
      LoginToolbarBinding binding_appBarLayout = LoginToolbarBinding.bind(appBarLayout);

      id = R.id.message;
      MyTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.number_txt;
      MyTextView numberTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberTxt == null) {
        break missingId;
      }

      id = R.id.otp;
      MyTextView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otp1;
      MyEditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      MyEditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      MyEditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      MyEditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.otp_label;
      MyTextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }

      id = R.id.otp_message;
      MyTextView otpMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpMessage == null) {
        break missingId;
      }

      // The cast follows ten lookups. Earlier missing ids are reported before a root that is not a
      // ConstraintLayout raises a ClassCastException.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.resend;
      LinearLayout resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.resendLay;
      LinearLayout resendLay = ViewBindings.findChildViewById(rootView, id);
      if (resendLay == null) {
        break missingId;
      }

      id = R.id.text_otp;
      MyTextView textOtp = ViewBindings.findChildViewById(rootView, id);
      if (textOtp == null) {
        break missingId;
      }

      id = R.id.time;
      GradientTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timerLay;
      LinearLayout timerLay = ViewBindings.findChildViewById(rootView, id);
      if (timerLay == null) {
        break missingId;
      }

      // rootView and parentView are passed as the same object, and the toolbar goes in as its
      // binding, not its view.
      return new OtpVerificationLayoutBinding((ConstraintLayout) rootView, binding_appBarLayout,
          message, numberTxt, otp, otp1, otp2, otp3, otp4, otpLabel, otpMessage, parentView, resend,
          resendLay, textOtp, time, timerLay);
    }
    // For example, a missing timer container gives "Missing required view with ID:
    // com.norviria.app:id/timerLay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
