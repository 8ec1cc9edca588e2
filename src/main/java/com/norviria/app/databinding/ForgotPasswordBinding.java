/*
 * Binds the forgot_password screen under a ConstraintLayout root: two edit texts, two text views,
 * a container, a plain view, and an included app bar wrapped in its own LoginToolbarBinding.
 * inflate passes the new root to bind, which looks up each ID in order. bind nests the toolbar
 * binding as soon as its view is found and throws naming the first missing ID.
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

import com.norviria.app.R;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; reach the toolbar's root through
   * appBarLayout.getRoot().
   */
  @NonNull
  public final LoginToolbarBinding appBarLayout;

  @NonNull
  public final LinearLayout editLay;

  @NonNull
  public final MyEditText mobEditText;

  @NonNull
  public final MyTextView nameLabel;

  @NonNull
  public final MyEditText userIdEditText;

  @NonNull
  public final MyTextView verifyText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  private ForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginToolbarBinding appBarLayout, @NonNull LinearLayout editLay,
      @NonNull MyEditText mobEditText, @NonNull MyTextView nameLabel,
      @NonNull MyEditText userIdEditText, @NonNull MyTextView verifyText, @NonNull View view1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.editLay = editLay;
    this.mobEditText = mobEditText;
    this.nameLabel = nameLabel;
    this.userIdEditText = userIdEditText;
    this.verifyText = verifyText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Looked up as a plain View because only the nested binding built from it is stored in the
      // field.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups, so anything
      // LoginToolbarBinding.bind throws surfaces before editLay and the later IDs are checked.
      LoginToolbarBinding binding_appBarLayout = LoginToolbarBinding.bind(appBarLayout);

      id = R.id.editLay;
      LinearLayout editLay = ViewBindings.findChildViewById(rootView, id);
      if (editLay == null) {
        break missingId;
      }

      id = R.id.mobEditText;
      MyEditText mobEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobEditText == null) {
        break missingId;
      }

      id = R.id.name_label;
      MyTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.userIdEditText;
      MyEditText userIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (userIdEditText == null) {
        break missingId;
      }

      id = R.id.verifyText;
      MyTextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups pass.
      return new ForgotPasswordBinding((ConstraintLayout) rootView, binding_appBarLayout, editLay,
          mobEditText, nameLabel, userIdEditText, verifyText, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing verifyText, the message ends with the full resource name of R.id.verifyText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
