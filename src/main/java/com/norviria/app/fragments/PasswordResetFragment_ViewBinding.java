/*
 * Binds the password reset screen's views to the fragment. These are two MyEditText inputs for the
 * new and confirmed password, their TextInputLayout wrappers, a GradientTextView reset control,
 * and the header, toolbar, app bar, close and back views. Each is found by id under the source
 * view and type-checked, and the lookup throws if the view is absent or of another type. unbind
 * sets all ten fields to null and throws if run twice.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class PasswordResetFragment_ViewBinding implements Unbinder {
  private PasswordResetFragment target;

  public PasswordResetFragment_ViewBinding(PasswordResetFragment target, View source) {
    this.target = target;

    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", MyEditText.class);
    // confirmPassword comes from id password_confirm, and password__confirm_text_input (with its
    // double underscore) comes from id password_confirm_text_input. Field names and ids differ
    // here, so renaming either side means updating this mapping.
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.password_confirm, "field 'confirmPassword'", MyEditText.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'resetButton'", GradientTextView.class);
    target.password_text_input = Utils.findRequiredViewAsType(source, R.id.password_text_input, "field 'password_text_input'", TextInputLayout.class);
    target.password__confirm_text_input = Utils.findRequiredViewAsType(source, R.id.password_confirm_text_input, "field 'password__confirm_text_input'", TextInputLayout.class);
    // The m-prefixed fields take the header, toolbar, app_bar_layout, close and back ids; no click
    // listeners are set on them here.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    PasswordResetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.password = null;
    target.confirmPassword = null;
    target.resetButton = null;
    target.password_text_input = null;
    target.password__confirm_text_input = null;
    target.mHeader = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mClose = null;
    target.mBack = null;
  }
}
