/*
 * Holds typed references to the views of the manage_profile_items layout: a RelativeLayout root
 * with three MyTextView children and an inner RelativeLayout. inflate creates the tree and passes
 * it to bind. bind looks up edit, name, name_image_text and parent_view in that order and builds
 * the holder only when all four are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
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

public final class ManageProfileItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView edit;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView nameImageText;

  /**
   * Found by id lookup, whereas rootView is the cast inflated root; getRoot returns rootView, not
   * this field.
   */
  @NonNull
  public final RelativeLayout parentView;

  private ManageProfileItemsBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView edit,
      @NonNull MyTextView name, @NonNull MyTextView nameImageText,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.edit = edit;
    this.name = name;
    this.nameImageText = nameImageText;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfileItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfileItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the item's own root for bind. When attachToParent is true
    // the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.manage_profile_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfileItemsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The lookups stop at the first null, so if both name and parent_view are absent the message
    // names name.
    missingId: {
      id = R.id.edit;
      MyTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_image_text;
      MyTextView nameImageText = ViewBindings.findChildViewById(rootView, id);
      if (nameImageText == null) {
        break missingId;
      }

      id = R.id.parent_view;
      RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      return new ManageProfileItemsBinding((RelativeLayout) rootView, edit, name, nameImageText,
          parentView);
    }
    // id still holds the value assigned just before the failed lookup, which is why every step
    // sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
