/*
 * Exposes the views of the fragment_activate_t_v layout: an included app bar wrapped in a
 * LoginToolbarBinding, six MyEditText boxes otp1 to otp6, text views, and a LinearLayout
 * resendLay. inflate passes the inflated root to bind, which checks each id in order and throws
 * with the name of the first one missing; otherwise it builds the instance. The root
 * ConstraintLayout serves as both getRoot() and parentView.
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
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class FragmentActivateTVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginToolbarBinding appBarLayout;

  @NonNull
  public final MyTextView message;

  @NonNull
  public final MyEditText otp1;

  @NonNull
  public final MyEditText otp2;

  @NonNull
  public final MyEditText otp3;

  @NonNull
  public final MyEditText otp4;

  @NonNull
  public final MyEditText otp5;

  @NonNull
  public final MyEditText otp6;

  @NonNull
  public final MyTextView otpLabel;

  /**
   * Not a looked-up child: bind stores the root itself here, so this field and getRoot() always
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final LinearLayout resendLay;

  @NonNull
  public final MyTextView textOtp;

  private FragmentActivateTVBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginToolbarBinding appBarLayout, @NonNull MyTextView message,
      @NonNull MyEditText otp1, @NonNull MyEditText otp2, @NonNull MyEditText otp3,
      @NonNull MyEditText otp4, @NonNull MyEditText otp5, @NonNull MyEditText otp6,
      @NonNull MyTextView otpLabel, @NonNull ConstraintLayout parentView,
      @NonNull LinearLayout resendLay, @NonNull MyTextView textOtp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.message = message;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.otpLabel = otpLabel;
    this.parentView = parentView;
    this.resendLay = resendLay;
    this.textOtp = textOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateTVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateTVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind casts to
    // ConstraintLayout; attachment is done by hand below, and a true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_activate_t_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateTVBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Every break jumps past the return to the error code after the block, carrying the id
    // assigned just before the failed lookup.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar is first checked as a plain View so its absence is reported like any other id,
      // then bound as a login toolbar.
      LoginToolbarBinding binding_appBarLayout = LoginToolbarBinding.bind(appBarLayout);

      id = R.id.message;
      MyTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // otp1 to otp6 are checked in order, so if several boxes are missing the exception names
      // only the lowest-numbered one; for example, otp2 when otp2 and otp5 are both absent.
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

      id = R.id.otp5;
      MyEditText otp5 = ViewBindings.findChildViewById(rootView, id);
      if (otp5 == null) {
        break missingId;
      }

      id = R.id.otp6;
      MyEditText otp6 = ViewBindings.findChildViewById(rootView, id);
      if (otp6 == null) {
        break missingId;
      }

      id = R.id.otp_label;
      MyTextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }

      // No lookup and no change to id, since the root is reused; this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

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

      return new FragmentActivateTVBinding((ConstraintLayout) rootView, binding_appBarLayout,
          message, otp1, otp2, otp3, otp4, otp5, otp6, otpLabel, parentView, resendLay, textOtp);
    }
    // A missing resendLay, for example, produces "Missing required view with ID:
    // <package>:id/resendLay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
