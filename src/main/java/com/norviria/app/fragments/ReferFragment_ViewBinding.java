/*
 * Binds a refer screen's views to the fragment and routes taps on four of them (back, header,
 * close and invite) to the fragment's onViewClicked. The tapped view is passed along so one method
 * can tell them apart. Each clickable view is kept in its own field, so unbind can detach exactly
 * those listeners after nulling the fragment's eight view fields. unbind may run only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public class ReferFragment_ViewBinding implements Unbinder {
  private ReferFragment target;

  /**
   * The saved clickable views, one per listener, are read back only by unbind.
   */
  private View backView;

  private View headerView;

  private View closeView;

  private View inviteView;

  /**
   * target is final so each listener can capture it; the listeners keep calling it until unbind
   * removes them.
   */
  public ReferFragment_ViewBinding(final ReferFragment target, View source) {
    this.target = target;

    target.mCategoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
    target.mCategoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
    // One local view variable is reused for each clickable lookup. Its value is copied into the
    // matching saved field before the next lookup overwrites it.
    View view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header, "field 'mHeader' and method 'onViewClicked'");
    target.mHeader = Utils.castView(view, R.id.header, "field 'mHeader'", MyTextView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", AppCompatImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // invite must be a GradientTextView, or castView throws; by then the earlier views are already
    // bound and listening.
    view = Utils.findRequiredView(source, R.id.invite, "field 'mInvite' and method 'onViewClicked'");
    target.mInvite = Utils.castView(view, R.id.invite, "field 'mInvite'", GradientTextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryBackImg = null;
    target.mCategoryGradBack = null;
    target.mBack = null;
    target.mHeader = null;
    target.mClose = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mInvite = null;

    // Each saved view loses its listener, so taps after unbind no longer reach onViewClicked.
    backView.setOnClickListener(null);
    backView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
