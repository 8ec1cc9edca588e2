/*
 * Wraps the apply_coupon_layout layout, whose root must be a CardView, in an object with typed
 * fields for an apply card, a cancel text, an input field and four text views. Both inflate
 * overloads produce the tree and then call bind. bind finds all seven children by id before
 * creating the holder, and throws on the first one that is missing. getRoot returns the outer card
 * for the caller to place or show.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class ApplyCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is a CardView nested inside the layout, distinct from the CardView root that getRoot
   * returns.
   */
  @NonNull
  public final CardView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * The constructor is reachable only from bind, so every field is set to a view that the lookups
   * found and none is ever null.
   */
  private ApplyCouponLayoutBinding(@NonNull CardView rootView, @NonNull CardView apply,
      @NonNull TextView cancel, @NonNull EditText editText, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.editText = editText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not turned into layout parameters; the
   * container the view is later added to decides its size.
   */
  @NonNull
  public static ApplyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCouponLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup comes back null and breaks, id
    // identifies exactly that view for the error below.
    missingId: {
      id = R.id.apply;
      CardView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a non-CardView root that still has
      // every child fails with ClassCastException at this point.
      return new ApplyCouponLayoutBinding((CardView) rootView, apply, cancel, editText, textView2,
          textView3, textView4, textView5);
    }
    // This is reached only by a break. If editText is the first view absent, the message ends with
    // the resource name for R.id.editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
