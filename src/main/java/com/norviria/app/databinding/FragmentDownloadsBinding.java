/*
 * Wraps the fragment_downloads layout so callers get typed references to its views instead of
 * repeated lookups. Both inflate overloads end in bind, and a caller can also call bind directly
 * on a root that is already inflated. bind resolves every required view by ID in a fixed order,
 * then either builds the binding or throws an exception naming the first ID it could not find. The
 * result is immutable. Its toolbar and no-downloads sections are exposed as their own binding
 * objects rather than as raw views.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final AppBarLayout appBarLayout1;

  @NonNull
  public final RecyclerView downloadList;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final GradientTextView me;

  @NonNull
  public final MyTextView meNameTxt;

  @NonNull
  public final NoDownloadsBinding noDownloads;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout signInContainer;

  @NonNull
  public final GradientTextView subscribe;

  @NonNull
  public final RecyclerView suggestionRecyclerView;

  @NonNull
  public final MyTextView suggestionTitle;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final RelativeLayout videosYouMayLikeContainer;

  private FragmentDownloadsBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull AppBarLayout appBarLayout1,
      @NonNull RecyclerView downloadList, @NonNull CollapsingToolbarLayout htabCollapseToolbar,
      @NonNull GradientTextView me, @NonNull MyTextView meNameTxt,
      @NonNull NoDownloadsBinding noDownloads, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout signInContainer, @NonNull GradientTextView subscribe,
      @NonNull RecyclerView suggestionRecyclerView, @NonNull MyTextView suggestionTitle,
      @NonNull MyTextView title, @NonNull RelativeLayout videosYouMayLikeContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLayout1 = appBarLayout1;
    this.downloadList = downloadList;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.me = me;
    this.meNameTxt = meNameTxt;
    this.noDownloads = noDownloads;
    this.parent = parent;
    this.signInContainer = signInContainer;
    this.subscribe = subscribe;
    this.suggestionRecyclerView = suggestionRecyclerView;
    this.suggestionTitle = suggestionTitle;
    this.title = title;
    this.videosYouMayLikeContainer = videosYouMayLikeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // bind always receives the layout's own root rather than the parent that inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the failing ID. The
    // code after the block is reached only through a break.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches beneath rootView and returns null when no descendant carries
      // the ID.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything thrown inside it
      // surfaces before the later IDs are checked.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.app_bar_layout1;
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout1 == null) {
        break missingId;
      }

      id = R.id.download_list;
      RecyclerView downloadList = ViewBindings.findChildViewById(rootView, id);
      if (downloadList == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.me;
      GradientTextView me = ViewBindings.findChildViewById(rootView, id);
      if (me == null) {
        break missingId;
      }

      id = R.id.me_name_txt;
      MyTextView meNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (meNameTxt == null) {
        break missingId;
      }

      id = R.id.no_downloads;
      View noDownloads = ViewBindings.findChildViewById(rootView, id);
      if (noDownloads == null) {
        break missingId;
      }
      NoDownloadsBinding binding_noDownloads = NoDownloadsBinding.bind(noDownloads);

      // This cast has no lookup. A root that is not a RelativeLayout throws ClassCastException
      // here, once the first seven lookups have passed.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.sign_in_container;
      RelativeLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.subscribe;
      GradientTextView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.suggestion_recycler_view;
      RecyclerView suggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestion_title;
      MyTextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videos_you_may_like_container;
      RelativeLayout videosYouMayLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (videosYouMayLikeContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. rootView is cast again to fill the private
      // root field.
      return new FragmentDownloadsBinding((RelativeLayout) rootView, binding_appBarLayout,
          appBarLayout1, downloadList, htabCollapseToolbar, me, meNameTxt, binding_noDownloads,
          parent, signInContainer, subscribe, suggestionRecyclerView, suggestionTitle, title,
          videosYouMayLikeContainer);
    }
    // Example: if download_list is absent, id still holds R.id.download_list and getResourceName
    // gives its package:id/download_list form. The message ends with that name, and the views
    // after it, such as sign_in_container, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
