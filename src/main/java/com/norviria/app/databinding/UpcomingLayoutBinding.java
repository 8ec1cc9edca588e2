/*
 * Gives typed access to ten views of the upcoming_layout layout, whose root is a RelativeLayout.
 * Its ids and child types match TvItemBinding, but its root type differs, so the two bindings
 * cannot be swapped on the same view: each one's root cast would fail on the other's root. bind
 * resolves the ids in a fixed order and builds the binding only if all are found; otherwise it
 * throws, naming the first missing id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class UpcomingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView liveTag;

  @NonNull
  public final RelativeLayout lyt;

  /**
   * Looked up below the root, so this CardView is a descendant, unlike TvItemBinding where the
   * root itself is also a CardView.
   */
  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final RelativeLayout relaList;

  @NonNull
  public final MyTextView titleText;

  private UpcomingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView description, @NonNull ImageView freeTag, @NonNull ImageView image,
      @NonNull ImageView liveTag, @NonNull RelativeLayout lyt, @NonNull CardView parentPanel,
      @NonNull ImageView playIcon, @NonNull ImageView premium, @NonNull RelativeLayout relaList,
      @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.freeTag = freeTag;
    this.image = image;
    this.liveTag = liveTag;
    this.lyt = lyt;
    this.parentPanel = parentPanel;
    this.playIcon = playIcon;
    this.premium = premium;
    this.relaList = relaList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.upcoming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so after a break it names the view that was missing. The order
    // runs description, free_tag, image, live_tag, lyt, parentPanel, play_icon, premium,
    // rela_list, titleText.
    missingId: {
      id = R.id.description;
      // A view with this id but of another type throws ClassCastException at this assignment.
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.live_tag;
      ImageView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.lyt;
      RelativeLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      CardView parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rela_list;
      RelativeLayout relaList = ViewBindings.findChildViewById(rootView, id);
      if (relaList == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A CardView root, such as one from tv_item, fails this cast with ClassCastException.
      return new UpcomingLayoutBinding((RelativeLayout) rootView, description, freeTag, image,
          liveTag, lyt, parentPanel, playIcon, premium, relaList, titleText);
    }
    // For example, if every id but rela_list resolves, id holds R.id.rela_list and the message
    // names it, while titleText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
