/*
 * Binds a SubscriptionViewHolder's image, title and card panel by id under a source view and nulls
 * them on unbind.
 */
package com.norviria.app.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class SubscriptionViewHolder_ViewBinding implements Unbinder {
  private SubscriptionViewHolder target;

  public SubscriptionViewHolder_ViewBinding(SubscriptionViewHolder target, View source) {
    this.target = target;

    // The image field comes from the bag_image id and the titleText field from the title id, so
    // the names in code and layout differ.
    target.image = Utils.findRequiredViewAsType(source, R.id.bag_image, "field 'image'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", MyTextView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
  }

  @Override
  public void unbind() {
    SubscriptionViewHolder target = this.target;
    // A repeat unbind stops here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.titleText = null;
    target.parentPanel = null;
  }
}
