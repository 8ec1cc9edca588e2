/*
 * Gives typed access to the views of the watchlist_layout_popup layout: an image and a text inside
 * a LinearLayout root. Both inflate overloads hand the inflated root to bind. bind finds the two
 * children by id, throwing a NullPointerException that names the first one missing.
 * watchlistLayoutRoot and getRoot return the same LinearLayout.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class WatchlistLayoutPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MyTextView text;

  @NonNull
  public final LinearLayout watchlistLayoutRoot;

  private WatchlistLayoutPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MyTextView text, @NonNull LinearLayout watchlistLayoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.watchlistLayoutRoot = watchlistLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the popup's root. The optional
    // attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.watchlist_layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistLayoutPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // image is checked before text, so if both are absent the error names image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      MyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root doubles as this field, because the lookup helper never returns the root itself.
      // The cast fails if the root is not a LinearLayout.
      LinearLayout watchlistLayoutRoot = (LinearLayout) rootView;

      return new WatchlistLayoutPopupBinding((LinearLayout) rootView, image, text,
          watchlistLayoutRoot);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
