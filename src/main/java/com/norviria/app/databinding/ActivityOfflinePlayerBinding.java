/*
 * Binds the activity_offline_player layout to typed fields for a player screen built around an
 * InstaPlayView. inflate builds the hierarchy and hands its root to bind, which looks up six child
 * ids in order and fails fast, naming the first one not found. The root RelativeLayout is exposed
 * both through getRoot and as videoFrame.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public final class ActivityOfflinePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InstaPlayView instaPlayer;

  @NonNull
  public final ImageView playerBackBtn;

  @NonNull
  public final MyTextView playerTitleTxt;

  @NonNull
  public final LinearLayout playerTitleView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the root view, not to a child; see bind.
   */
  @NonNull
  public final RelativeLayout videoFrame;

  @NonNull
  public final ImageView waterMark;

  private ActivityOfflinePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull InstaPlayView instaPlayer, @NonNull ImageView playerBackBtn,
      @NonNull MyTextView playerTitleTxt, @NonNull LinearLayout playerTitleView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout videoFrame,
      @NonNull ImageView waterMark) {
    this.rootView = rootView;
    this.instaPlayer = instaPlayer;
    this.playerBackBtn = playerBackBtn;
    this.playerTitleTxt = playerTitleTxt;
    this.playerTitleView = playerTitleView;
    this.progressBar = progressBar;
    this.videoFrame = videoFrame;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a detached root without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind expects;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_offline_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Each successful lookup falls through to the next; the first null breaks out with id still
    // set to that lookup's id.
    missingId: {
      id = R.id.instaPlayer;
      InstaPlayView instaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (instaPlayer == null) {
        break missingId;
      }

      id = R.id.player_back_btn;
      ImageView playerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerBackBtn == null) {
        break missingId;
      }

      id = R.id.player_title_txt;
      MyTextView playerTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (playerTitleTxt == null) {
        break missingId;
      }

      id = R.id.player_title_view;
      LinearLayout playerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (playerTitleView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root by a cast; a root of any other class fails here with
      // ClassCastException, before the watermark lookup runs.
      RelativeLayout videoFrame = (RelativeLayout) rootView;

      id = R.id.water_mark;
      ImageView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, as rootView and as
      // videoFrame.
      return new ActivityOfflinePlayerBinding((RelativeLayout) rootView, instaPlayer, playerBackBtn,
          playerTitleTxt, playerTitleView, progressBar, videoFrame, waterMark);
    }
    // getResourceName turns the int id into package:type/entry text, such as package:id/water_mark
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
