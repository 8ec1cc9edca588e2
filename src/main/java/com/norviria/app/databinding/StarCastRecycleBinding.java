/*
 * Binds the star_cast_recycle layout: a CardView root holding dispay_name and geners texts and
 * image, free_tag and premium images. bind searches for the five children by id in a fixed order,
 * uses the root itself as parentView and passes everything to the private constructor. inflate
 * inflates the layout and then calls bind. All fields are final, so they keep pointing at the same
 * views for the life of the instance.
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

public final class StarCastRecycleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView dispayName;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final MyTextView geners;

  @NonNull
  public final ImageView image;

  /**
   * This is the same CardView that getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final CardView parentView;

  @NonNull
  public final ImageView premium;

  private StarCastRecycleBinding(@NonNull CardView rootView, @NonNull MyTextView dispayName,
      @NonNull ImageView freeTag, @NonNull MyTextView geners, @NonNull ImageView image,
      @NonNull CardView parentView, @NonNull ImageView premium) {
    this.rootView = rootView;
    this.dispayName = dispayName;
    this.freeTag = freeTag;
    this.geners = geners;
    this.image = image;
    this.parentView = parentView;
    this.premium = premium;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StarCastRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarCastRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.star_cast_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarCastRecycleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the missing view can be named in the exception.
    int id;
    // The labelled block turns each null lookup into a jump to the exception. Control cannot fall
    // off the block's end because the block ends with a return.
    missingId: {
      id = R.id.dispay_name;
      MyTextView dispayName = ViewBindings.findChildViewById(rootView, id);
      if (dispayName == null) {
        break missingId;
      }

      id = R.id.free_tag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.geners;
      MyTextView geners = ViewBindings.findChildViewById(rootView, id);
      if (geners == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Set between the image and premium lookups, and it cannot be null. A root that is not a
      // CardView throws ClassCastException here, before premium is checked.
      CardView parentView = (CardView) rootView;

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      return new StarCastRecycleBinding((CardView) rootView, dispayName, freeTag, geners, image,
          parentView, premium);
    }
    // getResourceName maps the id of the first missing child to its full resource name. For
    // example, a free_tag miss reports free_tag even if premium is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
