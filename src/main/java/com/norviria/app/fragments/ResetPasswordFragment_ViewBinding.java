/*
 * Assigns eight views of the reset-password screen to fields of a ResetPasswordFragment by looking
 * each one up by id in source and casting it. unbind sets them back to null. No click listeners
 * are attached here, so any tap handling for these views must be set up by the fragment itself.
 */
package com.norviria.app.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  public ResetPasswordFragment_ViewBinding(ResetPasswordFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", MyTextView.class);
    target.action_btn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'action_btn'", GradientTextView.class);
    // back is bound as an AppCompatImageView field only; unlike the register binding, no listener
    // is attached to it.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.new_password_text_input = Utils.findRequiredViewAsType(source, R.id.new_password_text_input, "field 'new_password_text_input'", TextInputLayout.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", MyEditText.class);
    // The confirm field and its input layout are bound separately from new_password, so the
    // fragment can compare the two values and show an error on the layout.
    target.conf_password_text_input = Utils.findRequiredViewAsType(source, R.id.conf_password_text_input, "field 'conf_password_text_input'", TextInputLayout.class);
    target.conf_password = Utils.findRequiredViewAsType(source, R.id.conf_password, "field 'conf_password'", MyEditText.class);
  }

  @Override
  public void unbind() {
    // Copies target, then nulls this.target, so a repeated unbind throws before any field is
    // touched.
    ResetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sub_title = null;
    target.action_btn = null;
    target.back = null;
    target.new_password_text_input = null;
    target.new_password = null;
    target.conf_password_text_input = null;
    target.conf_password = null;
  }
}
