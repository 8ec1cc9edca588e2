/*
 * Binds the t_16_9_small_title_meta layout: a CardView root with eight descendants found by ID.
 * These include a MyTextView episodeMetaData, a title and a CardView parentPanel that sits below
 * the root. inflate produces the tree and gives its root to bind. bind resolves the IDs in a fixed
 * order and returns a complete binding or throws naming the first missing ID.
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

public final class T169SmallTitleMetaBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; distinct from parentPanel, which bind finds among the
   * descendants.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView episodeMetaData;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView liveTag;

  @NonNull
  public final RelativeLayout lyt;

  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final MyTextView titleText;

  private T169SmallTitleMetaBinding(@NonNull CardView rootView,
      @NonNull MyTextView episodeMetaData, @NonNull ImageView image, @NonNull ImageView liveTag,
      @NonNull RelativeLayout lyt, @NonNull CardView parentPanel, @NonNull ImageView playIcon,
      @NonNull ImageView premium, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.episodeMetaData = episodeMetaData;
    this.image = image;
    this.liveTag = liveTag;
    this.lyt = lyt;
    this.parentPanel = parentPanel;
    this.playIcon = playIcon;
    this.premium = premium;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static T169SmallTitleMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T169SmallTitleMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root for bind; parent only
    // influences the root's layout params.
    View root = inflater.inflate(R.layout.t_16_9_small_title_meta, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T169SmallTitleMetaBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path can report which ID failed.
    int id;
    // Eight lookups; the first null leaves the block early, so a binding is built only when every
    // child exists.
    missingId: {
      id = R.id.episode_meta_data;
      MyTextView episodeMetaData = ViewBindings.findChildViewById(rootView, id);
      if (episodeMetaData == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_tag;
      ImageView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.lyt;
      RelativeLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      // parentPanel is looked up like the other children, and ViewBindings.findChildViewById skips
      // the root, so it is a nested CardView and never rootView.
      id = R.id.parentPanel;
      CardView parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root happens after all lookups pass, so a non-CardView root fails here with
      // ClassCastException instead of a missing-ID error.
      return new T169SmallTitleMetaBinding((CardView) rootView, episodeMetaData, image, liveTag, lyt,
          parentPanel, playIcon, premium, titleText);
    }
    // Example: if live_tag is missing, episodeMetaData and image pass, id is left at
    // R.id.live_tag, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
