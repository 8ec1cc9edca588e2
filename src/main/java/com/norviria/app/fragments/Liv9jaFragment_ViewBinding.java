/*
 * Binds the single homePageItem container of Liv9jaFragment from the inflated view and nulls it on
 * unbind. A missing id fails the constructor, and a second unbind throws IllegalStateException.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;

public class Liv9jaFragment_ViewBinding implements Unbinder {
  private Liv9jaFragment target;

  public Liv9jaFragment_ViewBinding(Liv9jaFragment target, View source) {
    this.target = target;

    target.homePageItem = Utils.findRequiredViewAsType(source, R.id.homePageItem, "field 'homePageItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Liv9jaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePageItem = null;
  }
}
