/*
 * Wraps one inflated episode_download_item row, whose root is a CardView, and holds a typed
 * reference to each of its twenty named child views so callers avoid repeated lookups. Both
 * inflate overloads end in bind. bind looks up every child under the root in a fixed order, then
 * either builds the binding through the private constructor or throws, naming the first ID it
 * could not find. The binding keeps no state besides these final references, so one instance stays
 * tied to one inflated row.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.customeUI.LansarexRoundedCornerImageView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class EpisodeDownloadItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to CardView instead of
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ImageView deleteNew;

  @NonNull
  public final ImageView download;

  @NonNull
  public final FrameLayout downloadLayout;

  @NonNull
  public final CircleProgressView downloadProg;

  @NonNull
  public final MyTextView episodeNumber;

  @NonNull
  public final LansarexRoundedCornerImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final RelativeLayout imageContainers;

  @NonNull
  public final LansarexRoundedCornerImageView images;

  @NonNull
  public final RelativeLayout lyt;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final MyTextView metaData;

  @NonNull
  public final LansarexRoundedCornerImageView myimage;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Found by searching the root's descendants, so it is a separate view from rootView even though
   * both are cards.
   */
  @NonNull
  public final CardView parentCard;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final MyTextView status;

  @NonNull
  public final MyTextView titleText;

  /**
   * Only stores the lookups; all checking happens in bind before this runs, so every argument
   * arrives non-null.
   */
  private EpisodeDownloadItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull FrameLayout deleteLayout,
      @NonNull ImageView deleteNew, @NonNull ImageView download,
      @NonNull FrameLayout downloadLayout, @NonNull CircleProgressView downloadProg,
      @NonNull MyTextView episodeNumber, @NonNull LansarexRoundedCornerImageView image,
      @NonNull FrameLayout imageContainer, @NonNull RelativeLayout imageContainers,
      @NonNull LansarexRoundedCornerImageView images, @NonNull RelativeLayout lyt,
      @NonNull RelativeLayout mainParent, @NonNull MyTextView metaData,
      @NonNull LansarexRoundedCornerImageView myimage, @NonNull RelativeLayout parent,
      @NonNull CardView parentCard, @NonNull ImageView playIcon, @NonNull MyTextView status,
      @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.deleteLayout = deleteLayout;
    this.deleteNew = deleteNew;
    this.download = download;
    this.downloadLayout = downloadLayout;
    this.downloadProg = downloadProg;
    this.episodeNumber = episodeNumber;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageContainers = imageContainers;
    this.images = images;
    this.lyt = lyt;
    this.mainParent = mainParent;
    this.metaData = metaData;
    this.myimage = myimage;
    this.parent = parent;
    this.parentCard = parentCard;
    this.playIcon = playIcon;
    this.status = status;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view stays detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static EpisodeDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent without adding the view, so the flag below alone decides attaching.
    View root = inflater.inflate(R.layout.episode_download_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the row is added before bind runs, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, such as a reused row. IDs are checked in declaration order,
   * so if both delete_layout and status are missing, only delete_layout is reported. The root must
   * be a CardView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static EpisodeDownloadItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_new;
      ImageView deleteNew = ViewBindings.findChildViewById(rootView, id);
      if (deleteNew == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_layout;
      FrameLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_prog;
      CircleProgressView downloadProg = ViewBindings.findChildViewById(rootView, id);
      if (downloadProg == null) {
        break missingId;
      }

      id = R.id.episode_number;
      MyTextView episodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (episodeNumber == null) {
        break missingId;
      }

      id = R.id.image;
      LansarexRoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_containers;
      RelativeLayout imageContainers = ViewBindings.findChildViewById(rootView, id);
      if (imageContainers == null) {
        break missingId;
      }

      id = R.id.images;
      LansarexRoundedCornerImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.lyt;
      RelativeLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.main_parent;
      RelativeLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
        break missingId;
      }

      id = R.id.meta_data;
      MyTextView metaData = ViewBindings.findChildViewById(rootView, id);
      if (metaData == null) {
        break missingId;
      }

      id = R.id.myimage;
      LansarexRoundedCornerImageView myimage = ViewBindings.findChildViewById(rootView, id);
      if (myimage == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parentCard;
      CardView parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.status;
      MyTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast comes last, so a missing
      // child is reported ahead of a wrong root type.
      return new EpisodeDownloadItemBinding((CardView) rootView, checkbox, deleteLayout, deleteNew,
          download, downloadLayout, downloadProg, episodeNumber, image, imageContainer,
          imageContainers, images, lyt, mainParent, metaData, myimage, parent, parentCard, playIcon,
          status, titleText);
    }
    // id still holds the lookup that failed, because each check assigns it just before searching.
    // getResourceName gives the full name, for example "com.norviria.app:id/checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that no longer matches this binding, not a null
    // argument; for a missing play_icon, the message ends in the resource name of R.id.play_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
