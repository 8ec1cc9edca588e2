/*
 * Binds the views of the details_page layout into one object of typed, non-null references, so
 * callers reach each view through a field instead of searching by ID again. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass bind a view
 * that is already inflated. bind looks up every required ID below the root in a fixed order. It
 * stops at the first ID that is absent and throws with that ID's resource name; otherwise it
 * passes all results to the private constructor. The root must be a LinearLayout and is kept both
 * as the value of getRoot and as parentPanel, while the error_layout child is wrapped in its own
 * ErrorNoDataLayoutBinding rather than kept as a bare view.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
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
 * Implements ViewBinding so generic code can ask any binding for its root view. Every field is
 * final and assigned once in the constructor, so an instance never changes after bind returns it.
 */
public final class DetailsPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object stored in parentPanel, because bind passes the
   * root, cast to LinearLayout, for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final, set once by the private constructor, and non-null because
   * bind throws before constructing if any required lookup fails. Callers may use these fields
   * without null checks. A field keeps its reference even if its view is later removed from the
   * hierarchy.
   */
  @NonNull
  public final RecyclerView actorRecyclerview;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final GradientTextView allEpisodes;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GradientTextView btnContinueWatching;

  @NonNull
  public final GradientTextView btnPlayFromBegin;

  @NonNull
  public final GradientTextView btnTxt;

  @NonNull
  public final ImageView calender;

  @NonNull
  public final RelativeLayout cardAllEpisodeBtn;

  @NonNull
  public final RelativeLayout cardAllOtherBtn;

  @NonNull
  public final ImageView categoryBackImg;

  @NonNull
  public final TextView categoryGradBack;

  @NonNull
  public final MyTextView cbfcRating;

  @NonNull
  public final ImageView centericon;

  /**
   * Typed as AppCompatImageView, which is narrower than ImageView. The view found under R.id.close
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView close;

  /**
   * Declared as a plain View, so bind accepts a view of any type under colur_line and no cast can
   * fail for this field.
   */
  @NonNull
  public final View colurLine;

  /**
   * coming_soon and comming_soon are two IDs that differ only in spelling. bind looks each one up
   * separately, so this field and commingSoon refer to two distinct views.
   */
  @NonNull
  public final MyTextView comingSoon;

  @NonNull
  public final TextView comingSoonError;

  @NonNull
  public final RelativeLayout comingSoonLayout;

  @NonNull
  public final MyTextView commingSoon;

  @NonNull
  public final ImageView commingSoonImage;

  @NonNull
  public final ImageView commingSoonImageSecond;

  @NonNull
  public final RelativeLayout continueWatching;

  @NonNull
  public final GradientTextView description;

  @NonNull
  public final LinearLayout descriptionLin;

  @NonNull
  public final TextView directedBy;

  @NonNull
  public final RecyclerView directedByRecyclerview;

  @NonNull
  public final GradientTextView displayTitle;

  @NonNull
  public final LinearLayout displayTitleLyt;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final LinearLayout downloadLayout;

  /**
   * Type from the at.grabner.circleprogress library. If the view under download_prog is not a
   * CircleProgressView, bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleProgressView downloadProg;

  @NonNull
  public final GradientTextView downloadText;

  @NonNull
  public final MyTextView episodeHeading;

  @NonNull
  public final RecyclerView episodeRecyclerView;

  /**
   * Holds a nested binding, not a view. bind finds the error_layout view and passes it to
   * ErrorNoDataLayoutBinding.bind, so that layout's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final ErrorNoDataLayoutBinding errorLayout;

  @NonNull
  public final ImageView favoriteImg;

  /**
   * Found by its own ID, favorite_img1, separately from favoriteImg. A view carries a single ID,
   * so the two fields hold different views.
   */
  @NonNull
  public final ImageView favoriteImg1;

  @NonNull
  public final LinearLayout favoritelin;

  @NonNull
  public final LinearLayout favoritelin1;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView futureDate;

  @NonNull
  public final ImageView gradientForContentRating;

  @NonNull
  public final TextView gradientShadow;

  @NonNull
  public final MyTextView header;

  @NonNull
  public final ImageView image;

  /**
   * Typed to InstaPlayView. bind finds it by R.id.instaplay like every other view, and a view of
   * another type under that ID fails the assignment with ClassCastException.
   */
  @NonNull
  public final InstaPlayView instaplay;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final LinearLayout linearlayoutAllepisode;

  @NonNull
  public final AppCompatImageView logout;

  @NonNull
  public final GradientTextView metaData;

  @NonNull
  public final LinearLayout metaDataHolder;

  @NonNull
  public final RelativeLayout moreitems;

  @NonNull
  public final LinearLayout newLinearLayout;

  @NonNull
  public final RelativeLayout nextEpisodeContainer;

  @NonNull
  public final LinearLayout optionsLay;

  @NonNull
  public final RecyclerView otherItemsView;

  @NonNull
  public final LinearLayout otherLinear;

  @NonNull
  public final GradientTextView others;

  @NonNull
  public final MyTextView ottGuidelineView;

  /**
   * Not found by ID: bind assigns the root itself, so this is the same object as rootView and the
   * value of getRoot(). Changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final ImageView pastDate;

  @NonNull
  public final RelativeLayout playFromBegin;

  @NonNull
  public final RelativeLayout playIcon;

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
  public final LinearLayout playlist;

  @NonNull
  public final ImageView playlistImage;

  @NonNull
  public final ImageView premiumTag;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second ProgressBar, looked up by its own ID progressbarrecyle. It is never the same view as
   * progressBar.
   */
  @NonNull
  public final ProgressBar progressbarrecyle;

  @NonNull
  public final LinearLayout ratedLayout;

  @NonNull
  public final MyTextView ratedTextView;

  @NonNull
  public final GradientTextView ratingTxt;

  /**
   * Bound to recycler_view_episodes, which is a different ID from the episode_recycler_view behind
   * episodeRecyclerView. The two fields therefore hold two separate RecyclerViews.
   */
  @NonNull
  public final RecyclerView recyclerViewEpisodes;

  @NonNull
  public final RecyclerView recyclerViewSeasons;

  @NonNull
  public final GradientTextView rentTxt;

  @NonNull
  public final MyTextView scheduleHeader;

  @NonNull
  public final RelativeLayout scheduleLay;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RelativeLayout seasonRelative;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final MyTextView skipPreview;

  @NonNull
  public final TextView starringTitle;

  @NonNull
  public final MyTextView subHeader;

  /**
   * The field and its ID are spelled as they stand. bind looks it up by R.id.swife_container, so
   * renaming the ID in the layout requires the lookup in bind to change with it.
   */
  @NonNull
  public final SwipeRefreshLayout swifeContainer;

  @NonNull
  public final GradientTextView titleEpisode;

  /**
   * This is the androidx.appcompat Toolbar, not the framework android.widget.Toolbar. A framework
   * Toolbar under this ID fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout userRatingLayout;

  @NonNull
  public final LinearLayout watchLater;

  @NonNull
  public final ImageView watchLaterImg;

  @NonNull
  public final GradientTextView watchLaterTxt;

  /**
   * A FrameLayout found by youtube_fragment. bind checks only that this container exists, not what
   * it holds.
   */
  @NonNull
  public final FrameLayout youtubeFragment;

  @NonNull
  public final ImageView youtubehide;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check. Many parameters share a type, for example over a dozen LinearLayouts. The
   * argument list in bind must therefore follow exactly this order, because a swapped pair of
   * same-typed arguments would still compile but bind the wrong view.
   */
  private DetailsPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView actorRecyclerview,
      @NonNull RelativeLayout adsView, @NonNull GradientTextView allEpisodes,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull GradientTextView btnContinueWatching, @NonNull GradientTextView btnPlayFromBegin,
      @NonNull GradientTextView btnTxt, @NonNull ImageView calender,
      @NonNull RelativeLayout cardAllEpisodeBtn, @NonNull RelativeLayout cardAllOtherBtn,
      @NonNull ImageView categoryBackImg, @NonNull TextView categoryGradBack,
      @NonNull MyTextView cbfcRating, @NonNull ImageView centericon,
      @NonNull AppCompatImageView close, @NonNull View colurLine, @NonNull MyTextView comingSoon,
      @NonNull TextView comingSoonError, @NonNull RelativeLayout comingSoonLayout,
      @NonNull MyTextView commingSoon, @NonNull ImageView commingSoonImage,
      @NonNull ImageView commingSoonImageSecond, @NonNull RelativeLayout continueWatching,
      @NonNull GradientTextView description, @NonNull LinearLayout descriptionLin,
      @NonNull TextView directedBy, @NonNull RecyclerView directedByRecyclerview,
      @NonNull GradientTextView displayTitle, @NonNull LinearLayout displayTitleLyt,
      @NonNull AppCompatImageView downArrow, @NonNull ImageView download,
      @NonNull ImageView downloadImg, @NonNull LinearLayout downloadLayout,
      @NonNull CircleProgressView downloadProg, @NonNull GradientTextView downloadText,
      @NonNull MyTextView episodeHeading, @NonNull RecyclerView episodeRecyclerView,
      @NonNull ErrorNoDataLayoutBinding errorLayout, @NonNull ImageView favoriteImg,
      @NonNull ImageView favoriteImg1, @NonNull LinearLayout favoritelin,
      @NonNull LinearLayout favoritelin1, @NonNull ImageView freeTag,
      @NonNull ImageView futureDate, @NonNull ImageView gradientForContentRating,
      @NonNull TextView gradientShadow, @NonNull MyTextView header, @NonNull ImageView image,
      @NonNull InstaPlayView instaplay, @NonNull LinearLayout layoutDownload,
      @NonNull LinearLayout layoutPreview, @NonNull LinearLayout linearlayoutAllepisode,
      @NonNull AppCompatImageView logout, @NonNull GradientTextView metaData,
      @NonNull LinearLayout metaDataHolder, @NonNull RelativeLayout moreitems,
      @NonNull LinearLayout newLinearLayout, @NonNull RelativeLayout nextEpisodeContainer,
      @NonNull LinearLayout optionsLay, @NonNull RecyclerView otherItemsView,
      @NonNull LinearLayout otherLinear, @NonNull GradientTextView others,
      @NonNull MyTextView ottGuidelineView, @NonNull LinearLayout parentPanel,
      @NonNull ImageView pastDate, @NonNull RelativeLayout playFromBegin,
      @NonNull RelativeLayout playIcon, @NonNull ImageView playIconYoutube,
      @NonNull ImageView playIconYoutubeReplay, @NonNull ImageView playerBackBtn,
      @NonNull RelativeLayout playerContainer, @NonNull MyTextView playerTitleTxt,
      @NonNull LinearLayout playerTitleView, @NonNull LinearLayout playlist,
      @NonNull ImageView playlistImage, @NonNull ImageView premiumTag, @NonNull ImageView previewImg,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressbarrecyle,
      @NonNull LinearLayout ratedLayout, @NonNull MyTextView ratedTextView,
      @NonNull GradientTextView ratingTxt, @NonNull RecyclerView recyclerViewEpisodes,
      @NonNull RecyclerView recyclerViewSeasons, @NonNull GradientTextView rentTxt,
      @NonNull MyTextView scheduleHeader, @NonNull RelativeLayout scheduleLay,
      @NonNull NestedScrollView scrollLayout, @NonNull RelativeLayout seasonRelative,
      @NonNull LinearLayout share, @NonNull MyTextView skipPreview, @NonNull TextView starringTitle,
      @NonNull MyTextView subHeader, @NonNull SwipeRefreshLayout swifeContainer,
      @NonNull GradientTextView titleEpisode, @NonNull Toolbar toolbar,
      @NonNull LinearLayout userRatingLayout, @NonNull LinearLayout watchLater,
      @NonNull ImageView watchLaterImg, @NonNull GradientTextView watchLaterTxt,
      @NonNull FrameLayout youtubeFragment, @NonNull ImageView youtubehide) {
    // rootView here and parentPanel further down receive the same object from bind.
    this.rootView = rootView;
    this.actorRecyclerview = actorRecyclerview;
    this.adsView = adsView;
    this.allEpisodes = allEpisodes;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.btnContinueWatching = btnContinueWatching;
    this.btnPlayFromBegin = btnPlayFromBegin;
    this.btnTxt = btnTxt;
    this.calender = calender;
    this.cardAllEpisodeBtn = cardAllEpisodeBtn;
    this.cardAllOtherBtn = cardAllOtherBtn;
    this.categoryBackImg = categoryBackImg;
    this.categoryGradBack = categoryGradBack;
    this.cbfcRating = cbfcRating;
    this.centericon = centericon;
    this.close = close;
    this.colurLine = colurLine;
    this.comingSoon = comingSoon;
    this.comingSoonError = comingSoonError;
    this.comingSoonLayout = comingSoonLayout;
    this.commingSoon = commingSoon;
    this.commingSoonImage = commingSoonImage;
    this.commingSoonImageSecond = commingSoonImageSecond;
    this.continueWatching = continueWatching;
    this.description = description;
    this.descriptionLin = descriptionLin;
    this.directedBy = directedBy;
    this.directedByRecyclerview = directedByRecyclerview;
    this.displayTitle = displayTitle;
    this.displayTitleLyt = displayTitleLyt;
    this.downArrow = downArrow;
    this.download = download;
    this.downloadImg = downloadImg;
    this.downloadLayout = downloadLayout;
    this.downloadProg = downloadProg;
    this.downloadText = downloadText;
    this.episodeHeading = episodeHeading;
    this.episodeRecyclerView = episodeRecyclerView;
    // Stores the nested binding built in bind, so the error layout's own views stay reachable as
    // fields of errorLayout.
    this.errorLayout = errorLayout;
    this.favoriteImg = favoriteImg;
    this.favoriteImg1 = favoriteImg1;
    this.favoritelin = favoritelin;
    this.favoritelin1 = favoritelin1;
    this.freeTag = freeTag;
    this.futureDate = futureDate;
    this.gradientForContentRating = gradientForContentRating;
    this.gradientShadow = gradientShadow;
    this.header = header;
    this.image = image;
    this.instaplay = instaplay;
    this.layoutDownload = layoutDownload;
    this.layoutPreview = layoutPreview;
    this.linearlayoutAllepisode = linearlayoutAllepisode;
    this.logout = logout;
    this.metaData = metaData;
    this.metaDataHolder = metaDataHolder;
    this.moreitems = moreitems;
    this.newLinearLayout = newLinearLayout;
    this.nextEpisodeContainer = nextEpisodeContainer;
    this.optionsLay = optionsLay;
    this.otherItemsView = otherItemsView;
    this.otherLinear = otherLinear;
    this.others = others;
    this.ottGuidelineView = ottGuidelineView;
    // Same reference as rootView; see the cast in bind.
    this.parentPanel = parentPanel;
    this.pastDate = pastDate;
    this.playFromBegin = playFromBegin;
    this.playIcon = playIcon;
    this.playIconYoutube = playIconYoutube;
    this.playIconYoutubeReplay = playIconYoutubeReplay;
    this.playerBackBtn = playerBackBtn;
    this.playerContainer = playerContainer;
    this.playerTitleTxt = playerTitleTxt;
    this.playerTitleView = playerTitleView;
    this.playlist = playlist;
    this.playlistImage = playlistImage;
    this.premiumTag = premiumTag;
    this.previewImg = previewImg;
    this.progressBar = progressBar;
    this.progressbarrecyle = progressbarrecyle;
    this.ratedLayout = ratedLayout;
    this.ratedTextView = ratedTextView;
    this.ratingTxt = ratingTxt;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
    this.recyclerViewSeasons = recyclerViewSeasons;
    this.rentTxt = rentTxt;
    this.scheduleHeader = scheduleHeader;
    this.scheduleLay = scheduleLay;
    this.scrollLayout = scrollLayout;
    this.seasonRelative = seasonRelative;
    this.share = share;
    this.skipPreview = skipPreview;
    this.starringTitle = starringTitle;
    this.subHeader = subHeader;
    this.swifeContainer = swifeContainer;
    this.titleEpisode = titleEpisode;
    this.toolbar = toolbar;
    this.userRatingLayout = userRatingLayout;
    this.watchLater = watchLater;
    this.watchLaterImg = watchLaterImg;
    this.watchLaterTxt = watchLaterTxt;
    this.youtubeFragment = youtubeFragment;
    this.youtubehide = youtubehide;
  }

  /**
   * Returns the LinearLayout that bind received; when the binding is created through inflate, this
   * is the outermost view of details_page. The return type narrows ViewBinding's View to
   * LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. The caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root, so layout_
    // attributes on the root element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the root. A
    // non-null parent is still passed so the inflater can build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.details_page, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added after inflation and before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well as one from inflate. It checks, in a fixed order,
   * that each required ID exists below rootView, and casts rootView to LinearLayout along the way.
   * It either returns a complete binding or throws.
   */
  @NonNull
  public static DetailsPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with break and fall through to the single
    // throw after it. The label shares its name with the String below; Java allows this because
    // labels and local variables are separate namespaces. Every break follows an assignment to id,
    // so the compiler accepts id as definitely assigned after the block.
    missingId: {
      // Lookups run in a fixed order, so when several IDs are missing, only the first one in that
      // order is reported. For example, if both back and toolbar are absent, the exception names
      // back, because its check comes earlier and the method stops there.
      id = R.id.actor_recyclerview;
      // ViewBindings.findChildViewById searches each child of rootView and that child's
      // descendants, in child index order, and returns the first match, so a duplicated ID
      // resolves to the earliest child subtree. It never examines rootView itself and returns null
      // when rootView is not a ViewGroup. In that case this first check fails and the exception
      // names actor_recyclerview.
      RecyclerView actorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (actorRecyclerview == null) {
        break missingId;
      }

      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.all_episodes;
      // GradientTextView comes from the app's customeUI package. Because findChildViewById is
      // generic, the assignment casts its result, and a view of another class under this ID throws
      // ClassCastException here instead of the missing-view exception.
      GradientTextView allEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (allEpisodes == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_continue_watching;
      GradientTextView btnContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWatching == null) {
        break missingId;
      }

      id = R.id.btn_play_from_begin;
      GradientTextView btnPlayFromBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayFromBegin == null) {
        break missingId;
      }

      id = R.id.btn_txt;
      GradientTextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.calender;
      ImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.card_all_episode_btn;
      RelativeLayout cardAllEpisodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardAllEpisodeBtn == null) {
        break missingId;
      }

      id = R.id.card_all_other_btn;
      RelativeLayout cardAllOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardAllOtherBtn == null) {
        break missingId;
      }

      id = R.id.category_back_img;
      ImageView categoryBackImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryBackImg == null) {
        break missingId;
      }

      id = R.id.category_grad_back;
      TextView categoryGradBack = ViewBindings.findChildViewById(rootView, id);
      if (categoryGradBack == null) {
        break missingId;
      }

      id = R.id.cbfc_rating;
      MyTextView cbfcRating = ViewBindings.findChildViewById(rootView, id);
      if (cbfcRating == null) {
        break missingId;
      }

      id = R.id.centericon;
      ImageView centericon = ViewBindings.findChildViewById(rootView, id);
      if (centericon == null) {
        break missingId;
      }

      id = R.id.close;
      // Requires an AppCompatImageView or a subclass under R.id.close, matching the field's
      // narrower type.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.colur_line;
      // Only the presence of colur_line is checked. The local is a plain View, so no type check
      // happens.
      View colurLine = ViewBindings.findChildViewById(rootView, id);
      if (colurLine == null) {
        break missingId;
      }

      id = R.id.coming_soon;
      MyTextView comingSoon = ViewBindings.findChildViewById(rootView, id);
      if (comingSoon == null) {
        break missingId;
      }

      id = R.id.coming_soon_error;
      TextView comingSoonError = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonError == null) {
        break missingId;
      }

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

      id = R.id.description_lin;
      LinearLayout descriptionLin = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLin == null) {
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

      id = R.id.display_title;
      GradientTextView displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.display_title_lyt;
      LinearLayout displayTitleLyt = ViewBindings.findChildViewById(rootView, id);
      if (displayTitleLyt == null) {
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

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_prog;
      // Any view under download_prog must be a CircleProgressView, or the assignment throws
      // ClassCastException before the null check is reached.
      CircleProgressView downloadProg = ViewBindings.findChildViewById(rootView, id);
      if (downloadProg == null) {
        break missingId;
      }

      id = R.id.downloadText;
      GradientTextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.episode_heading;
      MyTextView episodeHeading = ViewBindings.findChildViewById(rootView, id);
      if (episodeHeading == null) {
        break missingId;
      }

      id = R.id.episode_recycler_view;
      RecyclerView episodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // error_layout is fetched as a plain View because it is handed on, not stored. The binding
      // keeps the wrapper built below.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the sequence, so any exception it throws
      // surfaces before favorite_img and the later IDs are checked.
      ErrorNoDataLayoutBinding binding_errorLayout = ErrorNoDataLayoutBinding.bind(errorLayout);

      id = R.id.favorite_img;
      ImageView favoriteImg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImg == null) {
        break missingId;
      }

      id = R.id.favorite_img1;
      ImageView favoriteImg1 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImg1 == null) {
        break missingId;
      }

      id = R.id.favoritelin;
      LinearLayout favoritelin = ViewBindings.findChildViewById(rootView, id);
      if (favoritelin == null) {
        break missingId;
      }

      id = R.id.favoritelin1;
      LinearLayout favoritelin1 = ViewBindings.findChildViewById(rootView, id);
      if (favoritelin1 == null) {
        break missingId;
      }

      id = R.id.free_tag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.futureDate;
      ImageView futureDate = ViewBindings.findChildViewById(rootView, id);
      if (futureDate == null) {
        break missingId;
      }

      id = R.id.gradient_for_content_rating;
      ImageView gradientForContentRating = ViewBindings.findChildViewById(rootView, id);
      if (gradientForContentRating == null) {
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

      id = R.id.instaplay;
      // Checked like the other views. The InstaPlayView type is enforced by the cast the
      // assignment inserts.
      InstaPlayView instaplay = ViewBindings.findChildViewById(rootView, id);
      if (instaplay == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      LinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.linearlayout_allepisode;
      LinearLayout linearlayoutAllepisode = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutAllepisode == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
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

      id = R.id.moreitems;
      RelativeLayout moreitems = ViewBindings.findChildViewById(rootView, id);
      if (moreitems == null) {
        break missingId;
      }

      id = R.id.new_linear_layout;
      LinearLayout newLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLinearLayout == null) {
        break missingId;
      }

      id = R.id.next_episode_container;
      RelativeLayout nextEpisodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeContainer == null) {
        break missingId;
      }

      id = R.id.optionsLay;
      LinearLayout optionsLay = ViewBindings.findChildViewById(rootView, id);
      if (optionsLay == null) {
        break missingId;
      }

      id = R.id.other_items_view;
      RecyclerView otherItemsView = ViewBindings.findChildViewById(rootView, id);
      if (otherItemsView == null) {
        break missingId;
      }

      id = R.id.other_linear;
      LinearLayout otherLinear = ViewBindings.findChildViewById(rootView, id);
      if (otherLinear == null) {
        break missingId;
      }

      id = R.id.others;
      GradientTextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.ott_guideline_view;
      MyTextView ottGuidelineView = ViewBindings.findChildViewById(rootView, id);
      if (ottGuidelineView == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById never examines
      // rootView itself. The cast throws ClassCastException for a root that is not a LinearLayout.
      // That happens only after every ID up to ott_guideline_view has been found, since this line
      // sits between that check and pastDate. id is not changed here.
      LinearLayout parentPanel = (LinearLayout) rootView;

      id = R.id.pastDate;
      ImageView pastDate = ViewBindings.findChildViewById(rootView, id);
      if (pastDate == null) {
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

      id = R.id.playlist_image;
      ImageView playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.premium_tag;
      ImageView premiumTag = ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbarrecyle;
      ProgressBar progressbarrecyle = ViewBindings.findChildViewById(rootView, id);
      if (progressbarrecyle == null) {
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

      id = R.id.rating_txt;
      GradientTextView ratingTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view_episodes;
      RecyclerView recyclerViewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEpisodes == null) {
        break missingId;
      }

      id = R.id.recycler_view_seasons;
      RecyclerView recyclerViewSeasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeasons == null) {
        break missingId;
      }

      id = R.id.rent_txt;
      GradientTextView rentTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentTxt == null) {
        break missingId;
      }

      id = R.id.schedule_header;
      MyTextView scheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeader == null) {
        break missingId;
      }

      id = R.id.scheduleLay;
      RelativeLayout scheduleLay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLay == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.season_relative;
      RelativeLayout seasonRelative = ViewBindings.findChildViewById(rootView, id);
      if (seasonRelative == null) {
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

      id = R.id.sub_header;
      MyTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.swife_container;
      // Looked up by the ID as spelled, swife_container. The local must be an androidx
      // SwipeRefreshLayout.
      SwipeRefreshLayout swifeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swifeContainer == null) {
        break missingId;
      }

      id = R.id.title_episode;
      GradientTextView titleEpisode = ViewBindings.findChildViewById(rootView, id);
      if (titleEpisode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast target is androidx.appcompat.widget.Toolbar, so a framework Toolbar under
      // R.id.toolbar fails here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.youtube_fragment;
      FrameLayout youtubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragment == null) {
        break missingId;
      }

      id = R.id.youtubehide;
      // Last check. Reaching the return below means every lookup above succeeded.
      ImageView youtubehide = ViewBindings.findChildViewById(rootView, id);
      if (youtubehide == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The error layout goes in
      // as binding_errorLayout, and the root appears twice: first cast as rootView, and later as
      // parentPanel.
      return new DetailsPageBinding((LinearLayout) rootView, actorRecyclerview, adsView, allEpisodes,
          appBarLayout, back, btnContinueWatching, btnPlayFromBegin, btnTxt, calender,
          cardAllEpisodeBtn, cardAllOtherBtn, categoryBackImg, categoryGradBack, cbfcRating,
          centericon, close, colurLine, comingSoon, comingSoonError, comingSoonLayout, commingSoon,
          commingSoonImage, commingSoonImageSecond, continueWatching, description, descriptionLin,
          directedBy, directedByRecyclerview, displayTitle, displayTitleLyt, downArrow, download,
          downloadImg, downloadLayout, downloadProg, downloadText, episodeHeading,
          episodeRecyclerView, binding_errorLayout, favoriteImg, favoriteImg1, favoritelin,
          favoritelin1, freeTag, futureDate, gradientForContentRating, gradientShadow, header,
          image, instaplay, layoutDownload, layoutPreview, linearlayoutAllepisode, logout,
          metaData, metaDataHolder, moreitems, newLinearLayout, nextEpisodeContainer, optionsLay,
          otherItemsView, otherLinear, others, ottGuidelineView, parentPanel, pastDate,
          playFromBegin, playIcon, playIconYoutube, playIconYoutubeReplay, playerBackBtn,
          playerContainer, playerTitleTxt, playerTitleView, playlist, playlistImage, premiumTag,
          previewImg, progressBar, progressbarrecyle, ratedLayout, ratedTextView, ratingTxt,
          recyclerViewEpisodes, recyclerViewSeasons, rentTxt, scheduleHeader, scheduleLay,
          scrollLayout, seasonRelative, share, skipPreview, starringTitle, subHeader,
          swifeContainer, titleEpisode, toolbar, userRatingLayout, watchLater, watchLaterImg,
          watchLaterTxt, youtubeFragment, youtubehide);
    }
    // Reached only through a break, so id holds the first ID that was not found. getResourceName
    // turns it into the package:type/entry form; for example, a missing back gives a name ending
    // in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch this failure must catch that type. The
    // message carries the resource name, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
