/*
 * Wraps the season_episode_layout, a CardView row holding an image card, title and description
 * texts, a circular progress view, several image views and two linear layouts. inflate builds the
 * tree and passes it to bind, which finds fourteen children by ID in order and keeps each as a
 * typed field. If a child is not found, bind stops and throws with that child's ID. All fields are
 * final and set once in the private constructor, so a binding always refers to the tree it was
 * built from.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class SeasonEpisodeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final ImageView download;

  /**
   * A view from the at.grabner circleprogress library. bind only locates it and stores it.
   */
  @NonNull
  public final CircleProgressView downloadProg;

  @NonNull
  public final ImageView failed;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout metaLayout;

  /**
   * The same object as the root, kept under a second name rather than found among the children.
   */
  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView premiumTagForBeforetv;

  @NonNull
  public final ImageView queue;

  @NonNull
  public final MyTextView title;

  private SeasonEpisodeLayoutBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull MyTextView description, @NonNull ImageView download,
      @NonNull CircleProgressView downloadProg, @NonNull ImageView failed,
      @NonNull ImageView freeTag, @NonNull ImageView image, @NonNull CardView imageContainer,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout metaLayout,
      @NonNull CardView parentPanel, @NonNull ImageView pause,
      @NonNull ImageView premiumTagForBeforetv, @NonNull ImageView queue,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.description = description;
    this.download = download;
    this.downloadProg = downloadProg;
    this.failed = failed;
    this.freeTag = freeTag;
    this.image = image;
    this.imageContainer = imageContainer;
    this.linearLayout = linearLayout;
    this.metaLayout = metaLayout;
    this.parentPanel = parentPanel;
    this.pause = pause;
    this.premiumTagForBeforetv = premiumTagForBeforetv;
    this.queue = queue;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.season_episode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonEpisodeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be named in the error
    int id;
    // Fourteen lookups run in this order. The first one that returns null breaks out with id
    // holding that child's ID, and the views already found are discarded.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_prog;
      // The lookup's generic return type is inferred from the declared variable. A view with this
      // ID but of another class therefore throws ClassCastException here rather than being
      // reported as a missing ID.
      CircleProgressView downloadProg = ViewBindings.findChildViewById(rootView, id);
      if (downloadProg == null) {
        break missingId;
      }

      id = R.id.failed;
      ImageView failed = ViewBindings.findChildViewById(rootView, id);
      if (failed == null) {
        break missingId;
      }

      id = R.id.free_tag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // This ID is spelled linearLayout in camel case, unlike the snake_case IDs around it, so the
      // layout file must use exactly that name.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.meta_layout;
      LinearLayout metaLayout = ViewBindings.findChildViewById(rootView, id);
      if (metaLayout == null) {
        break missingId;
      }

      // Cast without a lookup, between meta_layout and pause. No id is assigned for it, so the
      // error message can never name this view.
      CardView parentPanel = (CardView) rootView;

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.premium_tag_for_beforetv;
      ImageView premiumTagForBeforetv = ViewBindings.findChildViewById(rootView, id);
      if (premiumTagForBeforetv == null) {
        break missingId;
      }

      id = R.id.queue;
      ImageView queue = ViewBindings.findChildViewById(rootView, id);
      if (queue == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share the type
      // ImageView and a swap would still compile.
      return new SeasonEpisodeLayoutBinding((CardView) rootView, delete, description, download,
          downloadProg, failed, freeTag, image, imageContainer, linearLayout, metaLayout,
          parentPanel, pause, premiumTagForBeforetv, queue, title);
    }
    // For example, if the pause image is absent, lookups stop after meta_layout and the message
    // ends with the resource name for id/pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
