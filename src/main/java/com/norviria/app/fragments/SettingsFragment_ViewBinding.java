/*
 * Binds the settings screen's views to a SettingsFragment. Ten views are both stored in fields and
 * given a debouncing click listener that forwards to target.onViewClicked. Four more (both
 * Switches, changePin and the parental RelativeLayout) and the changePinDivider View are stored
 * only. Each listened-to view is also kept in a private field so unbind can detach its listener
 * after clearing the fragment's fields.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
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

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * These ten fields mirror the ten clickable views; unbind uses them and nothing else reads them.
   */
  private View categoryBackImgView;

  private View categoryGradBackView;

  private View backView;

  private View headerView;

  private View closeView;

  private View toolbarView;

  private View appBarLayoutView;

  private View streamingView;

  private View registeredStatusView;

  private View clearWatchHistoryView;

  /**
   * A missing id, or a view whose type does not match, makes Butter Knife throw partway through,
   * leaving the fields assigned so far set and the rest unset.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same three steps: find it once as a View, cast it into the
    // fragment field, then reuse the same instance for the listener.
    view = Utils.findRequiredView(source, R.id.category_back_img, "field 'mCategoryBackImg' and method 'onViewClicked'");
    target.mCategoryBackImg = Utils.castView(view, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
    categoryBackImgView = view;
    // Every listener forwards to the single onViewClicked, which must dispatch on the clicked
    // view's id; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_grad_back, "field 'mCategoryGradBack' and method 'onViewClicked'");
    target.mCategoryGradBack = Utils.castView(view, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
    categoryGradBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The toolbar and the app bar layout also receive click listeners, so a tap on them also
    // reaches onViewClicked, like a tap on the buttons.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'onViewClicked'");
    target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout' and method 'onViewClicked'");
    target.mAppBarLayout = Utils.castView(view, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    appBarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.streaming, "field 'mStreaming' and method 'onViewClicked'");
    target.mStreaming = Utils.castView(view, R.id.streaming, "field 'mStreaming'", GradientTextView.class);
    streamingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registered_status, "field 'mRegisteredStatus' and method 'onViewClicked'");
    target.mRegisteredStatus = Utils.castView(view, R.id.registered_status, "field 'mRegisteredStatus'", GradientTextView.class);
    registeredStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notification Switch gets no listener here, so toggling it does not reach onViewClicked.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'mNotification'", Switch.class);
    view = Utils.findRequiredView(source, R.id.clear_watch_history, "field 'mClearWatchHistory' and method 'onViewClicked'");
    target.mClearWatchHistory = Utils.castView(view, R.id.clear_watch_history, "field 'mClearWatchHistory'", GradientTextView.class);
    clearWatchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mParentalControl = Utils.findRequiredViewAsType(source, R.id.parental_control, "field 'mParentalControl'", Switch.class);
    target.changePin = Utils.findRequiredViewAsType(source, R.id.change_pin, "field 'changePin'", GradientTextView.class);
    // changePinDivider is fetched with findRequiredView and not cast, so it may be any View type.
    target.changePinDivider = Utils.findRequiredView(source, R.id.change_pin_divider, "field 'changePinDivider'");
    target.mParentalView = Utils.findRequiredViewAsType(source, R.id.parental_view, "field 'mParentalView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy plus the null check enforce a single unbind; the second call throws before
    // anything is cleared.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryBackImg = null;
    target.mCategoryGradBack = null;
    target.mBack = null;
    target.mHeader = null;
    target.mClose = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mStreaming = null;
    target.mRegisteredStatus = null;
    target.mNotification = null;
    target.mClearWatchHistory = null;
    target.mParentalControl = null;
    target.changePin = null;
    target.changePinDivider = null;
    target.mParentalView = null;

    // Detaching all ten listeners drops their captured reference to target. Each stored view is
    // nulled right after, so this block runs once only.
    categoryBackImgView.setOnClickListener(null);
    categoryBackImgView = null;
    categoryGradBackView.setOnClickListener(null);
    categoryGradBackView = null;
    backView.setOnClickListener(null);
    backView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    appBarLayoutView.setOnClickListener(null);
    appBarLayoutView = null;
    streamingView.setOnClickListener(null);
    streamingView = null;
    registeredStatusView.setOnClickListener(null);
    registeredStatusView = null;
    clearWatchHistoryView.setOnClickListener(null);
    clearWatchHistoryView = null;
  }
}
