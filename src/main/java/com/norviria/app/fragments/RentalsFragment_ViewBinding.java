/*
 * Assigns the five views of the rentals screen, found by id in source, to fields of a
 * RentalsFragment, and clears those fields again in unbind; it sets no click listeners.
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

public class RentalsFragment_ViewBinding implements Unbinder {
  private RentalsFragment target;

  public RentalsFragment_ViewBinding(RentalsFragment target, View source) {
    this.target = target;

    // The RecyclerView's id is purchase_list, while the field is purchaseList.
    target.purchaseList = Utils.findRequiredViewAsType(source, R.id.purchase_list, "field 'purchaseList'", RecyclerView.class);
    target.noWatchlistContainer = Utils.findRequiredViewAsType(source, R.id.no_watchlist_container, "field 'noWatchlistContainer'", RelativeLayout.class);
    // The view with id browse_shemaroo is stored in mBrowse.
    target.mBrowse = Utils.findRequiredViewAsType(source, R.id.browse_shemaroo, "field 'mBrowse'", GradientTextView.class);
    target.err_txt = Utils.findRequiredViewAsType(source, R.id.err_txt, "field 'err_txt'", MyTextView.class);
    target.movies_tv_shows_txt = Utils.findRequiredViewAsType(source, R.id.movies_tv_shows_txt, "field 'movies_tv_shows_txt'", MyTextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because this.target is already null; otherwise all five fields are
    // set to null.
    RentalsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseList = null;
    target.noWatchlistContainer = null;
    target.mBrowse = null;
    target.err_txt = null;
    target.movies_tv_shows_txt = null;
  }
}
