/*
 * Binds the fragment_email layout, exposing its text fields, their input wrappers, a check box,
 * the surrounding text views and three container layouts as typed fields. The inflate overloads
 * inflate the layout without attaching it and pass the root to bind. bind resolves thirteen
 * required views in a fixed order, then returns an immutable holder or throws naming the first ID
 * it could not find. No section here is wrapped in a nested binding; every field is a plain widget
 * or container.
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

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView agree;

  @NonNull
  public final MyTextView and;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MyEditText emailId;

  @NonNull
  public final TextInputLayout emailIdTextInput;

  @NonNull
  public final MyEditText password;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final MyTextView privacyPolicy;

  @NonNull
  public final MyTextView registerText;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final MyTextView termsOfUse;

  private FragmentEmailBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView agree,
      @NonNull MyTextView and, @NonNull AppCompatCheckBox checkBox, @NonNull MyEditText emailId,
      @NonNull TextInputLayout emailIdTextInput, @NonNull MyEditText password,
      @NonNull TextInputLayout passwordTextInput, @NonNull MyTextView privacyPolicy,
      @NonNull MyTextView registerText, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6,
      @NonNull MyTextView termsOfUse) {
    this.rootView = rootView;
    this.agree = agree;
    this.and = and;
    this.checkBox = checkBox;
    this.emailId = emailId;
    this.emailIdTextInput = emailIdTextInput;
    this.password = password;
    this.passwordTextInput = passwordTextInput;
    this.privacyPolicy = privacyPolicy;
    this.registerText = registerText;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the ID of the first missing view.
    int id;
    // The order of these lookups decides which ID is reported when several views are absent, since
    // the first failed lookup ends the block.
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

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.password;
      MyEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The resource ID has a double underscore. This lookup must name it exactly as R defines it,
      // or it will not match the password wrapper.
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

      id = R.id.relative_layout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relative_layout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.relative_layout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      MyTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentEmailBinding((RelativeLayout) rootView, agree, and, checkBox, emailId,
          emailIdTextInput, password, passwordTextInput, privacyPolicy, registerText, relativeLayout4,
          relativeLayout5, relativeLayout6, termsOfUse);
    }
    // Example: if only terms_of_use is absent, the first twelve lookups pass and the block breaks
    // on the last one. id then holds R.id.terms_of_use, so the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
