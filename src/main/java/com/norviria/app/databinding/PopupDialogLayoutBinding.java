/*
 * Binds popup_dialog_layout, which has a RelativeLayout root, to a CardView, a LinearLayout held
 * as btn, a close ImageView and three MyTextView labels. Both inflate overloads end in bind. bind
 * checks six child IDs in a fixed order and returns a binding only when all of them are found;
 * otherwise it throws, naming the first missing one. Every field is final and set once by the
 * private constructor.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class PopupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final MyTextView buttonText;

  /**
   * Typed as ImageView here, while PlanspageToolbarBinding casts the same R.id.close to
   * AppCompatImageView; each binding casts the lookup result to its own field type.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final CardView pauseLayout;

  @NonNull
  public final MyTextView title;

  private PopupDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btn,
      @NonNull MyTextView buttonText, @NonNull ImageView close, @NonNull MyTextView description,
      @NonNull CardView pauseLayout, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.buttonText = buttonText;
    this.close = close;
    this.description = description;
    this.pauseLayout = pauseLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; if attachToParent is true, addView attaches the root,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.button_text;
      MyTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      // The lookup result is cast to CardView on assignment, so another widget class under
      // pauseLayout fails with ClassCastException.
      CardView pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups have passed.
      return new PopupDialogLayoutBinding((RelativeLayout) rootView, btn, buttonText, close,
          description, pauseLayout, title);
    }
    // For example, if btn is missing, no later ID is looked up, id holds R.id.btn, and the message
    // ends with com.norviria.app:id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
