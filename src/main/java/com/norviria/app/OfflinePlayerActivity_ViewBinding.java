/*
 * Binds the views of OfflinePlayerActivity's layout to the activity's fields and later clears
 * them. The two-argument constructor looks up each id under a root view and stores the typed view
 * directly in the activity's field. unbind then nulls those same six fields, so a binding can be
 * unbound only once.
 */
package com.norviria.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public class OfflinePlayerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private OfflinePlayerActivity target;

  public OfflinePlayerActivity_ViewBinding(OfflinePlayerActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public OfflinePlayerActivity_ViewBinding(OfflinePlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mInstaPlayView = Utils.findRequiredViewAsType(source, R.id.instaPlayer, "field 'mInstaPlayView'", InstaPlayView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.videoFrame = Utils.findRequiredViewAsType(source, R.id.video_frame, "field 'videoFrame'", RelativeLayout.class);
    target.playerBackBtn = Utils.findRequiredViewAsType(source, R.id.player_back_btn, "field 'playerBackBtn'", ImageView.class);
    target.playerTitleTxt = Utils.findRequiredViewAsType(source, R.id.player_title_txt, "field 'playerTitleTxt'", MyTextView.class);
    target.playerTitleView = Utils.findRequiredViewAsType(source, R.id.player_title_view, "field 'playerTitleView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfflinePlayerActivity target = this.target;
    // Calling unbind a second time throws here rather than silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstaPlayView = null;
    target.progressBar = null;
    target.videoFrame = null;
    target.playerBackBtn = null;
    target.playerTitleTxt = null;
    target.playerTitleView = null;
  }
}
