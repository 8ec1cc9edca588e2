/*
 * Assigns the title text view and the RecyclerView of a single-show screen to fields of a
 * SingleShowFragment and clears both on unbind; no listeners are attached.
 */
package com.norviria.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public class SingleShowFragment_ViewBinding implements Unbinder {
  private SingleShowFragment target;

  public SingleShowFragment_ViewBinding(SingleShowFragment target, View source) {
    this.target = target;

    target.display_title = Utils.findRequiredViewAsType(source, R.id.display_title, "field 'display_title'", GradientTextView.class);
    // The id singleshow_recycler is stored in the field singleshow_recyclerview.
    target.singleshow_recyclerview = Utils.findRequiredViewAsType(source, R.id.singleshow_recycler, "field 'singleshow_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A repeated unbind throws because this.target is already null at that point.
    SingleShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.display_title = null;
    target.singleshow_recyclerview = null;
  }
}
