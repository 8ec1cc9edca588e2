/*
 * Binds the views of the t_16_9_epg_layout layout to typed, final fields, so callers reach each
 * child without their own findViewById calls. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up every required child by ID in a fixed order. It either returns a
 * fully populated instance or throws on the first ID it cannot find. The root must be a CardView,
 * and it also serves as parentPanel, so both fields refer to one object.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class T169EpgLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores the same object in parentPanel as
   * well.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dummyView;

  @NonNull
  public final MyTextView episodeMetaData;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageMask;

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

  private T169EpgLayoutBinding(@NonNull CardView rootView, @NonNull TextView dummyView,
      @NonNull MyTextView episodeMetaData, @NonNull ImageView image, @NonNull ImageView imageMask,
      @NonNull RelativeLayout lyt, @NonNull CardView parentPanel, @NonNull ImageView playIcon,
      @NonNull ImageView premium, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.episodeMetaData = episodeMetaData;
    this.image = image;
    this.imageMask = imageMask;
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
  public static T169EpgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T169EpgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params that
    // suit parent, and makes it return the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.t_16_9_epg_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T169EpgLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all eight looked-up children exist.
    missingId: {
      id = R.id.dummy_view;
      TextView dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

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

      id = R.id.image_mask;
      ImageView imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.lyt;
      RelativeLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      // parentPanel is not looked up: it is the root cast to CardView, so a root of another type
      // fails with ClassCastException, but only after the first five lookups succeed.
      CardView parentPanel = (CardView) rootView;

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

      return new T169EpgLayoutBinding((CardView) rootView, dummyView, episodeMetaData, image,
          imageMask, lyt, parentPanel, playIcon, premium, titleText);
    }
    // Example: if image_mask is absent, the first four lookups pass, id is R.id.image_mask at the
    // break, and the message ends with that ID's full resource name; with several children absent,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
