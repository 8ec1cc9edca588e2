package com.norviria.app.fragments;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.adapters.ActorAdapter;
import com.norviria.app.adapters.CrewAdapter;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.Cast;
import com.norviria.app.model.Crew;
import com.norviria.app.model.Data;
import com.norviria.app.model.GenericResult;
import com.norviria.app.model.NewEvents;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.rest.ApiService;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Details screen for one movie item; it also handles swipe refresh and download and offline DRM
 * events for that item.
 */
public class MovieDetailsFragment extends UniversalFragment implements
        SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener, DrmOfflineEventListener {


    public static final String TAG;

    public boolean IS_PAUSED;

    private ShowDetailsResponse currentItem;

    private String MEDIA_TYPE;

    private boolean isDownloadInitiated;

    private ApiService mApiService;

    private boolean currentVideoDownloaded;

    private MovieDetailsBinding binding;


    String source ;

    private boolean IS_SUBSCRIBED = false;

    private String tray_name;

    private NewEvents newEvents ;

    private Analytics mAnalyticsEvent;

    private String newSource;

    private String content_value;

    private GenericResult genericResult;



    /**
     * Loads the item named by the "item_id" and "catalog_id" arguments and rebuilds the whole
     * details screen from the response. The download flags are reset first so a reload starts
     * clean.
     */
    public void getDetails() {
        currentVideoDownloaded = false;
        isDownloadInitiated = false;
        String itemId = getArguments().getString("item_id");
        final String catalogId = getArguments().getString("catalog_id");
        Log.d(TAG, "getDetails notification: " + itemId + catalogId);

        Helper.showProgressDialog(getActivity());
        // The request runs on a new thread, and results come back on the main thread because both
        // callbacks update views and dialogs.
        mApiService.getShowDetailsResponse(catalogId, itemId, "published")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShowDetailsResponse>() {
                    @Override
                    public void call(ShowDetailsResponse detailsPageResponse) {
                        Helper.dismissProgressDialog();
                        // currentItem is assigned before the null check below, so an empty
                        // response leaves it null, not holding the previous item.
                        currentItem = detailsPageResponse;
                        binding.swifeContainer.setRefreshing(false);


                        Log.d(TAG, "isSubscribed : " + IS_SUBSCRIBED);

                        if (detailsPageResponse != null && detailsPageResponse.getData() != null) {

                            Map<String, ArrayList> additionalData = new HashMap<>();
                            // Old metadata views are removed before repopulating, so a swipe
                            // refresh does not stack a second copy.
                            binding.metaDataHolder.removeAllViews();

                            Data data1 = detailsPageResponse.getData();

                            genericResult.setShowDetailsResponse(detailsPageResponse);


                            if (data1 != null) {
                                additionalData = data1.getItemAdditionalData();
                                // An empty additional-data map is replaced with null, so setUpUI
                                // receives either a non-empty map or null, never an empty map.
                                if (additionalData != null && additionalData.size() > 0) {
                                    for (Map.Entry<String, ArrayList> entry : additionalData.entrySet()) {
                                        String mapKey = entry.getKey();
                                        ArrayList<String> mapValue = entry.getValue();
                                    }
                                } else
                                    additionalData = null;
                            }

                            // The preview plays automatically only for users who are not
                            // subscribed; subscribers still see the preview layout below, but
                            // nothing starts on its own.
                            if (!IS_SUBSCRIBED && data1.getPreview() != null && data1.getPreview().isPreviewAvailable()) {
                                playPreviewContent(data1.getPreview());
                            }

                            Data data = detailsPageResponse.getData();

                            if (data != null) {
                                source = data.getHomeLink();
                                Log.d(TAG,"catalogname: "+source);
                                String catalogId = data.getCatalogId();
                                List genres = data.getGenres();
                                String languageName = data.getLanguage();

                                // More shows are requested only when the item has both a catalog
                                // id and at least one genre.
                                if((!TextUtils.isEmpty(data.getCatalogId())) && data.getGenres().size() > 0 ){
                                    Log.d("somethingbugs", catalogId + "  " + genres);
                                    getMoreShowsV2(catalogId,genres,languageName);

                                }

                                // A freshly loaded item starts in the unpaused state.
                                IS_PAUSED = false;


                                if (data.getPreview() != null && data.getPreview().isPreviewAvailable()) {
                                    binding.layoutPreview.setVisibility(View.VISIBLE);
                                } else {
                                    binding.layoutPreview.setVisibility(View.GONE);
                                }

                                if(data != null) {
                                    if (data.getAccessControl().getIsFree()) {
                                        // Free content is tagged "avod" and paid content "svod".
                                        content_value = "avod";
                                    } else {
                                        content_value = "svod";
                                    }
                                }

                                // isAssociatedVideos returns a boxed Boolean; the null check must
                                // come first because unboxing null would throw.
                                if (data != null && data.isAssociatedVideos() != null && data.isAssociatedVideos()) {
                                    getAssociatedVideos(data.getCatalogId(), data.getContentId());
                                }


                                //actor
                                ActorAdapter actorAdapter = new ActorAdapter(data.getCast(), getContext());
                                binding.actorRecyclerview.setAdapter(actorAdapter);
                                actorAdapter.setOnItemClickListener(new ActorAdapter.ActorClickListener() {
                                    @Override
                                    public void onItemClick(Cast item, int position) {

                                        // The cast entry is read from data by position, and the
                                        // analytics event is sent before the player is paused and
                                        // the actor screen is opened.
                                        newEvents = new NewEvents("starcast_clicked", data.getCast().get(position).getName(),
                                                newSource, PreferenceHandler.getUserId(getActivity()), Helper.getDeviceType(), Constants.USER_SOURCE);
                                        mAnalyticsEvent.newAppEvents(newEvents);

                                        pauseThePlayer(false);


                                        ActorDetailsFragment actorDetailsFragment = new ActorDetailsFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("itemId", data.getCast().get(position).getId());
                                        bundle.putString("name", data.getCast().get(position).getName());
                                        bundle.putString("image", data.getCast().get(position).getImageUrl().getUrl());
                                        // set Fragmentclass Arguments
                                        actorDetailsFragment.setArguments(bundle);
                                        Helper.addFragmentForDetailsScreen(getActivity(), actorDetailsFragment, ActorDetailsFragment.TAG);

                                    }
                                });

                                CrewAdapter crewAdapter = new CrewAdapter(data.getCrew(), getContext());
                                binding.directedByRecyclerview.setAdapter(crewAdapter);
                                crewAdapter.setOnItemClickListener(new CrewAdapter.CrewClickListener() {
                                    @Override
                                    public void onItemClick(Crew item, int position) {

                                        // Crew clicks report the same "starcast_clicked" event and
                                        // open the same ActorDetailsFragment as cast clicks, using
                                        // crew fields.
                                        newEvents = new NewEvents("starcast_clicked", data.getCrew().get(position).getName(),
                                                newSource, PreferenceHandler.getUserId(getActivity()), Helper.getDeviceType(), Constants.USER_SOURCE);
                                        mAnalyticsEvent.newAppEvents(newEvents);
                                        pauseThePlayer(false);
                                        ActorDetailsFragment actorDetailsFragment = new ActorDetailsFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("itemId", data.getCrew().get(position).getId());
                                        bundle.putString("name", data.getCrew().get(position).getName());
                                        bundle.putString("image", data.getCrew().get(position).getImageUrl().getUrl());
                                        // set Fragmentclass Arguments
                                        actorDetailsFragment.setArguments(bundle);
                                        Helper.addFragmentForDetailsScreen(getActivity(), actorDetailsFragment, ActorDetailsFragment.TAG);

                                    }
                                });

                            }

                            // Download progress is tracked only for logged-in users.
                            if (PreferenceHandler.isLoggedIn(getActivity())) {
                                listenDownloadChanges();
                            }

                            // MEDIA_TYPE is set before getUserStates and setUpUI run.
                            MEDIA_TYPE = data.getMediaType();

                            // Logged-in users get their user states fetched; guests go straight to
                            // ads for this item.
                            if (PreferenceHandler.isLoggedIn(getActivity())) {
                                getUserStates(detailsPageResponse.getData());
                            } else {
                                getAdsIfPresent(detailsPageResponse.getData());
                            }



                            setUpUI(detailsPageResponse, additionalData, data.isPlayType());
                            showUI();

                            setPlayButtonUI();

                            // The artwork_tapped event is sent only after the UI is built, using
                            // currentItem, which here is the same response just shown.
                            newEvents = new NewEvents("artwork_tapped", newSource, tray_name, currentItem.getData().getTitle(), Constants.POSITION_WITHIN_TRAY, currentItem.getData().getTheme(), currentItem.getData().getContentId(), PreferenceHandler.getUserId(getActivity()), Helper.getDeviceType(), Constants.USER_SOURCE);
                            mAnalyticsEvent.newAppEvents(newEvents);

                            binding.errorLayout.errorGoBack.setVisibility(View.GONE);

                        } else {
                            // A null response or a response without data closes the dialog and
                            // shows the empty state in place of details.
                            Helper.dismissProgressDialog();
                            showEmptyMessage();
                        }
                    }
                }, new Action1<Throwable>() {
                    // On failure the dialog is dismissed and the empty state is shown, the same as
                    // for an empty response.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d(TAG, "getdetails fail : ");
                        Helper.dismissProgressDialog();
                        showEmptyMessage();
                    }
                });


    }




}
