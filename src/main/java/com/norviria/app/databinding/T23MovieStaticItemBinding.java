/*
 * Binds the views of the t_2_3_movie_static_item layout, whose root is a CardView, into one object
 * of typed fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds each child by id and either builds the binding or throws, naming the first required view
 * it could not find. Callers may also call bind directly on a view they inflated themselves. All
 * fields are final, so a binding stays tied to the view tree it was built from.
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

public final class T23MovieStaticItemBinding implements ViewBinding {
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

  /**
   * Refers to the same CardView as the root; bind sets it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final CardView parentPanel;

  /**
   * The only field that can be null, because bind does not check this lookup, so callers must test
   * it before use.
   */
  @Nullable
  public final ImageView playIcon;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout relaList;

  @NonNull
  public final MyTextView titleText;

  private T23MovieStaticItemBinding(@NonNull CardView rootView, @NonNull MyTextView description,
      @NonNull ImageView freeTag, @NonNull ImageView image, @NonNull ImageView liveTag,
      @NonNull RelativeLayout lyt, @NonNull CardView parentPanel, @Nullable ImageView playIcon,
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
  public static T23MovieStaticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T23MovieStaticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it for layout params
    // without adding the view; the view is added by hand below instead. With attachToParent true,
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.t_2_3_movie_static_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T23MovieStaticItemBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. Checks run in field order, so if both image and
    // premium are absent the message names image.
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

      CardView parentPanel = (CardView) rootView;

      // The play icon is optional in this layout.
      ImageView playIcon = ViewBindings.findChildViewById(rootView, R.id.play_icon);

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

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

      return new T23MovieStaticItemBinding((CardView) rootView, description, freeTag, image,
          liveTag, lyt, parentPanel, playIcon, premium, relaList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
