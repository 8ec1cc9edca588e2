/*
 * Wraps the season_items_layout, a CardView that holds an inner image card, two images, and title
 * and description texts. inflate creates the tree and hands it to bind, which finds five children
 * by ID and keeps them as typed final fields. The root card is exposed both through getRoot() and
 * as parentPanel.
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

public final class SeasonItemsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final ImageView image;

  /**
   * A CardView found among the root's children, so it is a different object from parentPanel.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final MyTextView title;

  private SeasonItemsLayoutBinding(@NonNull CardView rootView, @NonNull MyTextView description,
      @NonNull ImageView image, @NonNull CardView imageContainer, @NonNull ImageView imageView3,
      @NonNull CardView parentPanel, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageView3 = imageView3;
    this.parentPanel = parentPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching happens below only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.season_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be named in the error
    int id;
    // Each lookup sets id first, and a null result breaks out so the code after the block can name
    // exactly that ID. For example, the message names image_container if the inner card is absent.
    missingId: {
      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      // Not looked up: the root is reused as parentPanel. A root of another type fails here with
      // ClassCastException once the first four lookups have passed.
      CardView parentPanel = (CardView) rootView;

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five children were found. rootView is passed twice, once as the root
      // and once through parentPanel.
      return new SeasonItemsLayoutBinding((CardView) rootView, description, image, imageContainer,
          imageView3, parentPanel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
