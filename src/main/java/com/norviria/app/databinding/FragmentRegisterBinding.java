/*
 * Binds the registration layout. inflate builds R.layout.fragment_register, and bind resolves
 * nineteen children under the RelativeLayout root, one of them an included toolbar wrapped in its
 * own NormalToolbarNewBinding. The email and password MyEditText fields each have a separately
 * bound TextInputLayout wrapper, next to a check box, several MyTextView labels and numbered
 * RelativeLayout containers. Every reference is final and set once by bind for one inflated tree,
 * so each new inflation needs a new binding.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to RelativeLayout, so the layout must
   * have that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView agree;

  @NonNull
  public final MyTextView and;

  /**
   * Nested binding of the included toolbar, built from the view found under app_bar_layout rather
   * than stored as that view.
   */
  @NonNull
  public final NormalToolbarNewBinding appBarLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MyTextView email;

  /**
   * The email text field; emailIdTextInput below is looked up separately, so both must carry their
   * own ids in the layout.
   */
  @NonNull
  public final MyEditText emailId;

  @NonNull
  public final TextInputLayout emailIdTextInput;

  @NonNull
  public final MyTextView mobile;

  @NonNull
  public final MyEditText password;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final MyTextView privacyPolicy;

  @NonNull
  public final MyTextView registerText;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final MyTextView termsOfUse;

  /**
   * Private; only bind calls it, after each looked-up view was found non-null.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView agree,
      @NonNull MyTextView and, @NonNull NormalToolbarNewBinding appBarLayout,
      @NonNull AppCompatCheckBox checkBox, @NonNull MyTextView email, @NonNull MyEditText emailId,
      @NonNull TextInputLayout emailIdTextInput, @NonNull MyTextView mobile,
      @NonNull MyEditText password, @NonNull TextInputLayout passwordTextInput,
      @NonNull MyTextView privacyPolicy, @NonNull MyTextView registerText,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout11,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7,
      @NonNull MyTextView termsOfUse) {
    this.rootView = rootView;
    this.agree = agree;
    this.and = and;
    this.appBarLayout = appBarLayout;
    this.checkBox = checkBox;
    this.email = email;
    this.emailId = emailId;
    this.emailIdTextInput = emailIdTextInput;
    this.mobile = mobile;
    this.password = password;
    this.passwordTextInput = passwordTextInput;
    this.privacyPolicy = privacyPolicy;
    this.registerText = registerText;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root, not parent; the manual
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Lookups follow the order below, and the exception names only the first missing id; with
    // check_box and terms_of_use both missing, it reports check_box.
    missingId: {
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
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, so the nested binding is created
      // before check_box and the later ids are checked.
      NormalToolbarNewBinding binding_appBarLayout = NormalToolbarNewBinding.bind(appBarLayout);

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      id = R.id.mobile;
      MyTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      MyEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The id is password__text_input with two underscores, which the field name
      // passwordTextInput does not show, so the layout must keep the id exactly as written here.
      id = R.id.password__text_input;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      MyTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.register_text;
      MyTextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.relative_layout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relative_layout11;
      RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = R.id.relative_layout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relative_layout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relative_layout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.relative_layout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      MyTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentRegisterBinding((RelativeLayout) rootView, agree, and, binding_appBarLayout,
          checkBox, email, emailId, emailIdTextInput, mobile, password, passwordTextInput,
          privacyPolicy, registerText, relativeLayout1, relativeLayout11, relativeLayout2,
          relativeLayout3, relativeLayout6, relativeLayout7, termsOfUse);
    }
    // id holds the value from the step that broke out, and getResourceName converts it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
