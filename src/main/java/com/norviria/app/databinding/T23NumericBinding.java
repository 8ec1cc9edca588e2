/*
 * Binds the views of the t_2_3_numeric layout, a CardView root holding image views, text views and
 * two RelativeLayouts, into final typed fields. inflate creates the view tree and forwards its
 * root to bind. bind looks up each required child by id and either constructs the binding or
 * throws for the first one missing. The parentPanel field is not looked up; it is the root itself.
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

public final class T23NumericBinding implements ViewBinding {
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
  public final ImageView numberImage;

  /**
   * Holds the same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout relaList;

  @NonNull
  public final MyTextView titleText;

  /**
   * Private, so a binding exists only after bind has found every view passed in.
   */
  private T23NumericBinding(@NonNull CardView rootView, @NonNull MyTextView description,
      @NonNull ImageView freeTag, @NonNull ImageView image, @NonNull ImageView liveTag,
      @NonNull RelativeLayout lyt, @NonNull ImageView numberImage, @NonNull CardView parentPanel,
      @NonNull ImageView premium, @NonNull RelativeLayout relaList, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.freeTag = freeTag;
    this.image = image;
    this.liveTag = liveTag;
    this.lyt = lyt;
    this.numberImage = numberImage;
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
  public static T23NumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T23NumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The view joins the parent
    // through addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.t_2_3_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T23NumericBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out here and skips the return; id then names the failing lookup.
    // Lookups run in a fixed order, so if both lyt and number_image are absent, lyt is reported.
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

      id = R.id.number_image;
      ImageView numberImage = ViewBindings.findChildViewById(rootView, id);
      if (numberImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a CardView throws
      // ClassCastException here, before the remaining lookups run.
      CardView parentPanel = (CardView) rootView;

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

      return new T23NumericBinding((CardView) rootView, description, freeTag, image, liveTag, lyt,
          numberImage, parentPanel, premium, relaList, titleText);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
