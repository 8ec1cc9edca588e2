/*
 * Wraps the no_watch_list layout so callers get its text views, image, LinearLayout and
 * RelativeLayout root as typed fields. The inflate methods create the tree and pass it to bind,
 * which resolves seven children by id and treats the root as noWatchlistContainer. Lookups run in
 * a fixed order, and the first missing child ends the search with an exception naming that id. A
 * returned binding therefore has all eight view fields filled, and rootView and
 * noWatchlistContainer refer to one object.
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

public final class NoWatchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView browseShemaroo;

  @NonNull
  public final MyTextView favDescrText;

  @NonNull
  public final LinearLayout noIntContainer;

  @NonNull
  public final AppCompatImageView noInternetImage;

  /**
   * Not a child lookup: bind stores the cast root here, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout noWatchlistContainer;

  @NonNull
  public final MyTextView playlistText;

  @NonNull
  public final MyTextView watchDescrText;

  @NonNull
  public final MyTextView watchTittle;

  private NoWatchListBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView browseShemaroo, @NonNull MyTextView favDescrText,
      @NonNull LinearLayout noIntContainer, @NonNull AppCompatImageView noInternetImage,
      @NonNull RelativeLayout noWatchlistContainer, @NonNull MyTextView playlistText,
      @NonNull MyTextView watchDescrText, @NonNull MyTextView watchTittle) {
    this.rootView = rootView;
    this.browseShemaroo = browseShemaroo;
    this.favDescrText = favDescrText;
    this.noIntContainer = noIntContainer;
    this.noInternetImage = noInternetImage;
    this.noWatchlistContainer = noWatchlistContainer;
    this.playlistText = playlistText;
    this.watchDescrText = watchDescrText;
    this.watchTittle = watchTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added separately when asked, so bind always gets the
    // layout root. Passing attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.no_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWatchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search and read only after a break, so the exception always
    // names the view whose lookup just failed.
    missingId: {
      id = R.id.browse_shemaroo;
      GradientTextView browseShemaroo = ViewBindings.findChildViewById(rootView, id);
      if (browseShemaroo == null) {
        break missingId;
      }

      id = R.id.fav_descr_text;
      MyTextView favDescrText = ViewBindings.findChildViewById(rootView, id);
      if (favDescrText == null) {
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

      // The root cast sits between the lookups and leaves id alone. Since no break follows before
      // id is reassigned, later failures still report the right view.
      RelativeLayout noWatchlistContainer = (RelativeLayout) rootView;

      // The three text lookups after the cast follow the same rule: a null result breaks out and
      // the next line is skipped.
      id = R.id.playlist_text;
      MyTextView playlistText = ViewBindings.findChildViewById(rootView, id);
      if (playlistText == null) {
        break missingId;
      }

      id = R.id.watch_descr_text;
      MyTextView watchDescrText = ViewBindings.findChildViewById(rootView, id);
      if (watchDescrText == null) {
        break missingId;
      }

      id = R.id.watch_tittle;
      MyTextView watchTittle = ViewBindings.findChildViewById(rootView, id);
      if (watchTittle == null) {
        break missingId;
      }

      return new NoWatchListBinding((RelativeLayout) rootView, browseShemaroo, favDescrText,
          noIntContainer, noInternetImage, noWatchlistContainer, playlistText, watchDescrText,
          watchTittle);
    }
    // Example: if playlist_text is missing, id holds R.id.playlist_text here, and the message
    // reads "Missing required view with ID: " followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
