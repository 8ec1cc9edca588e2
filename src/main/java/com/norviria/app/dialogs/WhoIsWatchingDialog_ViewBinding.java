/*
 * Binds the eleven views of WhoIsWatchingDialog, found under a root supplied by the caller: the
 * background image and gradient, the toolbar with back, header and close controls, the app bar,
 * the prompt text, the members container, the member list and the proceed button. Construction
 * looks up each view in turn and writes it into the dialog's fields. unbind nulls the same set. No
 * click listeners are attached here, so handling for back, close or proceed is not set up by this
 * class.
 */
package com.norviria.app.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public class WhoIsWatchingDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private WhoIsWatchingDialog target;

  public WhoIsWatchingDialog_ViewBinding(WhoIsWatchingDialog target, View source) {
    this.target = target;

    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    // The lookup checks only that the view is a TextView, so any TextView subclass in the layout
    // also passes.
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    // close must be an AppCompatImageView or subclass, while back only needs to be an ImageView; a
    // plain ImageView under the close id fails the cast.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.textWhoIsWatching = Utils.findRequiredViewAsType(source, R.id.text_who_is_watching, "field 'textWhoIsWatching'", MyTextView.class);
    target.membersContainer = Utils.findRequiredViewAsType(source, R.id.members_container, "field 'membersContainer'", RelativeLayout.class);
    target.whoIsWatchingList = Utils.findRequiredViewAsType(source, R.id.who_is_watching_list, "field 'whoIsWatchingList'", RecyclerView.class);
    target.proceed = Utils.findRequiredViewAsType(source, R.id.proceed, "field 'proceed'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    WhoIsWatchingDialog target = this.target;
    // Unbinding twice throws here rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null and any later access through them fails.
    target.categoryBackImg = null;
    target.categoryGradBack = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.textWhoIsWatching = null;
    target.membersContainer = null;
    target.whoIsWatchingList = null;
    target.proceed = null;
  }
}
