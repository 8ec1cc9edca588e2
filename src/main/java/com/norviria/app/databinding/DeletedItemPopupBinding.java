/*
 * Holds typed references into the deleted_item_popup layout: a RelativeLayout root, two
 * GradientTextView children for cancel and delete, and a MyTextView title. bind() looks up the
 * three children in a fixed order and returns a binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing ID.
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

public final class DeletedItemPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView cancel;

  @NonNull
  public final GradientTextView delete;

  @NonNull
  public final MyTextView title;

  private DeletedItemPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView cancel, @NonNull GradientTextView delete,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletedItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletedItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; with attachToParent true and a null parent, the
    // addView call fails.
    View root = inflater.inflate(R.layout.deleted_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletedItemPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if delete and title are both absent the error names
      // delete, because title is never searched.
      id = R.id.cancel;
      GradientTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      GradientTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.title;
      // The found view is cast to the declared type on assignment, so a title view that exists but
      // is not a MyTextView fails with ClassCastException instead of the missing-view error.
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DeletedItemPopupBinding((RelativeLayout) rootView, cancel, delete, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
