/*
 * Binds a fragment's RecyclerView, two MyTextViews and a plain TextView from its layout, and
 * clears all four fields on unbind. Unbind must follow construction and can run only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class BottomsheetDialogFragment_ViewBinding implements Unbinder {
  private BottomsheetDialogFragment target;

  public BottomsheetDialogFragment_ViewBinding(BottomsheetDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if its id is missing or
    // holds another view type.
    target.playlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.playlist_recyclerview, "field 'playlistRecyclerview'", RecyclerView.class);
    target.addToPlaylist = Utils.findRequiredViewAsType(source, R.id.add_to_playlist, "field 'addToPlaylist'", MyTextView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.playlistDone = Utils.findRequiredViewAsType(source, R.id.playlist_done, "field 'playlistDone'", MyTextView.class);
  }

  @Override
  public void unbind() {
    BottomsheetDialogFragment target = this.target;
    // A null target signals a repeated unbind, which is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistRecyclerview = null;
    target.addToPlaylist = null;
    target.emptyText = null;
    target.playlistDone = null;
  }
}
