/*
 * Wraps the login_popup layout as typed references to its root and six child views. Either inflate
 * overload builds the view tree and passes it to bind. bind checks each child id in order and
 * throws on the first absent one; otherwise the private constructor stores the views and callers
 * use the public final fields.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class LoginPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView already;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MyTextView signIn;

  @NonNull
  public final MyTextView signUp;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  private LoginPopupBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView already,
      @NonNull ImageView close, @NonNull MyTextView signIn, @NonNull MyTextView signUp,
      @NonNull MyTextView subTitle, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.already = already;
    this.close = close;
    this.signIn = signIn;
    this.signUp = signUp;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attaching is done by addView rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed check breaks here with id naming that view. If only sign_up were absent, the
    // earlier checks pass and the error names sign_up.
    missingId: {
      id = R.id.already;
      MyTextView already = ViewBindings.findChildViewById(rootView, id);
      if (already == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MyTextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      MyTextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MyTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a root of another type passes
      // every lookup and then throws ClassCastException.
      return new LoginPopupBinding((RelativeLayout) rootView, already, close, signIn, signUp,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
