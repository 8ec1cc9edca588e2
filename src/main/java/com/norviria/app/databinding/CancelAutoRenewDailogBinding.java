/*
 * Binds the views of the cancel_auto_renew_dailog layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree from the layout resource
 * and hands its root to bind. bind looks up nine child ids in a fixed order and builds the
 * instance that holds them all. A caller may also skip inflation and pass an already inflated root
 * straight to bind. The fields are final and set once in the private constructor, so an instance
 * keeps references to the views of the tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class CancelAutoRenewDailogBinding implements ViewBinding {
  /**
   * Root of the layout, typed as a RelativeLayout because bind casts the given root to that type;
   * it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final RecyclerView bundleItems;

  @NonNull
  public final MyTextView buttonText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout itemLay;

  @NonNull
  public final CardView pauseLayout;

  @NonNull
  public final MyTextView purchaseId;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView validTill;

  private CancelAutoRenewDailogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btn,
      @NonNull RecyclerView bundleItems, @NonNull MyTextView buttonText, @NonNull ImageView close,
      @NonNull RelativeLayout itemLay, @NonNull CardView pauseLayout,
      @NonNull MyTextView purchaseId, @NonNull MyTextView title, @NonNull MyTextView validTill) {
    this.rootView = rootView;
    this.btn = btn;
    this.bundleItems = bundleItems;
    this.buttonText = buttonText;
    this.close = close;
    this.itemLay = itemLay;
    this.pauseLayout = pauseLayout;
    this.purchaseId = purchaseId;
    this.title = title;
    this.validTill = validTill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAutoRenewDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or the addView call below throws.
   */
  @NonNull
  public static CancelAutoRenewDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater give the root layout params from that parent, while
    // false stops the inflater from adding the view itself, so the root is added at most once, by
    // the branch below.
    View root = inflater.inflate(R.layout.cancel_auto_renew_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAutoRenewDailogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // Lookups run in declaration order and stop at the first gap: if btn is found but bundle_items
    // is not, id still holds R.id.bundle_items, the error names that id, and the seven views after
    // it are never searched.
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.bundle_items;
      RecyclerView bundleItems = ViewBindings.findChildViewById(rootView, id);
      if (bundleItems == null) {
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

      id = R.id.item_lay;
      RelativeLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      CardView pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      MyTextView purchaseId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseId == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valid_till;
      MyTextView validTill = ViewBindings.findChildViewById(rootView, id);
      if (validTill == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view error, and only after all nine lookups succeeded.
      return new CancelAutoRenewDailogBinding((RelativeLayout) rootView, btn, bundleItems,
          buttonText, close, itemLay, pauseLayout, purchaseId, title, validTill);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
