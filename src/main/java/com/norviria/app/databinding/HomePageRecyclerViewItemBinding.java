/*
 * Binds home_page_recycler_view_item: a LinearLayout root containing a GradientTextView title, a
 * LinearLayout named display_title_lyt, two RelativeLayouts named moreitems and rec_displaylyt,
 * and a RecyclerView. The inflate overloads build the tree and defer to bind, which finds all five
 * children in order and builds the binding only if each exists. A missing child ends the search at
 * once with a NullPointerException naming it.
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

public final class HomePageRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView displayTitle;

  @NonNull
  public final LinearLayout displayTitleLyt;

  @NonNull
  public final RelativeLayout moreitems;

  @NonNull
  public final RelativeLayout recDisplaylyt;

  @NonNull
  public final RecyclerView recyclerViewItem;

  private HomePageRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView displayTitle, @NonNull LinearLayout displayTitleLyt,
      @NonNull RelativeLayout moreitems, @NonNull RelativeLayout recDisplaylyt,
      @NonNull RecyclerView recyclerViewItem) {
    this.rootView = rootView;
    this.displayTitle = displayTitle;
    this.displayTitleLyt = displayTitleLyt;
    this.moreitems = moreitems;
    this.recDisplaylyt = recDisplaylyt;
    this.recyclerViewItem = recyclerViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters without attaching; attachment happens below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_page_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageRecyclerViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Search order is display_title, display_title_lyt, moreitems, rec_displaylyt,
      // recyclerViewItem; for example, with only recyclerViewItem absent, four lookups succeed and
      // the message names recyclerViewItem.
      id = R.id.display_title;
      // The search reaches children and their descendants, so nesting depth inside the root does
      // not matter.
      GradientTextView displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.display_title_lyt;
      LinearLayout displayTitleLyt = ViewBindings.findChildViewById(rootView, id);
      if (displayTitleLyt == null) {
        break missingId;
      }

      id = R.id.moreitems;
      RelativeLayout moreitems = ViewBindings.findChildViewById(rootView, id);
      if (moreitems == null) {
        break missingId;
      }

      id = R.id.rec_displaylyt;
      RelativeLayout recDisplaylyt = ViewBindings.findChildViewById(rootView, id);
      if (recDisplaylyt == null) {
        break missingId;
      }

      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new HomePageRecyclerViewItemBinding((LinearLayout) rootView, displayTitle,
          displayTitleLyt, moreitems, recDisplaylyt, recyclerViewItem);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
