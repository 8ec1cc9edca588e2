/*
 * Binds thirteen views of an EditProfilesFragment from its layout, including a Switch, a
 * RelativeLayout container and a TextInputLayout, and nulls them on unbind. This binding installs
 * no click listeners, so handling of the save, add or delete views does not come from here.
 * Construction must precede unbind, which runs only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyEditText;
import com.norviria.app.customeUI.MyTextView;

public class EditProfilesFragment_ViewBinding implements Unbinder {
  private EditProfilesFragment target;

  public EditProfilesFragment_ViewBinding(EditProfilesFragment target, View source) {
    this.target = target;

    // mImageText is read from R.id.name_image_text. Here and in several fields below the field
    // name and id differ, so both must be kept in step when renaming.
    target.mImageText = Utils.findRequiredViewAsType(source, R.id.name_image_text, "field 'mImageText'", MyTextView.class);
    target.mProfileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mProfileName'", MyEditText.class);
    // mSwitchIsKid is typed as the framework android.widget.Switch, so a layout using a switch
    // class that does not extend it would fail the type check here.
    target.mSwitchIsKid = Utils.findRequiredViewAsType(source, R.id.kid_switch, "field 'mSwitchIsKid'", Switch.class);
    target.mDeleteThisProfile = Utils.findRequiredViewAsType(source, R.id.delete_this_profile, "field 'mDeleteThisProfile'", MyTextView.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSave'", GradientTextView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", GradientTextView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
    // mBack is typed AppCompatImageView here, unlike the plain ImageView used for R.id.back in
    // some other bindings of this package. This layout must therefore supply an AppCompatImageView
    // or a subclass.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", AppCompatImageView.class);
    // The top bar image and gradient background come from the ids category_back_img and
    // category_grad_back, which other fragments bind as mCategoryBackImg and mCategoryGradBack.
    target.mTopbarImage = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mTopbarImage'", ImageView.class);
    target.mGradientBackground = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mGradientBackground'", TextView.class);
    target.mKidsLayer = Utils.findRequiredViewAsType(source, R.id.kids_container, "field 'mKidsLayer'", RelativeLayout.class);
    target.mobileNumberTextInput = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input, "field 'mobileNumberTextInput'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditProfilesFragment target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageText = null;
    target.mProfileName = null;
    target.mSwitchIsKid = null;
    target.mDeleteThisProfile = null;
    target.mSave = null;
    target.mAdd = null;
    target.mHeader = null;
    target.mClose = null;
    target.mBack = null;
    target.mTopbarImage = null;
    target.mGradientBackground = null;
    target.mKidsLayer = null;
    target.mobileNumberTextInput = null;
  }
}
