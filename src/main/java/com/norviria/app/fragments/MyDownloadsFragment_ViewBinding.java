/*
 * Wires a downloads screen's views to its fragment. The constructor finds each required view by id
 * under the source view, checks its type and stores it on the fragment. It also gives the back
 * view a debounced listener that calls the fragment's onClick. unbind reverses this: it nulls
 * every stored field, detaches the back listener and drops the saved back view, and it may run
 * only once. The fragment's view fields are valid only between construction and unbind.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public class MyDownloadsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private MyDownloadsFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View backView;

  /**
   * target is final so the click listener can capture it. That captured reference stays live until
   * unbind removes the listener, even after the target field is nulled.
   */
  public MyDownloadsFragment_ViewBinding(final MyDownloadsFragment target, View source) {
    this.target = target;

    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    // findRequiredView throws IllegalStateException if no view has id back, and the description
    // string names the field and the method in that message. Fields bound before a throw stay set
    // on the fragment.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView throws unless the found view is an ImageView, so the same view serves as both the
    // field and the click source.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before its re-enable has run on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onClick takes no arguments.
        target.onClick();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.downloadList = Utils.findRequiredViewAsType(source, R.id.download_list, "field 'downloadList'", RecyclerView.class);
    target.noInternetImage = Utils.findRequiredViewAsType(source, R.id.no_internet_image, "field 'noInternetImage'", AppCompatImageView.class);
    target.noIntContainer = Utils.findRequiredViewAsType(source, R.id.no_int_container, "field 'noIntContainer'", LinearLayout.class);
    target.noWatchlistContainer = Utils.findRequiredViewAsType(source, R.id.no_watchlist_container, "field 'noWatchlistContainer'", RelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.videosYouMayLikeContainer = Utils.findRequiredViewAsType(source, R.id.videos_you_may_like_container, "field 'videosYouMayLikeContainer'", RelativeLayout.class);
    target.suggetsionRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestion_recycler_view, "field 'suggetsionRecyclerView'", RecyclerView.class);
    target.suggestionTile = Utils.findRequiredViewAsType(source, R.id.suggestion_title, "field 'suggestionTile'", MyTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.me_name_txt, "field 'nameTxt'", TextView.class);
    target.subscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'subscribe'", TextView.class);
    // noDownloadsText is filled from id movies_tv_shows_txt, not from an id of the same name, so
    // the layout must keep that id.
    target.noDownloadsText = Utils.findRequiredViewAsType(source, R.id.movies_tv_shows_txt, "field 'noDownloadsText'", MyTextView.class);
    target.mMeTab = Utils.findRequiredViewAsType(source, R.id.me, "field 'mMeTab'", GradientTextView.class);
    target.mBrowse = Utils.findRequiredViewAsType(source, R.id.browse_shemaroo, "field 'mBrowse'", GradientTextView.class);
  }

  @Override
  public void unbind() {
    MyDownloadsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryBackImg = null;
    target.categoryGradBack = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.downloadList = null;
    target.noInternetImage = null;
    target.noIntContainer = null;
    target.noWatchlistContainer = null;
    target.parent = null;
    target.videosYouMayLikeContainer = null;
    target.suggetsionRecyclerView = null;
    target.suggestionTile = null;
    target.title = null;
    target.nameTxt = null;
    target.subscribe = null;
    target.noDownloadsText = null;
    target.mMeTab = null;
    target.mBrowse = null;

    // Removing the listener stops the back view from calling into the fragment after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
