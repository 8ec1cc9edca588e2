/*
 * Binds one list-item card from R.layout.full_shchedule_list_item, whose root is a CardView. bind
 * finds six children by id: two images, an inner CardView and three text views. It also exposes
 * the root itself as parentPanel. Lookups run in order and stop at the first missing id, which the
 * thrown NullPointerException names.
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

public final class FullShcheduleListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * A CardView nested inside the root card, separate from parentPanel.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MyTextView metaData;

  /**
   * Refers to the root card itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView validTill;

  private FullShcheduleListItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull ImageView imageView3,
      @NonNull MyTextView metaData, @NonNull CardView parentPanel, @NonNull MyTextView titleText,
      @NonNull MyTextView validTill) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageView3 = imageView3;
    this.metaData = metaData;
    this.parentPanel = parentPanel;
    this.titleText = titleText;
    this.validTill = validTill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullShcheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullShcheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.full_shchedule_list_item, parent, false);
    if (attachToParent) {
      // Manual attach, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullShcheduleListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first lookup that returns null ends the block, and its id is the one reported.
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

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.meta_data;
      MyTextView metaData = ViewBindings.findChildViewById(rootView, id);
      if (metaData == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below the root, so the
      // root is cast instead. id is not updated, so this step never yields a missing-view message.
      // A root that is not a CardView fails with a ClassCastException.
      CardView parentPanel = (CardView) rootView;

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

      // This runs only after all six lookups succeed. The root is cast again for the rootView
      // field, so it and parentPanel hold the same object.
      return new FullShcheduleListItemBinding((CardView) rootView, image, imageContainer,
          imageView3, metaData, parentPanel, titleText, validTill);
    }
    // Resolves the stored id into its package:type/entry name, for example the package followed by
    // :id/valid_till when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
