/*
 * Holds typed references to the thirteen child views that bind requires from the
 * fragment_mobile_no layout. These are two MyEditText fields, each paired with a TextInputLayout,
 * a checkbox, several MyTextView labels and three nested RelativeLayouts. The inflate methods
 * inflate the layout and hand its root to bind. bind fails on the first required child it cannot
 * find, and otherwise wraps everything around the RelativeLayout root that getRoot returns.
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

public final class FragmentMobileNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView agree;

  @NonNull
  public final MyTextView and;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MyEditText mobileNo;

  @NonNull
  public final TextInputLayout mobileNoTextInput;

  @NonNull
  public final MyEditText password;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final MyTextView privacyPolicy;

  @NonNull
  public final MyTextView registerText;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final MyTextView termsOfUse;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentMobileNoBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView agree,
      @NonNull MyTextView and, @NonNull AppCompatCheckBox checkBox, @NonNull MyEditText mobileNo,
      @NonNull TextInputLayout mobileNoTextInput, @NonNull MyEditText password,
      @NonNull TextInputLayout passwordTextInput, @NonNull MyTextView privacyPolicy,
      @NonNull MyTextView registerText, @NonNull RelativeLayout relativeLayout11,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7,
      @NonNull MyTextView termsOfUse) {
    this.rootView = rootView;
    this.agree = agree;
    this.and = and;
    this.checkBox = checkBox;
    this.mobileNo = mobileNo;
    this.mobileNoTextInput = mobileNoTextInput;
    this.password = password;
    this.passwordTextInput = passwordTextInput;
    this.privacyPolicy = privacyPolicy;
    this.registerText = registerText;
    this.relativeLayout11 = relativeLayout11;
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
  public static FragmentMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root that bind needs
    // rather than the parent; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_mobile_no, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileNoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and the block is left, id still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order. If agree is found but and is not, the block exits with id
      // equal to R.id.and, the exception names that resource, and the later views are never
      // checked.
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

      id = R.id.mobile_no;
      MyEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.mobile_no_text_input;
      TextInputLayout mobileNoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTextInput == null) {
        break missingId;
      }

      id = R.id.password;
      MyEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The resource name has a double underscore, password__text_input, unlike
      // mobile_no_text_input, while the field name drops it; renaming one side means updating this
      // lookup.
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

      id = R.id.relative_layout11;
      RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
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

      // This is reached only when all thirteen lookups succeed. The cast assumes the layout root
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentMobileNoBinding((RelativeLayout) rootView, agree, and, checkBox, mobileNo,
          mobileNoTextInput, password, passwordTextInput, privacyPolicy, registerText,
          relativeLayout11, relativeLayout6, relativeLayout7, termsOfUse);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
