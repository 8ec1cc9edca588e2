/*
 * Binds purchase_item, a card whose CardView root is also exposed as parentPanel. It gives typed
 * access to an ImageView, a child CardView named imageContainer, a reminder icon and three
 * MyTextView labels for the title, metadata and validity. The inflate overloads build the card and
 * hand it to bind. bind resolves six child IDs in order and throws, naming the first one absent;
 * the root itself needs no lookup.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class PurchaseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * A child CardView found by ID, which is distinct from the root CardView.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final MyTextView metaData;

  /**
   * The same object as rootView, cast from it in bind rather than found by ID.
   */
  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView reminderLive;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView validTill;

  private PurchaseItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull MyTextView metaData, @NonNull CardView parentPanel,
      @NonNull ImageView reminderLive, @NonNull MyTextView titleText,
      @NonNull MyTextView validTill) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.metaData = metaData;
    this.parentPanel = parentPanel;
    this.reminderLive = reminderLive;
    this.titleText = titleText;
    this.validTill = validTill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; attachToParent only triggers the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.meta_data;
      MyTextView metaData = ViewBindings.findChildViewById(rootView, id);
      if (metaData == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing image, image_container or meta_data is
      // reported before a root of the wrong type fails here.
      CardView parentPanel = (CardView) rootView;

      id = R.id.reminder_live;
      ImageView reminderLive = ViewBindings.findChildViewById(rootView, id);
      if (reminderLive == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valid_till;
      MyTextView validTill = ViewBindings.findChildViewById(rootView, id);
      if (validTill == null) {
        break missingId;
      }

      // The root is cast again here, so this argument and parentPanel both refer to one view.
      return new PurchaseItemBinding((CardView) rootView, image, imageContainer, metaData, parentPanel,
          reminderLive, titleText, validTill);
    }
    // For example, if image through titleText are found but valid_till is not, id holds
    // R.id.valid_till and the message ends with com.norviria.app:id/valid_till.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
