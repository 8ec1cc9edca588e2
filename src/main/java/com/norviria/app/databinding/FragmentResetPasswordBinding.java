/*
 * Holds typed references to the views of the reset-password fragment layout, built either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind. bind looks up each required child by id in a fixed order, stops at the first one
 * missing, and throws with that id's resource name. The toolbar child is wrapped in its own
 * binding as soon as it is found, so callers reach its views through appBarLayout. Every reference
 * is set once in the private constructor and stays fixed afterwards.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under app_bar_layout, so the toolbar's own children are reached through
   * this nested binding rather than through fields of this class.
   */
  @NonNull
  public final LoginToolbarBinding appBarLayout;

  @NonNull
  public final MyEditText confPassword;

  @NonNull
  public final TextInputLayout confPasswordTextInput;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final MyEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordTextInput;

  @NonNull
  public final MyTextView text1;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginToolbarBinding appBarLayout, @NonNull MyEditText confPassword,
      @NonNull TextInputLayout confPasswordTextInput, @NonNull LinearLayout lay1,
      @NonNull LinearLayout lay2, @NonNull LinearLayout lay3, @NonNull MyEditText newPassword,
      @NonNull TextInputLayout newPasswordTextInput, @NonNull MyTextView text1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.confPassword = confPassword;
    this.confPasswordTextInput = confPasswordTextInput;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.newPassword = newPassword;
    this.newPasswordTextInput = newPasswordTextInput;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching. The parent then only supplies layout
   * params, and the view is added afterwards by addView. This way the inflater returns the layout
   * root rather than the parent, and bind always receives that root.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A missing view turns into a break out of this labeled block, and id still holds the last id
    // tried, which the code after the block reports. For example, if conf_password is absent, the
    // lookups stop there and the exception names conf_password, even if later ids are also
    // missing.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so any exception from it surfaces
      // before the remaining ids here are checked.
      LoginToolbarBinding binding_appBarLayout = LoginToolbarBinding.bind(appBarLayout);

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

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.new_password;
      MyEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_text_input;
      TextInputLayout newPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.text1;
      MyTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, binding_appBarLayout,
          confPassword, confPasswordTextInput, lay1, lay2, lay3, newPassword, newPasswordTextInput,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
