/*
 * Holds typed references to the views of the fragment_live_tv layout, so callers can skip repeated
 * lookups. Both inflate methods inflate the layout and pass its root to bind, which looks up the
 * required web view and builds the holder. getRoot returns the view a fragment shows.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class FragmentLiveTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the one root view into both fields.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final WebView webview;

  private FragmentLiveTvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, and parent only lends layout parameters;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTvBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;
    LinearLayout parentView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      // A missing web view leaves the labeled block, and id then names that view in the exception.
      if (webview == null) {
        break missingId;
      }

      return new FragmentLiveTvBinding(root, parentView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
