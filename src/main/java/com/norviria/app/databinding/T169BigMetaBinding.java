/*
 * Wraps an inflated t_16_9_big_meta layout, a CardView that holds an image with play, free, live
 * and premium icons, a RelativeLayout, a list container, a title and a description. The inflate
 * overloads build the tree and call bind, which looks up nine required children in a fixed order.
 * The first one missing stops binding with a NullPointerException that names it. The CardView root
 * serves as parentPanel, so that field and getRoot() are the same object.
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

public final class T169BigMetaBinding implements ViewBinding {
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

  /**
   * Here rela_list is required, so bind throws when it is absent instead of leaving this field
   * null.
   */
  @NonNull
  public final RelativeLayout relaList;

  @NonNull
  public final MyTextView titleText;

  private T169BigMetaBinding(@NonNull CardView rootView, @NonNull MyTextView description,
      @NonNull ImageView freeTag, @NonNull ImageView image, @NonNull ImageView liveTag,
      @NonNull RelativeLayout lyt, @NonNull CardView parentPanel, @NonNull ImageView playIcon,
      @NonNull ImageView premium, @NonNull RelativeLayout relaList, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.freeTag = freeTag;
    this.image = image;
    this.liveTag = liveTag;
    this.lyt = lyt;
    this.parentPanel = parentPanel;
    this.playIcon = playIcon;
    this.premium = premium;
    this.relaList = relaList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static T169BigMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T169BigMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; addView runs only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.t_16_9_big_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T169BigMetaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup control leaves this block with id naming that view; for example, if
    // both lyt and rela_list are absent, lyt is reported because it is checked earlier.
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

      // The panel is taken from the root without a lookup; a non-CardView root throws
      // ClassCastException here, after description through lyt have been found.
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

      // Unlike the lookups with no id, this one assigns id first so a missing rela_list is named
      // in the exception.
      id = R.id.rela_list;
      RelativeLayout relaList = ViewBindings.findChildViewById(rootView, id);
      if (relaList == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again here because the constructor keeps it as the private root as well
      // as the panel.
      return new T169BigMetaBinding((CardView) rootView, description, freeTag, image, liveTag, lyt,
          parentPanel, playIcon, premium, relaList, titleText);
    }
    // The full name, for example "com.norviria.app:id/rela_list", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
