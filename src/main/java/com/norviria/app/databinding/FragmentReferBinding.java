/*
 * Binds the refer screen. inflate builds R.layout.fragment_refer, and bind resolves an included
 * toolbar and the invite GradientTextView under the RelativeLayout root. The toolbar is not stored
 * as a raw view but wrapped by NormalToolbarBinding.bind, so callers reach its contents through
 * the fields of appBarLayout.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;

public final class FragmentReferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included toolbar layout, not a view; its root is the view found under
   * app_bar_layout.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final GradientTextView invite;

  private FragmentReferBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull GradientTextView invite) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.invite = invite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Built before invite is looked up, so whatever NormalToolbarBinding.bind does with the
      // toolbar view happens before a missing invite would be reported.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.invite;
      GradientTextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      return new FragmentReferBinding((RelativeLayout) rootView, binding_appBarLayout, invite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
