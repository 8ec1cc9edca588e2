/*
 * Gives typed access to the session_expired layout's close image, note, ok, sub_title and title
 * views under a RelativeLayout root. inflate creates the view tree and hands it to bind, and bind
 * can also be called with a root inflated elsewhere. Each view is looked up by id, and the
 * instance is built only when all five are found.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class SessionExpiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MyTextView note;

  @NonNull
  public final GradientTextView ok;

  @NonNull
  public final MyTextView subTitle;

  @NonNull
  public final MyTextView title;

  private SessionExpiredBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull MyTextView note, @NonNull GradientTextView ok, @NonNull MyTextView subTitle,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.note = note;
    this.ok = ok;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent keeps its layout parameters for the new root even when the root is not
    // attached. inflate(inflater) passes null, so the root then gets no parameters from a parent.
    View root = inflater.inflate(R.layout.session_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionExpiredBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the missing view can be named in the exception.
    int id;
    // Lookups run in the order below and stop at the first miss. If both note and title are
    // absent, only note is named in the exception.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.note;
      MyTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.ok;
      GradientTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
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

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new SessionExpiredBinding((RelativeLayout) rootView, close, note, ok, subTitle, title);
    }
    // Reached only through a break. getResourceName turns the failed id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
