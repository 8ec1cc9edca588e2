/*
 * Wraps the actore_item_page layout, whose root must be a RelativeLayout, in an object with typed
 * fields for its image, title, card and inner list container. The inflate overloads build the tree
 * and delegate to bind. bind resolves the children by id and either returns the holder or throws,
 * naming the first id it could not find.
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

public final class ActoreItemPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actorImage;

  @NonNull
  public final MyTextView actorTitle;

  /**
   * This is the same object as the private root returned by getRoot; bind fills it from the cast
   * root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CardView parentPanel;

  @NonNull
  public final RelativeLayout relaList;

  private ActoreItemPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actorImage,
      @NonNull MyTextView actorTitle, @NonNull RelativeLayout parent,
      @NonNull CardView parentPanel, @NonNull RelativeLayout relaList) {
    this.rootView = rootView;
    this.actorImage = actorImage;
    this.actorTitle = actorTitle;
    this.parent = parent;
    this.parentPanel = parentPanel;
    this.relaList = relaList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActoreItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters that match that parent type. The
   * view joins the parent only through the explicit addView, and only when attachToParent is true.
   */
  @NonNull
  public static ActoreItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actore_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActoreItemPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first one that returns null leaves the block with id
    // still naming it, so later views are never checked. If both actor_title and rela_list are
    // missing, only actor_title is reported.
    missingId: {
      id = R.id.actor_image;
      ImageView actorImage = ViewBindings.findChildViewById(rootView, id);
      if (actorImage == null) {
        break missingId;
      }

      id = R.id.actor_title;
      MyTextView actorTitle = ViewBindings.findChildViewById(rootView, id);
      if (actorTitle == null) {
        break missingId;
      }

      // The cast happens after the two earlier lookups have succeeded, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.parentPanel;
      CardView parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.rela_list;
      RelativeLayout relaList = ViewBindings.findChildViewById(rootView, id);
      if (relaList == null) {
        break missingId;
      }

      return new ActoreItemPageBinding((RelativeLayout) rootView, actorImage, actorTitle, parent,
          parentPanel, relaList);
    }
    // This runs only when the block is left by a break. getResourceName turns the numeric id into
    // its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
