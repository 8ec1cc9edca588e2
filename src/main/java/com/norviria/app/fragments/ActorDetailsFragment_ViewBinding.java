/*
 * Binds fourteen views of an ActorDetailsFragment from one inflated layout, among them three
 * RecyclerViews and three LinearLayout containers, and nulls them again on unbind. Every lookup is
 * required, so the layout must define all fourteen ids with matching view types. The binding must
 * be constructed before unbind, and unbind runs only once.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;

public class ActorDetailsFragment_ViewBinding implements Unbinder {
  private ActorDetailsFragment target;

  public ActorDetailsFragment_ViewBinding(ActorDetailsFragment target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.actorimage = Utils.findRequiredViewAsType(source, R.id.actorimage, "field 'actorimage'", ImageView.class);
    target.actorname = Utils.findRequiredViewAsType(source, R.id.actorname, "field 'actorname'", TextView.class);
    target.actor_description = Utils.findRequiredViewAsType(source, R.id.actor_description, "field 'actor_description'", TextView.class);
    // The RecyclerViews are only located and assigned here. This class sets no adapters or layout
    // managers, so the fragment has to configure them after binding.
    target.actor_filter_recycle = Utils.findRequiredViewAsType(source, R.id.actor_filter_recycle, "field 'actor_filter_recycle'", RecyclerView.class);
    target.videos_recycle = Utils.findRequiredViewAsType(source, R.id.videos_recycle, "field 'videos_recycle'", RecyclerView.class);
    target.episodes_recycle = Utils.findRequiredViewAsType(source, R.id.episodes_recycle, "field 'episodes_recycle'", RecyclerView.class);
    target.layout_movies = Utils.findRequiredViewAsType(source, R.id.layout_movies, "field 'layout_movies'", LinearLayout.class);
    target.layout_videos = Utils.findRequiredViewAsType(source, R.id.layout_videos, "field 'layout_videos'", LinearLayout.class);
    target.layout_episodes = Utils.findRequiredViewAsType(source, R.id.layout_episodes, "field 'layout_episodes'", LinearLayout.class);
    target.textView_episodes = Utils.findRequiredViewAsType(source, R.id.textView_episodes, "field 'textView_episodes'", TextView.class);
    target.textView_actor = Utils.findRequiredViewAsType(source, R.id.textView_actor, "field 'textView_actor'", TextView.class);
    target.textView_videos = Utils.findRequiredViewAsType(source, R.id.textView_videos, "field 'textView_videos'", TextView.class);
    // adView comes from R.id.adsView and is typed as a RelativeLayout, so the fragment handles it
    // as a container through that type.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adsView, "field 'adView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActorDetailsFragment target = this.target;
    // Guards against a second unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.actorimage = null;
    target.actorname = null;
    target.actor_description = null;
    // Nulling the RecyclerView fields removes only the fragment's references to them; nothing here
    // detaches their adapters.
    target.actor_filter_recycle = null;
    target.videos_recycle = null;
    target.episodes_recycle = null;
    target.layout_movies = null;
    target.layout_videos = null;
    target.layout_episodes = null;
    target.textView_episodes = null;
    target.textView_actor = null;
    target.textView_videos = null;
    target.adView = null;
  }
}
