/*
 * Wraps an inflated t_16_5_subscribe layout, a CardView holding an image and a RelativeLayout. The
 * inflate overloads build the tree and call bind, which requires both children and throws a
 * NullPointerException naming the first one missing. The root is also exposed as parentPanel.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class T165SubscribeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout lyt;

  @NonNull
  public final CardView parentPanel;

  private T165SubscribeBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull RelativeLayout lyt, @NonNull CardView parentPanel) {
    this.rootView = rootView;
    this.image = image;
    this.lyt = lyt;
    this.parentPanel = parentPanel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static T165SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T165SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.t_16_5_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T165SubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss, control jumps past this block with id naming the child that failed, image before
    // lyt.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt;
      RelativeLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      // The panel is the root itself, so this cast throws ClassCastException when the root is not
      // a CardView.
      CardView parentPanel = (CardView) rootView;

      return new T165SubscribeBinding((CardView) rootView, image, lyt, parentPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
