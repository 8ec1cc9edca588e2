/*
 * Holds typed references to the views of the fragment_account_details layout, so callers never
 * search the view tree themselves. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required id in a fixed order, wraps the included app bar in a
 * NormalToolbarBinding, and only then calls the private constructor. A lookup that returns null
 * makes bind throw rather than return a partial object, so every field of a built instance is
 * non-null. getRoot hands back the same RelativeLayout that bind received.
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
import com.norviria.app.customeUI.MyTextView;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView ageEditText;

  @NonNull
  public final MyTextView ageLabel;

  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final GradientTextView deleteMyAccount;

  @NonNull
  public final GradientTextView editProfile;

  @NonNull
  public final MyTextView emailLabel;

  @NonNull
  public final MyTextView mailEditText;

  @NonNull
  public final MyTextView mobEditText;

  @NonNull
  public final MyTextView nameEditText;

  @NonNull
  public final MyTextView nameLabel;

  @NonNull
  public final MyTextView userName;

  @NonNull
  public final View view1;

  /**
   * Bound to R.id.view_2, while view21 is bound to R.id.view2, so field names and ids do not line
   * up one to one; check bind before renaming either.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private FragmentAccountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView ageEditText, @NonNull MyTextView ageLabel,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull GradientTextView deleteMyAccount,
      @NonNull GradientTextView editProfile, @NonNull MyTextView emailLabel,
      @NonNull MyTextView mailEditText, @NonNull MyTextView mobEditText,
      @NonNull MyTextView nameEditText, @NonNull MyTextView nameLabel, @NonNull MyTextView userName,
      @NonNull View view1, @NonNull View view2, @NonNull View view21, @NonNull View view3) {
    this.rootView = rootView;
    this.ageEditText = ageEditText;
    this.ageLabel = ageLabel;
    this.appBarLayout = appBarLayout;
    this.deleteMyAccount = deleteMyAccount;
    this.editProfile = editProfile;
    this.emailLabel = emailLabel;
    this.mailEditText = mailEditText;
    this.mobEditText = mobEditText;
    this.nameEditText = nameEditText;
    this.nameLabel = nameLabel;
    this.userName = userName;
    this.view1 = view1;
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
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout parameters for the root, but
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    // A caller passing true must also pass a non-null parent, or addView here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as one failure exit: each break skips the return and falls to the error
    // code below, with id still set to the id that failed.
    missingId: {
      id = R.id.ageEditText;
      MyTextView ageEditText = ViewBindings.findChildViewById(rootView, id);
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
      // The found include is bound as a toolbar; exceptions from that nested bind leave this
      // method directly rather than through the missingId exit.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.delete_my_account;
      GradientTextView deleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteMyAccount == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      GradientTextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.email_label;
      MyTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.mailEditText;
      MyTextView mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even though every lookup succeeded.
      return new FragmentAccountDetailsBinding((RelativeLayout) rootView, ageEditText, ageLabel,
          binding_appBarLayout, deleteMyAccount, editProfile, emailLabel, mailEditText, mobEditText,
          nameEditText, nameLabel, userName, view1, view2, view21, view3);
    }
    // Turns the numeric id into its full resource name, so a missing age_label yields "Missing
    // required view with ID: <package>:id/age_label". Lookups stop at the first miss, so only that
    // one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
