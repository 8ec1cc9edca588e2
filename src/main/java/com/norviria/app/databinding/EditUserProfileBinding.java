/*
 * Binds the edit_user_profile layout under a LinearLayout root. The fields cover an included
 * toolbar exposed as its own NormalToolbarBinding, MyTextView labels, a MyEditText, a Switch with
 * its container, a TextInputLayout, two GradientTextView actions and a plain View. bind() walks
 * thirteen IDs in order, turning the toolbar's view into a nested binding as it goes, and
 * constructs the binding only when every lookup succeeds. Any missing ID aborts construction with
 * a NullPointerException naming that ID.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public final class EditUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView add;

  /**
   * Holds a nested binding rather than the View found under R.id.app_bar_layout, which is not kept
   * in a field of its own.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final MyTextView changePicture;

  @NonNull
  public final MyTextView deleteThisProfile;

  @NonNull
  public final Switch kidSwitch;

  @NonNull
  public final RelativeLayout kidsContainer;

  @NonNull
  public final MyTextView kidsText;

  @NonNull
  public final TextInputLayout mobileNumberTextInput;

  @NonNull
  public final MyTextView nameImageText;

  @NonNull
  public final MyEditText profileName;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final GradientTextView save;

  /**
   * Typed as plain View, so any widget carrying this ID is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  private EditUserProfileBinding(@NonNull LinearLayout rootView, @NonNull GradientTextView add,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull MyTextView changePicture,
      @NonNull MyTextView deleteThisProfile, @NonNull Switch kidSwitch,
      @NonNull RelativeLayout kidsContainer, @NonNull MyTextView kidsText,
      @NonNull TextInputLayout mobileNumberTextInput, @NonNull MyTextView nameImageText,
      @NonNull MyEditText profileName, @NonNull RelativeLayout rel, @NonNull GradientTextView save,
      @NonNull View view) {
    this.rootView = rootView;
    this.add = add;
    this.appBarLayout = appBarLayout;
    this.changePicture = changePicture;
    this.deleteThisProfile = deleteThisProfile;
    this.kidSwitch = kidSwitch;
    this.kidsContainer = kidsContainer;
    this.kidsText = kidsText;
    this.mobileNumberTextInput = mobileNumberTextInput;
    this.nameImageText = nameImageText;
    this.profileName = profileName;
    this.rel = rel;
    this.save = save;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, then added with addView,
    // so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.edit_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.add;
      GradientTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // The included toolbar is fetched as a plain View and must pass the null check first,
      // because the call below is handed this view.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Any exception thrown by NormalToolbarBinding.bind propagates from here, ahead of the
      // checks on later IDs such as change_picture.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.change_picture;
      MyTextView changePicture = ViewBindings.findChildViewById(rootView, id);
      if (changePicture == null) {
        break missingId;
      }

      id = R.id.delete_this_profile;
      MyTextView deleteThisProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisProfile == null) {
        break missingId;
      }

      id = R.id.kid_switch;
      // A view under this ID that is not an android.widget.Switch fails the implicit cast with
      // ClassCastException.
      Switch kidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (kidSwitch == null) {
        break missingId;
      }

      id = R.id.kids_container;
      RelativeLayout kidsContainer = ViewBindings.findChildViewById(rootView, id);
      if (kidsContainer == null) {
        break missingId;
      }

      id = R.id.kids_text;
      MyTextView kidsText = ViewBindings.findChildViewById(rootView, id);
      if (kidsText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text_input;
      TextInputLayout mobileNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextInput == null) {
        break missingId;
      }

      id = R.id.name_image_text;
      MyTextView nameImageText = ViewBindings.findChildViewById(rootView, id);
      if (nameImageText == null) {
        break missingId;
      }

      id = R.id.profile_name;
      MyEditText profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.save;
      GradientTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout, after all thirteen lookups have passed.
      return new EditUserProfileBinding((LinearLayout) rootView, add, binding_appBarLayout,
          changePicture, deleteThisProfile, kidSwitch, kidsContainer, kidsText,
          mobileNumberTextInput, nameImageText, profileName, rel, save, view);
    }
    // id is the last ID assigned before the break. For example, a missing profile_name is reported
    // even if rel, save and view are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
