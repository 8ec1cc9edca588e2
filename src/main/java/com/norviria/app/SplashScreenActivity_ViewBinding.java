/*
 * Binds SplashScreenActivity's two negative buttons, no-region container and video view, and wires
 * both buttons to the activity's onViewClicked. Each button is found once, cast into its field,
 * remembered in a private field of this binding, and given a debouncing click listener. unbind
 * clears the activity's fields, then removes those listeners through the remembered views. The
 * activity can tell the buttons apart only by the View passed to onViewClicked.
 */
package com.norviria.app;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviria.app.customeUI.GradientTextView;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * nulled.
   */
  private View popupNegetiveButtonView;

  private View downloadNegetiveButtonView;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first so one instance serves the cast field, the stored reference
    // and the listener; the message names both field and method because a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.popup_negetive_button, "field 'popupNegetiveButton' and method 'onViewClicked'");
    target.popupNegetiveButton = Utils.castView(view, R.id.popup_negetive_button, "field 'popupNegetiveButton'", GradientTextView.class);
    popupNegetiveButtonView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so doClick runs once for a quick
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button; both listeners route to this same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_negetive_button, "field 'download_negetive_button' and method 'onViewClicked'");
    target.download_negetive_button = Utils.castView(view, R.id.download_negetive_button, "field 'download_negetive_button'", GradientTextView.class);
    downloadNegetiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoRegionUI = Utils.findRequiredViewAsType(source, R.id.no_region_ui, "field 'mNoRegionUI'", RelativeLayout.class);
    target.videoHolder = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoHolder'", VideoView.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupNegetiveButton = null;
    target.download_negetive_button = null;
    target.mNoRegionUI = null;
    target.videoHolder = null;

    // Removing the listeners matters because each anonymous listener holds the activity, which
    // would otherwise stay reachable through these views.
    popupNegetiveButtonView.setOnClickListener(null);
    popupNegetiveButtonView = null;
    downloadNegetiveButtonView.setOnClickListener(null);
    downloadNegetiveButtonView = null;
  }
}
