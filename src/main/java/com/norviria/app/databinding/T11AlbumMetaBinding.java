/*
 * Wraps an inflated t_1_1_album_meta layout, which adds a free tag, a title and an optional list
 * container to the album card. The inflate overloads create the tree and pass it to bind. bind
 * requires six child views and the CardView root, and throws on the first one missing. It accepts
 * a layout without rela_list, leaving that field null. parentPanel and getRoot() refer to the same
 * CardView.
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

public final class T11AlbumMetaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView liveTag;

  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView premium;

  /**
   * Null when the inflated layout has no rela_list child, so callers must check it before use;
   * every other field is set by bind.
   */
  @Nullable
  public final RelativeLayout relaList;

  @NonNull
  public final MyTextView titleText;

  private T11AlbumMetaBinding(@NonNull CardView rootView, @NonNull ImageView freeTag,
      @NonNull ImageView image, @NonNull ImageView liveTag, @NonNull CardView parentPanel,
      @NonNull ImageView premium, @Nullable RelativeLayout relaList,
      @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.freeTag = freeTag;
    this.image = image;
    this.liveTag = liveTag;
    this.parentPanel = parentPanel;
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
  public static T11AlbumMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T11AlbumMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout parameters; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.t_1_1_album_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T11AlbumMetaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The required lookups run in a fixed order and stop at the first miss; if both free_tag and
    // titleText are absent, only free_tag is reported.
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

      // The root doubles as the panel; this cast throws ClassCastException if the layout's root is
      // not a CardView.
      CardView parentPanel = (CardView) rootView;

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      RelativeLayout relaList = ViewBindings.findChildViewById(rootView, R.id.rela_list);

      // The rela_list lookup above does not touch id, so a missing titleText is still reported
      // under its own name and not under rela_list.
      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new T11AlbumMetaBinding((CardView) rootView, freeTag, image, liveTag, parentPanel,
          premium, relaList, titleText);
    }
    // The message carries the full resource name, for example "com.norviria.app:id/free_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
