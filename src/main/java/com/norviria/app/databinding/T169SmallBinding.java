/*
 * Maps the t_16_9_small layout to typed fields: a RelativeLayout root and eight descendants. One
 * of them is a CardView parentPanel that is a separate child, not the root. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each descendant by ID in a fixed
 * order. Either all are found and a new instance is returned, or an exception names the first one
 * missing.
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

public final class T169SmallBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to RelativeLayout, so the layout must have a root of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView freeTag;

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

  private T169SmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView freeTag,
      @NonNull ImageView image, @NonNull ImageView liveTag, @NonNull RelativeLayout lyt,
      @NonNull CardView parentPanel, @NonNull ImageView playIcon, @NonNull ImageView premium,
      @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.freeTag = freeTag;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T169SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T169SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not parent, while parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.t_16_9_small, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T169SmallBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path can name the child that was not found.
    int id;
    // Eight lookups in sequence; any null jumps past the return to the error path, so a returned
    // binding never has a null field.
    missingId: {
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

      id = R.id.lyt;
      RelativeLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      // Here parentPanel is a CardView nested under the root and is found by ID like the other
      // children; ViewBindings.findChildViewById searches below the root, so it cannot match the
      // root itself.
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

      // The root is cast only after every lookup passes, so a wrong root type shows up as
      // ClassCastException here rather than as a missing-ID error.
      return new T169SmallBinding((RelativeLayout) rootView, freeTag, image, liveTag, lyt,
          parentPanel, playIcon, premium, titleText);
    }
    // Example: if premium is absent, six lookups pass, id stays R.id.premium, and the exception
    // message carries that ID's full resource name; titleText is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
