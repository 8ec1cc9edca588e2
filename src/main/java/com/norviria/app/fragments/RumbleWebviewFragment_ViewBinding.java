/*
 * Stores the WebView with id rumble_webview in the fragment's webview field and sets that field
 * back to null on unbind.
 */
package com.norviria.app.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviria.app.R;

public class RumbleWebviewFragment_ViewBinding implements Unbinder {
  private RumbleWebviewFragment target;

  public RumbleWebviewFragment_ViewBinding(RumbleWebviewFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.rumble_webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    RumbleWebviewFragment target = this.target;
    // A second unbind throws because the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
