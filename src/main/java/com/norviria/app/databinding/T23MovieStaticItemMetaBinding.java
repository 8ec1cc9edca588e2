/*
 * Binds the views of the t_2_3_movie_static_item_meta layout, which has a CardView root, into
 * typed fields. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * every field by child id and either returns the binding or throws for the first view it did not
 * find. No field here is nullable, so all eight child lookups must succeed.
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

public final class T23MovieStaticItemMetaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView liveTag;

  /**
   * Unlike the root, this is a separate card found among the root's descendants by the parentPanel
   * id.
   */
  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout relaList;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView titleText;

  private T23MovieStaticItemMetaBinding(@NonNull CardView rootView,
      @NonNull MyTextView description, @NonNull ImageView image, @NonNull ImageView liveTag,
      @NonNull CardView parentPanel, @NonNull ImageView premium, @NonNull RelativeLayout relaList,
      @NonNull MyTextView title, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.liveTag = liveTag;
    this.parentPanel = parentPanel;
    this.premium = premium;
    this.relaList = relaList;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static T23MovieStaticItemMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T23MovieStaticItemMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params, while the view is
    // added, if requested, by the explicit addView below. A null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.t_2_3_movie_static_item_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T23MovieStaticItemMetaBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving id at the view that
    // was missing. For example, if only title is absent, the message ends with the resource name
    // of the title id, in the form package:id/title.
    missingId: {
      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      // Searched for only below the root, because findChildViewById looks through the root's
      // children. A layout where only the root carries this id fails here.
      id = R.id.parentPanel;
      CardView parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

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

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to CardView here, so a root of another type throws ClassCastException
      // after all lookups have succeeded.
      return new T23MovieStaticItemMetaBinding((CardView) rootView, description, image, liveTag,
          parentPanel, premium, relaList, title, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
