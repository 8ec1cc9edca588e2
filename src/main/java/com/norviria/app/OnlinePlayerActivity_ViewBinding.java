/*
 * Connects the views of OnlinePlayerActivity's player screen to the activity's fields: the player
 * view, title bar, rating overlay, guideline text, colour line, next-episode container and player
 * container. Construction performs every lookup eagerly under one root view and assigns the
 * results. unbind reverses this by nulling the same eleven fields, so the binding refers to the
 * activity only between those two calls.
 */
package com.norviria.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public class OnlinePlayerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private OnlinePlayerActivity target;

  public OnlinePlayerActivity_ViewBinding(OnlinePlayerActivity target) {
    // Uses the decor view as the root, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public OnlinePlayerActivity_ViewBinding(OnlinePlayerActivity target, View source) {
    this.target = target;

    // The player is looked up by R.id.instaplay, not the instaPlayer id the offline screen uses,
    // so the layout must carry this exact id.
    target.mInstaPlayView = Utils.findRequiredViewAsType(source, R.id.instaplay, "field 'mInstaPlayView'", InstaPlayView.class);
    target.mPlayerTitleView = Utils.findRequiredViewAsType(source, R.id.player_title_view, "field 'mPlayerTitleView'", LinearLayout.class);
    target.mPlayerBackBtn = Utils.findRequiredViewAsType(source, R.id.player_back_btn, "field 'mPlayerBackBtn'", ImageView.class);
    target.mPlayerTitleTxt = Utils.findRequiredViewAsType(source, R.id.player_title_txt, "field 'mPlayerTitleTxt'", TextView.class);
    target.user_rating_layout = Utils.findRequiredViewAsType(source, R.id.user_rating_layout, "field 'user_rating_layout'", LinearLayout.class);
    target.rated_text_view = Utils.findRequiredViewAsType(source, R.id.rated_text_view, "field 'rated_text_view'", MyTextView.class);
    target.ott_guideline_view = Utils.findRequiredViewAsType(source, R.id.ott_guideline_view, "field 'ott_guideline_view'", MyTextView.class);
    // color_line is bound as a plain View with no type check, so any widget with the colur_line id
    // satisfies it; the id spelling differs from the field name and must match the layout as
    // written.
    target.color_line = Utils.findRequiredView(source, R.id.colur_line, "field 'color_line'");
    target.next_episode_container = Utils.findRequiredViewAsType(source, R.id.next_episode_container, "field 'next_episode_container'", RelativeLayout.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", RelativeLayout.class);
    target.gradient_for_content_rating = Utils.findRequiredViewAsType(source, R.id.gradient_for_content_rating, "field 'gradient_for_content_rating'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnlinePlayerActivity target = this.target;
    // Guards against unbinding twice by throwing instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the view tree; any code that reads these fields after
    // unbind gets null.
    target.mInstaPlayView = null;
    target.mPlayerTitleView = null;
    target.mPlayerBackBtn = null;
    target.mPlayerTitleTxt = null;
    target.user_rating_layout = null;
    target.rated_text_view = null;
    target.ott_guideline_view = null;
    target.color_line = null;
    target.next_episode_container = null;
    target.mPlayerContainer = null;
    target.gradient_for_content_rating = null;
  }
}
