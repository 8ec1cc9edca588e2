/*
 * Binds the subscription_web_fragment layout: a LinearLayout root, also exposed as parentView,
 * holding an included toolbar at app_bar_layout and a WebView. bind finds the toolbar's view by
 * id, wraps it in a PlanspageToolbarBinding through that class's own bind, and then finds the
 * WebView. inflate inflates the layout and then calls bind.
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

public final class SubscriptionWebFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by PlanspageToolbarBinding.bind from the view found under
   * app_bar_layout, rather than a view itself.
   */
  @NonNull
  public final PlanspageToolbarBinding appBarLayout;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final WebView webview;

  private SubscriptionWebFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PlanspageToolbarBinding appBarLayout, @NonNull LinearLayout parentView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.parentView = parentView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionWebFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Here only the presence of the app_bar_layout view is checked. Whatever that nested bind
      // requires of the view's contents is decided by PlanspageToolbarBinding, and it runs before
      // the webview lookup.
      PlanspageToolbarBinding binding_appBarLayout = PlanspageToolbarBinding.bind(appBarLayout);

      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new SubscriptionWebFragmentBinding((LinearLayout) rootView, binding_appBarLayout,
          parentView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
