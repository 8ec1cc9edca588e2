/*
 * Binds the no-internet screen's image, container and two buttons to InternetUpdateFragment.
 * Clicks on both buttons go to the fragment's single onClick method through debouncing listeners.
 * The clicked view is passed along, so the fragment tells the two buttons apart by that view. The
 * two click views are also held here so unbind can detach their listeners after the fragment's own
 * fields are cleared.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public class InternetUpdateFragment_ViewBinding implements Unbinder {
  private InternetUpdateFragment target;

  /**
   * Held apart from target.try_again_btn because unbind nulls the fragment field before it removes
   * the listener.
   */
  private View tryAgainBtnClickView;

  private View goToDownloadsClickView;

  public InternetUpdateFragment_ViewBinding(final InternetUpdateFragment target, View source) {
    this.target = target;

    target.no_internet_image = Utils.findRequiredViewAsType(source, R.id.no_internet_image, "field 'no_internet_image'", AppCompatImageView.class);
    View view;
    // findRequiredView returns the untyped view, so the same object can receive both the typed
    // field and the listener. castView then checks that it is a GradientTextView.
    view = Utils.findRequiredView(source, R.id.try_again_btn, "field 'try_again_btn' and method 'onClick'");
    target.try_again_btn = Utils.castView(view, R.id.try_again_btn, "field 'try_again_btn'", GradientTextView.class);
    tryAgainBtnClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its shared enabled flag is reset
    // by a post to the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id go_to_downloads maps to the field gotodownloads, and it shares the same onClick
    // handler as try_again_btn.
    view = Utils.findRequiredView(source, R.id.go_to_downloads, "field 'gotodownloads' and method 'onClick'");
    target.gotodownloads = Utils.castView(view, R.id.go_to_downloads, "field 'gotodownloads'", GradientTextView.class);
    goToDownloadsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_int_container = Utils.findRequiredViewAsType(source, R.id.no_int_container, "field 'no_int_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InternetUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_internet_image = null;
    target.try_again_btn = null;
    target.gotodownloads = null;
    target.no_int_container = null;

    // Clearing each listener drops the anonymous class's captured reference to the fragment.
    tryAgainBtnClickView.setOnClickListener(null);
    tryAgainBtnClickView = null;
    goToDownloadsClickView.setOnClickListener(null);
    goToDownloadsClickView = null;
  }
}
