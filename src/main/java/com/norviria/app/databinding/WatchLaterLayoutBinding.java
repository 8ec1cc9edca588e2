/*
 * Gives typed access to the views of the watch_later_layout, whose RelativeLayout root holds
 * cancel and confirm GradientTextViews and title and warning MyTextViews. Both inflate overloads
 * inflate the layout detached and pass its root to bind. bind finds the four children by id and
 * returns a new instance. It throws a NullPointerException naming the first missing id. Unlike the
 * item bindings, no field refers back to the root, so getRoot is the only way to reach it.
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

public final class WatchLaterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView cancel;

  @NonNull
  public final GradientTextView confirm;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView warning;

  private WatchLaterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientTextView cancel, @NonNull GradientTextView confirm,
      @NonNull MyTextView title, @NonNull MyTextView warning) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchLaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchLaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always this layout's root. parent only shapes
    // its layout params until it is added below.
    View root = inflater.inflate(R.layout.watch_later_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchLaterLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is cancel, confirm, title, warning. Each step records its id before searching,
    // so the error names the view that actually failed.
    missingId: {
      id = R.id.cancel;
      GradientTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      GradientTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      MyTextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found.
      return new WatchLaterLayoutBinding((RelativeLayout) rootView, cancel, confirm, title, warning);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
