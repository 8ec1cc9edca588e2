/*
 * Exposes the three MyTextView children of the combo_offer_dialog layout, under a LinearLayout
 * root, as final fields: cancel_button, message and try_again_button. inflate creates the tree and
 * passes its root to bind. bind looks up the ids in that order and either returns a filled binding
 * or throws with the resource name of the first id that has no view.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class ComboOfferDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cancelButton;

  @NonNull
  public final MyTextView message;

  @NonNull
  public final MyTextView tryAgainButton;

  private ComboOfferDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView cancelButton, @NonNull MyTextView message,
      @NonNull MyTextView tryAgainButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.message = message;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, unless attachToParent is true; then the
   * root is added to it, so it must be non-null.
   */
  @NonNull
  public static ComboOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combo_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboOfferDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // Example: a layout that lacks message but holds both buttons stops after the second lookup,
    // and the error reads "Missing required view with ID: " followed by the full name of
    // R.id.message.
    missingId: {
      id = R.id.cancel_button;
      MyTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message;
      MyTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      MyTextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the given view is not a LinearLayout, even
      // when all three children were found.
      return new ComboOfferDialogBinding((LinearLayout) rootView, cancelButton, message,
          tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
