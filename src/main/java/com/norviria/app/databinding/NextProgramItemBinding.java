/*
 * Binds next_program_item: a CardView root holding a plain TextView, two MyTextViews, five
 * ImageViews and a RelativeLayout. bind walks the child IDs in order, with the root itself slotted
 * in as parentPanel between lyt and play_icon, and throws naming the first missing ID. On success
 * every field refers into the tree that getRoot returns, and parentPanel is that same CardView.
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

public final class NextProgramItemBinding implements ViewBinding {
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
  public final ImageView reminder;

  @NonNull
  public final MyTextView titleText;

  private NextProgramItemBinding(@NonNull CardView rootView, @NonNull TextView dummyView,
      @NonNull MyTextView episodeMetaData, @NonNull ImageView image,
      @NonNull ImageView imageMask, @NonNull RelativeLayout lyt, @NonNull CardView parentPanel,
      @NonNull ImageView playIcon, @NonNull ImageView premium, @NonNull ImageView reminder,
      @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.episodeMetaData = episodeMetaData;
    this.image = image;
    this.imageMask = imageMask;
    this.lyt = lyt;
    this.parentPanel = parentPanel;
    this.playIcon = playIcon;
    this.premium = premium;
    this.reminder = reminder;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NextProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a non-null parent only lends layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.next_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextProgramItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run dummy_view, episode_meta_data, image, image_mask, lyt, play_icon, premium,
    // reminder, titleText; with image_mask and reminder both missing, the message names
    // image_mask.
    missingId: {
      id = R.id.dummy_view;
      // Typed as plain TextView, so any TextView or subclass under this ID satisfies the lookup.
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

      // parentPanel is the root, not a lookup, so it leaves id unchanged and cannot cause the
      // missing-view error; a root that is not a CardView throws ClassCastException here, but only
      // after the first five children were found.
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

      id = R.id.reminder;
      ImageView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and parentPanel refer to one object.
      return new NextProgramItemBinding((CardView) rootView, dummyView, episodeMetaData, image,
          imageMask, lyt, parentPanel, playIcon, premium, reminder, titleText);
    }
    // getResourceName gives the readable name of the ID held in id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
