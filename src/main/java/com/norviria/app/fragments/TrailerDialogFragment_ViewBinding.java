/*
 * Wires the trailer dialog's six view fields to views found by id under a given root view, and
 * clears them again on unbind. The constructor must run against an inflated layout that holds
 * every listed id with a compatible type, or the lookup throws IllegalStateException. Unbind may
 * be called only once: a second call finds the target already cleared and throws.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public class TrailerDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; unbind sets it to null, which also marks this
   * binding as already unbound.
   */
  private TrailerDialogFragment target;

  public TrailerDialogFragment_ViewBinding(TrailerDialogFragment target, View source) {
    this.target = target;

    target.mInstaPlayView = Utils.findRequiredViewAsType(source, R.id.instaplay, "field 'mInstaPlayView'", InstaPlayView.class);
    target.mPlayIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'mPlayIcon'", ImageView.class);
    target.player_title_txt = Utils.findRequiredViewAsType(source, R.id.player_title_txt, "field 'player_title_txt'", MyTextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.player_back_btn, "field 'mBack'", ImageView.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrailerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstaPlayView = null;
    target.mPlayIcon = null;
    target.player_title_txt = null;
    target.mImage = null;
    target.mBack = null;
    target.mPlayerContainer = null;
  }
}
