/*
 * Binds the register screen's views to a RegisterFragment and routes its taps back to the
 * fragment. The constructor looks up each view by id in the inflated source view, casts it and
 * stores it in a fragment field. It also attaches a debouncing click listener to back,
 * terms_of_use, privacy_policies and login, and each listener calls target.onViewClicked. unbind
 * reverses this: it clears every fragment field, detaches the four listeners and drops the stored
 * views, so a binding can be unbound only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private RegisterFragment target;

  /**
   * Kept only so unbind can remove the click listener; back also lands in target.back, but the
   * other three clickable views are held nowhere else.
   */
  private View backView;

  private View termsOfUseView;

  private View privacyPoliciesView;

  private View loginView;

  /**
   * Every lookup is required: if an id is missing from source, Butter Knife throws, and its
   * message uses the quoted description. The fragment is then left with only the fields assigned
   * before the failing id.
   */
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is found once as a plain View, then cast, and
    // the same instance is reused for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so the fragment must tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", MyTextView.class);
    target.action_btn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'action_btn'", GradientTextView.class);
    target.action_btn2 = Utils.findRequiredViewAsType(source, R.id.action_btn2, "field 'action_btn2'", GradientTextView.class);
    target.mobile_number_text_input = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input, "field 'mobile_number_text_input'", TextInputLayout.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", MyEditText.class);
    target.country_code = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'country_code'", EditText.class);
    target.user_name_text_input = Utils.findRequiredViewAsType(source, R.id.user_name_text_input, "field 'user_name_text_input'", TextInputLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", MyEditText.class);
    target.email_id_text_input = Utils.findRequiredViewAsType(source, R.id.email_id_text_input, "field 'email_id_text_input'", TextInputLayout.class);
    target.email_id = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'email_id'", MyEditText.class);
    target.password_text_input = Utils.findRequiredViewAsType(source, R.id.password_text_input, "field 'password_text_input'", TextInputLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", MyEditText.class);
    target.conf_password_text_input = Utils.findRequiredViewAsType(source, R.id.conf_password_text_input, "field 'conf_password_text_input'", TextInputLayout.class);
    target.conf_password = Utils.findRequiredViewAsType(source, R.id.conf_password, "field 'conf_password'", MyEditText.class);
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", AppCompatCheckBox.class);
    // terms_of_use is bound for its click only: no fragment field is set, and its type is never
    // checked.
    view = Utils.findRequiredView(source, R.id.terms_of_use, "method 'onViewClicked'");
    termsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policies, "method 'onViewClicked'");
    privacyPoliciesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields makes any later call reach the throw above.
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.sub_title = null;
    target.action_btn = null;
    target.action_btn2 = null;
    target.mobile_number_text_input = null;
    target.mobile_number = null;
    target.country_code = null;
    target.user_name_text_input = null;
    target.userName = null;
    target.email_id_text_input = null;
    target.email_id = null;
    target.password_text_input = null;
    target.password = null;
    target.conf_password_text_input = null;
    target.conf_password = null;
    target.check_box = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, which capture
    // target, alive after unbind.
    backView.setOnClickListener(null);
    backView = null;
    termsOfUseView.setOnClickListener(null);
    termsOfUseView = null;
    privacyPoliciesView.setOnClickListener(null);
    privacyPoliciesView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
