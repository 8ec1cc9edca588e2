/*
 * Wraps the upcoming-screen layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Both inflate overloads build the tree from R.layout.fragment_upcoming
 * and pass its root to bind. bind finds each required child by id in a fixed order and hands all
 * of them to the private constructor. A binding therefore exists only when every listed view was
 * found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class FragmentUpcomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView btnTxt;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RelativeLayout loginIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLogin;

  @NonNull
  public final ShimmerFrameLayout shimmerLyt;

  @NonNull
  public final RelativeLayout subscribeIcon;

  @NonNull
  public final SwipeRefreshLayout swifeContainer;

  private FragmentUpcomingBinding(@NonNull RelativeLayout rootView, @NonNull GradientTextView btnTxt,
      @NonNull LinearLayout headerContainer, @NonNull RelativeLayout loginIcon,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLogin,
      @NonNull ShimmerFrameLayout shimmerLyt, @NonNull RelativeLayout subscribeIcon,
      @NonNull SwipeRefreshLayout swifeContainer) {
    this.rootView = rootView;
    this.btnTxt = btnTxt;
    this.headerContainer = headerContainer;
    this.loginIcon = loginIcon;
    this.recyclerView = recyclerView;
    this.shimmerLogin = shimmerLogin;
    this.shimmerLyt = shimmerLyt;
    this.subscribeIcon = subscribeIcon;
    this.swifeContainer = swifeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container builds layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the layout's root, and bind would then search the wrong view. Passing parent still lets
    // it build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_upcoming, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores its id before searching, so a break reports the first absent view in this
    // order, even if later views are also absent.
    missingId: {
      id = R.id.btn_txt;
      GradientTextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.login_icon;
      RelativeLayout loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_login;
      ShimmerFrameLayout shimmerLogin = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLogin == null) {
        break missingId;
      }

      id = R.id.shimmer_lyt;
      ShimmerFrameLayout shimmerLyt = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLyt == null) {
        break missingId;
      }

      id = R.id.subscribe_icon;
      RelativeLayout subscribeIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIcon == null) {
        break missingId;
      }

      id = R.id.swife_container;
      SwipeRefreshLayout swifeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swifeContainer == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast requires the layout's root
      // to be a RelativeLayout; any other root type fails here with a ClassCastException.
      return new FragmentUpcomingBinding((RelativeLayout) rootView, btnTxt, headerContainer,
          loginIcon, recyclerView, shimmerLogin, shimmerLyt, subscribeIcon, swifeContainer);
    }
    // getResourceName turns the int id into its full name, package:type/entry, so a missing
    // recyclerView is reported as the package followed by :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
