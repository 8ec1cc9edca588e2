/*
 * Binds the views of the login_toolbar layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id, casts the root to AppBarLayout and builds the holder. A missing
 * child ends in a NullPointerException naming that id.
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
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class LoginToolbarBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; appBarLayout holds the same object, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final GradientTextView actionBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MyTextView centerTitle;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null here and
   * nothing is checked again.
   */
  private LoginToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull GradientTextView actionBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView back, @NonNull MyTextView centerTitle, @NonNull MyTextView subTitle,
      @NonNull MyTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.centerTitle = centerTitle;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // bind needs that root; parent still supplies layout params. Attaching is then done by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.login_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToolbarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_btn;
      GradientTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      // This cast runs after the action_btn lookup, so a missing action_btn is reported before a
      // root of the wrong type could fail with a ClassCastException.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.center_title;
      MyTextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MyTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LoginToolbarBinding((AppBarLayout) rootView, actionBtn, appBarLayout, back,
          centerTitle, subTitle, title, toolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
