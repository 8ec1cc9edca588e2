/*
 * Binds the t_16_9_small_meta layout: a CardView root, two MyTextView texts and several image
 * views and containers, each exposed as a final field. inflate builds the tree and passes its root
 * to bind. bind finds the children by ID in a fixed order, and it stops with an exception at the
 * first one that is missing. parentPanel is not searched for; it is the root itself, so rootView
 * and parentPanel always match.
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

public final class T169SmallMetaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView description;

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

  /**
   * Private, so instances come only from bind, which passes non-null views and the same root
   * object for rootView and parentPanel.
   */
  private T169SmallMetaBinding(@NonNull CardView rootView, @NonNull MyTextView description,
      @NonNull ImageView freeTag, @NonNull ImageView image, @NonNull ImageView liveTag,
      @NonNull RelativeLayout lyt, @NonNull CardView parentPanel, @NonNull ImageView playIcon,
      @NonNull ImageView premium, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.description = description;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static T169SmallMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T169SmallMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind requires; parent, if
    // given, only sets the root's layout params.
    View root = inflater.inflate(R.layout.t_16_9_small_meta, parent, false);
    // Calling this with a true attachToParent and a null parent throws, since addView is invoked
    // on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T169SmallMetaBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error message after a break names the right child.
    int id;
    // Each of the eight lookups can break out to the error path; only a full pass reaches the
    // constructor call.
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

      id = R.id.lyt;
      RelativeLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      // The root doubles as parentPanel through a cast, so a root that is not a CardView fails
      // with ClassCastException once the first five lookups have passed.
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

      return new T169SmallMetaBinding((CardView) rootView, description, freeTag, image, liveTag, lyt,
          parentPanel, playIcon, premium, titleText);
    }
    // Example: with free_tag absent, description is found, the next lookup breaks with id set to
    // R.id.free_tag, and the NullPointerException message ends with that ID's full resource name,
    // leaving later children unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
