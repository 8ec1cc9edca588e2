/*
 * Binds the fragment_episode_download layout: a toolbar section, a download list and a suggestion
 * area with its title and container. The inflate overloads inflate the layout without attaching it
 * and pass the root to bind. bind resolves five views by ID in a fixed order, reuses the root as
 * the parent field, and returns an immutable holder or throws naming the first absent ID. Unlike
 * the downloads binding, it has no sign-in, empty-state or collapsing-toolbar views.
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
import com.norviria.app.customeUI.MyTextView;

public final class FragmentEpisodeDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalToolbarBinding appBarLayout;

  @NonNull
  public final RecyclerView downloadList;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView suggestionRecyclerView;

  @NonNull
  public final MyTextView suggestionTitle;

  @NonNull
  public final RelativeLayout videosYouMayLikeContainer;

  private FragmentEpisodeDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalToolbarBinding appBarLayout, @NonNull RecyclerView downloadList,
      @NonNull RelativeLayout parent, @NonNull RecyclerView suggestionRecyclerView,
      @NonNull MyTextView suggestionTitle, @NonNull RelativeLayout videosYouMayLikeContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.downloadList = downloadList;
    this.parent = parent;
    this.suggestionRecyclerView = suggestionRecyclerView;
    this.suggestionTitle = suggestionTitle;
    this.videosYouMayLikeContainer = videosYouMayLikeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpisodeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpisodeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_episode_download, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpisodeDownloadBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing ID. The code
    // after the block is reached only through a break.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before download_list is
      // checked.
      NormalToolbarBinding binding_appBarLayout = NormalToolbarBinding.bind(appBarLayout);

      id = R.id.download_list;
      RecyclerView downloadList = ViewBindings.findChildViewById(rootView, id);
      if (downloadList == null) {
        break missingId;
      }

      // This cast has no lookup. A root that is not a RelativeLayout throws ClassCastException
      // here, after the first two lookups pass.
      RelativeLayout parent = (RelativeLayout) rootView;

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

      id = R.id.videos_you_may_like_container;
      RelativeLayout videosYouMayLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (videosYouMayLikeContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView is cast again for the private root
      // field.
      return new FragmentEpisodeDownloadBinding((RelativeLayout) rootView, binding_appBarLayout,
          downloadList, parent, suggestionRecyclerView, suggestionTitle, videosYouMayLikeContainer);
    }
    // Example: if suggestion_title is absent, the toolbar, list and suggestion list lookups pass
    // and the block breaks at the fourth. id holds R.id.suggestion_title, and
    // videos_you_may_like_container is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
