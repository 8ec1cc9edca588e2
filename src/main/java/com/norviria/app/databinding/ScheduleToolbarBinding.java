/*
 * Wraps the schedule_toolbar layout, whose root is an AppBarLayout holding a toolbar and two text
 * views. inflate builds the tree and passes it to bind, which finds the header, sub_header and
 * toolbar children by ID and stores them together with the root.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;

public final class ScheduleToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyTextView header;

  @NonNull
  public final MyTextView subHeader;

  @NonNull
  public final Toolbar toolbar;

  private ScheduleToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyTextView header,
      @NonNull MyTextView subHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.subHeader = subHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand only when asked, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.schedule_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be named in the error
    int id;
    missingId: {
      // The root itself serves as appBarLayout, so it is cast rather than looked up. A root of any
      // other type throws ClassCastException before any ID is checked.
      AppBarLayout appBarLayout2 = (AppBarLayout) rootView;

      // The first of the three children not found ends the block, with id still naming that child.
      id = R.id.header;
      MyTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sub_header;
      MyTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // appBarLayout and getRoot() return the same object.
      return new ScheduleToolbarBinding((AppBarLayout) rootView, appBarLayout2, header, subHeader,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
