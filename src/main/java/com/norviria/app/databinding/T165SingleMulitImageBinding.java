/*
 * Wraps an inflated t_16_5_single_mulit_image layout: a RelativeLayout holding a title row, a
 * gradient display title, a description, a "more items" area and a horizontal or vertical
 * RecyclerView section. The inflate overloads build the tree and defer to bind. bind looks up
 * eight required children in a fixed order and returns a binding only if every one is found. On
 * the first miss it throws a NullPointerException whose message holds that view's resource name.
 * All fields are final, so a binding always refers to the one tree it was built from.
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
import com.norviria.app.customeUI.MyTextView;

/**
 * Unlike the card bindings, the root here is a plain RelativeLayout, and none of the fields is the
 * root itself.
 */
public final class T165SingleMulitImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final GradientTextView displayTitle;

  @NonNull
  public final LinearLayout displayTitleLyt;

  @NonNull
  public final RelativeLayout meta;

  @NonNull
  public final RelativeLayout moreitems;

  @NonNull
  public final RelativeLayout recDisplaylyt;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager, so that setup is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView singleshowRecycler;

  @NonNull
  public final MyTextView titleText;

  private T165SingleMulitImageBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView description, @NonNull GradientTextView displayTitle,
      @NonNull LinearLayout displayTitleLyt, @NonNull RelativeLayout meta,
      @NonNull RelativeLayout moreitems, @NonNull RelativeLayout recDisplaylyt,
      @NonNull RecyclerView singleshowRecycler, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.displayTitle = displayTitle;
    this.displayTitleLyt = displayTitleLyt;
    this.meta = meta;
    this.moreitems = moreitems;
    this.recDisplaylyt = recDisplaylyt;
    this.singleshowRecycler = singleshowRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static T165SingleMulitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static T165SingleMulitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while the false flag keeps the inflater
    // from adding it; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.t_16_5_single_mulit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static T165SingleMulitImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the view that was not found; for example, if display_title_lyt
    // and meta are both absent, the exception names display_title_lyt because it is checked first.
    missingId: {
      id = R.id.description;
      MyTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.display_title;
      GradientTextView displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.display_title_lyt;
      LinearLayout displayTitleLyt = ViewBindings.findChildViewById(rootView, id);
      if (displayTitleLyt == null) {
        break missingId;
      }

      id = R.id.meta;
      RelativeLayout meta = ViewBindings.findChildViewById(rootView, id);
      if (meta == null) {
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

      id = R.id.singleshow_recycler;
      RecyclerView singleshowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (singleshowRecycler == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // after every child was found.
      return new T165SingleMulitImageBinding((RelativeLayout) rootView, description, displayTitle,
          displayTitleLyt, meta, moreitems, recDisplaylyt, singleshowRecycler, titleText);
    }
    // getResourceName yields the full name, for example "com.norviria.app:id/moreitems", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
