/*
 * Binds the trailer_details tree under a root LinearLayout. Two of its regions, the app bar and
 * the error layout, are wrapped in their own binding classes. Every other region is held directly
 * as a view: the player, preview controls, text areas, two RecyclerViews, the scroll and refresh
 * containers, and the watch-later and share controls. inflate builds the tree and passes its root
 * to bind. bind checks each id in a fixed order and hands the app_bar and error_layout views to
 * NormalToolbarBinding.bind and ErrorNoDataLayoutBinding.bind as it reaches them. The first
 * missing id ends the checks with an exception naming it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public final class TrailerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * appBar is a binding object, not a view. Reach the toolbar views through its own fields.
   */
  @NonNull
  public final NormalToolbarBinding appBar;

  @NonNull
  public final RecyclerView associatedItemView;

  @NonNull
  public final GradientTextView associatedTitle;

  @NonNull
  public final GradientTextView description;

  @NonNull
  public final AppCompatImageView downArrow;

  /**
   * errorLayout is also a nested binding, built from the view found under R.id.error_layout.
   */
  @NonNull
  public final ErrorNoDataLayoutBinding errorLayout;

  @NonNull
  public final TextView gradientShadow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final InstaPlayView instaplay;

  @NonNull
  public final GradientTextView metaData;

  @NonNull
  public final LinearLayout metaDataHolder;

  @NonNull
  public final RecyclerView moreItemView;

  @NonNull
  public final GradientTextView moreTitle;

  /**
   * parentPanel is the root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playerBackBtn;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final MyTextView playerTitleTxt;

  @NonNull
  public final LinearLayout playerTitleView;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final LinearLayout preview;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final MyTextView skipPreview;

  @NonNull
  public final SwipeRefreshLayout swifeContainer;

  @NonNull
  public final LinearLayout watchLater;

  @NonNull
  public final ImageView watchLaterImg;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument
   * first.
   */
  private TrailerDetailsBinding(@NonNull LinearLayout rootView, @NonNull NormalToolbarBinding appBar,
      @NonNull RecyclerView associatedItemView, @NonNull GradientTextView associatedTitle,
      @NonNull GradientTextView description, @NonNull AppCompatImageView downArrow,
      @NonNull ErrorNoDataLayoutBinding errorLayout, @NonNull TextView gradientShadow,
      @NonNull ImageView image, @NonNull InstaPlayView instaplay,
      @NonNull GradientTextView metaData, @NonNull LinearLayout metaDataHolder,
      @NonNull RecyclerView moreItemView, @NonNull GradientTextView moreTitle,
      @NonNull LinearLayout parentPanel, @NonNull ImageView playIcon,
      @NonNull ImageView playerBackBtn, @NonNull RelativeLayout playerContainer,
      @NonNull MyTextView playerTitleTxt, @NonNull LinearLayout playerTitleView,
      @NonNull ImageView premium, @NonNull LinearLayout preview, @NonNull ScrollView scrollLayout,
      @NonNull LinearLayout share, @NonNull MyTextView skipPreview,
      @NonNull SwipeRefreshLayout swifeContainer, @NonNull LinearLayout watchLater,
      @NonNull ImageView watchLaterImg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.associatedItemView = associatedItemView;
    this.associatedTitle = associatedTitle;
    this.description = description;
    this.downArrow = downArrow;
    this.errorLayout = errorLayout;
    this.gradientShadow = gradientShadow;
    this.image = image;
    this.instaplay = instaplay;
    this.metaData = metaData;
    this.metaDataHolder = metaDataHolder;
    this.moreItemView = moreItemView;
    this.moreTitle = moreTitle;
    this.parentPanel = parentPanel;
    this.playIcon = playIcon;
    this.playerBackBtn = playerBackBtn;
    this.playerContainer = playerContainer;
    this.playerTitleTxt = playerTitleTxt;
    this.playerTitleView = playerTitleView;
    this.premium = premium;
    this.preview = preview;
    this.scrollLayout = scrollLayout;
    this.share = share;
    this.skipPreview = skipPreview;
    this.swifeContainer = swifeContainer;
    this.watchLater = watchLater;
    this.watchLaterImg = watchLaterImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that the layout's root LinearLayout is returned and parent only
    // supplies layout params. Attaching is done below.
    View root = inflater.inflate(R.layout.trailer_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Kept as a plain View because it is handed to the nested binding's bind, not stored
      // directly.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found. Any exception it throws propagates from
      // here, before the later ids are checked.
      NormalToolbarBinding binding_appBar = NormalToolbarBinding.bind(appBar);

      id = R.id.associated_item_view;
      RecyclerView associatedItemView = ViewBindings.findChildViewById(rootView, id);
      if (associatedItemView == null) {
        break missingId;
      }

      id = R.id.associated_title;
      GradientTextView associatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (associatedTitle == null) {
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

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Like app_bar, this nested bind runs before gradient_shadow and the later lookups, so a
      // failure inside it surfaces first.
      ErrorNoDataLayoutBinding binding_errorLayout = ErrorNoDataLayoutBinding.bind(errorLayout);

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
      InstaPlayView instaplay = ViewBindings.findChildViewById(rootView, id);
      if (instaplay == null) {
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

      // The root cast comes in the middle of the sequence. A missing app_bar through more_title is
      // reported before a non-LinearLayout root raises ClassCastException. Faults in later ids are
      // reported only after the cast passes.
      LinearLayout parentPanel = (LinearLayout) rootView;

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.preview;
      LinearLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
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

      id = R.id.skip_preview;
      MyTextView skipPreview = ViewBindings.findChildViewById(rootView, id);
      if (skipPreview == null) {
        break missingId;
      }

      id = R.id.swife_container;
      // The swipe container is found by id like the other children. Nothing here checks where it
      // sits in the hierarchy, only that some view below the root carries the id.
      SwipeRefreshLayout swifeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swifeContainer == null) {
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

      // Many parameters share a type (GradientTextView, LinearLayout, ImageView), so arguments in
      // the wrong order would still compile. Keep this list in the constructor's order.
      return new TrailerDetailsBinding((LinearLayout) rootView, binding_appBar, associatedItemView,
          associatedTitle, description, downArrow, binding_errorLayout, gradientShadow, image,
          instaplay, metaData, metaDataHolder, moreItemView, moreTitle, parentPanel, playIcon,
          playerBackBtn, playerContainer, playerTitleTxt, playerTitleView, premium, preview,
          scrollLayout, share, skipPreview, swifeContainer, watchLater, watchLaterImg);
    }
    // The message names the first missing id in lookup order. If every view up to share is found
    // but skip_preview is not, it names R.id.skip_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
