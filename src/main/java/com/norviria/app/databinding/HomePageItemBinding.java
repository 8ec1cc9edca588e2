/*
 * Binds home_page_item: a RelativeLayout root with a RelativeLayout and a LinearLayout container
 * and a NestedScrollView. Both inflate overloads end in bind, which resolves the three children in
 * the order adsViewHomePage, homePageItem, nestedScrollview and stops at the first one absent. The
 * result holds every view non-null, so code using the binding needs no further checks.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class HomePageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsViewHomePage;

  @NonNull
  public final LinearLayout homePageItem;

  @NonNull
  public final NestedScrollView nestedScrollview;

  private HomePageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsViewHomePage, @NonNull LinearLayout homePageItem,
      @NonNull NestedScrollView nestedScrollview) {
    this.rootView = rootView;
    this.adsViewHomePage = adsViewHomePage;
    this.homePageItem = homePageItem;
    this.nestedScrollview = nestedScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root its layout parameters without attaching; a true
    // attachToParent adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // For instance, if adsViewHomePage exists but homePageItem does not, id holds
      // R.id.homePageItem when the break happens, and the message names that view.
      id = R.id.adsViewHomePage;
      RelativeLayout adsViewHomePage = ViewBindings.findChildViewById(rootView, id);
      if (adsViewHomePage == null) {
        break missingId;
      }

      id = R.id.homePageItem;
      LinearLayout homePageItem = ViewBindings.findChildViewById(rootView, id);
      if (homePageItem == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new HomePageItemBinding((RelativeLayout) rootView, adsViewHomePage, homePageItem,
          nestedScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
