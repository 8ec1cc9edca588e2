/*
 * Binds five views of a BigMetaLayoutViewHolder by resource id under a source view: the image, its
 * card panel and three tag images. It releases them again on unbind.
 */
package com.norviria.app.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;

public class BigMetaLayoutViewHolder_ViewBinding implements Unbinder {
  private BigMetaLayoutViewHolder target;

  public BigMetaLayoutViewHolder_ViewBinding(BigMetaLayoutViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.free_tag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'free_tag'", ImageView.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    target.liveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'liveTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the field be cleared first while the holder's views are
    // still nulled through the copy.
    BigMetaLayoutViewHolder target = this.target;
    // Calling unbind twice reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.parentPanel = null;
    target.free_tag = null;
    target.premium = null;
    target.liveTag = null;
  }
}
