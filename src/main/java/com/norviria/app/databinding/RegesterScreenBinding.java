/*
 * Holds typed references to every view the regester_screen layout needs: text inputs with their
 * TextInputLayout wrappers, labels, layouts, a checkbox, gradient text views and a nested toolbar
 * binding. inflate creates the view tree and passes it to bind. bind fetches each required child
 * by id in a fixed order, builds a LoginToolbarBinding for the toolbar view and stores everything
 * once in the private constructor. The first missing child stops bind with a NullPointerException
 * naming that id, so a caller receives either a full binding or none.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class RegesterScreenBinding implements ViewBinding {
  /**
   * The ConstraintLayout that getRoot returns; parentView below refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set only in the constructor, so a binding always refers to the
   * views present when bind ran; inflating the layout again needs a new binding.
   */
  @NonNull
  public final GradientTextView actionBtn2;

  @NonNull
  public final MyTextView agree;

  @NonNull
  public final MyTextView and;

  /**
   * Unlike the other fields, this is a nested binding built from the view with id app_bar_layout
   * rather than a view, so its children are reached through it.
   */
  @NonNull
  public final LoginToolbarBinding appBarLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MyEditText confPassword;

  @NonNull
  public final TextInputLayout confPasswordTextInput;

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
  public final LinearLayout emailidLyt;

  @NonNull
  public final GradientTextView login;

  @NonNull
  public final MyEditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileNumberTextInput;

  @NonNull
  public final MyTextView mobilenumberLabel;

  @NonNull
  public final LinearLayout mobilenumberlayout;

  @NonNull
  public final GradientTextView notAMemberTxt;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final MyEditText password;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final MyTextView privacyPolicies;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final MyTextView termsOfUse;

  @NonNull
  public final TextInputLayout userIdCountryCode;

  @NonNull
  public final MyEditText userName;

  @NonNull
  public final TextInputLayout userNameTextInput;

  @NonNull
  public final MyTextView usernameLabel;

  @NonNull
  public final LinearLayout usernameLyt;

  /**
   * The constructor only assigns; all lookups and checks happen in bind, which is the only place
   * it is called.
   */
  private RegesterScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView actionBtn2, @NonNull MyTextView agree, @NonNull MyTextView and,
      @NonNull LoginToolbarBinding appBarLayout, @NonNull AppCompatCheckBox checkBox,
      @NonNull MyEditText confPassword, @NonNull TextInputLayout confPasswordTextInput,
      @NonNull EditText countryCode, @NonNull MyTextView countryLabel,
      @NonNull LinearLayout countrycodelyt, @NonNull MyEditText emailId,
      @NonNull TextInputLayout emailIdTextInput, @NonNull MyTextView emailLabel,
      @NonNull LinearLayout emailidLyt, @NonNull GradientTextView login,
      @NonNull MyEditText mobileNumber, @NonNull TextInputLayout mobileNumberTextInput,
      @NonNull MyTextView mobilenumberLabel, @NonNull LinearLayout mobilenumberlayout,
      @NonNull GradientTextView notAMemberTxt, @NonNull ConstraintLayout parentView,
      @NonNull MyEditText password, @NonNull TextInputLayout passwordTextInput,
      @NonNull MyTextView privacyPolicies, @NonNull RelativeLayout relativeLayout11,
      @NonNull RelativeLayout relativeLayout2, @NonNull MyTextView termsOfUse,
      @NonNull TextInputLayout userIdCountryCode, @NonNull MyEditText userName,
      @NonNull TextInputLayout userNameTextInput, @NonNull MyTextView usernameLabel,
      @NonNull LinearLayout usernameLyt) {
    this.rootView = rootView;
    this.actionBtn2 = actionBtn2;
    this.agree = agree;
    this.and = and;
    this.appBarLayout = appBarLayout;
    this.checkBox = checkBox;
    this.confPassword = confPassword;
    this.confPasswordTextInput = confPasswordTextInput;
    this.countryCode = countryCode;
    this.countryLabel = countryLabel;
    this.countrycodelyt = countrycodelyt;
    this.emailId = emailId;
    this.emailIdTextInput = emailIdTextInput;
    this.emailLabel = emailLabel;
    this.emailidLyt = emailidLyt;
    this.login = login;
    this.mobileNumber = mobileNumber;
    this.mobileNumberTextInput = mobileNumberTextInput;
    this.mobilenumberLabel = mobilenumberLabel;
    this.mobilenumberlayout = mobilenumberlayout;
    this.notAMemberTxt = notAMemberTxt;
    this.parentView = parentView;
    this.password = password;
    this.passwordTextInput = passwordTextInput;
    this.privacyPolicies = privacyPolicies;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout2 = relativeLayout2;
    this.termsOfUse = termsOfUse;
    this.userIdCountryCode = userIdCountryCode;
    this.userName = userName;
    this.userNameTextInput = userNameTextInput;
    this.usernameLabel = usernameLabel;
    this.usernameLyt = usernameLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegesterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the view gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegesterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the screen's own
    // root for bind. parent still supplies layout params, and addView attaches afterwards; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.regester_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegesterScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming the view that failed. Of the 31 child lookups in this order only the first absent one
    // is reported; if both agree and login are missing, the message names agree.
    missingId: {
      id = R.id.action_btn2;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when the id is absent. The result takes the type of the variable it is assigned to, so a
      // view of another class with this id fails with ClassCastException.
      GradientTextView actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.agree;
      MyTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.and;
      MyTextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // Taken as a plain View because it is only passed on to LoginToolbarBinding.bind; this null
      // check reports app_bar_layout itself as missing before the nested bind runs.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind leaves this
      // method and the later views are never checked.
      LoginToolbarBinding binding_appBarLayout = LoginToolbarBinding.bind(appBarLayout);

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.conf_password;
      MyEditText confPassword = ViewBindings.findChildViewById(rootView, id);
      if (confPassword == null) {
        break missingId;
      }

      id = R.id.conf_password_text_input;
      TextInputLayout confPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (confPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.country_code;
      // Typed as a plain EditText, unlike the MyEditText inputs; the assignment fails with
      // ClassCastException if the view's class does not fit this type.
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

      id = R.id.emailid_lyt;
      LinearLayout emailidLyt = ViewBindings.findChildViewById(rootView, id);
      if (emailidLyt == null) {
        break missingId;
      }

      id = R.id.login;
      GradientTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      MyEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input;
      TextInputLayout mobileNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextInput == null) {
        break missingId;
      }

      id = R.id.mobilenumber_label;
      MyTextView mobilenumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobilenumberLabel == null) {
        break missingId;
      }

      id = R.id.mobilenumberlayout;
      LinearLayout mobilenumberlayout = ViewBindings.findChildViewById(rootView, id);
      if (mobilenumberlayout == null) {
        break missingId;
      }

      id = R.id.not_a_member_txt;
      GradientTextView notAMemberTxt = ViewBindings.findChildViewById(rootView, id);
      if (notAMemberTxt == null) {
        break missingId;
      }

      // The root itself serves as parentView. It is cast rather than looked up because
      // findChildViewById only searches below the root, so parentView and getRoot() are the same
      // ConstraintLayout.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.password;
      MyEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_text_input;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.privacy_policies;
      MyTextView privacyPolicies = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicies == null) {
        break missingId;
      }

      id = R.id.relative_layout11;
      RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      MyTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.user_id_country_code;
      TextInputLayout userIdCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (userIdCountryCode == null) {
        break missingId;
      }

      id = R.id.user_name;
      MyEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_text_input;
      TextInputLayout userNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextInput == null) {
        break missingId;
      }

      id = R.id.username_label;
      MyTextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.username_lyt;
      LinearLayout usernameLyt = ViewBindings.findChildViewById(rootView, id);
      if (usernameLyt == null) {
        break missingId;
      }

      // Reaching this line means every lookup found its view; the root is cast again here and is
      // the same object as parentView.
      return new RegesterScreenBinding((ConstraintLayout) rootView, actionBtn2, agree, and,
          binding_appBarLayout, checkBox, confPassword, confPasswordTextInput, countryCode,
          countryLabel, countrycodelyt, emailId, emailIdTextInput, emailLabel, emailidLyt, login,
          mobileNumber, mobileNumberTextInput, mobilenumberLabel, mobilenumberlayout, notAMemberTxt,
          parentView, password, passwordTextInput, privacyPolicies, relativeLayout11,
          relativeLayout2, termsOfUse, userIdCountryCode, userName, userNameTextInput, usernameLabel,
          usernameLyt);
    }
    // This runs only after a break. getResourceName gives the package:type/entry form, such as one
    // ending in id/agree, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
