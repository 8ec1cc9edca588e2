/*
 * Wraps the searc_result_item_page layout, a CardView holding a thumbnail, two text views and
 * three more image views. inflate builds the view tree and hands it to bind, which looks up each
 * child by ID in a fixed order and keeps the typed references. If a child is not found, bind
 * throws and names the first missing ID. The root card is exposed twice, through getRoot() and as
 * parentView.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class SearcResultItemPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView dispayName;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final MyTextView geners;

  @NonNull
  public final ImageView liveTag;

  @NonNull
  public final CardView parentView;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final ImageView thumbnail;

  private SearcResultItemPageBinding(@NonNull CardView rootView, @NonNull MyTextView dispayName,
      @NonNull ImageView freeTag, @NonNull MyTextView geners, @NonNull ImageView liveTag,
      @NonNull CardView parentView, @NonNull ImageView premium, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.dispayName = dispayName;
    this.freeTag = freeTag;
    this.geners = geners;
    this.liveTag = liveTag;
    this.parentView = parentView;
    this.premium = premium;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearcResultItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearcResultItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done afterwards with addView. A null parent is
    // therefore allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.searc_result_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearcResultItemPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be named in the error
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id naming the missing child. The
      // code after the block turns that ID into a resource name.
      id = R.id.dispay_name;
      MyTextView dispayName = ViewBindings.findChildViewById(rootView, id);
      if (dispayName == null) {
        break missingId;
      }

      id = R.id.free_tag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.geners;
      MyTextView geners = ViewBindings.findChildViewById(rootView, id);
      if (geners == null) {
        break missingId;
      }

      id = R.id.live_tag;
      ImageView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      // parentView is the root itself and is cast instead of found by ID. No id is set for it, so
      // it can never be reported missing. A root that is not a CardView throws ClassCastException
      // here, after the first four lookups have succeeded.
      CardView parentView = (CardView) rootView;

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Runs only when all six child lookups found a view.
      return new SearcResultItemPageBinding((CardView) rootView, dispayName, freeTag, geners,
          liveTag, parentView, premium, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
