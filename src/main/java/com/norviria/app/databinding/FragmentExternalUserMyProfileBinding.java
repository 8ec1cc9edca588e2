/*
 * Holds typed references to the views of the external user profile layout. inflate creates the
 * layout and passes its root to bind. bind looks up each required child by id, wraps the included
 * toolbar layout in its own binding, and builds the instance. If any id cannot be found, it throws
 * an exception naming the first one.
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
import com.norviria.app.customeUI.MyTextView;

public final class FragmentExternalUserMyProfileBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the included toolbar layout, built by its own bind from the view found under
   * app_bar_layout.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final MyTextView mobEditText;

  @NonNull
  public final MyTextView nameEditText;

  @NonNull
  public final MyTextView nameLabel;

  @NonNull
  public final MyTextView userName;

  /**
   * Declared as plain View, so any view class under these ids is accepted without a cast failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentExternalUserMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull MyTextView mobEditText,
      @NonNull MyTextView nameEditText, @NonNull MyTextView nameLabel,
      @NonNull MyTextView userName, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mobEditText = mobEditText;
    this.nameEditText = nameEditText;
    this.nameLabel = nameLabel;
    this.userName = userName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalUserMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalUserMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually when asked, so the returned root
    // is always the inflated view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_external_user_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalUserMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.mobEditText;
      MyTextView mobEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      MyTextView nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_label;
      MyTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.user_name;
      MyTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The view2 field is bound from the id view_2, while view1 uses view1. Renaming either id in
      // the layout must be matched here.
      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The argument order must match the constructor,
      // because several arguments share the MyTextView type.
      return new FragmentExternalUserMyProfileBinding((RelativeLayout) rootView, binding_appBarLayout,
          mobEditText, nameEditText, nameLabel, userName, view1, view2);
    }
    // Converts the failed numeric id into its resource name and reports it as a
    // NullPointerException at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
