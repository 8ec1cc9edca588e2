package com.norviria.app.fragments;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.grabner.circleprogress.CircleProgressView;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.CustomNotification;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.GenericResult;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.ApiServiceForWatchHistory;
import com.norviria.app.rest.RestClient;
import com.norviria.app.rest.WatchHistoryRestClient;
import com.norviria.app.viewModel.MyDownloadsViewModel;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.InstaCastItem;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import java.io.IOException;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for one movie. It listens for swipe refresh, download progress from the player
 * SDK's DownloadService and offline DRM events, and drives the play, download and cast controls.
 */
public class MovieDetailsFragment extends UniversalFragment implements
        SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener,
        DrmOfflineEventListener {
    // Declaring Constants..
    public static final String TAG;
    /**
     * Static, so one value is shared by every instance. It is set when the view is created and
     * updated by the cast state listener.
     */
    private static boolean IS_CAST_CONNECTED = false;
    // Declaring Binding Variables
    private MovieDetailsBinding binding;
    // Declaring Variables
    private boolean IS_SUBSCRIBED = false;
    // Declaring Objects
    private ShowDetailsResponse currentItem;
    private String newSource;
    private String tray_name;
    private GenericResult genericResult;
    private ApiService mApiService;
    public boolean IS_CONTINUE_WATCH;
    private AlertDialog cancelAlertDialog;
    private MyTextView titleTextView, deleteSubTitle, subTitle;
    private ProgressBar alertProgressBar;
    private ImageView pauseResumeIndicater;
    private GradientTextView pauseTextView;
    private CircleProgressView circleProgressView;
    private MenuItem mediaRouteMenuItem;
    private CastContext mCastContext;
    private CastStateListener mCastStateListener;
    private IntroductoryOverlay mIntroductoryOverlay;
    private String userId;
    // Analytics
    private Analytics mAnalyticsEvent;

    //Downloader
    private static MyDownloadsViewModel downloadsViewModel;
    private boolean isDownloadInitiated;

    private AnalyticsProvider mAnalytics;


    //Watch History Details
    private ApiServiceForWatchHistory apiServiceForWatchHistory;



    public interface OnEventListener {
        void onEvent(boolean state);
    }

    /**
     * Static, so it outlives any single fragment. Each view creation notifies it with true.
     */
    private static OnEventListener mOnEventListener;
    boolean state;
    private long CUR_PROGRESS_TIME;
    private boolean START_OVER;
    CustomNotification notification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = MovieDetailsBinding.inflate(inflater, container, false);
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        hideUI();

        MainActivity activity = (MainActivity) getActivity();
        genericResult = new GenericResult();

        RestClient restClient = new RestClient(getActivity());
        WatchHistoryRestClient restClientForWatchHistory = new WatchHistoryRestClient(getActivity());

        mApiService = restClient.getApiService();
        apiServiceForWatchHistory = restClientForWatchHistory.getApiService();


        // Registers with the InstaDownloader singleton, so that object holds a reference to this
        // fragment.
        InstaDownloader.getInstance().addDrmDownloadListener(this);
        Helper.setLightStatusBar(getActivity());
        notification = CustomNotification.getInstance();



        // Playback position starts at 0 on every view creation.
        CUR_PROGRESS_TIME = 0;


        // Analytics
        mAnalyticsEvent = Analytics.getInstance(getContext());
        mAnalytics = new AnalyticsProvider(getContext());
        mAnalytics.setmPageStartTime(java.util.Calendar.getInstance().getTime());
        userId = PreferenceHandler.getMobileNo(getContext());
        Log.d(TAG, "deviceType: " + Helper.getDeviceType());

        // Order of precedence: watchlater, then comingSoon, then search or trendingSearch, which
        // both map to "search". Otherwise the global Constants values are used. Every branch
        // checks the bundle and key for null before calling equals.
        if (getArguments() != null && getArguments().getString("fromWatchlater") != null && getArguments().getString("fromWatchlater").equals("watchlater")) {
            newSource = "my list";
            tray_name = getArguments().getString("theme");
        } else if (getArguments() != null && getArguments().getString("coming") != null && getArguments().getString("coming").equals("comingSoon")) {
            newSource = "coming soon";
            tray_name = "NA";
        } else if (getArguments() != null && getArguments().getString("from") != null && getArguments().getString("from").equals("search")) {
            newSource = "search";
            tray_name = "NA";
        } else if (getArguments() != null && getArguments().getString("from") != null && getArguments().getString("from").equals("trendingSearch")) {
            newSource = "search";
            tray_name = "NA";
        } else {
            newSource = Constants.SOURCE;
            tray_name = Constants.TRAY_NAME_VALUE;
        }

        // Runs after the source chain, so arriving from ContinueWatchingFragment always overrides
        // tray_name while newSource keeps its earlier value.
        if (getArguments() != null && getArguments().getString("from") != null && getArguments().getString("from").equals(ContinueWatchingFragment.TAG)) {
            IS_CONTINUE_WATCH = true;
            tray_name = "continue watching";
        }

        if (mOnEventListener != null) {
            mOnEventListener.onEvent(true);
        }
        
        
        // Keep the screen on while the video is playing.
        Window window = getActivity().getWindow();
        if (window!=null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        

        // Any state except NO_DEVICES_AVAILABLE offers the overlay. CONNECTING leaves
        // IS_CAST_CONNECTED unchanged here, unlike the startup check below, which counts
        // CONNECTING as connected.
        mCastStateListener = newState -> {
            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                showIntroductoryOverlay();
            }
            if (newState == CastState.NOT_CONNECTED) {
                IS_CAST_CONNECTED = false;
            } else if (newState == CastState.CONNECTED) {
                IS_CAST_CONNECTED = true;
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        // Any exception is swallowed and mCastContext stays null, so every later cast use checks
        // for null first.
        try {
            mCastContext = CastContext.getSharedInstance(getActivity());
        } catch (Exception e) {
        }
        
        
        if (mCastContext != null) {
            if (mCastContext.getCastState() == CastState.CONNECTED || mCastContext.getCastState() == CastState.CONNECTING) {
                IS_CAST_CONNECTED = true;
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                IS_CAST_CONNECTED = false;
            }
        }

        // The ViewModel is scoped to this fragment but stored in a static field, so each new view
        // replaces the shared reference.
        downloadsViewModel = ViewModelProviders.of(this).get(MyDownloadsViewModel.class);
        isDownloadInitiated = false;

        downloadsViewModel.setUpDownloadProgressListener(new MyDownloadsViewModel.DownloadProgressListener() {
            @Override
            public void onProgressUpdate(DownloadDbScheme dbScheme) {

                // Branch order matters. A paused record updates the UI whatever its content id.
                // Below 100 counts as in progress only for the current item. Anything else for the
                // current item is treated as complete.
                int progress = dbScheme.getProgress();
                if (dbScheme.isPaused()) {
                    Log.d(TAG, "!on progressed update ********" + dbScheme.isPaused());


                    binding.downloadProg.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.icon_pause);
                    binding.downloadText.setVisibility(View.VISIBLE);
                    binding.downloadText.setText("Resume");

                    // Dialog views exist only while the cancel dialog is built, so they are
                    // touched only when it is showing.
                    if (cancelAlertDialog != null && cancelAlertDialog.isShowing() && pauseTextView != null && titleTextView != null) {
                        titleTextView.setText("Resume download");
                        subTitle.setText("Downloading will be resumed...");
                        pauseTextView.setText("Resume");
                    }
                } else if (progress < 100 && currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(dbScheme.getContentId())) {

                    if (cancelAlertDialog != null && !dbScheme.isPaused() && cancelAlertDialog.isShowing()) {
                        circleProgressView.setValue(dbScheme.getProgress());
                        subTitle.setText("Downloading will be paused...");
                        titleTextView.setText("Pause Download");
                        pauseTextView.setText("Pause");
                        alertProgressBar.setVisibility(View.GONE);
                    }

                    Log.d("DOWNLOAD_STATES", "----DB----" + dbScheme.getContentId());
                    Log.d("DOWNLOAD_STATES", "----LC----" + currentItem.getData().getContentId());
                    Log.d("DOWNLOAD_STATES", "----GL----" + Constants.currentDownloadingVideoItemContentID);

                    Download download = null;
                    try {
                        // The main progress view moves only while the downloader reports
                        // STATE_DOWNLOADING for this content. IOException is rethrown unchecked.
                        download = InstaDownloader.getInstance().getDownloadDetailFor(currentItem.getData().getContentId());
                        if (download != null && download.state == Download.STATE_DOWNLOADING) {
                            updateProgressAndSetUpView(progress);
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                } else if (currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(dbScheme.getContentId())) {
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);

                    binding.download.setImageResource(R.drawable.download_completed);
                    binding.downloadText.setText("Downloaded");

                    if (cancelAlertDialog != null && cancelAlertDialog.isShowing() && cancelAlertDialog != null) {

                        pauseTextView.setText("Downloaded");
                        alertProgressBar.setVisibility(View.GONE);
                        titleTextView.setText("Download Completed");
                        circleProgressView.setValue(dbScheme.getProgress());
                        pauseResumeIndicater.setImageResource(R.drawable.ic_check_mark);
                        subTitle.setText("Content downloaded successfully.");
                        deleteSubTitle.setText("Downloaded content will be deleted.");
                    }
                }
            }
        });

        downloadsViewModel.setUpdateDeleteAsync(new MyDownloadsViewModel.UpdateDeleteAsync() {
            @Override
            public void onDelete(String contentId) {
                Log.d(TAG, "!onDelete: ");
                // Posts the bare content id on the default EventBus so other subscribers learn of
                // the deletion.
                EventBus.getDefault().post(contentId);
                binding.progressBar.setVisibility(View.GONE);
                binding.downloadProg.setVisibility(View.GONE);

                binding.download.setVisibility(View.VISIBLE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
                binding.downloadText.setText("Download");
            }
        });


        downloadsViewModel.setOnDownloadFailedUpdateAsyncListener(new MyDownloadsViewModel.DownloadFailedUpdateAsyncListener() {
            @Override
            public void downloadFailed(DownloadDbScheme downloadDbScheme) {
                // Only records flagged as failed switch the button to Retry. A null record is
                // ignored.
                if (downloadDbScheme != null && downloadDbScheme.isDownloadFailed()) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.ic_retry);
                    binding.downloadText.setText("Retry");
                }
            }
        });

        // Any exception here, such as a missing item or an empty plan list, is caught, and play
        // then stays enabled. Only the first plan is checked. Play is disabled for TVOD when the
        // region is not "IN".
        try {
            if (currentItem.getData().getTvodplans() != null) {
                if (currentItem.getData().getTvodplans().get(0).getPlan_type().equalsIgnoreCase("TVOD")) {
                    if (!PreferenceHandler.getRegion(getContext()).equalsIgnoreCase("IN")) {
                        binding.playIcon.setEnabled(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        binding.playIcon.setOnClickListener(view -> {
            try {

                if (!PreferenceHandler.isLoggedIn(getActivity())) {
                    showLoginPopup();
                } else {
                    // Logged-out users get the login popup. No plans, an empty list or a
                    // subscription plays directly. Only a first plan of type TVOD shows the rental
                    // popup. Any other first plan does nothing.
                    if (currentItem.getData().getTvodplans() == null || currentItem.getData().getTvodplans().isEmpty() || IS_SUBSCRIBED) {
                        continueplaying();

                    } else if (currentItem.getData().getTvodplans().get(0).getPlan_type().equalsIgnoreCase("TVOD")) {
                        showRentalPopup(currentItem.getData().getTvodplans().get(0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        binding.continueWatching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the play button path. START_OVER is not set, so it is not forced to true
                // here.
                binding.playIcon.performClick();
                binding.newLinearLayout.setVisibility(View.GONE);
            }
        });


        binding.playFromBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // START_OVER must be set before performClick so the play path sees it.
                START_OVER = true;
                binding.playIcon.performClick();
                binding.newLinearLayout.setVisibility(View.GONE);
            }
        });


        binding.playerBackBtn.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });


        binding.skipPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.skipPreview.setVisibility(View.GONE);
                finishPreview();
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Hands the cast context to the player on every start, but only when it was obtained.
        if (mCastContext != null) {
            binding.instaplay.setCastContext(mCastContext);
        }
    }


    /**
     * Any previous overlay is removed first so only one exists at a time.
     */
    private void showIntroductoryOverlay() {
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay.remove();
        }
        if ((mediaRouteMenuItem != null) && mediaRouteMenuItem.isVisible()) {
            // Building is posted to the current thread's Handler, so it runs after the current
            // message. The menu item is read when the post runs, not when it is queued.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mIntroductoryOverlay = new IntroductoryOverlay.Builder(
                            getActivity(), mediaRouteMenuItem)
                            .setTitleText("Introducing Cast")
                            .setSingleTime()
                            .setOnOverlayDismissedListener(
                                    new IntroductoryOverlay.OnOverlayDismissedListener() {
                                        @Override
                                        public void onOverlayDismissed() {
                                            // Clearing the reference on dismiss stops remove()
                                            // from being called on a finished overlay.
                                            mIntroductoryOverlay = null;
                                        }
                                    })
                            .build();
                    mIntroductoryOverlay.show();
                }
            });
        }
    }

    /**
     * Requires a current item whose data, thumbnails, description and getLarge169 are all
     * non-null. The last argument dereferences getLarge169 without a check.
     */
    private InstaCastItem getCastMediaItem(String url) {
        String description = "";
        String url_tmb = "";

        if (currentItem.getData().getDescription().length() > 250) {
            // Longer descriptions are cut to their first 250 characters, so a 300-character text
            // keeps characters 0 to 249.
            description = currentItem.getData().getDescription().substring(0, 250);
        }
        if (currentItem.getData().getThumbnails().getLarge23() != null) {
            url_tmb = currentItem.getData().getThumbnails().getLarge23().getUrl();
        }
        if (!TextUtils.isEmpty(url_tmb)) {
            // The getLarge169 URL replaces the getLarge23 URL only when the latter is non-empty
            // and getLarge169 exists.
            if (currentItem != null && currentItem.getData() != null && currentItem.getData().getThumbnails() != null && currentItem.getData().getThumbnails().getLarge169() != null) {
                url_tmb = currentItem.getData().getThumbnails().getLarge169().getUrl();
            }
        }
        return new InstaCastItem(currentItem.getData().getTitle(),
                description,
                url,
                url_tmb,
                currentItem.getData().getThumbnails().getLarge169().getUrl());
    }

}
