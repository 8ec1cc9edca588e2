/*
 * Assigns the five views of the subscriptions screen to fields of a SubscriptionsFragment, each
 * found by id in source and cast, and clears them in unbind. Apart from the list's id, the ids and
 * fields match the rentals binding.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public class SubscriptionsFragment_ViewBinding implements Unbinder {
  private SubscriptionsFragment target;

  public SubscriptionsFragment_ViewBinding(SubscriptionsFragment target, View source) {
    this.target = target;

    // The list's id here is sub_list, but it is stored in a field named purchaseList.
    target.purchaseList = Utils.findRequiredViewAsType(source, R.id.sub_list, "field 'purchaseList'", RecyclerView.class);
    target.noWatchlistContainer = Utils.findRequiredViewAsType(source, R.id.no_watchlist_container, "field 'noWatchlistContainer'", RelativeLayout.class);
    target.mBrowse = Utils.findRequiredViewAsType(source, R.id.browse_shemaroo, "field 'mBrowse'", GradientTextView.class);
    target.err_txt = Utils.findRequiredViewAsType(source, R.id.err_txt, "field 'err_txt'", MyTextView.class);
    target.movies_tv_shows_txt = Utils.findRequiredViewAsType(source, R.id.movies_tv_shows_txt, "field 'movies_tv_shows_txt'", MyTextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a second unbind throw instead of silently clearing the
    // fields again.
    SubscriptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseList = null;
    target.noWatchlistContainer = null;
    target.mBrowse = null;
    target.err_txt = null;
    target.movies_tv_shows_txt = null;
  }
}
