/*
 * Holds typed references to the views of the t_16_9_meta_single_banner layout: a CardView root
 * plus five image views found by ID. inflate creates the tree and passes its root to bind. bind
 * checks the children in a fixed order and either returns a complete instance or throws naming the
 * first absent ID. cardView and rootView are one object, taken by casting the root.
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

public final class T169MetaSingleBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView imageCatalogItem;

  @NonNull
  public final ImageView liveTag;

  @NonNull
  public final ImageView playIconInLandScape;

  @NonNull
  public final ImageView premium;

  private T169MetaSingleBannerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView freeTag, @NonNull ImageView imageCatalogItem, @NonNull ImageView liveTag,
      @NonNull ImageView playIconInLandScape, @NonNull ImageView premium) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.freeTag = freeTag;
    this.imageCatalogItem = imageCatalogItem;
    this.liveTag = liveTag;
    this.playIconInLandScape = playIconInLandScape;
    this.premium = premium;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static T169MetaSingleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T169MetaSingleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies fitting layout params; with attach false the call returns the layout
    // root that bind expects, and the add below happens only on request.
    View root = inflater.inflate(R.layout.t_16_9_meta_single_banner, parent, false);
    // A true attachToParent needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T169MetaSingleBannerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView raises ClassCastException
    // before any child is checked; cardView is never searched for by ID.
    CardView cardView = (CardView) rootView;

    // Updated before each lookup, so on a break it holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.free_tag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.image_catalog_item;
      ImageView imageCatalogItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCatalogItem == null) {
        break missingId;
      }

      id = R.id.live_tag;
      ImageView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.play_icon_in_landScape;
      ImageView playIconInLandScape = ViewBindings.findChildViewById(rootView, id);
      if (playIconInLandScape == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      return new T169MetaSingleBannerBinding((CardView) rootView, cardView, freeTag,
          imageCatalogItem, liveTag, playIconInLandScape, premium);
    }
    // Example: with live_tag absent, free_tag and image_catalog_item pass, the break leaves id at
    // R.id.live_tag, and getResourceName turns it into the full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
