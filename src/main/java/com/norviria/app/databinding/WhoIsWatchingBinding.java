/*
 * Gives typed access to the views of the who_is_watching layout under a RelativeLayout root. The
 * layout holds an included toolbar, a members container, a proceed GradientTextView, a heading
 * text and a RecyclerView list. Both inflate overloads end in bind. bind finds each child by id,
 * wraps the toolbar's root in a NormalToolbarBinding, and builds the instance. A child missing at
 * this level ends in a NullPointerException naming its id.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class WhoIsWatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; its getRoot is the app_bar_layout view found in bind.
   */
  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final RelativeLayout membersContainer;

  @NonNull
  public final GradientTextView proceed;

  @NonNull
  public final MyTextView textWhoIsWatching;

  @NonNull
  public final RecyclerView whoIsWatchingList;

  private WhoIsWatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull RelativeLayout membersContainer,
      @NonNull GradientTextView proceed, @NonNull MyTextView textWhoIsWatching,
      @NonNull RecyclerView whoIsWatchingList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.membersContainer = membersContainer;
    this.proceed = proceed;
    this.textWhoIsWatching = textWhoIsWatching;
    this.whoIsWatchingList = whoIsWatchingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoIsWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoIsWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching is done below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.who_is_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoIsWatchingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The toolbar is checked first, then members_container, proceed, text_who_is_watching and
    // who_is_watching_list. The id is set before each lookup, so the message names the one that
    // failed.
    missingId: {
      id = R.id.app_bar_layout;
      // Typed as a plain View because it is only wrapped in a binding on the next step.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // NormalToolbarBinding.bind resolves the toolbar's own views. If a later lookup fails, this
      // binding is discarded.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.members_container;
      RelativeLayout membersContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersContainer == null) {
        break missingId;
      }

      id = R.id.proceed;
      GradientTextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.text_who_is_watching;
      MyTextView textWhoIsWatching = ViewBindings.findChildViewById(rootView, id);
      if (textWhoIsWatching == null) {
        break missingId;
      }

      id = R.id.who_is_watching_list;
      RecyclerView whoIsWatchingList = ViewBindings.findChildViewById(rootView, id);
      if (whoIsWatchingList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeded.
      return new WhoIsWatchingBinding((RelativeLayout) rootView, binding_appBarLayout,
          membersContainer, proceed, textWhoIsWatching, whoIsWatchingList);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
