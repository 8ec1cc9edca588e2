/*
 * Provides typed fields for the something_went_wrong layout: an error_message_log text, an
 * okay_btn gradient text and a title under a RelativeLayout root. inflate creates the views and
 * passes the root to bind. bind finds the three children by id and constructs the binding only
 * when all of them are present.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class SomethingWentWrongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView errorMessageLog;

  @NonNull
  public final GradientTextView okayBtn;

  @NonNull
  public final MyTextView title;

  private SomethingWentWrongBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView errorMessageLog, @NonNull GradientTextView okayBtn,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.errorMessageLog = errorMessageLog;
    this.okayBtn = okayBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.something_went_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomethingWentWrongBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. With okay_btn
    // absent, the message names the okay_btn resource and title is never looked up.
    missingId: {
      id = R.id.error_message_log;
      MyTextView errorMessageLog = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLog == null) {
        break missingId;
      }

      id = R.id.okay_btn;
      GradientTextView okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast is done last and throws ClassCastException for any other root
      // type.
      return new SomethingWentWrongBinding((RelativeLayout) rootView, errorMessageLog, okayBtn,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
