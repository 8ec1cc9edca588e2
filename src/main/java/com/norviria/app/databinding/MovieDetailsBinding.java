/*
 * Holds one final reference for each view id that the screen's code reads from the movie_details
 * layout. inflate creates the view tree, optionally attaches it, then calls bind. bind finds each
 * id below the root in field order and passes the results to the private constructor. Because the
 * constructor is reached only after every lookup has succeeded, every field of a returned binding
 * is non-null. error_layout is the one id wrapped in a nested binding instead of being kept as a
 * view.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

/**
 * View binding for R.layout.movie_details (the movie details screen), whose root is a
 * LinearLayout. error_layout is an included layout and is exposed as its own binding. bind fills
 * every field or throws, naming the first missing view.
 */
public final class MovieDetailsBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot. It is typed LinearLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field, set once by the constructor and never null after bind returns.
   */
  @NonNull
  public final RecyclerView actorRecyclerview;

  /**
   * Field names follow the ids: snake_case ids such as actor_recyclerview become camelCase, while
   * ids already in camelCase, such as adsView, keep their spelling.
   */
  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView associatedItemView;

  @NonNull
  public final LinearLayout associatedViewHolder;

  @NonNull
  public final ImageView back;

  /**
   * A GradientTextView, so its gradient and font come from the layout attributes read when the
   * view was inflated.
   */
  @NonNull
  public final GradientTextView btnTxt;

  /**
   * A MyTextView; its font comes from app:fontName in the layout, or the theme when none is set.
   */
  @NonNull
  public final MyTextView cbfcRating;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Typed as plain View, so whatever widget carries colur_line satisfies bind.
   */
  @NonNull
  public final View colurLine;

  @NonNull
  public final ImageView commingSoonImage;

  @NonNull
  public final RelativeLayout continueWatching;

  @NonNull
  public final GradientTextView description;

  @NonNull
  public final TextView directedBy;

  @NonNull
  public final RecyclerView directedByRecyclerview;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final ImageView download;

  @NonNull
  public final LinearLayout downloadLayout;

  /**
   * Its type comes from the imported circular-progress library.
   */
  @NonNull
  public final CircleProgressView downloadProg;

  @NonNull
  public final GradientTextView downloadText;

  /**
   * A nested binding, not a view; its root is the view found under error_layout, and its own
   * fields belong to that included layout.
   */
  @NonNull
  public final ErrorNoDataLayoutBinding errorLayout;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final LinearLayout favoritelin;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final TextView gradientShadow;

  @NonNull
  public final MyTextView header;

  @NonNull
  public final ImageView image;

  /**
   * The imported player SDK's view type.
   */
  @NonNull
  public final InstaPlayView instaplay;

  @NonNull
  public final MyTextView itemTitle;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final LinearLayout linaerlayoutMoretitle;

  @NonNull
  public final LinearLayout linsecond;

  @NonNull
  public final GradientTextView metaData;

  @NonNull
  public final LinearLayout metaDataHolder;

  @NonNull
  public final RecyclerView moreItemView;

  @NonNull
  public final GradientTextView moreTitle;

  @NonNull
  public final LinearLayout newLinearLayout;

  @NonNull
  public final MyTextView ottGuidelineView;

  @NonNull
  public final RelativeLayout playFromBegin;

  @NonNull
  public final RelativeLayout playIcon;

  @NonNull
  public final ImageView playerBackBtn;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final MyTextView playerTitleTxt;

  @NonNull
  public final LinearLayout playerTitleView;

  @NonNull
  public final LinearLayout playlist;

  @NonNull
  public final ImageView premiumTag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyTextView ratedTextView;

  @NonNull
  public final GradientTextView ratingTxt;

  @NonNull
  public final MyTextView recommendedSeeAllBtn;

  @NonNull
  public final GradientTextView rentTxt;

  /**
   * A NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final MyTextView skipPreview;

  @NonNull
  public final TextView starringTitle;

  /**
   * Keeps the id's spelling, swife_container, as found in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swifeContainer;

  @NonNull
  public final LinearLayout userRatingLayout;

  @NonNull
  public final LinearLayout watchLater;

  @NonNull
  public final ImageView watchLaterImg;

  @NonNull
  public final GradientTextView watchLaterTxt;

  @NonNull
  public final ImageView youtubehide;

  /**
   * Private, so bind is the only way to create an instance; its parameters follow the field order,
   * and each one is stored unchanged.
   */
  private MovieDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView
      actorRecyclerview, @NonNull RelativeLayout adsView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView associatedItemView, @NonNull LinearLayout associatedViewHolder, @NonNull
      ImageView back, @NonNull GradientTextView btnTxt, @NonNull MyTextView cbfcRating, @NonNull
      AppCompatImageView close, @NonNull View colurLine, @NonNull ImageView commingSoonImage,
      @NonNull RelativeLayout continueWatching, @NonNull GradientTextView description, @NonNull
      TextView directedBy, @NonNull RecyclerView directedByRecyclerview, @NonNull AppCompatImageView
      downArrow, @NonNull ImageView download, @NonNull LinearLayout downloadLayout, @NonNull
      CircleProgressView downloadProg, @NonNull GradientTextView downloadText, @NonNull
      ErrorNoDataLayoutBinding errorLayout, @NonNull ImageView favoriteImg, @NonNull LinearLayout
      favoritelin, @NonNull ImageView freeTag, @NonNull TextView gradientShadow, @NonNull MyTextView
      header, @NonNull ImageView image, @NonNull InstaPlayView instaplay, @NonNull MyTextView
      itemTitle, @NonNull LinearLayout layoutPreview, @NonNull LinearLayout linaerlayoutMoretitle,
      @NonNull LinearLayout linsecond, @NonNull GradientTextView metaData, @NonNull LinearLayout
      metaDataHolder, @NonNull RecyclerView moreItemView, @NonNull GradientTextView moreTitle,
      @NonNull LinearLayout newLinearLayout, @NonNull MyTextView ottGuidelineView, @NonNull
      RelativeLayout playFromBegin, @NonNull RelativeLayout playIcon, @NonNull ImageView
      playerBackBtn, @NonNull RelativeLayout playerContainer, @NonNull MyTextView playerTitleTxt,
      @NonNull LinearLayout playerTitleView, @NonNull LinearLayout playlist, @NonNull ImageView
      premiumTag, @NonNull ProgressBar progressBar, @NonNull MyTextView ratedTextView, @NonNull
      GradientTextView ratingTxt, @NonNull MyTextView recommendedSeeAllBtn, @NonNull
      GradientTextView rentTxt, @NonNull NestedScrollView scrollLayout, @NonNull LinearLayout share,
      @NonNull MyTextView skipPreview, @NonNull TextView starringTitle, @NonNull SwipeRefreshLayout
      swifeContainer, @NonNull LinearLayout userRatingLayout, @NonNull LinearLayout watchLater,
      @NonNull ImageView watchLaterImg, @NonNull GradientTextView watchLaterTxt, @NonNull ImageView
      youtubehide) {
    // The same view that bind received, after the cast.
    this.rootView = rootView;
    this.actorRecyclerview = actorRecyclerview;
    this.adsView = adsView;
    this.appBarLayout = appBarLayout;
    this.associatedItemView = associatedItemView;
    this.associatedViewHolder = associatedViewHolder;
    this.back = back;
    this.btnTxt = btnTxt;
    this.cbfcRating = cbfcRating;
    this.close = close;
    this.colurLine = colurLine;
    this.commingSoonImage = commingSoonImage;
    this.continueWatching = continueWatching;
    this.description = description;
    this.directedBy = directedBy;
    this.directedByRecyclerview = directedByRecyclerview;
    this.downArrow = downArrow;
    this.download = download;
    this.downloadLayout = downloadLayout;
    this.downloadProg = downloadProg;
    this.downloadText = downloadText;
    // Stores the nested binding built in bind, not the raw included view.
    this.errorLayout = errorLayout;
    this.favoriteImg = favoriteImg;
    this.favoritelin = favoritelin;
    this.freeTag = freeTag;
    this.gradientShadow = gradientShadow;
    this.header = header;
    this.image = image;
    this.instaplay = instaplay;
    this.itemTitle = itemTitle;
    this.layoutPreview = layoutPreview;
    this.linaerlayoutMoretitle = linaerlayoutMoretitle;
    this.linsecond = linsecond;
    this.metaData = metaData;
    this.metaDataHolder = metaDataHolder;
    this.moreItemView = moreItemView;
    this.moreTitle = moreTitle;
    this.newLinearLayout = newLinearLayout;
    this.ottGuidelineView = ottGuidelineView;
    this.playFromBegin = playFromBegin;
    this.playIcon = playIcon;
    this.playerBackBtn = playerBackBtn;
    this.playerContainer = playerContainer;
    this.playerTitleTxt = playerTitleTxt;
    this.playerTitleView = playerTitleView;
    this.playlist = playlist;
    this.premiumTag = premiumTag;
    this.progressBar = progressBar;
    this.ratedTextView = ratedTextView;
    this.ratingTxt = ratingTxt;
    this.recommendedSeeAllBtn = recommendedSeeAllBtn;
    this.rentTxt = rentTxt;
    this.scrollLayout = scrollLayout;
    this.share = share;
    this.skipPreview = skipPreview;
    this.starringTitle = starringTitle;
    this.swifeContainer = swifeContainer;
    this.userRatingLayout = userRatingLayout;
    this.watchLater = watchLater;
    this.watchLaterImg = watchLaterImg;
    this.watchLaterTxt = watchLaterTxt;
    this.youtubehide = youtubehide;
  }

  /**
   * Fulfils ViewBinding; the return type is narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, and the
    // tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type, but attachToRoot
    // is false and attaching is done below, so bind sees the new root rather than the parent.
    View root = inflater.inflate(R.layout.movie_details, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inherits bind's NullPointerException when the inflated layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static MovieDetailsBinding bind(@NonNull View rootView) {
    // id keeps the lookup in progress, so a missing view is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup leave with a break and fall through to the throw
    // below; it ends only by returning or by one of those breaks.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.actor_recyclerview;
      // findChildViewById is generic, so the result takes the local's type; a view of another
      // class under this id would raise ClassCastException here.
      RecyclerView actorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (actorRecyclerview == null) {
        break missingId;
      }

      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.associated_item_view;
      RecyclerView associatedItemView = ViewBindings.findChildViewById(rootView, id);
      if (associatedItemView == null) {
        break missingId;
      }

      id = R.id.associated_view_holder;
      LinearLayout associatedViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (associatedViewHolder == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_txt;
      GradientTextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.cbfc_rating;
      MyTextView cbfcRating = ViewBindings.findChildViewById(rootView, id);
      if (cbfcRating == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Looked up as plain View, matching the field, so no cast can fail for this id.
      id = R.id.colur_line;
      View colurLine = ViewBindings.findChildViewById(rootView, id);
      if (colurLine == null) {
        break missingId;
      }

      id = R.id.comming_soon_image;
      ImageView commingSoonImage = ViewBindings.findChildViewById(rootView, id);
      if (commingSoonImage == null) {
        break missingId;
      }

      id = R.id.continue_watching;
      RelativeLayout continueWatching = ViewBindings.findChildViewById(rootView, id);
      if (continueWatching == null) {
        break missingId;
      }

      id = R.id.description;
      GradientTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.directed_by;
      TextView directedBy = ViewBindings.findChildViewById(rootView, id);
      if (directedBy == null) {
        break missingId;
      }

      id = R.id.directed_by_recyclerview;
      RecyclerView directedByRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (directedByRecyclerview == null) {
        break missingId;
      }

      id = R.id.downArrow;
      AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_prog;
      CircleProgressView downloadProg = ViewBindings.findChildViewById(rootView, id);
      if (downloadProg == null) {
        break missingId;
      }

      id = R.id.downloadText;
      GradientTextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      // Found first as a plain View, then wrapped; a missing include is reported like any other
      // id.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is built from the included root, and that is what the errorLayout field
      // receives.
      ErrorNoDataLayoutBinding binding_errorLayout = ErrorNoDataLayoutBinding.bind(errorLayout);

      id = R.id.favorite_img;
      ImageView favoriteImg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImg == null) {
        break missingId;
      }

      id = R.id.favoritelin;
      LinearLayout favoritelin = ViewBindings.findChildViewById(rootView, id);
      if (favoritelin == null) {
        break missingId;
      }

      id = R.id.free_tag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.gradient_shadow;
      TextView gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.header;
      MyTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Needs the player SDK class to be loadable when the layout is inflated and bound.
      id = R.id.instaplay;
      InstaPlayView instaplay = ViewBindings.findChildViewById(rootView, id);
      if (instaplay == null) {
        break missingId;
      }

      id = R.id.item_title;
      MyTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      LinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.linaerlayout_moretitle;
      LinearLayout linaerlayoutMoretitle = ViewBindings.findChildViewById(rootView, id);
      if (linaerlayoutMoretitle == null) {
        break missingId;
      }

      id = R.id.linsecond;
      LinearLayout linsecond = ViewBindings.findChildViewById(rootView, id);
      if (linsecond == null) {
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

      id = R.id.more_item_view;
      RecyclerView moreItemView = ViewBindings.findChildViewById(rootView, id);
      if (moreItemView == null) {
        break missingId;
      }

      id = R.id.more_title;
      GradientTextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.new_linear_layout;
      LinearLayout newLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLinearLayout == null) {
        break missingId;
      }

      id = R.id.ott_guideline_view;
      MyTextView ottGuidelineView = ViewBindings.findChildViewById(rootView, id);
      if (ottGuidelineView == null) {
        break missingId;
      }

      id = R.id.play_from_begin;
      RelativeLayout playFromBegin = ViewBindings.findChildViewById(rootView, id);
      if (playFromBegin == null) {
        break missingId;
      }

      id = R.id.play_icon;
      RelativeLayout playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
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

      id = R.id.playlist;
      LinearLayout playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.premium_tag;
      ImageView premiumTag = ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }

      // The id is progressBar in camelCase, unlike the snake_case ids around it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rated_text_view;
      MyTextView ratedTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratedTextView == null) {
        break missingId;
      }

      id = R.id.rating_txt;
      GradientTextView ratingTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingTxt == null) {
        break missingId;
      }

      id = R.id.recommended_see_all_btn;
      MyTextView recommendedSeeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSeeAllBtn == null) {
        break missingId;
      }

      id = R.id.rent_txt;
      GradientTextView rentTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentTxt == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.skip_preview;
      MyTextView skipPreview = ViewBindings.findChildViewById(rootView, id);
      if (skipPreview == null) {
        break missingId;
      }

      id = R.id.starring_title;
      TextView starringTitle = ViewBindings.findChildViewById(rootView, id);
      if (starringTitle == null) {
        break missingId;
      }

      // Looked up by the id as spelled in the layout, swife_container.
      id = R.id.swife_container;
      SwipeRefreshLayout swifeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swifeContainer == null) {
        break missingId;
      }

      id = R.id.user_rating_layout;
      LinearLayout userRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRatingLayout == null) {
        break missingId;
      }

      id = R.id.watchLater;
      LinearLayout watchLater = ViewBindings.findChildViewById(rootView, id);
      if (watchLater == null) {
        break missingId;
      }

      id = R.id.watchLater_img;
      ImageView watchLaterImg = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterImg == null) {
        break missingId;
      }

      id = R.id.watchLater_txt;
      GradientTextView watchLaterTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterTxt == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all of the ids above were found.
      id = R.id.youtubehide;
      ImageView youtubehide = ViewBindings.findChildViewById(rootView, id);
      if (youtubehide == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout; argument order must match
      // the constructor's parameter list exactly, since many neighbours share a type.
      return new MovieDetailsBinding((LinearLayout) rootView, actorRecyclerview, adsView,
          appBarLayout, associatedItemView, associatedViewHolder, back, btnTxt, cbfcRating, close,
          colurLine, commingSoonImage, continueWatching, description, directedBy,
          directedByRecyclerview, downArrow, download, downloadLayout, downloadProg, downloadText,
          binding_errorLayout, favoriteImg, favoritelin, freeTag, gradientShadow, header, image,
          instaplay, itemTitle, layoutPreview, linaerlayoutMoretitle, linsecond, metaData,
          metaDataHolder, moreItemView, moreTitle, newLinearLayout, ottGuidelineView, playFromBegin,
          playIcon, playerBackBtn, playerContainer, playerTitleTxt, playerTitleView, playlist,
          premiumTag, progressBar, ratedTextView, ratingTxt, recommendedSeeAllBtn, rentTxt,
          scrollLayout, share, skipPreview, starringTitle, swifeContainer, userRatingLayout,
          watchLater, watchLaterImg, watchLaterTxt, youtubehide);
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" name, so
    // the message shows which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
