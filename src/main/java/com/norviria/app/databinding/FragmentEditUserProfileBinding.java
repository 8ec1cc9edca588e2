/*
 * Binds the fragment_edit_user_profile layout to a holder of typed view references. The inflate
 * overloads inflate the layout without attaching it and hand the root to bind. bind looks up
 * eleven required views in a fixed order and returns an immutable holder, or throws naming the
 * first ID it could not find. The header section is kept as a NormalToolbarBinding; every other
 * entry is a plain widget or View.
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

public final class FragmentEditUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText ageEditText;

  @NonNull
  public final MyTextView ageLabel;

  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final MyEditText emailId;

  @NonNull
  public final MyTextView emailLabel;

  @NonNull
  public final MyEditText name;

  @NonNull
  public final GradientTextView saveChanges;

  @NonNull
  public final MyTextView userName;

  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  private FragmentEditUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText ageEditText, @NonNull MyTextView ageLabel,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull MyEditText emailId,
      @NonNull MyTextView emailLabel, @NonNull MyEditText name,
      @NonNull GradientTextView saveChanges, @NonNull MyTextView userName, @NonNull View view2,
      @NonNull View view21, @NonNull View view3) {
    this.rootView = rootView;
    this.ageEditText = ageEditText;
    this.ageLabel = ageLabel;
    this.appBarLayout = appBarLayout;
    this.emailId = emailId;
    this.emailLabel = emailLabel;
    this.name = name;
    this.saveChanges = saveChanges;
    this.userName = userName;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, so bind always gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserProfileBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the ID of the first missing view.
    int id;
    // The order of these lookups decides which ID is reported when several views are absent, since
    // the first failure ends the block.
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
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before any later ID is
      // checked.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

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

      id = R.id.name;
      MyEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save_changes;
      GradientTextView saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentEditUserProfileBinding((RelativeLayout) rootView, ageEditText, ageLabel,
          binding_appBarLayout, emailId, emailLabel, name, saveChanges, userName, view2, view21,
          view3);
    }
    // Example: if save_changes and user_name are both absent, the block breaks at save_changes. id
    // holds R.id.save_changes, so the message names only that ID, and user_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
