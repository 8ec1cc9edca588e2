/*
 * Binds seven views of a NumericViewHolder by id under a source view: a number image beside the
 * main image, title and description text, and the card panel. unbind later sets all seven back to
 * null.
 */
package com.norviria.app.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class NumericViewHolder_ViewBinding implements Unbinder {
  private NumericViewHolder target;

  public NumericViewHolder_ViewBinding(NumericViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    // The holder's field is camel-cased freeTag while the id stays free_tag; the quoted name
    // follows the field, so errors point at it.
    target.freeTag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'freeTag'", ImageView.class);
    target.number_image = Utils.findRequiredViewAsType(source, R.id.number_image, "field 'number_image'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MyTextView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
  }

  @Override
  public void unbind() {
    NumericViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    target.image = null;
    target.premium = null;
    target.freeTag = null;
    target.number_image = null;
    target.titleText = null;
    target.description = null;
    target.parentPanel = null;
  }
}
