/*
 * Binds the tv_layout layout, whose root is a RelativeLayout holding an included toolbar and a
 * LinearLayout. bind wraps the view found under R.id.app_bar in a NormalToolbarBinding and then
 * resolves homePageItem. It builds the binding only if both are found; otherwise it throws, naming
 * the missing id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class TvLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included toolbar view, so the toolbar's children are reached through
   * this field.
   */
  @NonNull
  public final NormalToolbarBinding appBar;

  @NonNull
  public final LinearLayout homePageItem;

  private TvLayoutBinding(@NonNull RelativeLayout rootView, @NonNull NormalToolbarBinding appBar,
      @NonNull LinearLayout homePageItem) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.homePageItem = homePageItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Kept as a plain View because it is only passed to NormalToolbarBinding.bind.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // This runs before homePageItem is looked up, so the toolbar is wrapped even if the next
      // lookup fails.
      NormalToolbarBinding binding_appBar = NormalToolbarBinding.bind(appBar);

      id = R.id.homePageItem;
      LinearLayout homePageItem = ViewBindings.findChildViewById(rootView, id);
      if (homePageItem == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new TvLayoutBinding((RelativeLayout) rootView, binding_appBar, homePageItem);
    }
    // If app_bar is absent, id is R.id.app_bar. If only homePageItem is absent, id is
    // R.id.homePageItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
