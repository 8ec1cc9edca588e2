/*
 * Binds the settings fragment layout: an included toolbar, two Switch controls, several
 * GradientTextView entries, a divider and a parental section container. bind looks up nine ids in
 * a fixed order, wraps app_bar_layout in a NormalToolbarBinding right after finding it, and throws
 * with the first missing id's resource name. Both inflate overloads end in bind.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the toolbar include; its children are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final GradientTextView changePin;

  /**
   * Typed as a plain View, so bind accepts whatever widget carries change_pin_divider and checks
   * only that it is present.
   */
  @NonNull
  public final View changePinDivider;

  @NonNull
  public final GradientTextView clearWatchHistory;

  @NonNull
  public final Switch notification;

  @NonNull
  public final Switch parentalControl;

  @NonNull
  public final RelativeLayout parentalView;

  @NonNull
  public final GradientTextView registeredStatus;

  @NonNull
  public final GradientTextView streaming;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull GradientTextView changePin,
      @NonNull View changePinDivider, @NonNull GradientTextView clearWatchHistory,
      @NonNull Switch notification, @NonNull Switch parentalControl,
      @NonNull RelativeLayout parentalView, @NonNull GradientTextView registeredStatus,
      @NonNull GradientTextView streaming) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changePin = changePin;
    this.changePinDivider = changePinDivider;
    this.clearWatchHistory = clearWatchHistory;
    this.notification = notification;
    this.parentalControl = parentalControl;
    this.parentalView = parentalView;
    this.registeredStatus = registeredStatus;
    this.streaming = streaming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call even when attachToParent is true. inflate therefore
   * returns the layout root rather than the parent, and bind can cast it. The parent is joined
   * afterwards with addView.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block means a lookup returned null, and id keeps that lookup's
    // value. If only parental_view is missing, six lookups succeed, the block breaks at the
    // seventh, and the message names parental_view.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Built before change_pin is looked up, so any exception from the toolbar's own bind arrives
      // ahead of later missing-view checks.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.change_pin;
      GradientTextView changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.change_pin_divider;
      View changePinDivider = ViewBindings.findChildViewById(rootView, id);
      if (changePinDivider == null) {
        break missingId;
      }

      id = R.id.clear_watch_history;
      GradientTextView clearWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearWatchHistory == null) {
        break missingId;
      }

      id = R.id.notification;
      Switch notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.parental_control;
      Switch parentalControl = ViewBindings.findChildViewById(rootView, id);
      if (parentalControl == null) {
        break missingId;
      }

      id = R.id.parental_view;
      RelativeLayout parentalView = ViewBindings.findChildViewById(rootView, id);
      if (parentalView == null) {
        break missingId;
      }

      id = R.id.registered_status;
      GradientTextView registeredStatus = ViewBindings.findChildViewById(rootView, id);
      if (registeredStatus == null) {
        break missingId;
      }

      id = R.id.streaming;
      GradientTextView streaming = ViewBindings.findChildViewById(rootView, id);
      if (streaming == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nine lookups pass.
      return new FragmentSettingsBinding((RelativeLayout) rootView, binding_appBarLayout,
          changePin, changePinDivider, clearWatchHistory, notification, parentalControl,
          parentalView, registeredStatus, streaming);
    }
    // getResourceName converts the stored int id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
