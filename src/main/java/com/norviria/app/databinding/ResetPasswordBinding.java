/*
 * Wraps the reset_password layout so callers reach its two password fields, their hint wrappers,
 * the reset button and an included toolbar through typed final fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind, which finds every child by
 * ID, casts it to its declared widget type and stores it. bind also accepts a tree inflated
 * elsewhere. Once built, the object only hands out the references it holds.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextHintView;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final MyEditText password;

  @NonNull
  public final MyEditText passwordConfirm;

  @NonNull
  public final MyTextHintView passwordConfirmTextInput;

  @NonNull
  public final MyTextHintView passwordTextInput;

  @NonNull
  public final GradientTextView resetBtn;

  private ResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull MyEditText password,
      @NonNull MyEditText passwordConfirm, @NonNull MyTextHintView passwordConfirmTextInput,
      @NonNull MyTextHintView passwordTextInput, @NonNull GradientTextView resetBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmTextInput = passwordConfirmTextInput;
    this.passwordTextInput = passwordTextInput;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout root is returned rather than the parent. A
    // true attachToParent then adds the root by hand, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be named in the error
    int id;
    // Lookups run in a fixed order, and the first child not found breaks out of this block, so
    // only that one ID is reported even if several are absent.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the view found here is handed to
      // NormalToolbarBinding.bind, which wraps it in its own binding object.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.password;
      MyEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_confirm;
      MyEditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.password_confirm_text_input;
      MyTextHintView passwordConfirmTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmTextInput == null) {
        break missingId;
      }

      id = R.id.password_text_input;
      MyTextHintView passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      GradientTextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ResetPasswordBinding((LinearLayout) rootView, binding_appBarLayout, password,
          passwordConfirm, passwordConfirmTextInput, passwordTextInput, resetBtn);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, such as one
    // ending in id/reset_btn when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
