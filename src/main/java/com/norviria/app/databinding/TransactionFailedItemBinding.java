/*
 * Gives typed access to the five MyTextView children of the transaction_failed_item layout, whose
 * root is a LinearLayout. The inflate overloads inflate that layout and pass its root to bind.
 * bind resolves cancel_button, failed_message, reason_message, transaction_id and try_again_button
 * in that order and builds the binding only when all five are found; otherwise it throws, naming
 * the first one missing.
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

public final class TransactionFailedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cancelButton;

  @NonNull
  public final MyTextView failedMessage;

  @NonNull
  public final MyTextView reasonMessage;

  @NonNull
  public final MyTextView transactionId;

  @NonNull
  public final MyTextView tryAgainButton;

  private TransactionFailedItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView cancelButton, @NonNull MyTextView failedMessage,
      @NonNull MyTextView reasonMessage, @NonNull MyTextView transactionId,
      @NonNull MyTextView tryAgainButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.failedMessage = failedMessage;
    this.reasonMessage = reasonMessage;
    this.transactionId = transactionId;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionFailedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionFailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_failed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionFailedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the constant whose lookup just failed, which the throw after the
    // block reports. Several of these id constants are also used by TransactionSuccessItemBinding,
    // but each search is limited to the given root, so the two layouts do not interfere.
    missingId: {
      id = R.id.cancel_button;
      MyTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.failed_message;
      MyTextView failedMessage = ViewBindings.findChildViewById(rootView, id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.reason_message;
      MyTextView reasonMessage = ViewBindings.findChildViewById(rootView, id);
      if (reasonMessage == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      MyTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      MyTextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TransactionFailedItemBinding((LinearLayout) rootView, cancelButton, failedMessage,
          reasonMessage, transactionId, tryAgainButton);
    }
    // For example, if cancel_button resolves but failed_message does not, id holds
    // R.id.failed_message and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
