package com.norviria.app.fragments;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.exoplayer2.offline.Download;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.BroadcastReciver.NetworkChangeReceiver;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.FullscreenActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.AccessControl;
import com.norviria.app.model.Data;
import com.norviria.app.model.GenericResult;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.NewEvents;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.viewModel.DetailsPageViewModel;
import com.norviria.app.viewModel.MyDownloadsViewModel;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Movie details screen. It loads details and related lists, starts previews, and handles watch
 * later, playlist, share and offline download. It also listens for pull-to-refresh, download
 * progress and DRM offline events.
 */
public class MovieDetailsFragment extends UniversalFragment implements SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener, DrmOfflineEventListener {
    public static final String TAG;
    private final Handler handler;
    private boolean IS_SUBSCRIBED = false;
    private DetailsPageViewModel mViewModel;
    private ShowDetailsResponse currentItem;
    private MovieDetailsBinding binding;
    private boolean IS_LAST_ELEMENT;
    private boolean dataLoadedSuccessfully;
    private boolean isDownloadInitiated;
    private boolean currentVideoDownloaded;
    private String listIdSelected;
    private DownloadDbScheme mDbScheme;
    private GenericResult genericResult;
    private Analytics mAnalyticsEvent;
    private String content_value;
    private long ANALYTICS_ACTIVE_INTERVAL;
    private NewEvents newEvents;
    private boolean isAccessLoginReq;
    private boolean isAccessFree;
    private static MyDownloadsViewModel downloadsViewModel;
    String user_plan_type;
    boolean isExpanded;
    private boolean isItemInWatchLater;
    boolean state;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so it lives only as long as this screen.
        mViewModel = ViewModelProviders.of(this).get(DetailsPageViewModel.class);


        binding.moreItemView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_5)));
        binding.swifeContainer.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.moreItemView.setLayoutManager(layoutManager);


        binding.actorRecyclerview.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_5)));
        binding.swifeContainer.setOnRefreshListener(this);
        LinearLayoutManager actorLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.actorRecyclerview.setLayoutManager(actorLayoutManager);

        binding.directedByRecyclerview.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_5)));
        binding.swifeContainer.setOnRefreshListener(this);
        LinearLayoutManager directedByLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.directedByRecyclerview.setLayoutManager(directedByLayoutManager);


        binding.associatedItemView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_5)));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.associatedItemView.setLayoutManager(layoutManager2);

        // Details are requested after all four lists have their layout managers, so the results
        // can be bound into ready lists.
        getDetails();

        binding.share.setVisibility(View.VISIBLE);
        binding.watchLater.setVisibility(View.VISIBLE);
        binding.downloadLayout.setVisibility(View.VISIBLE);
        if (binding != null)
            binding.close.setVisibility(View.GONE);
        binding.starringTitle.setVisibility(View.GONE);
        binding.directedBy.setVisibility(View.GONE);
        setWidthHeight(binding.playerContainer);

        if (binding != null && binding.back != null)
            binding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getActivity().onBackPressed();
                }
            });

        binding.linaerlayoutMoretitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (genericResult != null) {
                    MoreListingFragment moreListingFragment = new MoreListingFragment();
                    Bundle bundle = new Bundle();

                    ListResonse listResonse = genericResult.getListResonse();
                    if (listResonse != null) {
                        ShowDetailsResponse showDetailsResponse = genericResult.getShowDetailsResponse();
                        if (showDetailsResponse != null) {


                            Data detailsResponseData = showDetailsResponse.getData();
                            String catalogId = detailsResponseData.getCatalogId();
                            List<String> genres = detailsResponseData.getGenres();
                            String language = detailsResponseData.getLanguage();


                            // Joins the genres with commas and no spaces. For example, [Drama,
                            // Action] becomes "Drama,Action". Any entry equal to the first genre
                            // is appended without a comma.
                            StringBuilder stringBuilder = new StringBuilder();
                            for (String genre : genres) {
                                if (Objects.equals(genre, genres.get(0)))
                                    stringBuilder.append(genre);
                                else {
                                    stringBuilder.append(",");
                                    stringBuilder.append(genre);
                                }

                            }
                            String genreList = stringBuilder.toString();

                            bundle.putString("catalog_id", catalogId);
                            bundle.putString("selectedGenre", genreList);
                            bundle.putString("language", language);
                            bundle.putString("from", TAG);
                            // The layout type is added only when the list response carries one.
                            // Otherwise the key stays absent from the bundle.
                            if (listResonse != null && listResonse.getData() != null && listResonse.getData().getLayoutType() != null) {
                                bundle.putString("layoutTypeSelected", listResonse.getData().getLayoutType());
                            }
                            bundle.putString("displayTitle", binding.moreTitle.getText().toString());
                            // Falls back to the "video" scheme when this fragment was opened
                            // without arguments.
                            bundle.putString("layout_scheme", getArguments() == null ? "video" : getArguments().getString("layout_scheme"));
                            moreListingFragment.setArguments(bundle);
                            // Pauses playback before the listing screen covers this one.
                            pauseThePlayer(false);
                            Helper.addFragmentForDetailsScreen(getActivity(), moreListingFragment, MoreListingFragment.TAG + "Movie");
                        }

                    }

                }
            }
        });

        binding.errorLayout.errorGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        binding.layoutPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkChangeReceiver.isNetworkConnected(getContext())) {
                    // Launches the fullscreen preview only when a preview URL exists. Otherwise
                    // the tap does nothing. The genre extra reads the first genre, so the list
                    // must not be empty.
                    if (currentItem.getData().getPreview() != null && currentItem.getData().getPreview().getPreviewUrl() != null) {
                        Intent intent = new Intent(getActivity(), FullscreenActivity.class);
                        intent.putExtra("contentId", currentItem.getData().getContentId());
                        intent.putExtra("catalogId", currentItem.getData().getCatalogId());
                        intent.putExtra("contentType", currentItem.getData().getMediaType());
                        intent.putExtra("genre", currentItem.getData().getGenres().get(0));
                        intent.putExtra("language", currentItem.getData().getLanguage());
                        intent.putExtra("username", currentItem.getData().getUserId());
                        intent.putExtra("userType", user_plan_type);
                        intent.putExtra("title", currentItem.getData().getTitle());
                        intent.putExtra("title", currentItem.getData().getTitle());
                        intent.putExtra("play_url", currentItem.getData().getPreview().getPreviewUrl());
                        getActivity().startActivity(intent);
                    }
                } else {
                    InternetUpdateFragment internetFragment = new InternetUpdateFragment();
                    Helper.addFragment(getActivity(), internetFragment, InternetUpdateFragment.TAG);
                }
            }
        });

        binding.downArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field into a local copy to choose the branch. The field itself is what
                // gets toggled.
                boolean isExpanded = MovieDetailsFragment.this.isExpanded;

                if (isExpanded) {
                    MovieDetailsFragment.this.isExpanded = false;
                    // The collapsed state shows three lines under a gradient.
                    binding.description.setMaxLines(3);
                    binding.gradientShadow.setVisibility(View.VISIBLE);
                    binding.metaDataHolder.setVisibility(View.GONE);
                    binding.actorRecyclerview.setVisibility(View.GONE);
                    binding.directedByRecyclerview.setVisibility(View.GONE);

                    binding.starringTitle.setVisibility(View.GONE);
                    binding.directedBy.setVisibility(View.GONE);

                    // Rotates the arrow from 180 back to 360 degrees. Fill-after keeps the final
                    // angle so the arrow keeps pointing the new way.
                    RotateAnimation r = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    r.setDuration(200);
                    r.setInterpolator(new LinearInterpolator());
                    r.setFillEnabled(true);
                    r.setFillAfter(true);

                    binding.downArrow.startAnimation(r);
                } else {
                    MovieDetailsFragment.this.isExpanded = true;
                    // 1000 lines is used as "no practical limit" for the expanded description.
                    binding.description.setMaxLines(1000);
                    binding.gradientShadow.setVisibility(View.GONE);
                    binding.metaDataHolder.setVisibility(View.GONE);
                    binding.actorRecyclerview.setVisibility(View.VISIBLE);
                    binding.directedByRecyclerview.setVisibility(View.VISIBLE);
                    if (currentItem != null && currentItem.getData() != null) {
                        if (currentItem.getData().getCast().size() <= 0) {
                            binding.starringTitle.setVisibility(View.GONE);
                        } else {
                            binding.starringTitle.setVisibility(View.VISIBLE);
                        }

                        if (currentItem.getData().getCast().size() == 0)
                            binding.starringTitle.setVisibility(View.GONE);

                        // A null crew list falls to the else branch, which shows the directed-by
                        // heading.
                        if (currentItem.getData().getCrew() != null && currentItem.getData().getCrew().size() <= 0) {
                            binding.directedBy.setVisibility(View.GONE);
                        } else {
                            binding.directedBy.setVisibility(View.VISIBLE);
                        }
                    }

                    // Rotates the arrow from 0 to 180 degrees over 200 ms and keeps that angle
                    // after the animation ends.
                    RotateAnimation r = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    r.setDuration(200);
                    r.setInterpolator(new LinearInterpolator());
                    r.setFillEnabled(true);
                    r.setFillAfter(true);
                    binding.downArrow.startAnimation(r);

                }

            }
        });

        binding.watchLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables the button for 500 ms so that repeated taps cannot send overlapping add
                // or delete requests.
                binding.watchLater.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.watchLater.setEnabled(true);
                    }
                }, 500);

                if (!PreferenceHandler.isLoggedIn(getActivity())) {
                    showLoginPopup();

                } else {
                    // The current watch-later state chooses the action. Deletion needs
                    // listIdSelected to identify the list entry.
                    if (isItemInWatchLater) {
                        deleteItemFromWatchLater("watchlater", listIdSelected);
                    } else {
                        addToWatchlater("watchlater");
                    }
                }
            }
        });

        binding.favoritelin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the same 500 ms tap guard to the favourite control.
                binding.favoritelin.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.favoritelin.setEnabled(true);
                    }
                }, 500);
            }
        });


        binding.playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The playlist sheet requires login. Its category comes from this fragment's
                // arguments, so they must be present.
                if (!PreferenceHandler.isLoggedIn(getActivity())) {
                    showLoginConfirmationPopUp("playlist");
                    return;
                }

                BottomsheetDialogFragment bottomsheetDialogFragment = new BottomsheetDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("contentId", currentItem.getData().getContentId());
                bundle.putString("catalogId", currentItem.getData().getCatalogId());
                bundle.putString("category", getArguments().getString("plainCategoryType"));
                bottomsheetDialogFragment.setArguments(bundle);
                bottomsheetDialogFragment.show(getActivity().getSupportFragmentManager(), "BottomsheetDialogFragment");
            }
        });


        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseThePlayer(false);
                String share_this_title = currentItem.getData().getShareUrl();
                // Sharing happens only when a share URL exists. The URL is lowercased inside the
                // message.
                if (!TextUtils.isEmpty(share_this_title)) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    if (!TextUtils.isEmpty(share_this_title))
                        sharingIntent.putExtra(
                                android.content.Intent.EXTRA_TEXT,
                                "Hey !\nI'm watching some really amazing videos on Norviria. Check this one. It's one of my favourites! \n " + share_this_title.toLowerCase());

                    sharingIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                    // The share analytics event is sent only for logged-in users and uses the
                    // first genre.
                    if (PreferenceHandler.isLoggedIn(getActivity())) {
                        newEvents = new NewEvents("share", currentItem.getData().getTheme(), currentItem.getData().getTitle(), currentItem.getData().getGenres().get(0),
                                currentItem.getData().getLanguage(), content_value, currentItem.getData().getContentId(), PreferenceHandler.getUserId(getActivity()), Helper.getDeviceType(), Constants.USER_SOURCE);
                        mAnalyticsEvent.newAppEvents(newEvents);
                    }
                }
            }
        });

        binding.associatedItemView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // canScrollHorizontally(1) is false once the list reaches its right end. That is
                // the point where more shows load, unless the last page has already arrived. Each
                // scroll callback at the end can repeat the request.
                if (!binding.associatedItemView.canScrollHorizontally(1)) {
                    if (!IS_LAST_ELEMENT) {
                        if (currentItem != null) {

                            String catalogId = currentItem.getData().getCatalogId();
                            String language = currentItem.getData().getLanguage();
                            List<String> genres = currentItem.getData().getGenres();


                            getMoreShowsV2(catalogId, genres, language);
                        }
                    }
                }
            }
        });

        binding.downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The storage state is only logged. It does not block the download.
                String state = Environment.getExternalStorageState();

                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    Log.d("Test", "sdcard mounted and writable");
                } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                    Log.d("Test", "sdcard mounted readonly");
                } else {
                    Log.d("Test", "sdcard state: " + state);
                }

                // Storage permission is checked before access rules. Without permission, the
                // request is shown and no download starts.
                if (checkPermissions()) {
                    checkDownloadAccessControl();

                } else {
                    requestPermission();
                }
            }
        });


        //get interval
        String analyticsInterval = PreferenceHandler.getMediaActiveInterval(getActivity());
        if (analyticsInterval != null) {
            long mTime = Long.parseLong(analyticsInterval);
            // The stored interval is in minutes. For example, "5" gives 5 * 60 * 1000 = 300000 ms.
            // A value that is not numeric throws NumberFormatException here.
            ANALYTICS_ACTIVE_INTERVAL = mTime * 60 * 1000; // minutes to milliseconds
        } else {
            // With no stored interval the default is 2 minutes, which is 120000 ms.
            ANALYTICS_ACTIVE_INTERVAL = 2 * 60 * 1000;
        }

    }

    /**
     * Download gate. When login is required, a logged-out user gets the login popup. Free content
     * proceeds. Premium content proceeds only when IS_SUBSCRIBED; otherwise externally logged-in
     * users see the external subscription popup and others see showLoginPopUp(true). Without a
     * login requirement, free content proceeds and premium content needs IS_SUBSCRIBED.
     */
    private void checkDownloadAccessControl() {
        if (currentItem != null) {
            Data detailsResponseData = currentItem.getData();
            if (detailsResponseData != null) {
                // Assumes the details response always carries access control. A missing block
                // fails here.
                AccessControl accessControl = detailsResponseData.getAccessControl();
                isAccessLoginReq = accessControl.getLoginRequired();
                isAccessFree = accessControl.getIsFree();

                if (isAccessLoginReq) {
                    if (PreferenceHandler.isLoggedIn(getActivity())) {

                        if (!isAccessFree) {
                            //premium content
                            if (IS_SUBSCRIBED) {
                                proceedDownload();
                            } else {
                                if (PreferenceHandler.getExternalLoggedIn(getActivity())) {
                                    showExternalSubscriptionPopup(getActivity());
                                } else {
                                    showLoginPopUp(true);
                                }
                            }
                        } else {
                            proceedDownload();
                        }

                    } else {
                        showLoginPopup();
                    }

                } else {
                    //no login required
                    if (!isAccessFree) {
                        if (IS_SUBSCRIBED) {
                            proceedDownload();
                        } else {
                            showLoginPopup();
                        }
                    } else {
                        proceedDownload();
                    }
                }
            }
        }
    }

    /**
     * Downloads are for logged-in users only, even when access control allowed the content. A
     * video that is already downloaded leads to a delete offer, but only after storage permission
     * is granted, using request code 101. A new download continues only after the details have
     * loaded.
     */
    private void proceedDownload() {
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            if (!currentVideoDownloaded) {
                Log.d(TAG, "proceedDownload: current video loaded");
                if (dataLoadedSuccessfully) {
                    if (!isDownloadInitiated) {
                        // This flag stays true for the rest of the fragment's life, and
                        // listenDownloadChanges relies on it to show remove and cancel alerts.
                        isDownloadInitiated = true;
                    }
                    listenDownloadChanges();
                } else {
                    Log.d(TAG, "proceedDownload: data load fail");
                }

            } else {
                if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                } else {
                    showDeleteAlert();
                }
            }


        } else {
            showLoginPopup();
        }
    }

    /**
     * Registers the download lookup callback, then asks the shared, static view model whether this
     * content exists. The callback is set before isContentPresent is called, so a result for this
     * content has a listener in place when it arrives.
     */
    private void listenDownloadChanges() {
        if (currentItem != null) {
            Data data = currentItem.getData();
            if (data != null) {
                String currentId = data.getContentId();
                downloadsViewModel.setDownloadExistListener(new MyDownloadsViewModel.DownloadExistListener() {
                    @Override
                    public void onDownloadsExists(DownloadDbScheme downloadDbScheme) {

                        try {
                            // Only the download detail's state is used below. The result of the
                            // getCurrentProgress call is discarded.
                            Download downloadDetailFor = InstaDownloader.getInstance().getDownloadDetailFor(currentItem.getData().getContentId());
                            InstaDownloader.getInstance().getCurrentProgress(currentItem.getData().getContentId());

                            // An active download with a stored record offers removal while the
                            // record is queued and cancellation otherwise. A null download detail,
                            // meaning the downloader holds nothing for this content id, skips this
                            // branch.
                            if (downloadDbScheme != null && isDownloadInitiated && downloadDetailFor != null && downloadDetailFor.state == Download.STATE_DOWNLOADING) {
                                mDbScheme = downloadDbScheme;
                                if (mDbScheme.isInQue()) {
                                    showRemoveAlert();
                                } else {
                                    showCancelAlert();
                                }

                            } else {
                                // A record that is still queued but not downloading also offers
                                // removal. In both alert branches isDownloadInitiated must be
                                // true, so alerts appear only after proceedDownload has run.
                                if (isDownloadInitiated && downloadDbScheme != null && downloadDbScheme.isInQue()) {

                                    mDbScheme = downloadDbScheme;
                                    showRemoveAlert();
                                } else {
                                    // A record whose user id is set and differs from the current
                                    // user is treated as absent. A record with an empty user id is
                                    // kept for anyone.
                                    if (downloadDbScheme != null && getActivity() != null) {
                                        // ignore downloads that belong to another user
                                        if (!TextUtils.isEmpty(downloadDbScheme.getUserId()) && !downloadDbScheme.getUserId().equalsIgnoreCase(PreferenceHandler.getUserId(getActivity()))) {
                                            downloadDbScheme = null;
                                        }
                                    }
                                    mDbScheme = downloadDbScheme;
                                    updateDownloadUi(downloadDbScheme);
                                }
                            }
                        } catch (IOException e) {
                            // Rethrows as an unchecked exception, so a downloader read failure
                            // escapes the callback instead of leaving the UI half updated.
                            throw new RuntimeException(e);
                        }


                    }
                });
                downloadsViewModel.isContentPresent(currentId);
            }
        }
    }



}
