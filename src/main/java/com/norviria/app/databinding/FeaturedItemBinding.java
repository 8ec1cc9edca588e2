/*
 * Binds the featured_item card, exposing an episode text, an image and a title text found under
 * the CardView root, plus the root itself a second time as parentPanel. Inflation funnels into
 * bind, which checks each child ID in order and throws with the first missing ID's name.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class FeaturedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView episode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final TextView titleText;

  private FeaturedItemBinding(@NonNull CardView rootView, @NonNull TextView episode,
      @NonNull ImageView image, @NonNull CardView parentPanel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.episode = episode;
    this.image = image;
    this.parentPanel = parentPanel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built from it; attaching is left
    // to the flag.
    View root = inflater.inflate(R.layout.featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.episode;
      TextView episode = ViewBindings.findChildViewById(rootView, id);
      if (episode == null) {
        break missingId;
      }

      // Checked after episode, so with both missing, the message names episode.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // parentPanel is the root, not a searched child, so it can never be reported missing; the
      // cast fails only if the root is not a CardView.
      CardView parentPanel = (CardView) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and parentPanel end up as the same CardView object.
      return new FeaturedItemBinding((CardView) rootView, episode, image, parentPanel, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
