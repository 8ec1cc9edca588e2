/*
 * Gives typed access to the views of the watch_later_item layout, whose root is a CardView. It
 * holds a delete icon, an episode label, an image, the image layout, a progress bar, a play icon
 * and a title. Both inflate overloads pass the inflated root to bind. bind looks up seven children
 * in turn and wraps them, together with the root, in a new instance. The first child that cannot
 * be found ends the method with a NullPointerException that names its id. parentPanel is not a
 * separate view: it is the root CardView.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class WatchLaterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final MyTextView episode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final MyTextView titleText;

  private WatchLaterItemBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull MyTextView episode, @NonNull ImageView image, @NonNull RelativeLayout imgLayout,
      @NonNull ProgressBar itemProgressBar, @NonNull CardView parentPanel,
      @NonNull ImageView playIcon, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.delete = delete;
    this.episode = episode;
    this.image = image;
    this.imgLayout = imgLayout;
    this.itemProgressBar = itemProgressBar;
    this.parentPanel = parentPanel;
    this.playIcon = playIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchLaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchLaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the item root, even when a parent
    // is given. Any attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.watch_later_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchLaterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block runs seven lookups in order: delete, episode, image, imgLayout, itemProgressBar,
    // playIcon, titleText. Each assigns id first, so a break out of the block leaves id at the
    // view that failed. Normal exit is the return at the end of the block. Only a failed lookup
    // reaches the throw after it.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.episode;
      MyTextView episode = ViewBindings.findChildViewById(rootView, id);
      if (episode == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.item_progress_bar;
      ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, because findChildViewById does not test
      // the root itself. It throws ClassCastException if the root is not a CardView.
      CardView parentPanel = (CardView) rootView;

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and parentPanel are passed as the same object.
      return new WatchLaterItemBinding((CardView) rootView, delete, episode, image, imgLayout,
          itemProgressBar, parentPanel, playIcon, titleText);
    }
    // Turns the last assigned id into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
