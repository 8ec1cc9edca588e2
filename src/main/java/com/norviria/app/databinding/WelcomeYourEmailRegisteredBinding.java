/*
 * Gives typed access to the views of the welcome_your_email_registered layout: a cross icon and
 * two text views in a LinearLayout root. Both inflate overloads pass the inflated root to bind.
 * bind finds the three children by id and returns a new instance. It throws a NullPointerException
 * that names the first id it cannot find.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class WelcomeYourEmailRegisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final MyTextView failedMessage;

  @NonNull
  public final MyTextView name;

  private WelcomeYourEmailRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cross, @NonNull MyTextView failedMessage, @NonNull MyTextView name) {
    this.rootView = rootView;
    this.cross = cross;
    this.failedMessage = failedMessage;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeYourEmailRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeYourEmailRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. parent, if given, only supplies
    // layout params until the explicit add below, which needs it non-null.
    View root = inflater.inflate(R.layout.welcome_your_email_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeYourEmailRegisteredBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go cross, failed_message, name. Each sets id first, so a break carries the right id
    // to the error below.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.failed_message;
      MyTextView failedMessage = ViewBindings.findChildViewById(rootView, id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; the cast fails if the layout root has another type.
      return new WelcomeYourEmailRegisteredBinding((LinearLayout) rootView, cross, failedMessage,
          name);
    }
    // The id is resolved to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
