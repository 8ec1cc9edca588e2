/*
 * Gives typed access to four MyTextView children of the transaction_success_item layout, whose
 * root is a LinearLayout. inflate builds the layout and hands its root to bind. bind resolves
 * cancel_button, continue_browsing, failed_message and transaction_id in that order, and either
 * builds the binding or throws NullPointerException naming the first id it could not find.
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

public final class TransactionSuccessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cancelButton;

  @NonNull
  public final MyTextView continueBrowsing;

  @NonNull
  public final MyTextView failedMessage;

  @NonNull
  public final MyTextView transactionId;

  private TransactionSuccessItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView cancelButton, @NonNull MyTextView continueBrowsing,
      @NonNull MyTextView failedMessage, @NonNull MyTextView transactionId) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.continueBrowsing = continueBrowsing;
    this.failedMessage = failedMessage;
    this.transactionId = transactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.transaction_success_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSuccessItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup means that, after any break, it names the missing view for
    // the throw below. Lookups stop at the first failure, so later ids are not checked.
    missingId: {
      id = R.id.cancel_button;
      MyTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continue_browsing;
      MyTextView continueBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (continueBrowsing == null) {
        break missingId;
      }

      id = R.id.failed_message;
      MyTextView failedMessage = ViewBindings.findChildViewById(rootView, id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      MyTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new TransactionSuccessItemBinding((LinearLayout) rootView, cancelButton,
          continueBrowsing, failedMessage, transactionId);
    }
    // For example, if only transaction_id is absent, the three earlier lookups pass and the
    // message names transaction_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
