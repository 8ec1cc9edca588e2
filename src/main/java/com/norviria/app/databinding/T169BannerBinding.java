/*
 * Wraps an inflated t_16_9_banner layout, a CardView that shows a catalog image with free, live,
 * premium and landscape play icons. The inflate overloads build the tree and call bind, which
 * checks that the root is a CardView and then finds five required image children in order. The
 * first missing child ends binding with a NullPointerException that names it. The root is also
 * exposed as cardView, so getRoot() and cardView return the same object.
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

public final class T169BannerBinding implements ViewBinding {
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

  private T169BannerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static T169BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T169BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the new root without adopting it; addView runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.t_16_9_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T169BannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child id is checked.
      CardView cardView = (CardView) rootView;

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

      // The id keeps a capital S in landScape, so a rename in the layout must change this
      // reference too or binding fails here.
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

      // Every required lookup succeeded here; the root is cast a second time because the
      // constructor takes it as the private root.
      return new T169BannerBinding((CardView) rootView, cardView, freeTag, imageCatalogItem,
          liveTag, playIconInLandScape, premium);
    }
    // Reports the first missing id by its full resource name, for example
    // "com.norviria.app:id/free_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
