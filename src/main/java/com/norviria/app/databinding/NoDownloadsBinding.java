/*
 * Holds typed references to the views of the no_downloads layout, so callers reach them without
 * repeated lookups. There are two ways to get an instance: inflate the layout through either
 * inflate method, or pass an already inflated root to bind. Both inflate paths end in bind. bind
 * looks up each required child by id, stops at the first one that is absent and throws with that
 * id's resource name, so a returned binding has every field set. The root is a RelativeLayout and
 * is exposed both through getRoot and as noWatchlistContainer.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class NoDownloadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView browseShemaroo;

  @NonNull
  public final MyTextView errTxt;

  @NonNull
  public final MyTextView moviesTvShowsTxt;

  @NonNull
  public final LinearLayout noIntContainer;

  @NonNull
  public final AppCompatImageView noInternetImage;

  @NonNull
  public final RelativeLayout noWatchlistContainer;

  private NoDownloadsBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView browseShemaroo, @NonNull MyTextView errTxt,
      @NonNull MyTextView moviesTvShowsTxt, @NonNull LinearLayout noIntContainer,
      @NonNull AppCompatImageView noInternetImage,
      @NonNull RelativeLayout noWatchlistContainer) {
    this.rootView = rootView;
    this.browseShemaroo = browseShemaroo;
    this.errTxt = errTxt;
    this.moviesTvShowsTxt = moviesTvShowsTxt;
    this.noIntContainer = noIntContainer;
    this.noInternetImage = noInternetImage;
    this.noWatchlistContainer = noWatchlistContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so bind receives the layout's own
    // root rather than the parent. A true attachToParent therefore needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.no_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDownloadsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. The
    // labelled block sends every failed check to the single throw below.
    missingId: {
      id = R.id.browse_shemaroo;
      GradientTextView browseShemaroo = ViewBindings.findChildViewById(rootView, id);
      if (browseShemaroo == null) {
        break missingId;
      }

      id = R.id.err_txt;
      MyTextView errTxt = ViewBindings.findChildViewById(rootView, id);
      if (errTxt == null) {
        break missingId;
      }

      id = R.id.movies_tv_shows_txt;
      MyTextView moviesTvShowsTxt = ViewBindings.findChildViewById(rootView, id);
      if (moviesTvShowsTxt == null) {
        break missingId;
      }

      id = R.id.no_int_container;
      LinearLayout noIntContainer = ViewBindings.findChildViewById(rootView, id);
      if (noIntContainer == null) {
        break missingId;
      }

      id = R.id.no_internet_image;
      AppCompatImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup and cannot be
      // missing. The cast requires the layout's root to be a RelativeLayout.
      RelativeLayout noWatchlistContainer = (RelativeLayout) rootView;

      return new NoDownloadsBinding((RelativeLayout) rootView, browseShemaroo, errTxt,
          moviesTvShowsTxt, noIntContainer, noInternetImage, noWatchlistContainer);
    }
    // Reached only through a break. For example, if err_txt is absent, id holds R.id.err_txt and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
