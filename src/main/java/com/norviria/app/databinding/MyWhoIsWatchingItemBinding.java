/*
 * Binds the my_who_is_watching_item layout: a RelativeLayout root with two MyTextView children,
 * name and name_image_text, and a nested RelativeLayout parent_view. bind casts the root once as
 * fullView, then looks up the three children in a fixed order. It stops at the first one missing
 * and throws with its resource name; otherwise it sets all five fields. getRoot and fullView
 * return the same object.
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

public final class MyWhoIsWatchingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fullView;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView nameImageText;

  @NonNull
  public final RelativeLayout parentView;

  private MyWhoIsWatchingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullView, @NonNull MyTextView name,
      @NonNull MyTextView nameImageText, @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.fullView = fullView;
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
  public static MyWhoIsWatchingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWhoIsWatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows the parent's layout parameters; attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_who_is_watching_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWhoIsWatchingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // fullView is the root itself, cast before any lookup, so a root of another class throws
      // ClassCastException before any missing child is reported.
      RelativeLayout fullView = (RelativeLayout) rootView;

      // Lookups run name, name_image_text, parent_view; with both text views present and
      // parent_view absent, id still holds parent_view when the block is left, and that name
      // appears in the message.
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

      return new MyWhoIsWatchingItemBinding((RelativeLayout) rootView, fullView, name,
          nameImageText, parentView);
    }
    // The numeric ID is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
