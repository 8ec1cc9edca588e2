/*
 * Binds the t_continue_watching_list_item layout, whose root is a CardView, to final fields for
 * its three ImageViews, RelativeLayout, ProgressBar and two MyTextViews. The layout is inflated by
 * either inflate overload and its root handed to bind; bind can also wrap a view inflated
 * elsewhere. bind checks each required child in a fixed order and throws for the first one absent,
 * so a returned binding has every field set.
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

public final class TContinueWatchingListItemBinding implements ViewBinding {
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

  /**
   * Not a child: bind stores the root itself here, so this field equals getRoot().
   */
  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final MyTextView titleText;

  /**
   * Private, so instances come only from bind after all lookups pass.
   */
  private TContinueWatchingListItemBinding(@NonNull CardView rootView, @NonNull ImageView delete,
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
  public static TContinueWatchingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TContinueWatchingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params. The explicit addView does the
    // attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.t_continue_watching_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TContinueWatchingListItemBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block and skips construction, and id then holds that
    // view's id for the message. If delete and episode are both absent, delete is reported because
    // it is checked first.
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

      // Cast instead of looked up, so a root of another type throws ClassCastException at this
      // point.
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

      return new TContinueWatchingListItemBinding((CardView) rootView, delete, episode, image,
          imgLayout, itemProgressBar, parentPanel, playIcon, titleText);
    }
    // Converts the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
