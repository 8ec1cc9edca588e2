/*
 * Looks up six views under a source view by id and stores them in a BannerViewHolder's fields: the
 * card panel and several tag and icon images. unbind later nulls the same six fields. Each lookup
 * fails at once if the id is absent or the view has the wrong type.
 */
package com.norviria.app.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    // The quoted text names the target field in the error raised when the id is missing or the
    // view found is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.free_tag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'free_tag'", ImageView.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    target.liveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'liveTag'", ImageView.class);
    target.play_icon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'play_icon'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
  }

  @Override
  public void unbind() {
    BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.free_tag = null;
    target.premium = null;
    target.liveTag = null;
    target.play_icon = null;
    target.parentPanel = null;
  }
}
