/*
 * Binds the who_is_watching_items layout to typed fields. Both inflate overloads inflate the
 * layout resource and pass its root to bind, which looks up each required child by ID and builds
 * the binding through the private constructor. The binding holds no state beyond its four view
 * references, all set at construction and never changed.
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

public final class WhoIsWatchingItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView nameBold;

  @NonNull
  public final MyTextView nameImageTextBold;

  @NonNull
  public final RelativeLayout parentView;

  private WhoIsWatchingItemsBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView nameBold,
      @NonNull MyTextView nameImageTextBold, @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.nameBold = nameBold;
    this.nameImageTextBold = nameImageTextBold;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoIsWatchingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoIsWatchingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so attaching is decided only by the check below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.who_is_watching_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoIsWatchingItemsBinding bind(@NonNull View rootView) {
    int id;
    // The variable id always holds the last ID looked up, and the lookups run in field order.
    // Breaking out of this block therefore leaves the first missing view's ID for the error
    // message.
    missingId: {
      id = R.id.name_bold;
      MyTextView nameBold = ViewBindings.findChildViewById(rootView, id);
      if (nameBold == null) {
        break missingId;
      }

      id = R.id.name_image_text_bold;
      MyTextView nameImageTextBold = ViewBindings.findChildViewById(rootView, id);
      if (nameImageTextBold == null) {
        break missingId;
      }

      id = R.id.parent_view;
      RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view error.
      return new WhoIsWatchingItemsBinding((RelativeLayout) rootView, nameBold, nameImageTextBold,
          parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
