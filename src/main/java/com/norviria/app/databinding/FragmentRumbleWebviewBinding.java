/*
 * Binds the rumble web-view fragment layout, exposing its root RelativeLayout and the WebView
 * found under rumble_webview. Both inflate overloads end in bind, which throws with the resource
 * name of rumble_webview if that child is absent.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class FragmentRumbleWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts the root view itself instead of searching for a child, so
   * getRoot and this field always return one instance.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final WebView rumbleWebview;

  private FragmentRumbleWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentView, @NonNull WebView rumbleWebview) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.rumbleWebview = rumbleWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRumbleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRumbleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rumble_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRumbleWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rumble_webview;
      WebView rumbleWebview = ViewBindings.findChildViewById(rootView, id);
      if (rumbleWebview == null) {
        break missingId;
      }

      return new FragmentRumbleWebviewBinding((RelativeLayout) rootView, parentView, rumbleWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
