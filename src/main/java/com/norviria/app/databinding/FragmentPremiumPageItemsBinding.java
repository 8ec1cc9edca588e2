/*
 * Binds the premium page items layout. inflate builds it from R.layout.fragment_premium_page_items
 * and passes the root to bind, which resolves three required children and wraps them together with
 * the RelativeLayout root. Callers then use adsViewHomePage, homePageItem and nestedScrollview
 * directly.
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

public final class FragmentPremiumPageItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsViewHomePage;

  @NonNull
  public final LinearLayout homePageItem;

  @NonNull
  public final NestedScrollView nestedScrollview;

  private FragmentPremiumPageItemsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPremiumPageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumPageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so bind gets the layout's own root; the manual addView below
    // attaches it when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_premium_page_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumPageItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Lookups run adsViewHomePage, homePageItem, nestedScrollview; the first one absent is the one
    // reported, even if later ones are also absent.
    missingId: {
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

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentPremiumPageItemsBinding((RelativeLayout) rootView, adsViewHomePage,
          homePageItem, nestedScrollview);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
