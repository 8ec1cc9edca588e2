/*
 * Binds twelve views of a PIN or password entry screen to the fragment. These are the header
 * images and text, close button, toolbar, app bar, a TextInputLayout with its MyEditText, and
 * three GradientTextView controls. Each lookup by id checks the view's type and throws if the view
 * is missing or of another type. unbind nulls all twelve fields and may be called only once. No
 * click listeners are attached here.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class PINForgotPasswordFrag_ViewBinding implements Unbinder {
  /**
   * The bound fragment. The first unbind sets it to null, so a second call throws.
   */
  private PINForgotPasswordFrag target;

  public PINForgotPasswordFrag_ViewBinding(PINForgotPasswordFrag target, View source) {
    this.target = target;

    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    // back is only looked up here; no listener is attached to it.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.passwordTextInput = Utils.findRequiredViewAsType(source, R.id.password_text_input, "field 'passwordTextInput'", TextInputLayout.class);
    target.forgotPwd = Utils.findRequiredViewAsType(source, R.id.forgot_pwd, "field 'forgotPwd'", GradientTextView.class);
    target.continueToParent = Utils.findRequiredViewAsType(source, R.id.continue_to_parent, "field 'continueToParent'", GradientTextView.class);
    target.meEditText = Utils.findRequiredViewAsType(source, R.id.me_edit_txt, "field 'meEditText'", MyEditText.class);
    // message is bound as a GradientTextView, so the view with id message in this layout must be
    // one, or the type check throws.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    PINForgotPasswordFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields read as null until a new binding is made.
    target.categoryBackImg = null;
    target.categoryGradBack = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.passwordTextInput = null;
    target.forgotPwd = null;
    target.continueToParent = null;
    target.meEditText = null;
    target.message = null;
  }
}
