/*
 * Gives typed access to the views of the upnext_item layout, whose root is a CardView. Both
 * inflate overloads end in bind, which finds each required child by id and hands them all to the
 * private constructor. If a child is absent, bind stops at that point and throws a
 * NullPointerException that names the id. A layout that loses or renames a view therefore fails
 * when it is bound, not when the view is first used. getRoot and parentPanel return the same
 * CardView.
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
import com.norviria.app.customeUI.MyTextView;

public final class UpnextItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final MyTextView metaData;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView validTill;

  private UpnextItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull MyTextView metaData,
      @NonNull RelativeLayout parent, @NonNull CardView parentPanel,
      @NonNull MyTextView titleText, @NonNull MyTextView validTill) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.metaData = metaData;
    this.parent = parent;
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
  public static UpnextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpnextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of the
    // parent. The parent is still passed so the root's layout params are built for it, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.upnext_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpnextItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the exact view that was
    // missing. The lookups run in a fixed order. If both image and titleText were absent, only
    // image would be reported.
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

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The panel is the root itself, taken by a cast because the lookup helper searches only
      // below rootView. The cast throws ClassCastException if the layout root is not a CardView.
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

      return new UpnextItemBinding((CardView) rootView, image, imageContainer, metaData, parent,
          parentPanel, titleText, validTill);
    }
    // getResourceName turns the numeric id left by the failed step into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
