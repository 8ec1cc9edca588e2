/*
 * Binds the web-view fragment with a close icon. It exposes the ImageView under close_webview, the
 * WebView under webview, and the root RelativeLayout twice, as the private root and as parentView.
 * bind looks up close_webview, then casts the root, then looks up webview, throwing with the first
 * missing id's resource name.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class FragmentSurSangramWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeWebview;

  /**
   * Not looked up by id: bind assigns the cast root, so this is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final WebView webview;

  private FragmentSurSangramWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeWebview, @NonNull RelativeLayout parentView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.closeWebview = closeWebview;
    this.parentView = parentView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurSangramWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurSangramWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sur_sangram_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurSangramWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_webview;
      ImageView closeWebview = ViewBindings.findChildViewById(rootView, id);
      if (closeWebview == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout fails only
      // once close_webview was found, and with a ClassCastException instead of the missing-view
      // message.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentSurSangramWebViewBinding((RelativeLayout) rootView, closeWebview,
          parentView, webview);
    }
    // id here is close_webview or webview, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
