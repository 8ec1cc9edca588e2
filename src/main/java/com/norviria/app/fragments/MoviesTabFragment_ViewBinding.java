/*
 * Looks up the homePageItem LinearLayout under the source view, stores it in the fragment, and
 * clears that field again on unbind.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;

public class MoviesTabFragment_ViewBinding implements Unbinder {
  private MoviesTabFragment target;

  public MoviesTabFragment_ViewBinding(MoviesTabFragment target, View source) {
    this.target = target;

    target.homePageItem = Utils.findRequiredViewAsType(source, R.id.homePageItem, "field 'homePageItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoviesTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails the null check and throws.
    this.target = null;

    target.homePageItem = null;
  }
}
