/*
 * Binds a playlist row's three views, a checkbox, a name text and a LinearLayout, from the row's
 * root view onto the view holder by id, and nulls them on unbind. A holder can be unbound only
 * once; a second unbind throws because target is already null.
 */
package com.norviria.app.viewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public class PlayListViewHolder_ViewBinding implements Unbinder {
  private PlayListViewHolder target;

  public PlayListViewHolder_ViewBinding(PlayListViewHolder target, View source) {
    this.target = target;

    // Lookups search only under source, so it must be the row's own view for each holder, or every
    // holder would end up with the same views.
    target.selectplaylist = Utils.findRequiredViewAsType(source, R.id.selectplaylist, "field 'selectplaylist'", AppCompatCheckBox.class);
    target.listname = Utils.findRequiredViewAsType(source, R.id.listname, "field 'listname'", MyTextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlayListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectplaylist = null;
    target.listname = null;
    target.linearlayout = null;
  }
}
