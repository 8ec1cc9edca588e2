/*
 * Binds new_toolbar_livetv, whose root is an AppBarLayout that contains two ImageViews (calender,
 * close_full_schedule), a MyTextView header_live and a Toolbar. bind first casts the root, which
 * also serves as appBarLayout. It then resolves the four children in order and throws with the
 * first missing ID, so appBarLayout and getRoot return the same object.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class NewToolbarLivetvBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView calender;

  @NonNull
  public final ImageView closeFullSchedule;

  @NonNull
  public final MyTextView headerLive;

  @NonNull
  public final Toolbar toolbar;

  private NewToolbarLivetvBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView calender,
      @NonNull ImageView closeFullSchedule, @NonNull MyTextView headerLive,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calender = calender;
    this.closeFullSchedule = closeFullSchedule;
    this.headerLive = headerLive;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewToolbarLivetvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewToolbarLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation; the view is attached by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_toolbar_livetv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewToolbarLivetvBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException before any missing child can be reported.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Order is calender, close_full_schedule, header_live, toolbar; if close_full_schedule and
      // toolbar are both missing, the message names close_full_schedule.
      id = R.id.calender;
      ImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.close_full_schedule;
      ImageView closeFullSchedule = ViewBindings.findChildViewById(rootView, id);
      if (closeFullSchedule == null) {
        break missingId;
      }

      id = R.id.header_live;
      MyTextView headerLive = ViewBindings.findChildViewById(rootView, id);
      if (headerLive == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // under this ID would fail the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NewToolbarLivetvBinding((AppBarLayout) rootView, appBarLayout, calender,
          closeFullSchedule, headerLive, toolbar);
    }
    // The ID left in id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
