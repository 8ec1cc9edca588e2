/*
 * Ties the login_screen_new layout to typed view references through the same flow as the other
 * bindings: inflate creates the root and passes it to bind, or callers call bind on an existing
 * root. bind checks each expected ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a returned object has every field set. The app bar is held as a
 * nested NormalToolbarNewBinding, and parentPanel is the root itself.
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

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextHintView;
import com.norviria.app.customeUI.MyTextView;

public final class LoginScreenNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding wrapped around the view found under app_bar_layout, not that view itself.
   */
  @NonNull
  public final NormalToolbarNewBinding appBarLayout;

  @NonNull
  public final MyTextView email;

  @NonNull
  public final MyEditText emailId;

  @NonNull
  public final TextInputLayout emailIdTextInput;

  @NonNull
  public final MyTextView errorMessage;

  @NonNull
  public final GradientTextView forgotPwd;

  @NonNull
  public final GradientTextView loginBtn;

  @NonNull
  public final MyTextView mobile;

  @NonNull
  public final GradientTextView notAMemberTxt;

  @NonNull
  public final MyEditText otherContryPassword;

  /**
   * A MyTextHintView rather than a TextInputLayout like emailIdTextInput; bind casts the view
   * under other_contry_password_text_input to this type, so a view of another class there throws a
   * ClassCastException.
   */
  @NonNull
  public final MyTextHintView otherContryPasswordTextInput;

  @NonNull
  public final RelativeLayout otherLoginContainer;

  /**
   * A child view found under the ID parent, distinct from parentPanel, which is the root, and
   * unrelated to the parent argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout parentPanel;

  @NonNull
  public final GradientTextView register;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is given.
   */
  private LoginScreenNewBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalToolbarNewBinding appBarLayout, @NonNull MyTextView email,
      @NonNull MyEditText emailId, @NonNull TextInputLayout emailIdTextInput,
      @NonNull MyTextView errorMessage, @NonNull GradientTextView forgotPwd,
      @NonNull GradientTextView loginBtn, @NonNull MyTextView mobile,
      @NonNull GradientTextView notAMemberTxt, @NonNull MyEditText otherContryPassword,
      @NonNull MyTextHintView otherContryPasswordTextInput,
      @NonNull RelativeLayout otherLoginContainer, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout parentPanel, @NonNull GradientTextView register,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.email = email;
    this.emailId = emailId;
    this.emailIdTextInput = emailIdTextInput;
    this.errorMessage = errorMessage;
    this.forgotPwd = forgotPwd;
    this.loginBtn = loginBtn;
    this.mobile = mobile;
    this.notAMemberTxt = notAMemberTxt;
    this.otherContryPassword = otherContryPassword;
    this.otherContryPasswordTextInput = otherContryPasswordTextInput;
    this.otherLoginContainer = otherLoginContainer;
    this.parent = parent;
    this.parentPanel = parentPanel;
    this.register = register;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can build LayoutParams; attaching happens afterwards, so bind
    // gets the layout root rather than parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.login_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginScreenNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks to the throw after this block with id still set to the failing ID. For
    // example, if email and email_id are found but email_id_text_input is not, the message names
    // email_id_text_input.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind runs before any later ID is checked, even if a later lookup then fails.
      NormalToolbarNewBinding binding_appBarLayout = NormalToolbarNewBinding.bind(appBarLayout);

      id = R.id.email;
      MyTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_id;
      MyEditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.email_id_text_input;
      TextInputLayout emailIdTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailIdTextInput == null) {
        break missingId;
      }

      id = R.id.error_message;
      MyTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.forgot_pwd;
      GradientTextView forgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwd == null) {
        break missingId;
      }

      id = R.id.login_btn;
      GradientTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobile;
      MyTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.not_a_member_txt;
      GradientTextView notAMemberTxt = ViewBindings.findChildViewById(rootView, id);
      if (notAMemberTxt == null) {
        break missingId;
      }

      id = R.id.other_contry_password;
      MyEditText otherContryPassword = ViewBindings.findChildViewById(rootView, id);
      if (otherContryPassword == null) {
        break missingId;
      }

      id = R.id.other_contry_password_text_input;
      MyTextHintView otherContryPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (otherContryPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.otherLoginContainer;
      RelativeLayout otherLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginContainer == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // Taken by cast because the child search does not match the root itself; id keeps its last
      // value until register is looked up.
      RelativeLayout parentPanel = (RelativeLayout) rootView;

      id = R.id.register;
      GradientTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.relative_layout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relative_layout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      return new LoginScreenNewBinding((RelativeLayout) rootView, binding_appBarLayout, email,
          emailId, emailIdTextInput, errorMessage, forgotPwd, loginBtn, mobile, notAMemberTxt,
          otherContryPassword, otherContryPasswordTextInput, otherLoginContainer, parent,
          parentPanel, register, relativeLayout1, relativeLayout2);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
