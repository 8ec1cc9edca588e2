/*
 * Ties the login_screen layout to typed view references, so callers reach each view through a
 * field instead of repeated ID lookups. Callers either use inflate, which creates the root and
 * passes it to bind, or hand an already inflated root straight to bind. bind checks each expected
 * ID in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that ID, so a returned object always has every field set. The app
 * bar entry is held as a nested LoginToolbarBinding built from the view found under that ID, and
 * parentPanel is the root itself.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

/**
 * Instances come only from bind, because the constructor is private, and the final fields keep the
 * same view references for the object's life.
 */
public final class LoginScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView actionBtn2;

  @NonNull
  public final LoginToolbarBinding appBarLayout;

  @NonNull
  public final MyTextView clickOnVerify;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final MyTextView countryLabel;

  @NonNull
  public final LinearLayout countrycodelyt;

  @NonNull
  public final MyEditText emailId;

  @NonNull
  public final TextInputLayout emailIdTextInput;

  @NonNull
  public final MyTextView emailLabel;

  @NonNull
  public final CardView facebooklogin;

  @NonNull
  public final GradientTextView forgotId;

  @NonNull
  public final CardView googlelogin;

  @NonNull
  public final LinearLayout linearLyt;

  @NonNull
  public final LinearLayout linearLytForEmail;

  @NonNull
  public final LinearLayout loginLytOtherregions;

  @NonNull
  public final RelativeLayout loginlytIndianregion;

  @NonNull
  public final MyTextView nameLabel;

  @NonNull
  public final GradientTextView notAMemberTxt;

  @NonNull
  public final RelativeLayout parentPanel;

  @NonNull
  public final GradientTextView register;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final LinearLayout socialLogin;

  @NonNull
  public final EditText userId;

  @NonNull
  public final TextInputLayout userIdCountryCode;

  @NonNull
  public final TextInputLayout userIdTextInput;

  @NonNull
  public final CardView whatsuplogin;

  /**
   * Only stores references; bind, its only caller, has already checked every argument for null.
   */
  private LoginScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView actionBtn2, @NonNull LoginToolbarBinding appBarLayout,
      @NonNull MyTextView clickOnVerify, @NonNull EditText countryCode,
      @NonNull MyTextView countryLabel, @NonNull LinearLayout countrycodelyt,
      @NonNull MyEditText emailId, @NonNull TextInputLayout emailIdTextInput,
      @NonNull MyTextView emailLabel, @NonNull CardView facebooklogin,
      @NonNull GradientTextView forgotId, @NonNull CardView googlelogin,
      @NonNull LinearLayout linearLyt, @NonNull LinearLayout linearLytForEmail,
      @NonNull LinearLayout loginLytOtherregions, @NonNull RelativeLayout loginlytIndianregion,
      @NonNull MyTextView nameLabel, @NonNull GradientTextView notAMemberTxt,
      @NonNull RelativeLayout parentPanel, @NonNull GradientTextView register,
      @NonNull RelativeLayout relativeLayout2, @NonNull ConstraintLayout relativeLayout3,
      @NonNull LinearLayout socialLogin, @NonNull EditText userId,
      @NonNull TextInputLayout userIdCountryCode, @NonNull TextInputLayout userIdTextInput,
      @NonNull CardView whatsuplogin) {
    this.rootView = rootView;
    this.actionBtn2 = actionBtn2;
    this.appBarLayout = appBarLayout;
    this.clickOnVerify = clickOnVerify;
    this.countryCode = countryCode;
    this.countryLabel = countryLabel;
    this.countrycodelyt = countrycodelyt;
    this.emailId = emailId;
    this.emailIdTextInput = emailIdTextInput;
    this.emailLabel = emailLabel;
    this.facebooklogin = facebooklogin;
    this.forgotId = forgotId;
    this.googlelogin = googlelogin;
    this.linearLyt = linearLyt;
    this.linearLytForEmail = linearLytForEmail;
    this.loginLytOtherregions = loginLytOtherregions;
    this.loginlytIndianregion = loginlytIndianregion;
    this.nameLabel = nameLabel;
    this.notAMemberTxt = notAMemberTxt;
    this.parentPanel = parentPanel;
    this.register = register;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.socialLogin = socialLogin;
    this.userId = userId;
    this.userIdCountryCode = userIdCountryCode;
    this.userIdTextInput = userIdTextInput;
    this.whatsuplogin = whatsuplogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets the parent build
    // LayoutParams for the root, and inflate then returns the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.login_screen, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below. id is declared outside the block and set before each lookup, so at that point
    // it still holds the ID that failed.
    missingId: {
      id = R.id.action_btn2;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // Its result is cast to the declared type, so an ID carried by a view of another class
      // throws a ClassCastException instead of reaching the null check.
      GradientTextView actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the app bar view is found, before the later IDs in this
      // method are checked.
      LoginToolbarBinding binding_appBarLayout = LoginToolbarBinding.bind(appBarLayout);

      id = R.id.click_on_verify;
      MyTextView clickOnVerify = ViewBindings.findChildViewById(rootView, id);
      if (clickOnVerify == null) {
        break missingId;
      }

      id = R.id.country_code;
      EditText countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_label;
      MyTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.countrycodelyt;
      LinearLayout countrycodelyt = ViewBindings.findChildViewById(rootView, id);
      if (countrycodelyt == null) {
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

      id = R.id.email_label;
      MyTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.facebooklogin;
      CardView facebooklogin = ViewBindings.findChildViewById(rootView, id);
      if (facebooklogin == null) {
        break missingId;
      }

      id = R.id.forgot_id;
      GradientTextView forgotId = ViewBindings.findChildViewById(rootView, id);
      if (forgotId == null) {
        break missingId;
      }

      id = R.id.googlelogin;
      CardView googlelogin = ViewBindings.findChildViewById(rootView, id);
      if (googlelogin == null) {
        break missingId;
      }

      id = R.id.linear_lyt;
      LinearLayout linearLyt = ViewBindings.findChildViewById(rootView, id);
      if (linearLyt == null) {
        break missingId;
      }

      id = R.id.linear_lyt_for_email;
      LinearLayout linearLytForEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLytForEmail == null) {
        break missingId;
      }

      id = R.id.login_lyt_otherregions;
      LinearLayout loginLytOtherregions = ViewBindings.findChildViewById(rootView, id);
      if (loginLytOtherregions == null) {
        break missingId;
      }

      id = R.id.loginlyt_indianregion;
      RelativeLayout loginlytIndianregion = ViewBindings.findChildViewById(rootView, id);
      if (loginlytIndianregion == null) {
        break missingId;
      }

      id = R.id.name_label;
      MyTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.not_a_member_txt;
      GradientTextView notAMemberTxt = ViewBindings.findChildViewById(rootView, id);
      if (notAMemberTxt == null) {
        break missingId;
      }

      // Takes the root by cast rather than by lookup, because the child search never matches the
      // root itself; id is not changed here.
      RelativeLayout parentPanel = (RelativeLayout) rootView;

      id = R.id.register;
      GradientTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relative_layout3;
      ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.social_login;
      LinearLayout socialLogin = ViewBindings.findChildViewById(rootView, id);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.user_id;
      EditText userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_id_country_code;
      TextInputLayout userIdCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (userIdCountryCode == null) {
        break missingId;
      }

      id = R.id.user_id_text_input;
      TextInputLayout userIdTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userIdTextInput == null) {
        break missingId;
      }

      id = R.id.whatsuplogin;
      CardView whatsuplogin = ViewBindings.findChildViewById(rootView, id);
      if (whatsuplogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new LoginScreenBinding((RelativeLayout) rootView, actionBtn2, binding_appBarLayout,
          clickOnVerify, countryCode, countryLabel, countrycodelyt, emailId, emailIdTextInput,
          emailLabel, facebooklogin, forgotId, googlelogin, linearLyt, linearLytForEmail,
          loginLytOtherregions, loginlytIndianregion, nameLabel, notAMemberTxt, parentPanel,
          register, relativeLayout2, relativeLayout3, socialLogin, userId, userIdCountryCode,
          userIdTextInput, whatsuplogin);
    }
    // Converts the failing ID to its resource name in package:type/entry form, such as
    // com.norviria.app:id/user_id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if action_btn2 and app_bar_layout are found but click_on_verify is not, id
    // still equals R.id.click_on_verify at the break, and that entry is the one named after
    // "Missing required view with ID: ".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
