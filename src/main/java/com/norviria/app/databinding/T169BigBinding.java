/*
 * Wraps an inflated t_16_9_big layout: a RelativeLayout holding a frame with a CardView image
 * panel and its play, free, live and premium icons, plus a meta area with a title and a
 * description. The inflate overloads build the tree and call bind. bind finds ten required
 * children by id in alphabetical order and throws a NullPointerException naming the first one it
 * cannot find. Unlike the card-rooted bindings, parentPanel is a child CardView that bind looks
 * up, not the root.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

/**
 * The ten public fields are all non-null after a successful bind, and the root is reached only
 * through getRoot().
 */
public final class T169BigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView liveTag;

  @NonNull
  public final RelativeLayout meta;

  @NonNull
  public final FrameLayout myFrame;

  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final MyTextView titleText;

  private T169BigBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView description,
      @NonNull ImageView freeTag, @NonNull ImageView image, @NonNull ImageView liveTag,
      @NonNull RelativeLayout meta, @NonNull FrameLayout myFrame, @NonNull CardView parentPanel,
      @NonNull ImageView playIcon, @NonNull ImageView premium, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.freeTag = freeTag;
    this.image = image;
    this.liveTag = liveTag;
    this.meta = meta;
    this.myFrame = myFrame;
    this.parentPanel = parentPanel;
    this.playIcon = playIcon;
    this.premium = premium;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T169BigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T169BigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout parameters while the false flag stops the inflater from
    // adding it; attaching happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.t_16_9_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T169BigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits on the first null lookup with id still naming that view; if myFrame
    // and titleText are both absent, myFrame is reported.
    missingId: {
      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.free_tag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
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

      id = R.id.meta;
      RelativeLayout meta = ViewBindings.findChildViewById(rootView, id);
      if (meta == null) {
        break missingId;
      }

      id = R.id.myFrame;
      FrameLayout myFrame = ViewBindings.findChildViewById(rootView, id);
      if (myFrame == null) {
        break missingId;
      }

      // Here parentPanel is a descendant looked up by id, so a layout without a parentPanel child
      // fails binding even though the root exists.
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

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new T169BigBinding((RelativeLayout) rootView, description, freeTag, image, liveTag,
          meta, myFrame, parentPanel, playIcon, premium, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
