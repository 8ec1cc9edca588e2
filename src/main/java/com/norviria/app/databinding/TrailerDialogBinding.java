/*
 * Holds typed references to the views of the trailer_dialog layout so callers can use them without
 * their own id lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * is the only place an instance is built: it resolves all seventeen required ids under the root
 * and either passes the results to the private constructor or throws, naming the first id it could
 * not find. The included error layout is exposed as an ErrorNoDataLayoutBinding rather than as a
 * plain View. Every field is final and set once, so a binding stays tied to the view tree it was
 * built from.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public final class TrailerDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView commingSoonImage;

  @NonNull
  public final ImageView commingSoonImageSecond;

  /**
   * Wraps the view found under R.id.error_layout, so that included layout's children are reached
   * through this nested binding.
   */
  @NonNull
  public final ErrorNoDataLayoutBinding errorLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final InstaPlayView instaplay;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final ImageView playIcon;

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
  public final ImageView premium;

  @NonNull
  public final MyTextView skipPreview;

  @NonNull
  public final FrameLayout youtubeFragment;

  @NonNull
  public final ImageView youtubehide;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * left null.
   */
  private TrailerDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView commingSoonImage, @NonNull ImageView commingSoonImageSecond,
      @NonNull ErrorNoDataLayoutBinding errorLayout, @NonNull ImageView image,
      @NonNull InstaPlayView instaplay, @NonNull LinearLayout parentPanel,
      @NonNull ImageView playIcon, @NonNull ImageView playIconYoutube,
      @NonNull ImageView playIconYoutubeReplay, @NonNull ImageView playerBackBtn,
      @NonNull RelativeLayout playerContainer, @NonNull MyTextView playerTitleTxt,
      @NonNull LinearLayout playerTitleView, @NonNull ImageView premium,
      @NonNull MyTextView skipPreview, @NonNull FrameLayout youtubeFragment,
      @NonNull ImageView youtubehide) {
    this.rootView = rootView;
    this.commingSoonImage = commingSoonImage;
    this.commingSoonImageSecond = commingSoonImageSecond;
    this.errorLayout = errorLayout;
    this.image = image;
    this.instaplay = instaplay;
    this.parentPanel = parentPanel;
    this.playIcon = playIcon;
    this.playIconYoutube = playIconYoutube;
    this.playIconYoutubeReplay = playIconYoutubeReplay;
    this.playerBackBtn = playerBackBtn;
    this.playerContainer = playerContainer;
    this.playerTitleTxt = playerTitleTxt;
    this.playerTitleView = playerTitleView;
    this.premium = premium;
    this.skipPreview = skipPreview;
    this.youtubeFragment = youtubeFragment;
    this.youtubehide = youtubehide;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not placed in any hierarchy; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params for the root;
    // attaching is done separately below. When attachToParent is true, parent must be non-null, or
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.trailer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // instead of on first use.
    return bind(root);
  }

  @NonNull
  public static TrailerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block early and skips the constructor call, landing on the throw
    // below. At that point id still holds the constant assigned just before the failed lookup.
    // Because id is assigned before every lookup, it is always definitely assigned when the throw
    // is reached.
    missingId: {
      id = R.id.comming_soon_image;
      // findChildViewById searches only below rootView, so the root itself never matches. A null
      // result means no descendant has this id. A match of the wrong type fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView commingSoonImage = ViewBindings.findChildViewById(rootView, id);
      if (commingSoonImage == null) {
        break missingId;
      }

      id = R.id.comming_soon_image_second;
      ImageView commingSoonImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (commingSoonImageSecond == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Fetched as a plain View because it is only passed to ErrorNoDataLayoutBinding.bind and
      // never stored directly.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorNoDataLayoutBinding binding_errorLayout = ErrorNoDataLayoutBinding.bind(errorLayout);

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

      id = R.id.parentPanel;
      LinearLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.skip_preview;
      MyTextView skipPreview = ViewBindings.findChildViewById(rootView, id);
      if (skipPreview == null) {
        break missingId;
      }

      id = R.id.youtube_fragment;
      FrameLayout youtubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragment == null) {
        break missingId;
      }

      id = R.id.youtubehide;
      ImageView youtubehide = ViewBindings.findChildViewById(rootView, id);
      if (youtubehide == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Passing any other root type throws
      // ClassCastException even when all ids are present.
      return new TrailerDialogBinding((CoordinatorLayout) rootView, commingSoonImage,
          commingSoonImageSecond, binding_errorLayout, image, instaplay, parentPanel, playIcon,
          playIconYoutube, playIconYoutubeReplay, playerBackBtn, playerContainer, playerTitleTxt,
          playerTitleView, premium, skipPreview, youtubeFragment, youtubehide);
    }
    // For example, if the first three lookups succeed and R.id.image is absent, id equals
    // R.id.image here. getResourceName then turns it into a name of the form package:id/image,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
