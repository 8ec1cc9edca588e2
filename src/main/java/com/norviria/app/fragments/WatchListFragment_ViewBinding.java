/*
 * Binds twelve views of the watch-list screen from a root view onto the fragment by id: a
 * RecyclerView, several RelativeLayout containers, GradientTextView controls, descriptive text
 * views, an image and a title. Each lookup throws if its id is missing from the layout or the view
 * cannot be cast to the field's type, so the layout passed in must contain all twelve ids. Unbind
 * nulls every field and may run only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public class WatchListFragment_ViewBinding implements Unbinder {
  private WatchListFragment target;

  public WatchListFragment_ViewBinding(WatchListFragment target, View source) {
    this.target = target;

    // Field name and id match here, but several below differ (noWatchlistContainer from
    // no_watchlist_container, adView from adsView), so search by the id when tracing a field back
    // to the layout.
    target.who_is_watching_list = Utils.findRequiredViewAsType(source, R.id.who_is_watching_list, "field 'who_is_watching_list'", RecyclerView.class);
    target.browseShemaroo = Utils.findRequiredViewAsType(source, R.id.browse_shemaroo, "field 'browseShemaroo'", GradientTextView.class);
    target.browse_shemaroo_ads = Utils.findRequiredViewAsType(source, R.id.browse_shemaroo_ads, "field 'browse_shemaroo_ads'", GradientTextView.class);
    target.noWatchlistContainer = Utils.findRequiredViewAsType(source, R.id.no_watchlist_container, "field 'noWatchlistContainer'", RelativeLayout.class);
    target.watchDescrText = Utils.findRequiredViewAsType(source, R.id.watch_descr_text, "field 'watchDescrText'", MyTextView.class);
    target.favDescrText = Utils.findRequiredViewAsType(source, R.id.fav_descr_text, "field 'favDescrText'", MyTextView.class);
    target.playlistText = Utils.findRequiredViewAsType(source, R.id.playlist_text, "field 'playlistText'", MyTextView.class);
    // adView and bannerAdView are both plain RelativeLayout holders found under different ids,
    // adsView and adsViewBannerAd, so swapping those ids in the layout would silently swap the
    // fields.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adsView, "field 'adView'", RelativeLayout.class);
    target.no_internet_image = Utils.findRequiredViewAsType(source, R.id.no_internet_image, "field 'no_internet_image'", AppCompatImageView.class);
    target.noWatchlistContainerWithBannerAds = Utils.findRequiredViewAsType(source, R.id.no_watchlist_container_banner_ads, "field 'noWatchlistContainerWithBannerAds'", RelativeLayout.class);
    target.bannerAdView = Utils.findRequiredViewAsType(source, R.id.adsViewBannerAd, "field 'bannerAdView'", RelativeLayout.class);
    target.watch_tittle = Utils.findRequiredViewAsType(source, R.id.watch_tittle, "field 'watch_tittle'", MyTextView.class);
  }

  @Override
  public void unbind() {
    WatchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.who_is_watching_list = null;
    target.browseShemaroo = null;
    target.browse_shemaroo_ads = null;
    target.noWatchlistContainer = null;
    target.watchDescrText = null;
    target.favDescrText = null;
    target.playlistText = null;
    target.adView = null;
    target.no_internet_image = null;
    target.noWatchlistContainerWithBannerAds = null;
    target.bannerAdView = null;
    target.watch_tittle = null;
  }
}
