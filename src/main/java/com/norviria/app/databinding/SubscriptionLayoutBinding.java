/*
 * Holds the views of the subscription_layout card: a bag_image image and price and title texts
 * inside a CardView root that also serves as parentPanel. Callers get an instance from inflate or
 * bind. bind resolves the three children by id and returns only when all of them exist; otherwise
 * it throws, naming the first missing id.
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

public final class SubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bagImage;

  /**
   * This is identical to the root returned by getRoot, kept as a field of its own.
   */
  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final MyTextView price;

  @NonNull
  public final MyTextView title;

  private SubscriptionLayoutBinding(@NonNull CardView rootView, @NonNull ImageView bagImage,
      @NonNull CardView parentPanel, @NonNull MyTextView price, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.bagImage = bagImage;
    this.parentPanel = parentPanel;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToParent true it must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bag_image;
      ImageView bagImage = ViewBindings.findChildViewById(rootView, id);
      if (bagImage == null) {
        break missingId;
      }

      // parentPanel needs no lookup because the root is reused. bag_image, price and title are
      // therefore the only ids that can be reported missing.
      CardView parentPanel = (CardView) rootView;

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubscriptionLayoutBinding((CardView) rootView, bagImage, parentPanel, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
