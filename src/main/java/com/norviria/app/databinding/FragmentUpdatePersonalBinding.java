/*
 * Binds the personal-details update layout to typed fields. Both inflate overloads build
 * R.layout.fragment_update_personal and pass its root to bind. bind finds fourteen children by id
 * and hands them to the private constructor. The view under app_bar_layout is not stored as a
 * plain view; it is wrapped by NormalToolbarBinding.bind, so callers reach it through that nested
 * binding. Lookups stop at the first missing view, whose id is named in the thrown
 * NullPointerException.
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
import com.norviria.app.customeUI.MyTextView;

public final class FragmentUpdatePersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText ageEditText;

  @NonNull
  public final MyTextView ageLabel;

  /**
   * Holds a binding object built from the view found under R.id.app_bar_layout, not that view
   * itself.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final GradientTextView confirm;

  @NonNull
  public final MyEditText emailId;

  @NonNull
  public final MyTextView emailLabel;

  @NonNull
  public final MyTextView mobileLabel;

  @NonNull
  public final MyEditText mobileNo;

  @NonNull
  public final MyEditText name;

  @NonNull
  public final MyTextView userName;

  /**
   * Holds the view whose id is view_2, with the underscore.
   */
  @NonNull
  public final View view2;

  /**
   * Holds the view whose id is view2, without the underscore; it is named view21 because the field
   * name view2 already holds view_2.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private FragmentUpdatePersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText ageEditText, @NonNull MyTextView ageLabel,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull GradientTextView confirm,
      @NonNull MyEditText emailId, @NonNull MyTextView emailLabel,
      @NonNull MyTextView mobileLabel, @NonNull MyEditText mobileNo, @NonNull MyEditText name,
      @NonNull MyTextView userName, @NonNull View view2, @NonNull View view21, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.ageEditText = ageEditText;
    this.ageLabel = ageLabel;
    this.appBarLayout = appBarLayout;
    this.confirm = confirm;
    this.emailId = emailId;
    this.emailLabel = emailLabel;
    this.mobileLabel = mobileLabel;
    this.mobileNo = mobileNo;
    this.name = name;
    this.userName = userName;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent, which is
    // what bind expects. Passing parent still lets LayoutInflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_update_personal, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so a null parent with attachToParent true cannot work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePersonalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run top to bottom, and the first one that returns null ends the block. That view's
    // id is the one reported, even if later views are also missing.
    missingId: {
      id = R.id.ageEditText;
      MyEditText ageEditText = ViewBindings.findChildViewById(rootView, id);
      if (ageEditText == null) {
        break missingId;
      }

      id = R.id.age_label;
      MyTextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // Found as a plain View because its typed access comes from the nested binding. A null here
      // breaks out before NormalToolbarBinding.bind would receive it.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Any exception thrown inside this call propagates directly and does not pass through the
      // missingId exit below.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.confirm;
      GradientTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.email_id;
      MyEditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.email_label;
      MyTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.mobile_label;
      MyTextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      MyEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.name;
      MyEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_name;
      MyTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // R.id.view2 is a different id from R.id.view_2 above; this view goes into the field view21.
      id = R.id.view2;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This runs only after all fourteen lookups succeed. The cast requires the layout root to be
      // a RelativeLayout.
      return new FragmentUpdatePersonalBinding((RelativeLayout) rootView, ageEditText, ageLabel,
          binding_appBarLayout, confirm, emailId, emailLabel, mobileLabel, mobileNo, name, userName,
          view2, view21, view3, view4);
    }
    // The numeric id is turned into its package:type/entry resource name so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
