/*
 * Holds typed references to the views of the event details layout so calling code can reach them
 * without repeated lookups. An instance comes either from inflate, which creates the layout and
 * hands its root to bind, or from calling bind directly on a root that is already inflated. bind
 * searches below the root for each required view by id, wraps the two included layouts in their
 * own binding objects, and passes everything to the private constructor. The first view it cannot
 * find aborts the binding with an exception naming that id. The fields are final, so an instance
 * keeps referring to the same view tree for its whole life.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * The inflated root. bind casts whatever view it receives to LinearLayout, so a root of another
   * class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included toolbar layout rather than a raw view, so the toolbar's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final NormalToolbarBinding appBar;

  @NonNull
  public final RelativeLayout comingSoonLayout;

  @NonNull
  public final MyTextView commingSoon;

  @NonNull
  public final GradientTextView description;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final LinearLayout downArrowHolder;

  /**
   * Like appBar, this holds a nested binding built from the included error layout, not the view
   * itself.
   */
  @NonNull
  public final ErrorNoDataLayoutBinding errorLayout;

  @NonNull
  public final ImageView favoriteImg1;

  @NonNull
  public final LinearLayout favoritelin1;

  @NonNull
  public final TextView gradientShadow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final InstaPlayView instaplay;

  @NonNull
  public final MyTextView livecount;

  @NonNull
  public final GradientTextView metaData;

  @NonNull
  public final LinearLayout metaDataHolder;

  @NonNull
  public final RecyclerView otherChannelsRecyclerView;

  @NonNull
  public final GradientTextView others;

  @NonNull
  public final LinearLayout othersParentLyt;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final RelativeLayout playIcon;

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
  public final PlayerView playerView;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final GradientTextView ratingTxt;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final GradientTextView title;

  @NonNull
  public final ImageView vidImage;

  @NonNull
  public final RelativeLayout vidRelative;

  @NonNull
  public final RelativeLayout evvolinContainer;

  @NonNull
  public final GradientTextView viewCount;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument was found. The constructor just stores them.
   */
  private FragmentEventDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbarBinding appBar, @NonNull RelativeLayout comingSoonLayout,
      @NonNull MyTextView commingSoon, @NonNull GradientTextView description,
      @NonNull AppCompatImageView downArrow, @NonNull LinearLayout downArrowHolder,
      @NonNull ErrorNoDataLayoutBinding errorLayout, @NonNull ImageView favoriteImg1,
      @NonNull LinearLayout favoritelin1, @NonNull TextView gradientShadow,
      @NonNull ImageView image, @NonNull InstaPlayView instaplay, @NonNull MyTextView livecount,
      @NonNull GradientTextView metaData, @NonNull LinearLayout metaDataHolder,
      @NonNull RecyclerView otherChannelsRecyclerView, @NonNull GradientTextView others,
      @NonNull LinearLayout othersParentLyt, @NonNull LinearLayout parentPanel,
      @NonNull RelativeLayout playIcon, @NonNull GradientTextView playNext,
      @NonNull RecyclerView playNextRecyclerView, @NonNull ImageView playerBackBtn,
      @NonNull RelativeLayout playerContainer, @NonNull MyTextView playerTitleTxt,
      @NonNull LinearLayout playerTitleView, @NonNull PlayerView playerView,
      @NonNull ImageView premium, @NonNull GradientTextView ratingTxt,
      @NonNull ScrollView scrollLayout, @NonNull LinearLayout share,
      @NonNull GradientTextView title, @NonNull ImageView vidImage,
      @NonNull RelativeLayout vidRelative, @NonNull RelativeLayout evvolinContainer,
      @NonNull GradientTextView viewCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.comingSoonLayout = comingSoonLayout;
    this.commingSoon = commingSoon;
    this.description = description;
    this.downArrow = downArrow;
    this.downArrowHolder = downArrowHolder;
    this.errorLayout = errorLayout;
    this.favoriteImg1 = favoriteImg1;
    this.favoritelin1 = favoritelin1;
    this.gradientShadow = gradientShadow;
    this.image = image;
    this.instaplay = instaplay;
    this.livecount = livecount;
    this.metaData = metaData;
    this.metaDataHolder = metaDataHolder;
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
    this.playerView = playerView;
    this.premium = premium;
    this.ratingTxt = ratingTxt;
    this.scrollLayout = scrollLayout;
    this.share = share;
    this.title = title;
    this.vidImage = vidImage;
    this.vidRelative = vidRelative;
    this.evvolinContainer = evvolinContainer;
    this.viewCount = viewCount;
  }

  /**
   * Required by ViewBinding. Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added with
   * parent.addView. When it is false, parent only lets the inflater build matching layout
   * parameters.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This adds
    // the view once and keeps the returned object the inflated root itself, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root. Views are checked in a fixed order and only the first
   * missing one is reported. For example, if both app_bar and title are absent, the message names
   * app_bar.
   */
  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it, with id
    // still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that was just
      // searched for.
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when no view has the id.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's children and can throw its own
      // missing-view exception before this method continues.
      NormalToolbarBinding binding_appBar = NormalToolbarBinding.bind(appBar);

      id = R.id.coming_soon_layout;
      RelativeLayout comingSoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonLayout == null) {
        break missingId;
      }

      id = R.id.comming_soon;
      MyTextView commingSoon = ViewBindings.findChildViewById(rootView, id);
      if (commingSoon == null) {
        break missingId;
      }

      id = R.id.description;
      GradientTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.downArrow;
      AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.downArrowHolder;
      LinearLayout downArrowHolder = ViewBindings.findChildViewById(rootView, id);
      if (downArrowHolder == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorNoDataLayoutBinding binding_errorLayout = ErrorNoDataLayoutBinding.bind(errorLayout);

      id = R.id.favorite_img1;
      ImageView favoriteImg1 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImg1 == null) {
        break missingId;
      }

      id = R.id.favoritelin1;
      LinearLayout favoritelin1 = ViewBindings.findChildViewById(rootView, id);
      if (favoritelin1 == null) {
        break missingId;
      }

      id = R.id.gradient_shadow;
      TextView gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instaplay;
      // The local variable's type fixes the generic return type of findChildViewById. A view that
      // has this id but a different class therefore fails with ClassCastException here, not with
      // the missing-view message.
      InstaPlayView instaplay = ViewBindings.findChildViewById(rootView, id);
      if (instaplay == null) {
        break missingId;
      }

      id = R.id.livecount;
      MyTextView livecount = ViewBindings.findChildViewById(rootView, id);
      if (livecount == null) {
        break missingId;
      }

      id = R.id.meta_data;
      GradientTextView metaData = ViewBindings.findChildViewById(rootView, id);
      if (metaData == null) {
        break missingId;
      }

      id = R.id.meta_data_holder;
      LinearLayout metaDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (metaDataHolder == null) {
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

      // There is no lookup for this one: the root serves as parentPanel, so this step cannot fail
      // and cannot trigger the missing-id path.
      LinearLayout parentPanel = (LinearLayout) rootView;

      id = R.id.play_icon;
      RelativeLayout playIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rating_txt;
      GradientTextView ratingTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingTxt == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      GradientTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.evvolin_container;
      RelativeLayout evvolinContainer = ViewBindings.findChildViewById(rootView, id);
      if (evvolinContainer == null) {
        break missingId;
      }

      id = R.id.view_count;
      GradientTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments must follow the
      // constructor's parameter order, because many of them share a type and a swap would still
      // compile.
      return new FragmentEventDetailsBinding((LinearLayout) rootView, binding_appBar,
          comingSoonLayout, commingSoon, description, downArrow, downArrowHolder, binding_errorLayout,
          favoriteImg1, favoritelin1, gradientShadow, image, instaplay, livecount, metaData,
          metaDataHolder, otherChannelsRecyclerView, others, othersParentLyt, parentPanel, playIcon,
          playNext, playNextRecyclerView, playerBackBtn, playerContainer, playerTitleTxt,
          playerTitleView, playerView, premium, ratingTxt, scrollLayout, share, title, vidImage,
          vidRelative, evvolinContainer, viewCount);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying that name. A layout that has
    // drifted out of step with this class therefore fails at bind time rather than at first use of
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
