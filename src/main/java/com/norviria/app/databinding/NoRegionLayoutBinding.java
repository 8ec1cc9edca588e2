/*
 * Binds the no_region_layout layout, a RelativeLayout root holding a FrameLayout named container
 * and a RelativeLayout named noRegionUiLay. Both inflate methods build the view tree and hand it
 * to bind, which resolves the two children by id and throws with the resource name of the first
 * one missing.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class NoRegionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout noRegionUiLay;

  private NoRegionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull RelativeLayout noRegionUiLay) {
    this.rootView = rootView;
    this.container = container;
    this.noRegionUiLay = noRegionUiLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRegionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, and its size comes only from the layout's own
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRegionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.no_region_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRegionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order container, then no_region_ui_lay. id tracks the current one so the
    // throw below reports whichever was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.no_region_ui_lay;
      RelativeLayout noRegionUiLay = ViewBindings.findChildViewById(rootView, id);
      if (noRegionUiLay == null) {
        break missingId;
      }

      return new NoRegionLayoutBinding((RelativeLayout) rootView, container, noRegionUiLay);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
