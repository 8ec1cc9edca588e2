/*
 * Holds typed references to the views of the parental change-password layout so callers can use
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing root view to bind. Both paths end in bind, which finds
 * each required child by id, wraps the toolbar subtree in its own NormalToolbarBinding, and passes
 * everything to the private constructor. If a required view is absent, bind throws instead of
 * returning a partial object, so every public field is set once an instance exists.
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

public final class ParentalChangePasswordBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; bind casts it to
   * LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar rather than the raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final GradientTextView continueToParent;

  @NonNull
  public final GradientTextView forgotPwd;

  @NonNull
  public final MyEditText meEditTxt;

  @NonNull
  public final GradientTextView message;

  @NonNull
  public final MyTextHintView passwordTextInput;

  private ParentalChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull GradientTextView continueToParent,
      @NonNull GradientTextView forgotPwd, @NonNull MyEditText meEditTxt,
      @NonNull GradientTextView message, @NonNull MyTextHintView passwordTextInput) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.continueToParent = continueToParent;
    this.forgotPwd = forgotPwd;
    this.meEditTxt = meEditTxt;
    this.message = message;
    this.passwordTextInput = passwordTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the view gets no parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and attaching is done
    // by hand below so that root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.parental_change_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing; the return inside the block is the only way to skip the throw below.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // A missing app bar skips this whole branch and falls through to the throw with id still
      // holding app_bar_layout.
      if (appBarLayout != null) {
        NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);
        id = R.id.continue_to_parent;
        GradientTextView continueToParent = ViewBindings.findChildViewById(rootView, id);
        if (continueToParent == null) {
          break missingId;
        }

        id = R.id.forgot_pwd;
        GradientTextView forgotPwd = ViewBindings.findChildViewById(rootView, id);
        if (forgotPwd == null) {
          break missingId;
        }

        id = R.id.me_edit_txt;
        MyEditText meEditTxt = ViewBindings.findChildViewById(rootView, id);
        if (meEditTxt == null) {
          break missingId;
        }

        id = R.id.message;
        GradientTextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.password_text_input;
        MyTextHintView passwordTextInput = ViewBindings.findChildViewById(rootView, id);
        if (passwordTextInput == null) {
          break missingId;
        }

        // A root that is not a LinearLayout fails here with ClassCastException rather than with
        // the missing-view message.
        return new ParentalChangePasswordBinding((LinearLayout) rootView, binding_appBarLayout,
            continueToParent, forgotPwd, meEditTxt, message, passwordTextInput);
      }
    }
    // Resources.getResourceName gives the package-qualified name, for example
    // com.norviria.app:id/forgot_pwd when that view was absent, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
