/*
 * Binds the no_watch_list_with_banner_ads layout, whose RelativeLayout root holds a separate
 * RelativeLayout for a banner ad beside the watch list text views. Inflating goes through bind,
 * which looks up seven children by id in a fixed order and stores the cast root as
 * noWatchlistContainerBannerAds. A missing child stops bind at once with an exception carrying
 * that child's resource name, so every field of a returned binding is set. Unlike the plain watch
 * list binding, this layout has no image field and requires the ad container.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class NoWatchListWithBannerAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child RelativeLayout found under the id adsViewBannerAd. bind requires it like every other
   * child, so the layout must contain it.
   */
  @NonNull
  public final RelativeLayout adsViewBannerAd;

  @NonNull
  public final GradientTextView browseShemarooAds;

  @NonNull
  public final MyTextView favDescrText;

  @NonNull
  public final LinearLayout noIntContainer;

  /**
   * The root itself, stored by bind without a lookup; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout noWatchlistContainerBannerAds;

  @NonNull
  public final MyTextView playlistText;

  @NonNull
  public final MyTextView watchDescrText;

  @NonNull
  public final MyTextView watchTittle;

  private NoWatchListWithBannerAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsViewBannerAd, @NonNull GradientTextView browseShemarooAds,
      @NonNull MyTextView favDescrText, @NonNull LinearLayout noIntContainer,
      @NonNull RelativeLayout noWatchlistContainerBannerAds, @NonNull MyTextView playlistText,
      @NonNull MyTextView watchDescrText, @NonNull MyTextView watchTittle) {
    this.rootView = rootView;
    this.adsViewBannerAd = adsViewBannerAd;
    this.browseShemarooAds = browseShemarooAds;
    this.favDescrText = favDescrText;
    this.noIntContainer = noIntContainer;
    this.noWatchlistContainerBannerAds = noWatchlistContainerBannerAds;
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
  public static NoWatchListWithBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWatchListWithBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request, which keeps root
    // equal to the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.no_watch_list_with_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWatchListWithBannerAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup is the ad container, so a layout without it fails here before any text view
    // is checked.
    missingId: {
      id = R.id.adsViewBannerAd;
      RelativeLayout adsViewBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (adsViewBannerAd == null) {
        break missingId;
      }

      id = R.id.browse_shemaroo_ads;
      GradientTextView browseShemarooAds = ViewBindings.findChildViewById(rootView, id);
      if (browseShemarooAds == null) {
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

      // The cast comes between lookups and does not change id. A failure at a later lookup still
      // names that later view.
      RelativeLayout noWatchlistContainerBannerAds = (RelativeLayout) rootView;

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

      return new NoWatchListWithBannerAdsBinding((RelativeLayout) rootView, adsViewBannerAd,
          browseShemarooAds, favDescrText, noIntContainer, noWatchlistContainerBannerAds,
          playlistText, watchDescrText, watchTittle);
    }
    // Reached only after a break. id then holds the last id assigned, for example
    // R.id.watch_tittle if that final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
