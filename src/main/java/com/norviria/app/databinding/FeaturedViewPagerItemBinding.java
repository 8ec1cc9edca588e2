/*
 * Binds the featured_view_pager_item card, the smallest binding here: one image found under the
 * CardView root, with the root also exposed as parentPanel. bind performs a single lookup and
 * throws, naming R.id.image, if that view is absent.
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

public final class FeaturedViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView parentPanel;

  private FeaturedViewPagerItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView parentPanel) {
    this.rootView = rootView;
    this.image = image;
    this.parentPanel = parentPanel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.featured_view_pager_item, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedViewPagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Same object as rootView and taken by cast without a lookup, so the image is the only child
      // that can be reported missing.
      CardView parentPanel = (CardView) rootView;

      return new FeaturedViewPagerItemBinding((CardView) rootView, image, parentPanel);
    }
    // Only reachable through the image check, so the name resolved here is always that of
    // R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
