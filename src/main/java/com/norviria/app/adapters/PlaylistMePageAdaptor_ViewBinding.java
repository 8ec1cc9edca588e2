/*
 * Binds the views PlaylistMePageAdaptor uses to its fields: a RecyclerView, an empty-state
 * container and three MyTextView labels, each looked up under the View passed in. There is no
 * single-argument constructor here, so the caller must supply the root view. unbind nulls the same
 * five fields and refuses a second call.
 */
package com.norviria.app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class PlaylistMePageAdaptor_ViewBinding implements Unbinder {
  private PlaylistMePageAdaptor target;

  public PlaylistMePageAdaptor_ViewBinding(PlaylistMePageAdaptor target, View source) {
    this.target = target;

    // Lookups run in order; if one throws, the fields assigned above it are already set on the
    // adaptor and the rest stay untouched.
    target.playlist_recyclerview = Utils.findRequiredViewAsType(source, R.id.playlist_recyclerview, "field 'playlist_recyclerview'", RecyclerView.class);
    target.noWatchlistContainer = Utils.findRequiredViewAsType(source, R.id.no_watchlist_container, "field 'noWatchlistContainer'", RelativeLayout.class);
    target.watchDescrText = Utils.findRequiredViewAsType(source, R.id.watch_descr_text, "field 'watchDescrText'", MyTextView.class);
    target.favDescrText = Utils.findRequiredViewAsType(source, R.id.fav_descr_text, "field 'favDescrText'", MyTextView.class);
    target.playlistText = Utils.findRequiredViewAsType(source, R.id.playlist_text, "field 'playlistText'", MyTextView.class);
  }

  @Override
  public void unbind() {
    PlaylistMePageAdaptor target = this.target;
    // A second unbind throws IllegalStateException instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlist_recyclerview = null;
    target.noWatchlistContainer = null;
    target.watchDescrText = null;
    target.favDescrText = null;
    target.playlistText = null;
  }
}
