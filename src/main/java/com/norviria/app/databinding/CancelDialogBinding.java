/*
 * Gives typed access to the views of the cancel_dialog layout: a title and two GradientTextView
 * children, cancel and do_not_cancel. inflate builds the tree from the layout and passes its root
 * to bind. bind finds the three children by id in that order and constructs the binding only when
 * all are present; otherwise it throws, naming the first missing id.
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

public final class CancelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView cancel;

  @NonNull
  public final GradientTextView doNotCancel;

  @NonNull
  public final MyTextView title;

  private CancelDialogBinding(@NonNull RelativeLayout rootView, @NonNull GradientTextView cancel,
      @NonNull GradientTextView doNotCancel, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.doNotCancel = doNotCancel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the inflater itself is told not to attach, and
   * the view is added here instead.
   */
  @NonNull
  public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // If cancel exists but do_not_cancel does not, the break leaves id at R.id.do_not_cancel and
    // title is never looked up.
    missingId: {
      id = R.id.cancel;
      GradientTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.do_not_cancel;
      GradientTextView doNotCancel = ViewBindings.findChildViewById(rootView, id);
      if (doNotCancel == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type fails here with ClassCastException,
      // after all three lookups succeeded.
      return new CancelDialogBinding((RelativeLayout) rootView, cancel, doNotCancel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
