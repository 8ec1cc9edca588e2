/*
 * Binds the continue_watch_frag layout: a LinearLayout root holding a display_title
 * GradientTextView, a moreitems layout, a RecyclerView and a title_click layout. inflate builds
 * the tree and passes the root to bind. bind looks up display_title, moreitems, recyclerViewItem
 * and title_click in that order. It takes parentView from the root itself, so parentView and
 * getRoot return the same object. The binding is made only after all four lookups succeed.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class ContinueWatchFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView displayTitle;

  @NonNull
  public final RelativeLayout moreitems;

  /**
   * Not a separate child: bind sets it to the cast root, so it is the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final LinearLayout titleClick;

  private ContinueWatchFragBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView displayTitle, @NonNull RelativeLayout moreitems,
      @NonNull LinearLayout parentView, @NonNull RecyclerView recyclerViewItem,
      @NonNull LinearLayout titleClick) {
    this.rootView = rootView;
    this.displayTitle = displayTitle;
    this.moreitems = moreitems;
    this.parentView = parentView;
    this.recyclerViewItem = recyclerViewItem;
    this.titleClick = titleClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueWatchFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only reads parent for layout params; with attachToParent true the root is then
   * added to parent, which must be non-null.
   */
  @NonNull
  public static ContinueWatchFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.continue_watch_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueWatchFragBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.display_title;
      GradientTextView displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.moreitems;
      RelativeLayout moreitems = ViewBindings.findChildViewById(rootView, id);
      if (moreitems == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a wrong root type with display_title and moreitems
      // present fails here with ClassCastException, not with the missing-view error.
      LinearLayout parentView = (LinearLayout) rootView;

      // If recyclerViewItem is absent, the error names R.id.recyclerViewItem even though
      // parentView was already set, and title_click is never searched.
      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.title_click;
      LinearLayout titleClick = ViewBindings.findChildViewById(rootView, id);
      if (titleClick == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as parentView, so this cast
      // cannot fail once the earlier one passed.
      return new ContinueWatchFragBinding((LinearLayout) rootView, displayTitle, moreitems,
          parentView, recyclerViewItem, titleClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
