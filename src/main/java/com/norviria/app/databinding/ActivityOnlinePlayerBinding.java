/*
 * Binds the activity_online_player layout to twenty-three public view fields covering the
 * InstaPlayView player, a FrameLayout under the youtube_fragment id, and the overlay images, tags,
 * rating and title views around them. inflate creates the hierarchy detached and, if asked, adds
 * it to the parent before calling bind. bind resolves twenty-two child ids one at a time, in the
 * alphabetical order of the field names, and throws at the first miss, naming its resource. main
 * is not looked up; it is the root itself.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public final class ActivityOnlinePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses under
   * colur_line.
   */
  @NonNull
  public final View colurLine;

  @NonNull
  public final ImageView commingSoonImage;

  @NonNull
  public final ImageView commingSoonImageSecond;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView gradientForContentRating;

  @NonNull
  public final ImageView image;

  @NonNull
  public final InstaPlayView instaplay;

  /**
   * The same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout nextEpisodeContainer;

  @NonNull
  public final MyTextView ottGuidelineView;

  @NonNull
  public final ImageView playIconYoutube;

  @NonNull
  public final ImageView playIconYoutubeReplay;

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
  public final LinearLayout ratedLayout;

  @NonNull
  public final MyTextView ratedTextView;

  @NonNull
  public final MyTextView skipPreview;

  @NonNull
  public final LinearLayout userRatingLayout;

  /**
   * Bound only as a FrameLayout; nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout youtubeFragment;

  @NonNull
  public final ImageView youtubehide;

  /**
   * Private, so only bind calls it, and bind has already ruled out null for every argument; each
   * argument is stored unchanged.
   */
  private ActivityOnlinePlayerBinding(@NonNull RelativeLayout rootView, @NonNull View colurLine,
      @NonNull ImageView commingSoonImage, @NonNull ImageView commingSoonImageSecond,
      @NonNull ImageView freeTag, @NonNull ImageView gradientForContentRating,
      @NonNull ImageView image, @NonNull InstaPlayView instaplay, @NonNull RelativeLayout main,
      @NonNull RelativeLayout nextEpisodeContainer, @NonNull MyTextView ottGuidelineView,
      @NonNull ImageView playIconYoutube, @NonNull ImageView playIconYoutubeReplay,
      @NonNull ImageView playerBackBtn, @NonNull RelativeLayout playerContainer,
      @NonNull MyTextView playerTitleTxt, @NonNull LinearLayout playerTitleView,
      @NonNull ImageView premiumTag, @NonNull LinearLayout ratedLayout,
      @NonNull MyTextView ratedTextView, @NonNull MyTextView skipPreview,
      @NonNull LinearLayout userRatingLayout, @NonNull FrameLayout youtubeFragment,
      @NonNull ImageView youtubehide) {
    this.rootView = rootView;
    this.colurLine = colurLine;
    this.commingSoonImage = commingSoonImage;
    this.commingSoonImageSecond = commingSoonImageSecond;
    this.freeTag = freeTag;
    this.gradientForContentRating = gradientForContentRating;
    this.image = image;
    this.instaplay = instaplay;
    this.main = main;
    this.nextEpisodeContainer = nextEpisodeContainer;
    this.ottGuidelineView = ottGuidelineView;
    this.playIconYoutube = playIconYoutube;
    this.playIconYoutubeReplay = playIconYoutubeReplay;
    this.playerBackBtn = playerBackBtn;
    this.playerContainer = playerContainer;
    this.playerTitleTxt = playerTitleTxt;
    this.playerTitleView = playerTitleView;
    this.premiumTag = premiumTag;
    this.ratedLayout = ratedLayout;
    this.ratedTextView = ratedTextView;
    this.skipPreview = skipPreview;
    this.userRatingLayout = userRatingLayout;
    this.youtubeFragment = youtubeFragment;
    this.youtubehide = youtubehide;
  }

  /**
   * getRoot returns the same RelativeLayout that main exposes, typed more narrowly than the View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy that has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root, which bind requires; adding it to
    // the parent happens afterwards, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_online_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids; inflate passes the freshly inflated root, but
   * a view already in the hierarchy can be bound the same way.
   */
  @NonNull
  public static ActivityOnlinePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // The labeled block turns each failed lookup into a jump to the throw below, with the failing
    // id kept in the local id variable.
    missingId: {
      // The order of these assignments decides which id is reported when several views are absent:
      // if both free_tag and youtubehide are missing, the message names free_tag.
      id = R.id.colur_line;
      View colurLine = ViewBindings.findChildViewById(rootView, id);
      if (colurLine == null) {
        break missingId;
      }

      // Two separate ids back the two comming-soon image fields, and each must exist on its own.
      id = R.id.comming_soon_image;
      ImageView commingSoonImage = ViewBindings.findChildViewById(rootView, id);
      if (commingSoonImage == null) {
        break missingId;
      }

      id = R.id.comming_soon_image_second;
      ImageView commingSoonImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (commingSoonImageSecond == null) {
        break missingId;
      }

      id = R.id.free_tag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.gradient_for_content_rating;
      ImageView gradientForContentRating = ViewBindings.findChildViewById(rootView, id);
      if (gradientForContentRating == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The player view is required like every other entry; a layout variant without it cannot be
      // bound.
      id = R.id.instaplay;
      InstaPlayView instaplay = ViewBindings.findChildViewById(rootView, id);
      if (instaplay == null) {
        break missingId;
      }

      // The root doubles as main; a root that is not a RelativeLayout fails here with
      // ClassCastException, after seven lookups have already passed.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.next_episode_container;
      RelativeLayout nextEpisodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeContainer == null) {
        break missingId;
      }

      id = R.id.ott_guideline_view;
      MyTextView ottGuidelineView = ViewBindings.findChildViewById(rootView, id);
      if (ottGuidelineView == null) {
        break missingId;
      }

      id = R.id.play_icon_youtube;
      ImageView playIconYoutube = ViewBindings.findChildViewById(rootView, id);
      if (playIconYoutube == null) {
        break missingId;
      }

      id = R.id.play_icon_youtube_replay;
      ImageView playIconYoutubeReplay = ViewBindings.findChildViewById(rootView, id);
      if (playIconYoutubeReplay == null) {
        break missingId;
      }

      // player_back_btn is also an id in the offline player layout; each binding resolves it only
      // within its own root.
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

      id = R.id.rated_layout;
      LinearLayout ratedLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratedLayout == null) {
        break missingId;
      }

      id = R.id.rated_text_view;
      MyTextView ratedTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratedTextView == null) {
        break missingId;
      }

      id = R.id.skip_preview;
      MyTextView skipPreview = ViewBindings.findChildViewById(rootView, id);
      if (skipPreview == null) {
        break missingId;
      }

      id = R.id.user_rating_layout;
      LinearLayout userRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRatingLayout == null) {
        break missingId;
      }

      // Only the container itself is required here; none of its children is looked up.
      id = R.id.youtube_fragment;
      FrameLayout youtubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragment == null) {
        break missingId;
      }

      // The last lookup; its success is what lets control reach the return below.
      id = R.id.youtubehide;
      ImageView youtubehide = ViewBindings.findChildViewById(rootView, id);
      if (youtubehide == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root appears twice in the
      // arguments, as rootView and as main.
      return new ActivityOnlinePlayerBinding((RelativeLayout) rootView, colurLine, commingSoonImage,
          commingSoonImageSecond, freeTag, gradientForContentRating, image, instaplay, main,
          nextEpisodeContainer, ottGuidelineView, playIconYoutube, playIconYoutubeReplay,
          playerBackBtn, playerContainer, playerTitleTxt, playerTitleView, premiumTag, ratedLayout,
          ratedTextView, skipPreview, userRatingLayout, youtubeFragment, youtubehide);
    }
    // getResourceName renders the id as package:type/entry text, for example
    // package:id/skip_preview, so the message names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
