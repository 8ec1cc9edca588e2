/*
 * Fills an ActorViewHolder's image and title fields with views looked up by id under a given
 * source view, and sets them back to null on unbind; unbind works once per binding.
 */
package com.norviria.app.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class ActorViewHolder_ViewBinding implements Unbinder {
  private ActorViewHolder target;

  public ActorViewHolder_ViewBinding(ActorViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'image'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.actor_title, "field 'titleText'", MyTextView.class);
  }

  @Override
  public void unbind() {
    ActorViewHolder target = this.target;
    // A null target marks a finished unbind, so a second call fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.titleText = null;
  }
}
