/*
 * Binds the catalog_list_viewpager layout, whose root FrameLayout holds two ImageViews. The root
 * is exposed twice, as getRoot and as the cardView field, and both are the same object because
 * bind casts the root itself instead of searching for a child. Only the two images are looked up
 * by id, in order, and bind throws naming the first one that is absent. inflate only creates the
 * tree and forwards its root to bind.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class CatalogListViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: it is set from the cast root rather than from a lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView imageCatalogItem;

  @NonNull
  public final ImageView playIconInLandScape;

  private CatalogListViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull ImageView imageCatalogItem,
      @NonNull ImageView playIconInLandScape) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageCatalogItem = imageCatalogItem;
    this.playIconInLandScape = playIconInLandScape;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogListViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogListViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_list_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogListViewpagerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // No id is assigned before this cast, so a root that is not a FrameLayout throws
      // ClassCastException before any lookup runs.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.image_catalog_item;
      ImageView imageCatalogItem = ViewBindings.findChildViewById(rootView, id);
      if (imageCatalogItem == null) {
        break missingId;
      }

      // Reached only if image_catalog_item was found; when this id is absent, the error names
      // play_icon_in_landScape.
      id = R.id.play_icon_in_landScape;
      ImageView playIconInLandScape = ViewBindings.findChildViewById(rootView, id);
      if (playIconInLandScape == null) {
        break missingId;
      }

      return new CatalogListViewpagerBinding((FrameLayout) rootView, cardView, imageCatalogItem,
          playIconInLandScape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
