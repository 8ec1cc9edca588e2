/*
 * Binds eight views of a MovieLayoutViewHolder by id under a source view: the image, card panel,
 * tag images, a RelativeLayout, and title and description text. It nulls them again on unbind.
 */
package com.norviria.app.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class MovieLayoutViewHolder_ViewBinding implements Unbinder {
  private MovieLayoutViewHolder target;

  public MovieLayoutViewHolder_ViewBinding(MovieLayoutViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.free_tag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'free_tag'", ImageView.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    target.liveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'liveTag'", ImageView.class);
    // rela_list must be a RelativeLayout in the layout; any other view type fails the type check
    // and throws during construction.
    target.rela_list = Utils.findRequiredViewAsType(source, R.id.rela_list, "field 'rela_list'", RelativeLayout.class);
    // The title field is looked up under the titleText id, not the title id used by some other
    // holders, so layouts for this holder must define titleText.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'title'", MyTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MyTextView.class);
  }

  @Override
  public void unbind() {
    MovieLayoutViewHolder target = this.target;
    // Throws once the target is null, that is on any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.parentPanel = null;
    target.free_tag = null;
    target.premium = null;
    target.liveTag = null;
    target.rela_list = null;
    target.title = null;
    target.description = null;
  }
}
