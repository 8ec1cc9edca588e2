/*
 * Binds WhoIsWatchingRegistrationDialog's views to its fields using the same ids, types and field
 * names as the WhoIsWatchingDialog binding. Both bindings therefore stay valid only while each
 * dialog's layout provides every one of these ids with a matching type. The constructor resolves
 * all eleven views under one root and assigns them; unbind releases the dialog and nulls the same
 * eleven fields, throwing if it has already run.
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

public class WhoIsWatchingRegistrationDialog_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a repeated unbind is detected.
   */
  private WhoIsWatchingRegistrationDialog target;

  public WhoIsWatchingRegistrationDialog_ViewBinding(WhoIsWatchingRegistrationDialog target,
      View source) {
    // Every lookup below is scoped to source, so views outside that subtree are not found and
    // cause a throw.
    this.target = target;

    // Lookups run top to bottom; if one throws, fields above it are already set on the dialog and
    // those below keep their previous values.
    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.textWhoIsWatching = Utils.findRequiredViewAsType(source, R.id.text_who_is_watching, "field 'textWhoIsWatching'", MyTextView.class);
    target.membersContainer = Utils.findRequiredViewAsType(source, R.id.members_container, "field 'membersContainer'", RelativeLayout.class);
    target.whoIsWatchingList = Utils.findRequiredViewAsType(source, R.id.who_is_watching_list, "field 'whoIsWatchingList'", RecyclerView.class);
    // proceed must be a GradientTextView or a subclass of it; any other view type under the
    // proceed id fails the cast.
    target.proceed = Utils.findRequiredViewAsType(source, R.id.proceed, "field 'proceed'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    WhoIsWatchingRegistrationDialog target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's view references; code that touches these fields after unbind will see
    // null.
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
