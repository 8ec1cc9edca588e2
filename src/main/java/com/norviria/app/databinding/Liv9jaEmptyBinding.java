/*
 * Wraps the liv9ja_empty layout as typed references to its views. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up each required child by id, throws on the
 * first one that is absent, and otherwise hands the results to the private constructor. Callers
 * then use the public final fields and getRoot.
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

public final class Liv9jaEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the layout included under app_bar_layout rather than a View, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final ImageView imag4;

  @NonNull
  public final MyTextView message;

  /**
   * Same object as rootView, because bind takes it by casting the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final MyTextView resend;

  private Liv9jaEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull ImageView imag4,
      @NonNull MyTextView message, @NonNull RelativeLayout parentView,
      @NonNull MyTextView resend) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imag4 = imag4;
    this.message = message;
    this.parentView = parentView;
    this.resend = resend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Liv9jaEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Liv9jaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout parameters; addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.liv9ja_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Liv9jaEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a child missing inside the toolbar throws from
      // there and names that layout's id.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.imag4;
      ImageView imag4 = ViewBindings.findChildViewById(rootView, id);
      if (imag4 == null) {
        break missingId;
      }

      id = R.id.message;
      MyTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.resend;
      MyTextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      return new Liv9jaEmptyBinding((RelativeLayout) rootView, binding_appBarLayout, imag4, message,
          parentView, resend);
    }
    // id still holds the lookup that failed. If message is absent, id equals R.id.message and the
    // text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
