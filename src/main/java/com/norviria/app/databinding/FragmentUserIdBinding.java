/*
 * Binds the user-id layout. inflate builds R.layout.fragment_user_id, and bind finds its five
 * required children by id. The app_bar_layout view is wrapped in a LoginToolbarBinding before the
 * rest are looked up. The private constructor runs only when all five are present; otherwise the
 * first absent id, in lookup order, is reported in a NullPointerException. The root is typed as
 * ConstraintLayout, so the inflated layout must have that as its top element.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class FragmentUserIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the app_bar_layout view. Other bindings bind the same id with
   * NormalToolbarBinding, so the binding class follows the layout, not the id.
   */
  @NonNull
  public final LoginToolbarBinding appBarLayout;

  @NonNull
  public final GradientTextView copyNumber;

  @NonNull
  public final MyTextView nameLabel;

  @NonNull
  public final GradientTextView userIdText;

  @NonNull
  public final View view1;

  private FragmentUserIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginToolbarBinding appBarLayout, @NonNull GradientTextView copyNumber,
      @NonNull MyTextView nameLabel, @NonNull GradientTextView userIdText, @NonNull View view1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.copyNumber = copyNumber;
    this.nameLabel = nameLabel;
    this.userIdText = userIdText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, and bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.fragment_user_id, parent, false);
    if (attachToParent) {
      // Attaching is done here, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first missing view in this order ends the block, and id still holds that view's id for
    // the message below.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the toolbar's bind surfaces
      // before copyNumber and the later ids are checked.
      LoginToolbarBinding binding_appBarLayout = LoginToolbarBinding.bind(appBarLayout);

      id = R.id.copyNumber;
      GradientTextView copyNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyNumber == null) {
        break missingId;
      }

      id = R.id.name_label;
      MyTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.userId_text;
      GradientTextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The layout root must be a
      // ConstraintLayout for this cast.
      return new FragmentUserIdBinding((ConstraintLayout) rootView, binding_appBarLayout,
          copyNumber, nameLabel, userIdText, view1);
    }
    // Resolves the int id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
