/*
 * Binds the general_web_view layout: a toolbar include, a progress bar and a WebView, plus
 * parentView, which is the root LinearLayout itself. Both inflate paths finish in bind, which
 * checks the required children in order and throws with the missing view's resource name if one is
 * absent.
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

public final class GeneralWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  private GeneralWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull LinearLayout parentView,
      @NonNull ProgressBar progress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.parentView = parentView;
    this.progress = progress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment is done separately below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.general_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so the exception below names the view whose search
      // failed first, in the order app_bar_layout, progress, webview.
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      // parentView is not looked up among the children; it is the root cast to LinearLayout, so id
      // is left unchanged here and parentView is the same object getRoot returns.
      LinearLayout parentView = (LinearLayout) rootView;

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

      return new GeneralWebViewBinding((LinearLayout) rootView, binding_appBarLayout, parentView,
          progress, webview);
    }
    // The resource name, not the raw integer, goes into the message, so the failure points
    // straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
