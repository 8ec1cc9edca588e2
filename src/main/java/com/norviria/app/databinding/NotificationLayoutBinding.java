/*
 * Binds the notification_layout layout, which has a RelativeLayout root, to typed references for a
 * progress bar, a title and three nested containers. Both inflate overloads call bind after
 * inflating. bind resolves five child ids in a fixed order and throws a NullPointerException that
 * names the first absent one. Otherwise it returns an immutable binding.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout mainRealtive;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView title;

  private NotificationLayoutBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ProgressBar itemProgressBar, @NonNull final LinearLayout linearLayout,
      @NonNull final RelativeLayout mainRealtive, @NonNull final RelativeLayout relativeLayout,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.itemProgressBar = itemProgressBar;
    this.linearLayout = linearLayout;
    this.mainRealtive = mainRealtive;
    this.relativeLayout = relativeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the inflated root has no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because the inflater is told not to attach. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order: item_progress_bar, linear_layout, main_realtive, relative_layout, title. If
    // linear_layout and title are both missing, linear_layout is the one reported.
    missingId: {
      id = R.id.item_progress_bar;
      ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_realtive;
      RelativeLayout mainRealtive = ViewBindings.findChildViewById(rootView, id);
      if (mainRealtive == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root of another type raises a
      // ClassCastException here instead of the missing-view message.
      return new NotificationLayoutBinding((RelativeLayout) rootView, itemProgressBar, linearLayout, mainRealtive, relativeLayout, title);
    }
    // id still holds the lookup that failed, so getResourceName resolves exactly that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
