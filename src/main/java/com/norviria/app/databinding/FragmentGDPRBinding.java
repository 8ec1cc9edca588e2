/*
 * Collects the six required child views of the fragment_g_d_p_r layout, whose root is a
 * RelativeLayout, into one object with final fields. inflate creates the tree and defers to bind.
 * bind finds each id under the root in order and either constructs the binding or throws
 * NullPointerException naming the first missing id. Nothing here reacts to the checkbox or the
 * button; the class only exposes them.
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

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class FragmentGDPRBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnSignin;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final MyTextView termsandconditions;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView warning;

  /**
   * Private: only bind calls it, after every lookup has succeeded.
   */
  private FragmentGDPRBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView btnSignin, @NonNull AppCompatCheckBox checkbox,
      @NonNull RelativeLayout confirmLayout, @NonNull MyTextView termsandconditions,
      @NonNull MyTextView title, @NonNull MyTextView warning) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.checkbox = checkbox;
    this.confirmLayout = confirmLayout;
    this.termsandconditions = termsandconditions;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGDPRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root, then attaches it manually; parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentGDPRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_g_d_p_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGDPRBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order btn_signin, checkbox, confirm_layout, termsandconditions, title,
    // warning. If both checkbox and title were absent, the error would name checkbox, because the
    // first break wins.
    missingId: {
      id = R.id.btn_signin;
      GradientTextView btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      RelativeLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.termsandconditions;
      MyTextView termsandconditions = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditions == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      MyTextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching getRoot's return
      // type.
      return new FragmentGDPRBinding((RelativeLayout) rootView, btnSignin, checkbox, confirmLayout,
          termsandconditions, title, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
