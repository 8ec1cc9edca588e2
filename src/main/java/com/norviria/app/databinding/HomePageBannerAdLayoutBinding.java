/*
 * Binds home_page_banner_ad_layout, a ConstraintLayout root holding one LinearLayout,
 * banneradView. inflate builds the tree and passes its root to bind, which resolves that child and
 * either builds the binding or throws with the missing id's resource name.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class HomePageBannerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout banneradView;

  private HomePageBannerAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout banneradView) {
    this.rootView = rootView;
    this.banneradView = banneradView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation, and only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.home_page_banner_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBannerAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id first lets the throw below report banneradView by name when it is absent.
      id = R.id.banneradView;
      LinearLayout banneradView = ViewBindings.findChildViewById(rootView, id);
      if (banneradView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, which matches getRoot's
      // return type.
      return new HomePageBannerAdLayoutBinding((ConstraintLayout) rootView, banneradView);
    }
    // Converts the id into a readable resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
