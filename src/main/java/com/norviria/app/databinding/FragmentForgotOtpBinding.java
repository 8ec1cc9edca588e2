/*
 * Binds the views of the fragment_forgot_otp layout into one object whose final fields give typed
 * access to each required child. Callers either use inflate, which inflates the layout and passes
 * its root to bind, or call bind on a view they already have. bind looks up every id under the
 * root in a fixed order and hands the included toolbar view to LoginToolbarBinding.bind. It then
 * either builds the binding or throws, naming the first id it could not find. The fields are
 * final, so one instance stays tied to one view tree.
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

public final class FragmentForgotOtpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view: bind finds the included root by app_bar_layout and
   * wraps it with LoginToolbarBinding.bind.
   */
  @NonNull
  public final LoginToolbarBinding appBarLayout;

  @NonNull
  public final MyTextView desc;

  @NonNull
  public final GradientTextView forgotId;

  @NonNull
  public final GradientTextView mobText;

  @NonNull
  public final MyTextView myTextView;

  @NonNull
  public final MyTextView nameLabel;

  /**
   * The four MyEditText fields are bound independently, and nothing here links them, so any
   * ordering or focus hand-off between them belongs to the code using this binding.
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
  public final LinearLayout resend;

  @NonNull
  public final LinearLayout retryLay;

  @NonNull
  public final GradientTextView time;

  @NonNull
  public final LinearLayout timerLay;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; it
   * only stores references.
   */
  private FragmentForgotOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginToolbarBinding appBarLayout, @NonNull MyTextView desc,
      @NonNull GradientTextView forgotId, @NonNull GradientTextView mobText,
      @NonNull MyTextView myTextView, @NonNull MyTextView nameLabel, @NonNull MyEditText otp1,
      @NonNull MyEditText otp2, @NonNull MyEditText otp3, @NonNull MyEditText otp4,
      @NonNull MyTextView otpLabel, @NonNull LinearLayout resend, @NonNull LinearLayout retryLay,
      @NonNull GradientTextView time, @NonNull LinearLayout timerLay, @NonNull View view1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.desc = desc;
    this.forgotId = forgotId;
    this.mobText = mobText;
    this.myTextView = myTextView;
    this.nameLabel = nameLabel;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otpLabel = otpLabel;
    this.resend = resend;
    this.retryLay = retryLay;
    this.time = time;
    this.timerLay = timerLay;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent and left
   * detached.
   */
  @NonNull
  public static FragmentForgotOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag forced to false so LayoutInflater returns the layout's own root
   * rather than parent, then attaches it by hand. parent must be non-null when attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static FragmentForgotOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing required id ends the lookups at once. For example, if otp3 is absent, the otp1 and
   * otp2 lookups have already succeeded, id holds R.id.otp3 at the break, and the message names
   * that resource. The cast on return also requires the root to be a ConstraintLayout, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public static FragmentForgotOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so LoginToolbarBinding.bind always receives a real view.
      LoginToolbarBinding binding_appBarLayout = LoginToolbarBinding.bind(appBarLayout);

      id = R.id.desc;
      MyTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.forgot_id;
      GradientTextView forgotId = ViewBindings.findChildViewById(rootView, id);
      if (forgotId == null) {
        break missingId;
      }

      id = R.id.mobText;
      GradientTextView mobText = ViewBindings.findChildViewById(rootView, id);
      if (mobText == null) {
        break missingId;
      }

      id = R.id.myTextView;
      MyTextView myTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTextView == null) {
        break missingId;
      }

      id = R.id.name_label;
      MyTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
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

      id = R.id.resend;
      LinearLayout resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.retryLay;
      LinearLayout retryLay = ViewBindings.findChildViewById(rootView, id);
      if (retryLay == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentForgotOtpBinding((ConstraintLayout) rootView, binding_appBarLayout, desc,
          forgotId, mobText, myTextView, nameLabel, otp1, otp2, otp3, otp4, otpLabel, resend,
          retryLay, time, timerLay, view1);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
