/*
 * Wraps an inflated t_1_1_album layout and keeps typed references to its image, live-tag and
 * premium icons. Both inflate overloads build the view tree and then call bind, which finds each
 * required child by id and throws a NullPointerException naming the first id it cannot find. The
 * CardView root is also exposed as parentPanel, so getRoot() and parentPanel return the same
 * object.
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

public final class T11AlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView liveTag;

  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView premium;

  private T11AlbumBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull ImageView liveTag, @NonNull CardView parentPanel, @NonNull ImageView premium) {
    this.rootView = rootView;
    this.image = image;
    this.liveTag = liveTag;
    this.parentPanel = parentPanel;
    this.premium = premium;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static T11AlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T11AlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent without adding the view; the manual addView below does the attaching, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.t_1_1_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T11AlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id it was
    // seeking; if live_tag is absent, the message after the block names live_tag.
    missingId: {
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

      // No lookup is needed because the root itself is the panel; a root that is not a CardView
      // throws ClassCastException here.
      CardView parentPanel = (CardView) rootView;

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      return new T11AlbumBinding((CardView) rootView, image, liveTag, parentPanel, premium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
