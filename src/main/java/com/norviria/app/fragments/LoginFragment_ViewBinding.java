/*
 * Binds twenty-three views of LoginFragment's layout into its fields. Four of them are wired to
 * the fragment's single onViewClicked method through debouncing listeners: the back icon,
 * forgot_id, register and the button at R.id.action_btn2. The fragment receives the clicked view
 * and must branch on it. The remaining views, including three CardViews and two region-named
 * containers, get no listeners here. Unbind nulls every field and then detaches the four listeners
 * through the separately held click views.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * There is one field per clickable view, kept so unbind can remove each listener after the
   * matching target field is already null.
   */
  private View backClickView;

  private View forgotIdClickView;

  private View registerClickView;

  private View actionBtn2ClickView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing back view reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backClickView = view;
    // Each listener captures the final target parameter, which is why the constructor declares it
    // final. Clearing the listener in unbind releases that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    // nameText and emailText are bound from R.id.name_label and R.id.email_label, not from ids
    // matching their names.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameText'", MyTextView.class);
    // user_id and country_code are plain EditText fields while email_id is the app's MyEditText,
    // so any change to the layout's widget types must keep each view castable to its field's type.
    target.user_id = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'user_id'", EditText.class);
    target.country_code = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'country_code'", EditText.class);
    target.user_id_text_input = Utils.findRequiredViewAsType(source, R.id.user_id_text_input, "field 'user_id_text_input'", TextInputLayout.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email_label, "field 'emailText'", MyTextView.class);
    target.email_id_text_input = Utils.findRequiredViewAsType(source, R.id.email_id_text_input, "field 'email_id_text_input'", TextInputLayout.class);
    target.email_id = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'email_id'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_id, "field 'forgot_id' and method 'onViewClicked'");
    target.forgot_id = Utils.castView(view, R.id.forgot_id, "field 'forgot_id'", GradientTextView.class);
    forgotIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", GradientTextView.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.click_on_verify = Utils.findRequiredViewAsType(source, R.id.click_on_verify, "field 'click_on_verify'", MyTextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", MyTextView.class);
    // Two similar ids are bound crosswise by name: R.id.action_btn goes to toolbar_action_btn with
    // no listener, while R.id.action_btn2 goes to action_btn and gets the click listener.
    target.toolbar_action_btn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'toolbar_action_btn'", GradientTextView.class);
    // This lookup's description names only the method, so a missing action_btn2 view is reported
    // as needed for onViewClicked.
    view = Utils.findRequiredView(source, R.id.action_btn2, "method 'onViewClicked'");
    target.action_btn = Utils.castView(view, R.id.action_btn2, "field 'action_btn'", GradientTextView.class);
    actionBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three CardViews are bound without listeners.
    target.googlelogin = Utils.findRequiredViewAsType(source, R.id.googlelogin, "field 'googlelogin'", CardView.class);
    target.facebooklogin = Utils.findRequiredViewAsType(source, R.id.facebooklogin, "field 'facebooklogin'", CardView.class);
    target.whatsuplogin = Utils.findRequiredViewAsType(source, R.id.whatsuplogin, "field 'whatsuplogin'", CardView.class);
    target.loginlyt_indianregion = Utils.findRequiredViewAsType(source, R.id.loginlyt_indianregion, "field 'loginlyt_indianregion'", RelativeLayout.class);
    // login_lyt_otherregion is read from R.id.login_lyt_otherregions, which has a trailing s that
    // the field name lacks.
    target.login_lyt_otherregion = Utils.findRequiredViewAsType(source, R.id.login_lyt_otherregions, "field 'login_lyt_otherregion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A null target shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are removed. The order does not matter because the click
    // views below are separate references.
    target.back = null;
    target.toolbar = null;
    target.app_bar_layout = null;
    target.nameText = null;
    target.user_id = null;
    target.country_code = null;
    target.user_id_text_input = null;
    target.emailText = null;
    target.email_id_text_input = null;
    target.email_id = null;
    target.forgot_id = null;
    target.register = null;
    target.parentPanel = null;
    target.title = null;
    target.click_on_verify = null;
    target.sub_title = null;
    target.toolbar_action_btn = null;
    target.action_btn = null;
    target.googlelogin = null;
    target.facebooklogin = null;
    target.whatsuplogin = null;
    target.loginlyt_indianregion = null;
    target.login_lyt_otherregion = null;

    // Removing each listener frees its captured fragment reference. These click-view fields are
    // set whenever the constructor finishes, because an exception there leaves no binder to
    // unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    forgotIdClickView.setOnClickListener(null);
    forgotIdClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    actionBtn2ClickView.setOnClickListener(null);
    actionBtn2ClickView = null;
  }
}
