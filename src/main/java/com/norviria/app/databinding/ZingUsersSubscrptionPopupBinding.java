/*
 * Binds the zing_users_subscrption_popup layout to typed fields for its close image, its ok
 * GradientTextView and two MyTextView texts. Both inflate overloads inflate the layout and
 * delegate to bind. bind requires all four children and casts the root to RelativeLayout before
 * calling the private constructor. Callers then reach the views through the public final fields.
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
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class ZingUsersSubscrptionPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final GradientTextView ok;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  private ZingUsersSubscrptionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull GradientTextView ok, @NonNull MyTextView subTitle,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.ok = ok;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZingUsersSubscrptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZingUsersSubscrptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view joins parent only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.zing_users_subscrption_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZingUsersSubscrptionPopupBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order close, ok, sub_title, title. The first one that returns
    // null breaks out with id still set to that view's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok;
      GradientTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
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

      return new ZingUsersSubscrptionPopupBinding((RelativeLayout) rootView, close, ok, subTitle,
          title);
    }
    // Turns the numeric ID into its resource name so the message says which view was missing; the
    // exception is always NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
