/*
 * Gives typed access to the fragment_change_password layout: an included app bar bound through
 * NormalToolbarBinding, a GradientTextView confirm, three MyEditText fields and three
 * MyTextHintView fields, each under its own id. inflate hands the layout root to bind, which
 * checks the ids in a fixed order and builds the binding only after all are found, so no field is
 * ever null. A missing id ends bind with a NullPointerException that names it.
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

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextHintView;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final GradientTextView confirm;

  @NonNull
  public final MyEditText confirmNewPassword;

  @NonNull
  public final MyTextHintView confirmPasswordInput;

  @NonNull
  public final MyEditText newPassword;

  @NonNull
  public final MyTextHintView newPasswordInput;

  @NonNull
  public final MyEditText oldPassword;

  @NonNull
  public final MyTextHintView oldPasswordInput;

  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull GradientTextView confirm,
      @NonNull MyEditText confirmNewPassword, @NonNull MyTextHintView confirmPasswordInput,
      @NonNull MyEditText newPassword, @NonNull MyTextHintView newPasswordInput,
      @NonNull MyEditText oldPassword, @NonNull MyTextHintView oldPasswordInput) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.confirm = confirm;
    this.confirmNewPassword = confirmNewPassword;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPassword = newPassword;
    this.newPasswordInput = newPasswordInput;
    this.oldPassword = oldPassword;
    this.oldPasswordInput = oldPasswordInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; parent only
    // supplies layout parameters, and attaching with a null parent throws NullPointerException
    // below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block with one exit for all failures; after a break, id holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Binding the include exposes the toolbar's children as a nested object; exceptions from
      // that call are not routed through the missingId exit.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.confirm;
      GradientTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      MyEditText confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      MyTextHintView confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      // The order here decides which name is reported: new_password is checked before
      // old_password, so if both are missing the message names new_password.
      id = R.id.new_password;
      MyEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      MyTextHintView newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.old_password;
      MyEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.old_password_input;
      MyTextHintView oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout layout root; any other type throws ClassCastException
      // after every lookup has succeeded.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, binding_appBarLayout,
          confirm, confirmNewPassword, confirmPasswordInput, newPassword, newPasswordInput,
          oldPassword, oldPasswordInput);
    }
    // A missing confirm, for instance, yields "Missing required view with ID:
    // <package>:id/confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
