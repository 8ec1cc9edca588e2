/*
 * Binds home_page_view_pager_item: a LinearLayout root holding a GradientTextView title,
 * LinearLayouts named display_title_lyt, indicatorLayout and viewpager_parent, a moreitems
 * RelativeLayout and a LoopingViewPager. parentPanel is the root itself, so seven public fields
 * are exposed but bind searches for only six children. The inflate overloads build the tree and
 * pass it to bind, which checks each child in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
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

import com.asksira.loopingviewpager.LoopingViewPager;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class HomePageViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView displayTitle;

  @NonNull
  public final LinearLayout displayTitleLyt;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final RelativeLayout moreitems;

  @NonNull
  public final LoopingViewPager myviewpager;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final LinearLayout viewpagerParent;

  private HomePageViewPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView displayTitle, @NonNull LinearLayout displayTitleLyt,
      @NonNull LinearLayout indicatorLayout, @NonNull RelativeLayout moreitems,
      @NonNull LoopingViewPager myviewpager, @NonNull LinearLayout parentPanel,
      @NonNull LinearLayout viewpagerParent) {
    this.rootView = rootView;
    this.displayTitle = displayTitle;
    this.displayTitleLyt = displayTitleLyt;
    this.indicatorLayout = indicatorLayout;
    this.moreitems = moreitems;
    this.myviewpager = myviewpager;
    this.parentPanel = parentPanel;
    this.viewpagerParent = viewpagerParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters without attaching; a true attachToParent adds the view
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_page_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageViewPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current search, so if, say, indicatorLayout is absent after two successful
      // lookups, the break leaves id at R.id.indicatorLayout and the message names it.
      id = R.id.display_title;
      GradientTextView displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.display_title_lyt;
      LinearLayout displayTitleLyt = ViewBindings.findChildViewById(rootView, id);
      if (displayTitleLyt == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.moreitems;
      RelativeLayout moreitems = ViewBindings.findChildViewById(rootView, id);
      if (moreitems == null) {
        break missingId;
      }

      id = R.id.myviewpager;
      // A view with the myviewpager id that is not a LoopingViewPager fails here with
      // ClassCastException, since the generic lookup's result is cast on assignment.
      LoopingViewPager myviewpager = ViewBindings.findChildViewById(rootView, id);
      if (myviewpager == null) {
        break missingId;
      }

      // parentPanel is the root cast to LinearLayout rather than a child lookup, so id keeps
      // R.id.myviewpager here and parentPanel is the same object getRoot returns.
      LinearLayout parentPanel = (LinearLayout) rootView;

      id = R.id.viewpager_parent;
      LinearLayout viewpagerParent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerParent == null) {
        break missingId;
      }

      return new HomePageViewPagerItemBinding((LinearLayout) rootView, displayTitle, displayTitleLyt,
          indicatorLayout, moreitems, myviewpager, parentPanel, viewpagerParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
