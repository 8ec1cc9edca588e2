/*
 * Binds WatchHistoryAdapter's single delete ImageView from the given root view and clears it again
 * on unbind.
 */
package com.norviria.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;

public class WatchHistoryAdapter_ViewBinding implements Unbinder {
  private WatchHistoryAdapter target;

  public WatchHistoryAdapter_ViewBinding(WatchHistoryAdapter target, View source) {
    this.target = target;

    // Throws if the delete id is missing under source or is not an ImageView.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    WatchHistoryAdapter target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
  }
}
