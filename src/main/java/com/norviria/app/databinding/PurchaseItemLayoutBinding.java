/*
 * Holds typed references to the views of the purchase_item_layout card, so callers read them as
 * fields instead of searching the view tree. The two inflate methods build the view from that
 * layout and hand it to bind. bind looks up each required child by id, casts the root to CardView
 * and stores all nine references once in the private constructor. A missing child ends bind with a
 * NullPointerException that names the absent id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class PurchaseItemLayoutBinding implements ViewBinding {
  /**
   * rootView is the card the layout inflates to, and getRoot returns it; every public field below
   * is a view found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView downloadInvoice;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CardView linearLayout2;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView validity;

  private PurchaseItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView downloadInvoice, @NonNull TextView expiry, @NonNull ImageView imageView4,
      @NonNull CardView linearLayout2, @NonNull ConstraintLayout parent,
      @NonNull TextView planName, @NonNull TextView status, @NonNull TextView validity) {
    this.rootView = rootView;
    this.downloadInvoice = downloadInvoice;
    this.expiry = expiry;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.parent = parent;
    this.planName = planName;
    this.status = status;
    this.validity = validity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no layout params from a container, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the parent's layout
    // params while letting bind receive the item's own root rather than the parent. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.purchase_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first one that returns null, so when several
    // views are absent only the earliest is reported; if both expiry and status are missing, the
    // error names expiry.
    missingId: {
      id = R.id.download_invoice;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // child has the id.
      ImageView downloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (downloadInvoice == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      CardView linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with
      // ClassCastException.
      return new PurchaseItemLayoutBinding((CardView) rootView, downloadInvoice, expiry,
          imageView4, linearLayout2, parent, planName, status, validity);
    }
    // getResourceName turns the int into its package:type/entry name, such as one ending in
    // id/expiry, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
