/*
 * Wraps the live_tv_details layout as typed references to its views, including two included
 * layouts held as nested bindings. Either inflate overload builds the view tree and passes it to
 * bind. bind checks each required child in a fixed order, stops at the first absent id, and
 * otherwise hands every reference to the private constructor. Callers reach views through the
 * public final fields; the binding keeps no other state and does not change the views.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public final class LiveTvDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  /**
   * Nested binding for the layout included under app_bar; its views are fields of that object, not
   * of this one.
   */
  @NonNull
  public final ToolbarWithSubtitleBinding appBar;

  @NonNull
  public final RelativeLayout comingSoonLayout;

  @NonNull
  public final LinearLayout comingUpNextLayout;

  @NonNull
  public final MyTextView commingSoon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Nested binding for the layout included under error_layout, built the same way as appBar.
   */
  @NonNull
  public final ErrorNoDataLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView freeTagNew;

  @NonNull
  public final GradientTextView fullSchedule;

  @NonNull
  public final ImageView image;

  @NonNull
  public final InstaPlayView instaplay;

  @NonNull
  public final MyTextView livecount;

  @NonNull
  public final RecyclerView otherChannelsRecyclerView;

  @NonNull
  public final GradientTextView others;

  @NonNull
  public final LinearLayout othersParentLyt;

  /**
   * Same object as rootView and getRoot(), since bind takes it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final GradientTextView playNext;

  @NonNull
  public final RecyclerView playNextRecyclerView;

  @NonNull
  public final ImageView playerBackBtn;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final MyTextView playerTitleTxt;

  @NonNull
  public final LinearLayout playerTitleView;

  @NonNull
  public final ImageView premiumTag;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final ImageView vidImage;

  @NonNull
  public final RelativeLayout vidRelative;

  @NonNull
  public final RelativeLayout evvolinContainer;

  /**
   * Private, so an instance only comes from bind, which has already checked that every view is
   * present.
   */
  private LiveTvDetailsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adsView,
      @NonNull ToolbarWithSubtitleBinding appBar, @NonNull RelativeLayout comingSoonLayout,
      @NonNull LinearLayout comingUpNextLayout, @NonNull MyTextView commingSoon,
      @NonNull ConstraintLayout constraintLayout, @NonNull ErrorNoDataLayoutBinding errorLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView freeTagNew,
      @NonNull GradientTextView fullSchedule, @NonNull ImageView image,
      @NonNull InstaPlayView instaplay, @NonNull MyTextView livecount,
      @NonNull RecyclerView otherChannelsRecyclerView, @NonNull GradientTextView others,
      @NonNull LinearLayout othersParentLyt, @NonNull LinearLayout parentPanel,
      @NonNull ImageView playIcon, @NonNull GradientTextView playNext,
      @NonNull RecyclerView playNextRecyclerView, @NonNull ImageView playerBackBtn,
      @NonNull RelativeLayout playerContainer, @NonNull MyTextView playerTitleTxt,
      @NonNull LinearLayout playerTitleView, @NonNull ImageView premiumTag,
      @NonNull ScrollView scrollLayout, @NonNull ImageView vidImage,
      @NonNull RelativeLayout vidRelative, @NonNull RelativeLayout evvolinContainer) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.appBar = appBar;
    this.comingSoonLayout = comingSoonLayout;
    this.comingUpNextLayout = comingUpNextLayout;
    this.commingSoon = commingSoon;
    this.constraintLayout = constraintLayout;
    this.errorLayout = errorLayout;
    this.frameLayout = frameLayout;
    this.freeTagNew = freeTagNew;
    this.fullSchedule = fullSchedule;
    this.image = image;
    this.instaplay = instaplay;
    this.livecount = livecount;
    this.otherChannelsRecyclerView = otherChannelsRecyclerView;
    this.others = others;
    this.othersParentLyt = othersParentLyt;
    this.parentPanel = parentPanel;
    this.playIcon = playIcon;
    this.playNext = playNext;
    this.playNextRecyclerView = playNextRecyclerView;
    this.playerBackBtn = playerBackBtn;
    this.playerContainer = playerContainer;
    this.playerTitleTxt = playerTitleTxt;
    this.playerTitleView = playerTitleView;
    this.premiumTag = premiumTag;
    this.scrollLayout = scrollLayout;
    this.vidImage = vidImage;
    this.vidRelative = vidRelative;
    this.evvolinContainer = evvolinContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters. The
    // explicit addView below does the attaching, and attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.live_tv_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTvDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed check jump straight to the error path with id still set.
    // The code after the block is reached only through a break, because the success path returns
    // from inside it.
    missingId: {
      id = R.id.adsView;
      // The declared type on the left sets the cast inside findChildViewById, so a view with this
      // id but another class fails with ClassCastException rather than the missing-view exception.
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Looked up as a plain View because ToolbarWithSubtitleBinding.bind, on the next step,
      // handles the included layout's own root type.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // A child missing inside the included layout throws from the nested bind, so the message
      // then names that layout's id, not an id checked in this method.
      ToolbarWithSubtitleBinding binding_appBar = ToolbarWithSubtitleBinding.bind(appBar);

      id = R.id.coming_soon_layout;
      RelativeLayout comingSoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonLayout == null) {
        break missingId;
      }

      id = R.id.coming_up_next_layout;
      LinearLayout comingUpNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (comingUpNextLayout == null) {
        break missingId;
      }

      id = R.id.comming_soon;
      MyTextView commingSoon = ViewBindings.findChildViewById(rootView, id);
      if (commingSoon == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Same nesting as appBar: a failure inside the included error layout surfaces from
      // ErrorNoDataLayoutBinding.bind before the lookups below run.
      ErrorNoDataLayoutBinding binding_errorLayout = ErrorNoDataLayoutBinding.bind(errorLayout);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.free_tag_new;
      ImageView freeTagNew = ViewBindings.findChildViewById(rootView, id);
      if (freeTagNew == null) {
        break missingId;
      }

      id = R.id.full_schedule;
      GradientTextView fullSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fullSchedule == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instaplay;
      InstaPlayView instaplay = ViewBindings.findChildViewById(rootView, id);
      if (instaplay == null) {
        break missingId;
      }

      id = R.id.livecount;
      MyTextView livecount = ViewBindings.findChildViewById(rootView, id);
      if (livecount == null) {
        break missingId;
      }

      id = R.id.other_channels_recycler_view;
      RecyclerView otherChannelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherChannelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.others;
      GradientTextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.others_parent_lyt;
      LinearLayout othersParentLyt = ViewBindings.findChildViewById(rootView, id);
      if (othersParentLyt == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and not the root itself, so the root panel
      // is taken by cast. A root that is not a LinearLayout throws ClassCastException here, before
      // the remaining lookups.
      LinearLayout parentPanel = (LinearLayout) rootView;

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.play_next;
      GradientTextView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_next_recycler_view;
      RecyclerView playNextRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playNextRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_back_btn;
      ImageView playerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerBackBtn == null) {
        break missingId;
      }

      id = R.id.player_container;
      RelativeLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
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

      id = R.id.premium_tag;
      ImageView premiumTag = ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.vid_image;
      ImageView vidImage = ViewBindings.findChildViewById(rootView, id);
      if (vidImage == null) {
        break missingId;
      }

      id = R.id.vid_relative;
      RelativeLayout vidRelative = ViewBindings.findChildViewById(rootView, id);
      if (vidRelative == null) {
        break missingId;
      }

      // Only the first absent id is reported. If both vid_relative and evvolin_container were
      // missing, the error names vid_relative, because the check order stops there.
      id = R.id.evvolin_container;
      RelativeLayout evvolinContainer = ViewBindings.findChildViewById(rootView, id);
      if (evvolinContainer == null) {
        break missingId;
      }

      return new LiveTvDetailsBinding((LinearLayout) rootView, adsView, binding_appBar,
          comingSoonLayout, comingUpNextLayout, commingSoon, constraintLayout, binding_errorLayout,
          frameLayout, freeTagNew, fullSchedule, image, instaplay, livecount,
          otherChannelsRecyclerView, others, othersParentLyt, parentPanel, playIcon, playNext,
          playNextRecyclerView, playerBackBtn, playerContainer, playerTitleTxt, playerTitleView,
          premiumTag, scrollLayout, vidImage, vidRelative, evvolinContainer);
    }
    // getResourceName turns the failed int id into a package:type/entry name, so an absent
    // play_icon gives a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view raises a runtime NullPointerException at bind time, so no binding ever exists
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
