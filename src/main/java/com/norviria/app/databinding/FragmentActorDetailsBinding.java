/*
 * Collects the views of the fragment_actor_details layout under a CoordinatorLayout root: three
 * RecyclerViews, three LinearLayouts, three TextViews, a RelativeLayout adsView, and an app bar
 * bound through ActorToolbarBinding. inflate produces the layout root and passes it to bind, which
 * finds every id in a fixed order before the private constructor runs. Any absent id stops bind
 * with a NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.norviria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norviria.app.R;

public final class FragmentActorDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView actorFilterRecycle;

  @NonNull
  public final RelativeLayout adsView;

  /**
   * Nested binding for the included app bar; its child views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ActorToolbarBinding appBar;

  @NonNull
  public final RecyclerView episodesRecycle;

  @NonNull
  public final LinearLayout layoutEpisodes;

  @NonNull
  public final LinearLayout layoutMovies;

  @NonNull
  public final LinearLayout layoutVideos;

  @NonNull
  public final TextView textViewActor;

  @NonNull
  public final TextView textViewEpisodes;

  @NonNull
  public final TextView textViewVideos;

  @NonNull
  public final RecyclerView videosRecycle;

  private FragmentActorDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView actorFilterRecycle, @NonNull RelativeLayout adsView,
      @NonNull ActorToolbarBinding appBar, @NonNull RecyclerView episodesRecycle,
      @NonNull LinearLayout layoutEpisodes, @NonNull LinearLayout layoutMovies,
      @NonNull LinearLayout layoutVideos, @NonNull TextView textViewActor,
      @NonNull TextView textViewEpisodes, @NonNull TextView textViewVideos,
      @NonNull RecyclerView videosRecycle) {
    this.rootView = rootView;
    this.actorFilterRecycle = actorFilterRecycle;
    this.adsView = adsView;
    this.appBar = appBar;
    this.episodesRecycle = episodesRecycle;
    this.layoutEpisodes = layoutEpisodes;
    this.layoutMovies = layoutMovies;
    this.layoutVideos = layoutVideos;
    this.textViewActor = textViewActor;
    this.textViewEpisodes = textViewEpisodes;
    this.textViewVideos = textViewVideos;
    this.videosRecycle = videosRecycle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root itself; with true the inflater
    // would return parent, and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_actor_details, parent, false);
    // Attaching requires a non-null parent; true with a null parent throws NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActorDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one exit; id keeps its last assigned value,
    // which is the id that was not found.
    missingId: {
      id = R.id.actor_filter_recycle;
      RecyclerView actorFilterRecycle = ViewBindings.findChildViewById(rootView, id);
      if (actorFilterRecycle == null) {
        break missingId;
      }

      id = R.id.adsView;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      // Found as a plain View so a missing include is reported by name, then handed to
      // ActorToolbarBinding.bind; failures inside that call propagate as they are.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ActorToolbarBinding binding_appBar = ActorToolbarBinding.bind(appBar);

      id = R.id.episodes_recycle;
      RecyclerView episodesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (episodesRecycle == null) {
        break missingId;
      }

      id = R.id.layout_episodes;
      LinearLayout layoutEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutEpisodes == null) {
        break missingId;
      }

      id = R.id.layout_movies;
      LinearLayout layoutMovies = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovies == null) {
        break missingId;
      }

      id = R.id.layout_videos;
      LinearLayout layoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideos == null) {
        break missingId;
      }

      id = R.id.textView_actor;
      TextView textViewActor = ViewBindings.findChildViewById(rootView, id);
      if (textViewActor == null) {
        break missingId;
      }

      id = R.id.textView_episodes;
      TextView textViewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodes == null) {
        break missingId;
      }

      id = R.id.textView_videos;
      TextView textViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideos == null) {
        break missingId;
      }

      id = R.id.videos_recycle;
      RecyclerView videosRecycle = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; otherwise ClassCastException
      // is thrown here after all eleven lookups have passed.
      return new FragmentActorDetailsBinding((CoordinatorLayout) rootView, actorFilterRecycle,
          adsView, binding_appBar, episodesRecycle, layoutEpisodes, layoutMovies, layoutVideos,
          textViewActor, textViewEpisodes, textViewVideos, videosRecycle);
    }
    // Only the first missing id in lookup order is named: if both layout_movies and videos_recycle
    // are absent, the message ends with :id/layout_movies, because the lookups stop at
    // layout_movies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
