/*
 * Binds the fragment_help layout: an included toolbar wrapped in NormalToolbarBinding, plus a
 * ProgressBar and a WebView under a LinearLayout root. inflate produces the tree and hands it to
 * bind, which fails fast with the name of the first missing id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created from the included view with id app_bar_layout.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Only exposes the WebView; loading content and toggling the progress bar are left to callers.
   */
  @NonNull
  public final WebView webview;

  private FragmentHelpBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull ProgressBar progress,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progress = progress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned, then adds it to parent by hand;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Bound before the progress and webview lookups, so a missing toolbar stops the checks
      // before they run.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentHelpBinding((LinearLayout) rootView, binding_appBarLayout, progress,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
