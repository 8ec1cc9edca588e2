/*
 * Drives the details screen for one catalog item: it loads the item with ApiService through
 * RxJava, fills the MovieDetailsBinding views, then loads per-user state such as list membership,
 * saved position and subscription. onViewCreated calls getDetails. The play button runs
 * continueplaying, getUserStatesPlayBack, checkAccessControl and play, and play builds the
 * InstaPlayView media item in setupPlayContent. Downloads run from checkDownloadAccessControl
 * through proceedDownload, listenDownloadChanges, the quality popup and continueDownload to
 * InstaDownloader. Shared fields such as currentItem, CUR_PROGRESS_TIME, IS_SUBSCRIBED and
 * adaptiveURL link these paths, and three Handler fields repost the heartbeat, watch-timer and
 * download-polling Runnables.
 */
package com.norviria.app.fragments;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.InstaCastItem;
import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.ads.Adds;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadProgress;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.BroadcastReciver.NetworkChangeReceiver;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.FullscreenActivity;
import com.norviria.app.MainActivity;
import com.norviria.app.MyApplication;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.CustomNotification;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.MemoryChecker;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.PreferenceHandlerForText;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.adapters.ActorAdapter;
import com.norviria.app.adapters.CrewAdapter;
import com.norviria.app.adapters.MoreInMovieThemeAdapter;
import com.norviria.app.adapters.MoreInShowThemeAdapter;
import com.norviria.app.adapters.SelectQualityAdapter;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.AccessControl;
import com.norviria.app.model.AddPlayListItems;
import com.norviria.app.model.AppEvents;
import com.norviria.app.model.Cast;
import com.norviria.app.model.Crew;
import com.norviria.app.model.DRMDownload;
import com.norviria.app.model.Dash;
import com.norviria.app.model.Data;
import com.norviria.app.model.DataError;
import com.norviria.app.model.DownloadEvent;
import com.norviria.app.model.GenericResult;
import com.norviria.app.model.Hl;
import com.norviria.app.model.Hl__1;
import com.norviria.app.model.HlsPlayUrl;
import com.norviria.app.model.Item;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.Listitem;
import com.norviria.app.model.MediaplaybackEvents;
import com.norviria.app.model.NewEvents;
import com.norviria.app.model.PlayList;
import com.norviria.app.model.PlayListItem;
import com.norviria.app.model.PlayListResponse;
import com.norviria.app.model.PlaybackEvents;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.model.Preview;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.model.Subtitles;
import com.norviria.app.model.TvodPlans;
import com.norviria.app.model.UserInfo;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.ApiServiceForWatchHistory;
import com.norviria.app.rest.RestClient;
import com.norviria.app.rest.WatchHistoryRestClient;
import com.norviria.app.viewModel.DetailsPageViewModel;
import com.norviria.app.viewModel.MyDownloadsViewModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Besides the screen itself, this fragment receives offline-download callbacks and
 * swipe-to-refresh. Of the download callbacks, onDownloadChanged and onIdle do the work; the other
 * download callbacks near the end of the class have empty bodies. Several fields are static, so
 * their values are shared by every instance of this fragment rather than owned by one.
 */
public class MovieDetailsFragment extends UniversalFragment implements DownloadService.DownloadProgressListener,
        DrmOfflineEventListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Also sent as the "from" or "fromwhere" value when this screen opens OnBoardingActivity,
     * PlansFragment and MoreListingFragment.
     */
    public static final String TAG = "com.norviria.app.fragments.MovieDetailsFragment";

    /**
     * Client for the details, playlist-state, watch-list, associated-video and recommendation
     * calls; apiServiceForWatchHistory below is used only for the position heartbeats sent through
     * Helper.reportHeartBeat.
     */
    private ApiService mApiService;
    private ApiServiceForWatchHistory apiServiceForWatchHistory;
    private CastContext mCastContext;
    private CastStateListener mCastStateListener;
    private MenuItem mediaRouteMenuItem;
    private IntroductoryOverlay mIntroductoryOverlay;
	/**
	 * Elapsed watch time formatted as HH:MM:SS by timerCount; removeTimer clears it back to an
	 * empty string.
	 */
	private String playbackTime;
    /**
     * Preview window in milliseconds, parsed from the preview start and end strings.
     * setupPlayContent seeks to the start while a preview plays, and checkPreviewEnd compares
     * sampled positions with the end.
     */
    private long previewEndTime, previewStartTime;
    private InstaCastItem mInstaCastItem;
    private MyTextView subTitle, titleTextView;
    private MyTextView selectQualityText;
    private MyTextView deleteSubTitle;
    private ProgressBar alertProgressBar;
    /**
     * Kept as fields so other callbacks can reach an open dialog: the download progress listener
     * rewrites cancelAlertDialog's texts while it shows, and the download paths dismiss
     * qualitySelectionDialog once a quality is chosen.
     */
    private AlertDialog cancelAlertDialog, qualitySelectionDialog;
    private MoreInShowThemeAdapter itemAdapter;
    private MoreInMovieThemeAdapter movieThemeAdapter;
    /**
     * Last details response; null until the first getDetails call succeeds, and replaced on every
     * reload or list-item switch. Most handlers dereference it without a null check, so they rely
     * on details having loaded before the user can reach them.
     */
    private ShowDetailsResponse currentItem;
    private DetailsPageViewModel mViewModel;
    private AnalyticsProvider mAnalytics;
    private Analytics mAnalyticsEvent;
    private CircleProgressView circleProgressView;
    /**
     * Static, so each onCreateView overwrites it with the ViewModel scoped to the newest instance;
     * the downloadCount poller, the download state callbacks and the dialogs all write through
     * this one reference.
     */
    private static MyDownloadsViewModel downloadsViewModel;
    private FragmentTransaction transaction;
    private PlaybackEvents playbackEvents;
    private MediaplaybackEvents mediaplaybackEvents;
    private EventListener mEventListener;
    List<PlayListItem> mylistPopup = new ArrayList<>();
    /**
     * Kept so showLoginPopUp can skip opening a second sheet while one is already showing.
     */
    public SubscribeBottomSheetDialog bottomSheetFragment;
    public SubscribeBottomSheetDialog downloadpopup;
    private String USER_STATE;
    /**
     * Index into the HLS quality list and its size label (for example "1.2 GB"), chosen in the
     * quality popup or taken from the saved preference. Dismissing the popup resets them to "" and
     * 0.
     */
    private int mSelectedPosition;
    private String mSelectedQuality;
    /**
     * Stored download record for the current item, set by listenDownloadChanges. The pause, remove
     * and delete dialogs read its progress and pause flag, and continueplaying plays its saved URL
     * when the item is already downloaded.
     */
    private DownloadDbScheme mDbScheme;
    /**
     * True only after the user taps Download on this screen. getDetails and list-item switches
     * reset it, so the passive refresh through listenDownloadChanges updates the button but does
     * not open the pause, remove or quality dialogs.
     */
    private boolean isDownloadInitiated;
    private DownloadEvent downloadEvent;
    /**
     * Static countdowns shared across instances: analyticsCountdown is started by
     * playBackCompletion and mCountdown by startAnalyticsTimer; onStop and OnPaused cancel them.
     */
    private static CountDownTimer analyticsCountdown, mCountdown, mActiveCountDown;
    /**
     * Gate for proceedDownload: getUserStates sets it false before its request and true once
     * playlist data arrives; a failed getUserDownloadStates also sets it true, and a failed
     * playback-state request sets it false.
     */
    private boolean dataLoadedSuccessfully;
    private GenericResult genericResult;
    private boolean isAccessFree;
    private ImageView mPlayerChannelLogoView;
    /**
     * Keeps the "start" playback event to one per playing session: OnPlay sets it after sending,
     * while OnPaused, OnUIReplay and list-item switches clear it so the next play sends a new one.
     */
    private boolean IS_PLAY_EVENT_FIRED = false;
    private String userId;
    /**
     * Static cast flag, updated by the CastStateListener and the player's cast callbacks. While
     * true, pauseThePlayer does nothing, onStop and onDestroy skip the release, and
     * setupPlayContent skips its first seek, so a running cast session is left alone.
     */
    private static boolean IS_CAST_CONNECTED = false;
    /**
     * Static once-per-session marker for the active-media check: startActiveMediaTimer returns at
     * once while it is true, and getUserStates, getUserDownloadStates and OnUIReplay clear it.
     */
    private static boolean IS_MEDIA_ACTIVE_SENT;
    String user_plan_type;
    String plan_type;
    /**
     * Latest player position sampled by the heartbeat while a preview plays; checkPreviewEnd is
     * its only reader.
     */
    private long CUR_HEART_BEAT = 0;
    /**
     * True while a preview, not the full title, is in the player. It hides the seek controls in
     * setupPlayContent, routes the heartbeat to checkPreviewEnd, and makes OnPlay, OnPaused and
     * OnCompleted skip their full-title work.
     */
    private boolean IS_PREVIEW_PLAYING = false;
    private AppEvents appEvents;
    private NewEvents newEvents;
    private GradientTextView pauseTextView;
    private ImageView pauseResumeIndicater;
    /**
     * Set when the screen was opened from ContinueWatchingFragment, and again by getUserStates in
     * that case. setPlayButtonUI consumes it once: it hides the play icon and flips the flag back
     * to false.
     */
    public boolean IS_CONTINUE_WATCH = false;
	public boolean IS_PLAYED = false;
	/**
	 * 1 or 0 for the analytics events, copied from the player's cast state each time OnPlay runs
	 * outside a preview.
	 */
	public int CAST_CONNECTED = 0;
	String cbfc_rating;
	/**
	 * Skip-intro bounds as whole-second strings from the playback response; setupPlayContent
	 * multiplies them by 1000, so "30" and "90" mark 30000 to 90000 ms.
	 */
	private String skip_start_time = "";
	private String skip_end_time = "";
	private boolean skipintro = false;
	/**
	 * URL that play() hands to the player. It is filled from the playback response, from the first
	 * HD DASH entry when opened from continue watching, or from the smart-URL lookup; play() shows
	 * an error toast while it is empty.
	 */
	private String adaptiveURL = "";
	private String licenseURL = "";
	/**
	 * Page marker for the recommendation and associated lists: while it is below 1, those methods
	 * create a fresh adapter instead of appending to the old one. Language changes and list-item
	 * switches set it back to 0.
	 */
	private int PAGEINDEX = 0;
	/**
	 * Set when a list page holds fewer than 19 items after the current item is removed (size + 1 <
	 * 20, so 18 items qualify and 19 do not); once set, the associated list's scroll listener
	 * stops requesting more items.
	 */
	private boolean IS_LAST_ELEMENT = false;
	private String MEDIA_TYPE = "";
	/**
	 * Buffer timing for the start event: OnBuffering records the start time outside previews, and
	 * the next OnPlay turns the gap into whole seconds in buffer_seconds.
	 */
	private boolean BUFFER_STARTED = false;
	String source;
	private String newSource;
	private long bufferStartTime;
	private int buffer_seconds;
	/**
	 * True when the preview plays from its own URL. checkPreviewEnd ignores the end time in that
	 * case, and OnCompleted ends the preview instead.
	 */
	private boolean IS_EXT_PREV_URL = false;
	private final String AGE_RATING_IMAGE_URL = "";
	private File extStore;
	private final int progressOfUpdate = 0;
	CustomNotification notification = null;
	/**
	 * Set in onPause so the next onResume reloads the details for the item currently in the
	 * arguments.
	 */
	private boolean isReturningFromOtherFragment = false;
	/**
	 * Watch seconds counted by timerCount while running is true; OnPlay sets running, while
	 * OnPaused, OnBuffering, OnCompleted and OnError clear it, so only playing time is counted.
	 */
	private int seconds = 0;
	private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 101 ;
	private boolean running;
	private ImageView cancelDownloadAlertDialog;
	/**
	 * Both Handlers come from the no-argument constructor, so they post to the looper of the
	 * thread that builds the fragment; timerHandler drives timerCount and downloadHandler drives
	 * downloadCount.
	 */
	final Handler timerHandler = new Handler();
	final Handler downloadHandler = new Handler();
	/**
	 * Quality label for analytics: "hd-auto" by default, "sd-auto" when the mobile data saver
	 * preference is "yes", and replaced by the track name whenever the player switches video
	 * track.
	 */
	private String quality = "hd-auto";
	/**
	 * Current caption track id for analytics; "NA" until a caption track is picked.
	 */
	private String subtitles = "NA";
	/**
	 * "avod" for free items and "svod" for paid ones, set from the access control in getDetails
	 * and again in checkAccessControl.
	 */
	private String content_value = "NA";
	private String displayTitle;
	private boolean IS_PLAY_10_FIRED = false;
	private boolean IS_PLAY_25_FIRED = false;
	private boolean IS_PLAY_50_FIRED = false;
	private boolean IS_PLAY_75_FIRED = false;
	private boolean IS_PLAY_90_FIRED = false;
	private final int mbps_1 = 1000000,mbps_5 = 5000000;
	/**
	 * Static analytics counters: startAnalyticsTimer adds 10 on each tick while the player plays,
	 * and a new unique id is drawn on each smart-URL result and on replay; onStop and OnUIReplay
	 * reset the counter to 0.
	 */
	private static long analytics_time_spent;
	private static String analytics_unique_id;
	/**
	 * Lets OnAdEvent request the pre-roll ad once: the first ad COMPLETED event requests it and
	 * sets this flag, and later COMPLETED events do nothing.
	 */
	public boolean IS_PRELOAD_AD_COMPLETED = false;
	/**
	 * Set by the play-from-beginning button before it triggers the play click, so
	 * getUserStatesPlayBack sets CUR_PROGRESS_TIME to 0 instead of the saved Watch History
	 * position.
	 */
	private boolean START_OVER = false;
	/**
	 * Copied from the user info's 720 filter flag; when true, setupPlayContent asks the player to
	 * filter out the 1080 quality.
	 */
	private boolean remove_high_resolution;
	private boolean IS_COMPLETED = false;
	/**
	 * Callback with a refresh flag; the static listener set through setOnEventListener is called
	 * with true when this screen's view is created and again when it stops.
	 */
	public interface OnEventListener {
		void onEvent(boolean refresh);
	}
	private static OnEventListener mOnEventListener;

	/**
	 * Whether the description block is expanded; toggled by the arrow, and collapsed again when
	 * another list item is opened.
	 */
	boolean isExpanded = false;
	/**
	 * Watch-list and rating state; the stored list item ids are what removeWatchLaterItem needs to
	 * remove an entry, and an empty id means the item is not on that list.
	 */
	private boolean isItemInWatchLater = false;
	private boolean isItemInFavorite = false;
	private String listIdSelected = "";
	private String listIdSelectedFavorite = "";
	/**
	 * From the playback-state response; when a paid item is not subscribed and this is true,
	 * checkAccessControl shows the pending-status popup instead of the subscribe sheet.
	 */
	private boolean PARKING_STATUS = false;
	/**
	 * Delay in milliseconds before the active-media check; onViewCreated derives it from a
	 * preference stored in minutes.
	 */
	private long ANALYTICS_ACTIVE_INTERVAL;
	// Polls the progress of the running download every second and stores it.
	private final Runnable downloadCount = new Runnable() {
		@Override
		public void run() {
			int progress = InstaDownloader.getInstance().getCurrentProgress(Constants.currentDownloadingVideoItemContentID);
			Log.d("DOWNLOAD_STATES", "PROGRESS"+progress);
			DownloadDbScheme DbScheme = new DownloadDbScheme();
			DbScheme.setContentId(Constants.currentDownloadingVideoItemContentID);
			DbScheme.setProgress(progress);
			DbScheme.setDownloaded(false);
			DbScheme.setPaused(false);
			DbScheme.setInQue(false);
			DbScheme.setDownloading(true);
			DbScheme.setDownloadFailed(false);
			DbScheme.setStarted(true);
			downloadsViewModel.updateDownloads(DbScheme);
			downloadHandler.postDelayed(this, 1000);
		}
	};
	private boolean isFromDownload = false;
	private boolean currentVideoDownloaded = false;

	private Adds adds;
	private String ads;
	private boolean isAccessLoginReq;

	private boolean playAfterClickOnOk = false;
	private long CUR_PROGRESS_TIME = 0;
	/**
	 * Runs every second from OnPlay until removeTimer removes it; seconds grows only while running
	 * is true. Example: seconds = 3725 gives 1 h, 2 min and 5 s, formatted as 01:02:05.
	 */
	private final Runnable timerCount = new Runnable() {
		@Override
		public void run() {
			int hrs = seconds / 3600;
			int mins = (seconds % 3600) / 60;
			int secs = seconds % 60;
			playbackTime = String.format(Locale.getDefault(),"%02d:%02d:%02d", hrs, mins, secs);
			if (running) {
				seconds++;
			}
			if (timerHandler!=null) {
				timerHandler.postDelayed(this, 1000);
			}
		}
	};

	boolean state = true;
	private final String drm_scheme = "widevine";
	/**
	 * License URL from the smart-URL response, replaced only when that response carries a
	 * non-empty one.
	 */
	private String laURL = "";
	/**
	 * Runs the heartbeat chain and the short delays that re-enable debounced buttons.
	 */
	private final Handler handler = new Handler();
	// Every 30 seconds: checks the preview end while a preview plays, otherwise reports the watch position.
	private final Runnable heartBeatRunnable = new Runnable() {
		@Override
		public void run() {

			// A preview keeps the chain alive whatever the play state, because its end is found
			// only from these samples. With a 30 s period and an end at 90000 ms, the samples at
			// 30000, 60000 and 90000 keep playing and the one at 120000 ends the preview.
			if (IS_PREVIEW_PLAYING) {
				CUR_HEART_BEAT = binding.instaplay.getCurrentPosition();
				checkPreviewEnd(CUR_HEART_BEAT);
				if(handler!=null) {
					handler.postDelayed(heartBeatRunnable, 30000);
				}
			}
			else{
				// Outside a preview the chain reposts only while the player is playing, so a pause
				// ends it and OnPlay starts it again.
				if(binding.instaplay != null && binding.instaplay.isPlaying()) {
					Helper.reportHeartBeat(getActivity(),apiServiceForWatchHistory,currentItem.getData().getContentId(),currentItem.getData().getCatalogId(),binding.instaplay.getCurrentPosition());
					if(handler!=null) {
						handler.postDelayed(heartBeatRunnable, 30000);
					}
				}
			}
		}
	};

	public boolean IS_PREVIEW_PLAYED = false;
	public boolean IS_PAUSED = false;
	public boolean IS_FOR_LOGIN = false;
	private boolean IS_SUBSCRIBED = false;
	private final int PERMISSION_ID = 101;
	private MovieDetailsBinding binding;
	private String tray_name;

	/**
	 * Android recreates fragments through a public no-argument constructor; item ids arrive
	 * through the arguments Bundle instead.
	 */
	public MovieDetailsFragment(){}

	/**
	 * A language switch resets paging, so the lists are rebuilt from their first page, and reloads
	 * the details.
	 */
	@Override
	protected void languageChanged() {
		PAGEINDEX = 0;
		getDetails();
	}

    /**
     * Inflates the binding and wires the listeners that do not need item data; the data arrives
     * later from getDetails, which onViewCreated starts. Cast state and download callbacks are set
     * up here so the first render can reflect them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MovieDetailsBinding.inflate(inflater, container, false);
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Player and content stay hidden until getDetails succeeds and calls showUI, or fails and
        // shows the error layout.
        hideUI();

        MainActivity activity = (MainActivity) getActivity();
        genericResult = new GenericResult();

        RestClient restClient = new RestClient(getActivity());
        WatchHistoryRestClient restClientForWatchHistory = new WatchHistoryRestClient(getActivity());

        mApiService = restClient.getApiService();
        apiServiceForWatchHistory = restClientForWatchHistory.getApiService();


        // Registers this fragment with the downloader singleton, which is how onDownloadChanged
        // and onIdle get called.
        InstaDownloader.getInstance().addDrmDownloadListener(this);
        Helper.setLightStatusBar(getActivity());
        notification = CustomNotification.getInstance();



        // Start with no saved position; getUserStates later fills it from the Watch History list.
        CUR_PROGRESS_TIME = 0;


        // Analytics
        mAnalyticsEvent = Analytics.getInstance(getContext());
        mAnalytics = new AnalyticsProvider(getContext());
        mAnalytics.setmPageStartTime(java.util.Calendar.getInstance().getTime());
        userId = PreferenceHandler.getMobileNo(getContext());
        Log.d(TAG, "deviceType: " + Helper.getDeviceType());

        // Source and tray for analytics, first matching case wins: watch-later opens use "my list"
        // and the theme argument, coming-soon, search and trending-search opens use fixed names
        // with tray "NA", and everything else takes the global source and tray. Example: "from" =
        // "trendingSearch" gives source "search" and tray "NA".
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

        // Checked after the source chain, so a continue-watching open keeps its source but reports
        // the tray "continue watching".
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
        

        // Any state other than no devices tries to show the cast introduction, and a connection
        // forces portrait. onResume registers this listener and OnPaused removes it.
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
        // A failure to get the shared cast context is swallowed and leaves mCastContext null;
        // every later use checks for null first.
        try {
            mCastContext = CastContext.getSharedInstance(getActivity());
        } catch (Exception e) {
        }
        
        
        // A connecting session is counted as connected, so the seek and release steps treat a
        // starting cast like an active one.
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

        // Scoped to this fragment instance but stored in a static field, so the last created
        // instance's ViewModel is the one every path uses.
        downloadsViewModel = ViewModelProviders.of(this).get(MyDownloadsViewModel.class);
        isDownloadInitiated = false;

        // Redraws the download button and, when open, the pause dialog from each progress record.
        // Three cases in order: a paused record shows Resume; a record for the current item under
        // 100 % shows progress only while the downloader reports STATE_DOWNLOADING; any other
        // record for the current item shows Downloaded. Example: progress 42 for this item while
        // downloading sets the ring to 42 with the text Downloading.
        downloadsViewModel.setUpDownloadProgressListener(new MyDownloadsViewModel.DownloadProgressListener() {
            @Override
            public void onProgressUpdate(DownloadDbScheme dbScheme) {

                int progress = dbScheme.getProgress();
                if (dbScheme.isPaused()) {
                    Log.d(TAG, "!on progressed update ********" + dbScheme.isPaused());


                    binding.downloadProg.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.icon_pause);
                    binding.downloadText.setVisibility(View.VISIBLE);
                    binding.downloadText.setText("Resume");

                    // The dialog texts change only while the pause dialog is open and its views
                    // have been looked up.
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

        // After a delete, the content id is posted on the default EventBus for any subscriber, and
        // the button returns to its Download state.
        downloadsViewModel.setUpdateDeleteAsync(new MyDownloadsViewModel.UpdateDeleteAsync() {
            @Override
            public void onDelete(String contentId) {
                Log.d(TAG, "!onDelete: ");
                EventBus.getDefault().post(contentId);
                binding.progressBar.setVisibility(View.GONE);
                binding.downloadProg.setVisibility(View.GONE);

                binding.download.setVisibility(View.VISIBLE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
                binding.downloadText.setText("Download");
            }
        });


        // A failed record turns the button into Retry; a null or non-failed record is ignored.
        downloadsViewModel.setOnDownloadFailedUpdateAsyncListener(new MyDownloadsViewModel.DownloadFailedUpdateAsyncListener() {
            @Override
            public void downloadFailed(DownloadDbScheme downloadDbScheme) {
                if (downloadDbScheme != null && downloadDbScheme.isDownloadFailed()) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.ic_retry);
                    binding.downloadText.setText("Retry");
                }
            }
        });

        // Wrapped in try because currentItem can still be null this early; any exception is only
        // logged. For a TVOD item outside region "IN", the play button is disabled.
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


        // Play decision: a logged-out user gets the login popup; no TVOD plan list, an empty list
        // or an active subscription starts playback; otherwise a first plan of type TVOD opens the
        // rental popup. Example: logged in, not subscribed, first plan "TVOD" gives the rental
        // popup. Exceptions, such as details not loaded yet, are only logged.
        binding.playIcon.setOnClickListener(view -> {
            try {

                if (!PreferenceHandler.isLoggedIn(getActivity())) {
                    showLoginPopup();
                } else {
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


        // Replays the play click with START_OVER left as it was, so playback resumes from the
        // saved position; the resume/start-over row then hides.
        binding.continueWatching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.playIcon.performClick();
                binding.newLinearLayout.setVisibility(View.GONE);
            }
        });


        // START_OVER must be set before the click, because getUserStatesPlayBack reads it when its
        // response arrives.
        binding.playFromBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                START_OVER = true;
                binding.playIcon.performClick();
                binding.newLinearLayout.setVisibility(View.GONE);
            }
        });


        binding.playerBackBtn.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });


        // Ends the preview early; the button hides first so it cannot be tapped twice.
        binding.skipPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.skipPreview.setVisibility(View.GONE);
                finishPreview();
            }
        });


        return binding.getRoot();
    }

    /**
     * Attaches the cast context to the player on every start, since onStop may have released the
     * player.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (mCastContext != null) {
            binding.instaplay.setCastContext(mCastContext);
        }
    }

    /**
     * Shows the cast introduction over the media route menu item. Any previous overlay is removed
     * first; a new one is built only while the item exists and is visible, and it is posted so it
     * runs after the current main-thread work. setSingleTime limits it to being shown once, and
     * the dismiss callback clears the field.
     */
    private void showIntroductoryOverlay() {
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay.remove();
        }
        if ((mediaRouteMenuItem != null) && mediaRouteMenuItem.isVisible()) {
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
     * Builds cast metadata from the loaded details: title, description, the playback URL, a
     * thumbnail URL and the getLarge169 URL. The description is sent only when longer than 250
     * characters, cut to its first 250; a 300-character text sends 250 characters, and a
     * 100-character one sends an empty string.
     */
    private InstaCastItem getCastMediaItem(String url) {
        String description = "";
        String url_tmb = "";

        if (currentItem.getData().getDescription().length() > 250) {
            description = currentItem.getData().getDescription().substring(0, 250);
        }
        // The thumbnail starts as the getLarge23 URL and is replaced by the getLarge169 URL when
        // it is non-empty and that thumbnail exists.
        if (currentItem.getData().getThumbnails().getLarge23() != null) {
            url_tmb = currentItem.getData().getThumbnails().getLarge23().getUrl();
        }
        if (!TextUtils.isEmpty(url_tmb)) {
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

    /**
     * Reloads the current item. Item ids come from the arguments Bundle, which list-item clicks
     * rewrite in place, so the same fragment can switch items. A progress dialog covers the
     * request, which runs on a new thread and delivers on the main thread. Success stores the
     * response in currentItem before anything reads it, then fills the UI, starts the side
     * requests and loads user state; a null body or an error shows the error layout.
     */
    public void getDetails() {
        // Download flags are cleared first so the previous item's download state does not carry
        // over; listenDownloadChanges and updateDownloadUi set them again.
        currentVideoDownloaded = false;
        isDownloadInitiated = false;
        String itemId = getArguments().getString("item_id");
        final String catalogId = getArguments().getString("catalog_id");
        Log.d(TAG, "getDetails notification: " + itemId + catalogId);

        Helper.showProgressDialog(getActivity());
        mApiService.getShowDetailsResponse(catalogId, itemId, "published")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShowDetailsResponse>() {
                    @Override
                    public void call(ShowDetailsResponse detailsPageResponse) {
                        Helper.dismissProgressDialog();
                        currentItem = detailsPageResponse;
                        binding.swifeContainer.setRefreshing(false);


                        Log.d(TAG, "isSubscribed : " + IS_SUBSCRIBED);

                        if (detailsPageResponse != null && detailsPageResponse.getData() != null) {

                            // Additional data stays a map only when the item has entries;
                            // otherwise it becomes null, which lets setUpUI hide the expand arrow
                            // when there is also no description.
                            Map<String, ArrayList> additionalData = new HashMap<>();
                            binding.metaDataHolder.removeAllViews();

                            Data data1 = detailsPageResponse.getData();

                            genericResult.setShowDetailsResponse(detailsPageResponse);


                            if (data1 != null) {
                                additionalData = data1.getItemAdditionalData();
                                if (additionalData != null && additionalData.size() > 0) {
                                    for (Map.Entry<String, ArrayList> entry : additionalData.entrySet()) {
                                        String mapKey = entry.getKey();
                                        ArrayList<String> mapValue = entry.getValue();
                                    }
                                } else
                                    additionalData = null;
                            }

                            // Preview playback is tried only when not subscribed; IS_SUBSCRIBED
                            // here still holds the value from the last user-state load, because
                            // getUserStates runs after this.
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

                                // Recommendations need a catalog id and at least one genre;
                                // getMoreShowsV2 turns the genres into a comma-separated filter.
                                if((!TextUtils.isEmpty(data.getCatalogId())) && data.getGenres().size() > 0 ){
                                    Log.d("somethingbugs", catalogId + "  " + genres);
                                    getMoreShowsV2(catalogId,genres,languageName);

                                }

                                IS_PAUSED = false;


                                if (data.getPreview() != null && data.getPreview().isPreviewAvailable()) {
                                    binding.layoutPreview.setVisibility(View.VISIBLE);
                                } else {
                                    binding.layoutPreview.setVisibility(View.GONE);
                                }

                                // Free items are tagged "avod" and paid ones "svod" for analytics.
                                if(data != null) {
                                    if (data.getAccessControl().getIsFree()) {
                                        content_value = "avod";
                                    } else {
                                        content_value = "svod";
                                    }
                                }

                                // isAssociatedVideos returns a Boolean, so the null check keeps
                                // the unboxing from failing.
                                if (data != null && data.isAssociatedVideos() != null && data.isAssociatedVideos()) {
                                    getAssociatedVideos(data.getCatalogId(), data.getContentId());
                                }


                                //actor
                                ActorAdapter actorAdapter = new ActorAdapter(data.getCast(), getContext());
                                binding.actorRecyclerview.setAdapter(actorAdapter);
                                // A cast tap logs a starcast_clicked event, pauses the player so
                                // its position is kept in CUR_PROGRESS_TIME, and opens
                                // ActorDetailsFragment with the person's id, name and image URL.
                                actorAdapter.setOnItemClickListener(new ActorAdapter.ActorClickListener() {
                                    @Override
                                    public void onItemClick(Cast item, int position) {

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
                                // Crew taps follow the same path as cast taps, including the
                                // starcast_clicked event name.
                                crewAdapter.setOnItemClickListener(new CrewAdapter.CrewClickListener() {
                                    @Override
                                    public void onItemClick(Crew item, int position) {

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

                            // With isDownloadInitiated just reset, this only refreshes the
                            // download button for the loaded item.
                            if (PreferenceHandler.isLoggedIn(getActivity())) {
                                listenDownloadChanges();
                            }

                            MEDIA_TYPE = data.getMediaType();

                            // Logged-in users load their states, and getUserStates loads the ads
                            // after its own response; logged-out users get the ads straight away.
                            if (PreferenceHandler.isLoggedIn(getActivity())) {
                                getUserStates(detailsPageResponse.getData());
                            } else {
                                getAdsIfPresent(detailsPageResponse.getData());
                            }



                            // setUpUI, showUI and setPlayButtonUI run now with the data at hand;
                            // getUserStates calls setPlayButtonUI again once subscription and
                            // saved position arrive.
                            setUpUI(detailsPageResponse, additionalData, data.isPlayType());
                            showUI();

                            setPlayButtonUI();

                            // Sent on every successful load, so a pull-to-refresh or a reload on
                            // resume also logs artwork_tapped.
                            newEvents = new NewEvents("artwork_tapped", newSource, tray_name, currentItem.getData().getTitle(), Constants.POSITION_WITHIN_TRAY, currentItem.getData().getTheme(), currentItem.getData().getContentId(), PreferenceHandler.getUserId(getActivity()), Helper.getDeviceType(), Constants.USER_SOURCE);
                            mAnalyticsEvent.newAppEvents(newEvents);

                            binding.errorLayout.errorGoBack.setVisibility(View.GONE);

                        } else {
                            Helper.dismissProgressDialog();
                            showEmptyMessage();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d(TAG, "getdetails fail : ");
                        Helper.dismissProgressDialog();
                        showEmptyMessage();
                    }
                });


    }

    /**
     * Sets up the four horizontal lists, starts the first getDetails and the banner ads, and wires
     * the remaining buttons. The active-interval preference is read last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(DetailsPageViewModel.class);


        binding.moreItemView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_5)));
        binding.swifeContainer.setOnRefreshListener(this);
        // Each horizontal list gets a spacing decoration and its own LinearLayoutManager, since a
        // RecyclerView needs a layout manager of its own.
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

        getDetails();
        // The subscription flag here is the stored preference from the last user-state load, since
        // the new load has not finished yet.
        if (!PreferenceHandler.getIsSubscribed(getActivity())) {
            showBannerAds();
        } else {
            binding.adsView.setVisibility(View.GONE);
        }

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

        // Opens the full recommendation list. It needs both the recommendation response and the
        // details response stored in genericResult; the genres are joined with commas, so
        // ["Drama", "Action"] becomes "Drama,Action". The player is paused first so its position
        // is kept.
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
                            if (listResonse != null && listResonse.getData() != null && listResonse.getData().getLayoutType() != null) {
                                bundle.putString("layoutTypeSelected", listResonse.getData().getLayoutType());
                            }
                            bundle.putString("displayTitle", binding.moreTitle.getText().toString());
                            // Falls back to the "video" layout scheme only when the fragment has
                            // no arguments at all.
                            bundle.putString("layout_scheme", getArguments() == null ? "video" : getArguments().getString("layout_scheme"));
                            moreListingFragment.setArguments(bundle);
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

        // Opens the preview in FullscreenActivity with the item's ids, first genre, language,
        // title and preview URL; without network the InternetUpdateFragment is shown instead.
        binding.layoutPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkChangeReceiver.isNetworkConnected(getContext())) {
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
                // Reads the outer field through MovieDetailsFragment.this because this local
                // shadows it.
                boolean isExpanded = MovieDetailsFragment.this.isExpanded;

                // Collapse: three description lines, gradient on, cast and crew lists and titles
                // hidden, arrow rotated from 180 to 360 degrees. Expand: up to 1000 lines, lists
                // shown, titles only when their lists have entries, arrow rotated from 0 to 180.
                // The metadata holder stays hidden both ways.
                if (isExpanded) {
                    MovieDetailsFragment.this.isExpanded = false;
                    binding.description.setMaxLines(3);
                    binding.gradientShadow.setVisibility(View.VISIBLE);
                    binding.metaDataHolder.setVisibility(View.GONE);
                    binding.actorRecyclerview.setVisibility(View.GONE);
                    binding.directedByRecyclerview.setVisibility(View.GONE);

                    binding.starringTitle.setVisibility(View.GONE);
                    binding.directedBy.setVisibility(View.GONE);

                    RotateAnimation r = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    r.setDuration(200);
                    r.setInterpolator(new LinearInterpolator());
                    // Fill-after keeps the arrow at its end angle once the 200 ms rotation
                    // finishes, so the arrow shows the current state.
                    r.setFillEnabled(true);
                    r.setFillAfter(true);

                    binding.downArrow.startAnimation(r);
                } else {
                    MovieDetailsFragment.this.isExpanded = true;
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

                        // The crew title hides only when the crew list exists and is empty; a null
                        // crew list leaves the title shown.
                        if (currentItem.getData().getCrew() != null && currentItem.getData().getCrew().size() <= 0) {
                            binding.directedBy.setVisibility(View.GONE);
                        } else {
                            binding.directedBy.setVisibility(View.VISIBLE);
                        }
                    }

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
                // Disabled for 500 ms to absorb quick repeat taps that would send a second add or
                // remove request.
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
                    // The stored list item id decides the action: when the item is on the list it
                    // is removed by that id, otherwise it is added.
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
                // This button only gets the same 500 ms debounce; no rating request is made from
                // this handler.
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
                // Playlists need a login; logged-out users get the confirmation dialog, whose
                // proceed button opens the login flow.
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
                // Nothing is shared when the item has no share URL; the URL is lower-cased before
                // being added to the message. The share event is logged only for logged-in users.
                String share_this_title = currentItem.getData().getShareUrl();
                if (!TextUtils.isEmpty(share_this_title)) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    if (!TextUtils.isEmpty(share_this_title))
                        sharingIntent.putExtra(
                                android.content.Intent.EXTRA_TEXT,
                                "Hey !\nI'm watching some really amazing videos on Norviria. Check this one. It's one of my favourites! \n " + share_this_title.toLowerCase());

                    sharingIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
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
                // canScrollHorizontally(1) is false once the list cannot move further right, that
                // is, at its end; that triggers another recommendation request until
                // IS_LAST_ELEMENT is set.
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
                // The storage state is only logged; whether the download goes ahead depends on the
                // permission check below.
                String state = Environment.getExternalStorageState();

                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    Log.d("Test", "sdcard mounted and writable");
                } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                    Log.d("Test", "sdcard mounted readonly");
                } else {
                    Log.d("Test", "sdcard state: " + state);
                }

                if (checkPermissions()) {
                    checkDownloadAccessControl();

                } else {
                    requestPermission();
                }
            }
        });


        //get interval
        String analyticsInterval = PreferenceHandler.getMediaActiveInterval(getActivity());
        // The preference holds minutes: "5" gives 5 × 60 × 1000 = 300000 ms, and a missing value
        // falls back to 2 minutes, 120000 ms.
        if (analyticsInterval != null) {
            long mTime = Long.parseLong(analyticsInterval);
            ANALYTICS_ACTIVE_INTERVAL = mTime * 60 * 1000; // minutes to milliseconds
        } else {
            ANALYTICS_ACTIVE_INTERVAL = 2 * 60 * 1000;
        }

    }

    /**
     * Decides whether a download may start. Login-required items need a login, then free access or
     * a subscription; paid items without a subscription show the external-subscription popup for
     * externally logged-in users and the subscribe sheet for others. Items without a login
     * requirement need a subscription only when paid, and paid items without one show the login
     * popup. Example: login required, logged in, paid, not subscribed, not external gives
     * showLoginPopUp(true).
     */
    private void checkDownloadAccessControl() {
        if (currentItem != null) {
            Data detailsResponseData = currentItem.getData();
            if (detailsResponseData != null) {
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
     * Starts or toggles a download. For an item not yet downloaded it marks the download as
     * user-started and re-reads the stored state, which then opens the matching dialog or the
     * quality popup; nothing happens until getUserStates has loaded. A downloaded item asks for
     * storage permission when missing, otherwise offers deletion.
     */
    private void proceedDownload() {
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            if (!currentVideoDownloaded) {
                Log.d(TAG, "proceedDownload: current video loaded");
                if (dataLoadedSuccessfully) {
                    if (!isDownloadInitiated) {
                        isDownloadInitiated = true;
                    }
                    listenDownloadChanges();
                } else {
                    Log.d(TAG, "proceedDownload: data load fail");
                }

            } else {
                // Request code 101 matches MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE; the
                // delete dialog is not shown on this tap when permission is missing.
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
     * Replaces the ViewModel's single exists-listener, then asks whether the current item has a
     * stored record; the answer arrives in onDownloadsExists. If the user started the download
     * here and it is running, a queued record opens the remove dialog and others the pause dialog;
     * a queued user-started record opens the remove dialog in the other case too. Otherwise the
     * record, after the ownership filter, goes to updateDownloadUi.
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
                            Download downloadDetailFor = InstaDownloader.getInstance().getDownloadDetailFor(currentItem.getData().getContentId());
                            InstaDownloader.getInstance().getCurrentProgress(currentItem.getData().getContentId());

                            if (downloadDbScheme != null && isDownloadInitiated && downloadDetailFor != null && downloadDetailFor.state == Download.STATE_DOWNLOADING) {
                                mDbScheme = downloadDbScheme;
                                if (mDbScheme.isInQue()) {
                                    showRemoveAlert();
                                } else {
                                    showCancelAlert();
                                }

                            } else {
                                if (isDownloadInitiated && downloadDbScheme != null && downloadDbScheme.isInQue()) {

                                    mDbScheme = downloadDbScheme;
                                    showRemoveAlert();
                                } else {
                                    // A record whose user id is non-empty and differs from the
                                    // current user (ignoring case) is treated as absent; a record
                                    // with no user id is kept.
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
                            throw new RuntimeException(e);
                        }


                    }
                });
                downloadsViewModel.isContentPresent(currentId);
            }
        }
    }

    /**
     * Maps a stored record to the button, checking in order: queued in the record or in the
     * downloader, paused, downloaded, downloader progress at 100, and anything else. The last case
     * treats the record as an interrupted download and resumes it. With no record, a user-started
     * download goes on to fetch the quality list through getUserDownloadStates.
     */
    private void updateDownloadUi(DownloadDbScheme progressModel) {
        try {
            if (progressModel != null) {
                boolean isDownloaded = progressModel.isDownloaded();
                int isDownloading = InstaDownloader.getInstance().getCurrentProgress(currentItem.getData().getContentId());
                Download currentDownload = InstaDownloader.getInstance().getDownloadDetailFor(currentItem.getData().getContentId());

                if (progressModel.isInQue() || currentDownload != null && currentDownload.state == Download.STATE_QUEUED) {
                    binding.download.setImageResource(R.drawable.icon_inqueue);
                    binding.downloadText.setText("In Queue");
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                }

                else if (progressModel.isPaused()) {
                    binding.download.setImageResource(R.drawable.icon_pause);

                    binding.downloadText.setText("Resume");
                    // The pause dialog opens here only when the user started the download on this
                    // screen.
                    if(isDownloadInitiated) {
                        showCancelAlert();
                    }

                }  else if (isDownloaded) {
                    binding.download.setImageResource(R.drawable.download_completed);
                    binding.downloadProg.setVisibility(View.GONE);
                    currentVideoDownloaded = true;
                    binding.downloadText.setText("Downloaded");

                }  else if (isDownloading == 100) {
                    if(isDownloadInitiated) {
                        getUserDownloadStates(currentItem.getData());
                    }
                }
                else {
                    InstaDownloader.getInstance().resumeStoppedDownload(currentItem.getData().getContentId());
                    binding.downloadText.setVisibility(View.VISIBLE);
                    binding.downloadText.setText("Downloading");
                }
            } else {
                if(isDownloadInitiated) {
                    getUserDownloadStates(currentItem.getData());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches the playback details a download needs, signing the request with an MD5 over catalog
     * id, content id, session id, timestamp and a fixed key, in that order. Ids come from the
     * arguments rather than currentItem. Success opens the quality choice through setUpDownload;
     * failure marks the data as loaded and handles an expired session.
     */
    private void getUserDownloadStates(Data playListResponse) {
        if (!PreferenceHandler.isLoggedIn(getActivity()))
            return;
        Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
        IS_MEDIA_ACTIVE_SENT=false;
        String id = PreferenceHandler.getSessionId(getActivity());
        String contentId = getArguments().getString("item_id");
        String catalogId = getArguments().getString("catalog_id");
        String category = getArguments().getString("plainCategoryType");
        String region = PreferenceHandler.getRegion(getActivity());
        String ts = Constants.epochtime();
        String apiKey = "YOUR_API_KEY";
        String security_key = "YOUR_SECURITY_KEY";
        String md5 = Constants.md5(catalogId + contentId + id + ts + security_key);
        PlaylistRequestObject playListRequest = new PlaylistRequestObject();
        playListRequest.setAuthToken(apiKey);
        playListRequest.setCatalogId(catalogId);
        playListRequest.setCategory(category);
        playListRequest.setContentId(contentId);
        playListRequest.setId(id);
        playListRequest.setMd5(md5);
        playListRequest.setRegion(region);
        playListRequest.setTs(ts);

        mApiService.getAllPlayListDetails(playListRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        setUpDownload(playListResponse.getPlayListResponse());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        DataError error = Constants.getErrorMessage(throwable);
                        String errorMessage = error.getError().getMessage();
                        int errorCode = error.getError().getCode();

                        dataLoadedSuccessfully = true;
                        if (getActivity() != null) {
                            // Session expiry is recognised only when the error body carries code
                            // 1016 and the HTTP status is 422; login data and search history are
                            // then cleared and the expiry message shown.
                            if (errorCode == 1016) {
                                HttpException httpException = (HttpException) throwable;
                                if (httpException.code() == 422) {
                                    //Session expired
                                    Helper.clearLoginDetails(getActivity());
                                    Helper.showSessionExpired((AppCompatActivity) getActivity());
                                    Helper.deleteSearchHistory(getActivity());

                                }
                            }
                        }
                    }
                });
    }

    /**
     * Seeds the download with the current item's id and title before the quality step adds the
     * URLs.
     */
    private void setUpDownload(com.norviria.app.model.Data playListResponse) {
        DRMDownload drmDownload = new DRMDownload();
        drmDownload.setContentId(currentItem.getData().getContentId());
        drmDownload.setTitle(currentItem.getData().getTitle());
        setUpDownloadPopup(playListResponse, drmDownload);
    }

    /**
     * Lists each HLS quality with its file size, keyed by its index, and lets the user pick one.
     * When a quality position is saved in preferences (any value above -1), the dialog is not
     * shown and that index is downloaded at once after the memory check.
     */
    private void setUpDownloadPopup(Data playListResponse, DRMDownload drmDownload) {
        List<HlsPlayUrl> hlsPlayUrls = playListResponse.getAdaptiveUrls().getHlsPlayUrls();
        Map<Integer, String> qualityWithSize = new HashMap<>();
        for (int i = 0; i < hlsPlayUrls.size(); i++) {
            // formatShortFileSize turns the byte size into a short label such as "1.2 GB"; the OK
            // handler later parses the number and unit back out of that label.
            String quality = Formatter.formatShortFileSize(getActivity(), hlsPlayUrls.get(i).getSize().intValue());
            qualityWithSize.put(i, quality);
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.select_video_quality, null);
        selectQualityText = dialogView.findViewById(R.id.select_quality);
        RecyclerView qualityView = dialogView.findViewById(R.id.qualityView);
        CheckBox mCheckBox = dialogView.findViewById(R.id.checkBox);
        SelectQualityAdapter adapter = new SelectQualityAdapter(getActivity());
        qualityView.setAdapter(adapter);
        adapter.setQuality(new SelectQualityAdapter.SelectQualityListener() {
            @Override
            public void onSelectQuality(String quality, int position) {
                mSelectedQuality = quality;
                mSelectedPosition = position;
            }
        });
        qualityView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.updateData(qualityWithSize);
        MyTextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is kept by deleting everything but digits and dots, so "1.2 GB"
                // becomes 1.2. Only GB labels are compared with the free space from MemoryChecker,
                // and a shortage shows the no-memory popup; MB and other labels proceed directly.
                // The checkbox state and position are stored through updateDownloadPref.
                if (!TextUtils.isEmpty(mSelectedQuality)) {
                    long MBFreeSpace = MemoryChecker.checkMemory();
                    Float fileSize = Float.parseFloat(mSelectedQuality.replaceAll("[^.0-9]", ""));
                    if (mSelectedQuality.contains("GB")) {
                        if (MBFreeSpace < fileSize) {
                            if (qualitySelectionDialog != null) {
                                qualitySelectionDialog.dismiss();
                            }
                            showNoMemoryPopUp();
                        } else {
                            Helper.updateDownloadPref(getActivity(), mCheckBox.isChecked(), mSelectedPosition);

                            continueDownload(playListResponse, drmDownload);
                        }
                    } else if (mSelectedQuality.contains("MB")) {
                        Helper.updateDownloadPref(getActivity(), mCheckBox.isChecked(), mSelectedPosition);

                        continueDownload(playListResponse, drmDownload);
                    } else {
                        Helper.updateDownloadPref(getActivity(), mCheckBox.isChecked(), mSelectedPosition);
                        continueDownload(playListResponse, drmDownload);
                    }
                    // Analytics labels by position: 0 is High, 1 Medium, 2 Low, and any other
                    // position an empty string.
                    String quality = "";
                    if (mSelectedPosition==0){
                        quality = "High";
                    }
                    else if (mSelectedPosition==1){
                        quality = "Medium";
                    }
                    else if (mSelectedPosition==2)
                    {
                        quality = "Low";
                    }
                    downloadEvent = new DownloadEvent(newSource, currentItem.getData().getTitle(), currentItem.getData().getGenres().get(0), currentItem.getData().getLanguage(), quality, currentItem.getData().getMediaType(), "video", Helper.getDeviceType());
                    mAnalyticsEvent.logDownloadEvent(downloadEvent);

                } else {
                    Helper.showToast(getActivity(), PreferenceHandlerForText.getQualityCheckMustText(getActivity()), R.drawable.ic_cross);
                }
            }
        });
        dialogBuilder.setView(dialogView);
        qualitySelectionDialog = dialogBuilder.create();
        // Dismissing the dialog clears the selection, so a later popup starts with no choice.
        qualitySelectionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mSelectedQuality = "";
                mSelectedPosition = 0;
            }
        });

        int position = PreferenceHandler.getDownloadQualityPref(getActivity());
        if (position > -1) {
            mSelectedPosition = position;
            mSelectedQuality = qualityWithSize.get(position);
            doMemoryCheckAndProceedToDownload(mSelectedQuality, playListResponse, drmDownload);
            qualitySelectionDialog.dismiss();
        } else {
            if (!qualitySelectionDialog.isShowing()) {
                qualitySelectionDialog.getWindow().setDimAmount((float) 0.8);
                qualitySelectionDialog.show();
            }
        }
    }

    /**
     * Starts the download at mSelectedPosition and stores a record marked as queued, not started
     * and not downloading, with both URLs, ids, thumbnail, theme and caption; the downloader's
     * state callbacks move the record through its later states. When the item has subtitles, the
     * first track is fetched in the background to a per-user file.
     */
    private void continueDownload(Data playListResponse, DRMDownload drmDownload) {
        Helper.dismissProgressDialog();
        String selectedQualityUrl = playListResponse.getAdaptiveUrls().getHlsPlayUrls().get(mSelectedPosition).getPlaybackUrl();
        drmDownload.setSelectedQualityUrl(selectedQualityUrl);

        String licenseUrl = playListResponse.getAdaptiveUrls().getLiscenseUrls().getHls().getLaUrl();
        drmDownload.setLicense_url(licenseUrl);
        downloadFile(drmDownload);

        DownloadDbScheme download = new DownloadDbScheme();
        download.setContentId(currentItem.getData().getContentId());
        download.setCatalogId(currentItem.getData().getCatalogId());
        download.setTitle(drmDownload.getTitle());
        download.setSelectedQualityUrl(selectedQualityUrl);
        download.setLicense_url(playListResponse.getAdaptiveUrls().getLiscenseUrls().getHls().getLaUrl());
        download.setPlanCategoryType(getArguments().getString("plainCategoryType"));
        download.setUserId(PreferenceHandler.getUserId(getActivity()));
        download.setThumnailUrl(ThumnailFetcher.fetchAppropriateThumbnail(currentItem.getData().getThumbnails(), "t_16_9_small"));
        download.setTheme(currentItem.getData().getTheme());
        download.setCaption(currentItem.getData().getItemCaption());

        download.setInQue(true);
        download.setDownloading(false);
        download.setDownloaded(false);
        download.setPaused(false);
        download.setStarted(false);
        download.setDownloadFailed(false);

        downloadsViewModel.insertVideo(download);

        List<Subtitles> subtitles = playListResponse.getSubtitles();
        if (subtitles != null && subtitles.size() > 0) {
            String srt = subtitles.get(0).getUrl();
            // The subtitle goes to a "norviria" folder on external storage, named after the user id.
            // Each user therefore has a single .srt path, and a later download overwrites it.
            // mkdir creates only the last folder level.
            String outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "norviria" + File.separator;

            File myDirectory = new File(outputFile);
            if (!myDirectory.exists()) {
                myDirectory.mkdir();
            }
            String userId = PreferenceHandler.getUserId(MyApplication.getInstance());
            String srtPath = outputFile + userId + ".srt";

            String[] objects = {srt, srtPath};
            DownloadSubtitleAsync downloadSubtitleAsync = new DownloadSubtitleAsync(download);
            downloadSubtitleAsync.execute(objects);
        }
        if (qualitySelectionDialog != null) {
            qualitySelectionDialog.dismiss();
        }
        playAfterClickOnOk = true;
    }

    /**
     * Restarts a paused download from its stored URLs and writes a fresh queued record that keeps
     * the earlier subtitle path; unlike continueDownload it also stores the catalog layout scheme
     * as the category.
     */
    private void resumeDownload(DownloadDbScheme download) {
        DRMDownload drmDownload = new DRMDownload();
        drmDownload.setContentId(currentItem.getData().getContentId());
        drmDownload.setTitle(currentItem.getData().getTitle());
        String selectedQualityUrl = download.getSelectedQualityUrl();
        drmDownload.setSelectedQualityUrl(selectedQualityUrl);
        String licenseUrl = download.getLicense_url();
        drmDownload.setLicense_url(licenseUrl);
        downloadFile(drmDownload);

        DownloadDbScheme downloadNew = new DownloadDbScheme();
        downloadNew.setContentId(currentItem.getData().getContentId());
        downloadNew.setCatalogId(currentItem.getData().getCatalogId());
        downloadNew.setTitle(currentItem.getData().getTitle());
        downloadNew.setSelectedQualityUrl(download.getSelectedQualityUrl());
        downloadNew.setLicense_url(download.getLicense_url());
        downloadNew.setPlanCategoryType(getArguments().getString("plainCategoryType"));
        downloadNew.setUserId(PreferenceHandler.getUserId(getActivity()));
        downloadNew.setThumnailUrl(ThumnailFetcher.fetchAppropriateThumbnail(currentItem.getData().getThumbnails(), "t_16_9_small"));
        downloadNew.setCategory(currentItem.getData().getCatalogObject().getLayoutScheme());
        downloadNew.setTheme(currentItem.getData().getTheme());
        downloadNew.setCaption(currentItem.getData().getItemCaption());

        downloadNew.setSrtFilePath(download.getSrtFilePath());
        downloadNew.setInQue(true);
        downloadNew.setDownloading(false);
        downloadNew.setDownloaded(false);
        downloadNew.setPaused(false);
        downloadNew.setStarted(false);
        downloadNew.setDownloadFailed(false);

        downloadsViewModel.insertVideo(downloadNew);

    }

    /**
     * Hands the chosen URL and license URL to InstaDownloader, using the content id as the
     * download id and the URL bytes as its data. A missing permission triggers a request, but the
     * request is asynchronous, so the download call below still runs. It returns early only when
     * both URLs are null.
     */
    private void downloadFile(DRMDownload drmDownload) {
        if (!checkPermissions()) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    101);
        }
        if (drmDownload.getSelectedQualityUrl() == null && drmDownload.getLicense_url() == null) {
            Helper.showToast(getActivity(), "Unable to Download! , Please try after some time", R.drawable.ic_error_icon);
            return;
        }

        String selectedQualityUrl = drmDownload.getSelectedQualityUrl();
        String licenseUrl = drmDownload.getLicense_url();
        Log.d("DOWNLOAD_STATES", selectedQualityUrl);
        InstaDownloader.startDownload(MyApplication.getInstance(), drmDownload.getContentId(), Uri.parse(selectedQualityUrl), licenseUrl, 1000000, selectedQualityUrl.getBytes());
    }

    /**
     * Android 13 (API 33, TIRAMISU) and later need all three READ_MEDIA permissions; older
     * versions need both external storage read and write.
     */
    private boolean checkPermissions() {
        boolean permission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                permission = true;
            }
            return permission;
        } else {

            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                permission = true;
            }
            return permission;
        }
    }

    /**
     * Asks for the same permission set that checkPermissions tests, under request code 101.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, 101);
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result for code 101 is read, and no step follows from it, so the user
        // taps Download again after granting.
        if (requestCode == 101) {
            if (grantResults.length > 0) {
                int result = grantResults[0];
            }
        }
    }

    /**
     * Mirrors each downloader state into the stored record through the ViewModel, and redraws this
     * screen's button only when the download belongs to the item on screen. The progress read at
     * the top is stored only for the STOPPED case.
     */
    @Override
    public void onDownloadChanged(Download download) {
        int progress = InstaDownloader.getInstance().getCurrentProgress(download.request.id);
        DownloadDbScheme mDbScheme = new DownloadDbScheme();

        switch (download.state) {

            // Failed: stop polling, show Retry for the current item, and store a failed record.
            case Download.STATE_FAILED:
            {

                Log.d("DOWNLOAD_STATES", "FAILED");

                removeDownloadTimer();

                if (currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(download.request.id)) {

                    binding.download.setVisibility(View.VISIBLE);
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.download.setImageResource(R.drawable.ic_retry);
                    binding.downloadText.setText("Retry");
                    binding.progressBar.setVisibility(View.GONE);
                }

                mDbScheme.setDownloadFailed(true);
                mDbScheme.setDownloaded(false);
                mDbScheme.setPaused(false);
                mDbScheme.setInQue(false);
                mDbScheme.setDownloading(false);
                mDbScheme.setStarted(false);
                mDbScheme.setContentId(download.request.id);
                downloadsViewModel.updateDownloadsFailed(mDbScheme);
            }
            break;

            // Downloading: remember which content is downloading and start the one-second poller,
            // which stores progress until a stop, failure, completion or idle event removes it;
            // removeCallbacks drops every pending post of downloadCount at once.
            case Download.STATE_DOWNLOADING:
            {
                Constants.currentDownloadingVideoItemContentID = download.request.id;

                Log.d("DOWNLOAD_STATES", "DOWNLOADING");

                downloadHandler.postDelayed(downloadCount, 1000);
            }
            break;

            // Queued: store an in-queue record and show In Queue for the current item.
            case Download.STATE_QUEUED:
            {
                Log.d("DOWNLOAD_STATES", "QUEUED");

                if (currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(download.request.id)) {
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.icon_inqueue);
                    binding.downloadText.setText("In Queue");
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                }

                mDbScheme.setContentId(download.request.id);

                mDbScheme.setInQue(true);
                mDbScheme.setDownloaded(false);
                mDbScheme.setPaused(false);
                mDbScheme.setDownloadFailed(false);
                mDbScheme.setDownloading(false);
                mDbScheme.setStarted(false);
                downloadsViewModel.updateDownloads(mDbScheme);
            }
            break;

            // Stopped: the record is stored as paused and started, with its current progress,
            // which the UI shows as Resume.
            case Download.STATE_STOPPED: {
                Log.d("DOWNLOAD_STATES", "STOPPED");

                removeDownloadTimer();

                mDbScheme.setContentId(download.request.id);
                mDbScheme.setProgress(progress);
                mDbScheme.setDownloaded(false);
                mDbScheme.setPaused(true);
                mDbScheme.setInQue(false);
                mDbScheme.setDownloading(false);
                mDbScheme.setDownloadFailed(false);
                mDbScheme.setStarted(true);
                downloadsViewModel.updateDownloads(mDbScheme);

                if (currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(download.request.id)) {
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.icon_pause);
                    binding.downloadText.setText("Resume");
                    binding.downloadText.setVisibility(View.VISIBLE);
                }


            }
            break;

            // Completed: progress is set to 100 and the record marked downloaded;
            // currentVideoDownloaded makes the next play use the local copy.
            case Download.STATE_COMPLETED: {
                Log.d("DOWNLOAD_STATES", "COMPLETED");

                removeDownloadTimer();
                mDbScheme.setContentId(download.request.id);
                mDbScheme.setProgress(100);
                mDbScheme.setDownloaded(true);
                mDbScheme.setDownloading(false);
                mDbScheme.setPaused(false);
                mDbScheme.setInQue(false);
                mDbScheme.setDownloadFailed(false);
                mDbScheme.setStarted(false);
                downloadsViewModel.updateDownloads(mDbScheme);

                if (currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(download.request.id)) {
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.download_completed);
                    binding.downloadText.setText("Downloaded");
                    currentVideoDownloaded = true;

                }

            }
            break;

            case Download.STATE_REMOVING: {
                Log.d("DOWNLOAD_STATES", "REMOVING");
            }
            break;

            // Restarting is handled like downloading: the poller starts again for this content.
            case Download.STATE_RESTARTING: {
                Constants.currentDownloadingVideoItemContentID = download.request.id;

                Log.d("DOWNLOAD_STATES", "RESTARTING");

                downloadHandler.postDelayed(downloadCount, 1000);
            }
            break;

            default:
                break;
        }
    }

    /**
     * An idle downloader has nothing to poll, so the progress chain stops.
     */
    @Override
    public void onIdle() {
        Log.d("DOWNLOAD_STATES", "onIdle");

        removeDownloadTimer();
    }

    private void removeDownloadTimer() {

        downloadHandler.removeCallbacks(downloadCount);
    }

    /**
     * Adds the item to the named list: "watchlater", or the rating list for any other name. The
     * list item takes its ids from the arguments and the item theme as media type. On success the
     * button shows the added state and the returned list item id is saved for removal; with
     * several entries in the data array, the last one's id is kept. On failure the flag is
     * cleared, and an expired session resets both buttons.
     */
    private void addToWatchlater(String listName) {
        AddPlayListItems items = new AddPlayListItems();
        Listitem listitem = new Listitem();

        String itemId = getArguments().getString("item_id");
        String catalogId = getArguments().getString("catalog_id");
        String theme = currentItem.getData().getTheme();
        listitem.setCatalogId(catalogId);
        listitem.setContentId(itemId);
        listitem.setMedia_type(theme);
        items.setAuthToken("YOUR_AUTH_TOKEN");
        items.setListitem(listitem);

        Helper.showProgressDialog(getActivity());
        mApiService.setWatchLater(PreferenceHandler.getSessionId(getActivity()), listName, items)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject s) {
                        if (listName.equals("watchlater")) {
                            isItemInWatchLater = true;
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.back_arrow_color);
                            binding.watchLaterTxt.setTextColor(defaultColor);
                            binding.watchLaterTxt.setText("Added to List");
                            binding.watchLaterImg.setImageResource(R.drawable.ic_icon_addedtowatchlist);
                            Helper.showAddedtoListToast(getActivity(), getString(R.string.added_to_watch_list));

                            newEvents = new NewEvents(Constants.Watch_later, currentItem.getData().getTheme(), currentItem.getData().getTitle(), (String) currentItem.getData().getGenres().get(0),
                                    currentItem.getData().getLanguage(), PreferenceHandler.getUserId(getActivity()), com.norviria.app.Utils.Helper.getDeviceType(), Constants.USER_SOURCE);
                            mAnalyticsEvent.newAppEvents(newEvents);

                            JsonArray jsonArray = s.getAsJsonArray("data");
                            for (JsonElement list : jsonArray) {
                                JsonObject jsonObject = list.getAsJsonObject();
                                JsonElement jsonElement = jsonObject.get("listitem_id");
                                listIdSelected = jsonElement.getAsString();
                            }

                        } else {
                            binding.favoriteImg.setImageResource(R.drawable.icon_rate_clicked);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.ratingColor);
                            binding.ratingTxt.setTextColor(defaultColor);
                            binding.ratingTxt.setText("Rated");
                            isItemInFavorite = true;

                            JsonArray jsonArray = s.getAsJsonArray("data");
                            for (JsonElement list : jsonArray) {
                                JsonObject jsonObject = list.getAsJsonObject();
                                JsonElement jsonElement = jsonObject.get("listitem_id");
                                listIdSelectedFavorite = jsonElement.getAsString();
                            }
                        }

                        Helper.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (listName.equals("watchlater"))
                            isItemInWatchLater = false;
                        else
                            isItemInFavorite = false;

                        Helper.dismissProgressDialog();
                        DataError error = Constants.getErrorMessage(throwable);
                        error.getError().getMessage();
                        int errorCode = error.getError().getCode();
                        if (getActivity() != null && errorCode == 1016 && ((HttpException) throwable).code() == 422) {

                            binding.favoriteImg.setImageResource(R.drawable.icon_rating);
                            binding.favoriteImg.setColorFilter(null);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.txt_color);
                            binding.ratingTxt.setTextColor(defaultColor);

                            binding.watchLaterImg.setImageResource(R.drawable.ic_icon_addtowatchlist);
                            binding.watchLaterImg.setColorFilter(null);
                            binding.watchLaterTxt.setTextColor(defaultColor);
                            binding.watchLaterTxt.setText("Add to List");

                            binding.ratingTxt.setText("Rate");
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }
                    }
                });
    }

    /**
     * Removes a list entry by its list item id. Success resets the matching button; failure sets
     * the flag back to true, treating the entry as still present, and an expired session clears
     * the login.
     */
    private void deleteItemFromWatchLater(String listName, String listId) {

        Helper.showProgressDialog(getActivity());
        mApiService.removeWatchLaterItem(PreferenceHandler.getSessionId(getActivity()), listId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Helper.dismissProgressDialog();
                        if (listName.equals("watchlater")) {
                            isItemInWatchLater = false;
                            Helper.showAddedtoListToast(getActivity(), "Removed from MyList!");
                            binding.watchLaterImg.setImageResource(R.drawable.ic_icon_addtowatchlist);
                            binding.watchLaterImg.setColorFilter(null);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.txt_color);
                            binding.watchLaterTxt.setTextColor(defaultColor);
                            binding.watchLaterTxt.setText("Add to List");
                        } else {
                            isItemInFavorite = false;
                            binding.favoriteImg.setImageResource(R.drawable.icon_rating);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.txt_color);
                            binding.favoriteImg.setColorFilter(null);
                            binding.ratingTxt.setTextColor(defaultColor);
                            binding.ratingTxt.setText("Rate");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (listName.equals("watchlater"))
                            isItemInWatchLater = true;
                        else
                            isItemInFavorite = true;
                        Helper.dismissProgressDialog();
                        DataError error = Constants.getErrorMessage(throwable);
                        error.getError().getMessage();
                        int errorCode = error.getError().getCode();
                        if (getActivity() != null && errorCode == 1016 && ((HttpException) throwable).code() == 422) {
                            Helper.clearLoginDetails(getActivity());

                            binding.watchLaterImg.setImageResource(R.drawable.ic_watchlist_deactive);
                            binding.watchLaterImg.setColorFilter(null);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.txt_color);
                            binding.watchLaterTxt.setTextColor(defaultColor);

                            binding.favoriteImg.setImageResource(R.drawable.icon_rating);
                            binding.favoriteImg.setColorFilter(null);
                            binding.watchLaterTxt.setTextColor(defaultColor);
                            binding.watchLaterTxt.setText("Rate");
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }
                    }
                });
    }

    /**
     * Confirms deleting a finished download. The player pauses first. Delete removes the stored
     * record and the downloader's copy, logs a cancel event with the stored progress, and resets
     * the button; the event is wrapped in try because mDbScheme may be null.
     */
    private void showDeleteAlert() {
        if (binding.instaplay != null)
            binding.instaplay.pause();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.deleted_item_popup, null);
        GradientTextView cancel = (GradientTextView) view.findViewById(R.id.cancel);
        MyTextView title = (MyTextView) view.findViewById(R.id.title);
        GradientTextView delete = (GradientTextView) view.findViewById(R.id.delete);

        title.setText("Delete download ");
        cancel.setText("Cancel");
        delete.setText("Delete");

        AlertDialog alertDialog = builder.create();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();

                currentVideoDownloaded = false;
                downloadsViewModel.deleteVideo(currentItem.getData().getContentId());
                InstaDownloader.getInstance().deleteDownload(currentItem.getData().getContentId());

                try {
                    downloadEvent = new DownloadEvent(currentItem.getData().getTitle(), currentItem.getData().getTheme(), mDbScheme.getProgress(),
                            currentItem.getData().getContentId(), "cancel", Helper.getDeviceType());
                    mAnalyticsEvent.logDownloadEvent(downloadEvent);
                }catch (Exception e)
                {e.printStackTrace();}

                binding.download.setVisibility(View.VISIBLE);
                binding.downloadProg.setVisibility(View.GONE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
                binding.downloadText.setText("Download");


            }
        });

        alertDialog.setView(view);
        alertDialog.getWindow().setDimAmount(0.8f);
        alertDialog.show();
    }

    /**
     * Offered while a download is queued: Cancel removes the record and the downloader entry and
     * resets the button; Go Back only closes the dialog.
     */
    private void showRemoveAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.cancel_dialog, null);
        GradientTextView cancel = (GradientTextView) view.findViewById(R.id.cancel);
        GradientTextView doNotCancel = (GradientTextView) view.findViewById(R.id.do_not_cancel);
        MyTextView title = (MyTextView) view.findViewById(R.id.title);

        title.setText("Do you want to cancel the download?");
        cancel.setText("Cancel");
        doNotCancel.setText("Go Back");

        AlertDialog alertDialog = builder.create();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                downloadsViewModel.deleteVideo(currentItem.getData().getContentId());
                InstaDownloader.getInstance().deleteDownload(currentItem.getData().getContentId());

                try {
                    downloadEvent = new DownloadEvent(currentItem.getData().getTitle(), currentItem.getData().getTheme(), mDbScheme.getProgress(),
                            currentItem.getData().getContentId(), "cancel", Helper.getDeviceType());
                    mAnalyticsEvent.logDownloadEvent(downloadEvent);
                }catch (Exception e)
                {e.printStackTrace();}

                binding.download.setVisibility(View.VISIBLE);
                binding.downloadProg.setVisibility(View.GONE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
                binding.downloadText.setText("Download");

                if (alertDialog != null) {
                    alertDialog.dismiss();
                }

            }
        });

        doNotCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.setView(view);
        alertDialog.getWindow().setDimAmount(0.8f);
        alertDialog.show();
    }

    /**
     * Pause/resume dialog for a running or paused download. Its views are stored in fields so the
     * progress listener can keep the ring and texts current while it shows. The pause button
     * resumes a paused record by writing a fresh queued record and restarting it, or stops a
     * running one, after which the STOPPED callback stores the paused state. Delete hands over to
     * a second confirmation.
     */
    private void showCancelAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = null;
        final View customView = LayoutInflater.from(getActivity()).inflate(R.layout.pause_video_download, viewGroup);
        final LinearLayout pause = (LinearLayout) customView.findViewById(R.id.pause);
        final RelativeLayout delete = (RelativeLayout) customView.findViewById(R.id.delete);
        pauseTextView = (GradientTextView) customView.findViewById(R.id.pauseTextView);
        titleTextView = (MyTextView) customView.findViewById(R.id.title);
        subTitle = (MyTextView) customView.findViewById(R.id.subTitle);
        deleteSubTitle = (MyTextView) customView.findViewById(R.id.deleteSubTitle);
        cancelDownloadAlertDialog = (ImageView) customView.findViewById(R.id.download);
        final ImageView okImageView = (ImageView) customView.findViewById(R.id.ok);
        pauseResumeIndicater = (ImageView) customView.findViewById(R.id.pauseResumeIndicate);
        circleProgressView = (CircleProgressView) customView.findViewById(R.id.download_prog);
        alertProgressBar = (ProgressBar) customView.findViewById(R.id.progressBar);

        cancelAlertDialog = builder.create();

        // Initial texts follow the stored pause flag; without a record the layout's own texts
        // stay.
        if (mDbScheme != null) {
            int progress = mDbScheme.getProgress();

            if (mDbScheme.isPaused()) {
                pauseResumeIndicater.setImageResource(R.drawable.ic_play_circle);
                circleProgressView.setVisibility(View.VISIBLE);
                circleProgressView.setValue(progress);
                subTitle.setText("Downloading will be resumed...");
                titleTextView.setText("Resume Download");
                pauseTextView.setText("Resume");
            } else {
                pauseResumeIndicater.setImageResource(R.drawable.d_pause);
                subTitle.setText("Downloading will be paused...");
                circleProgressView.setVisibility(View.VISIBLE);
                circleProgressView.setValue(progress);
                titleTextView.setText("Pause Download");
                pauseTextView.setText("Pause");
            }
        }

        okImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
            }
        });

        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typeface is loaded from assets again on each tap.
                Typeface f = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
                pauseTextView.setTypeface(f);
                // mDbScheme is flipped immediately so the dialog texts match the tapped action
                // before the downloader confirms it.
                if (mDbScheme != null && mDbScheme.isPaused()) {
                    Log.d(TAG, "!onClick: Resuming ");
                    mDbScheme.setPaused(false);

                    titleTextView.setText(PreferenceHandlerForText.getcancelDownloadPopup(getActivity()));
                    pauseTextView.setText(PreferenceHandlerForText.getPauseDownload(getActivity()) + " (" + mDbScheme.getProgress() + "%)");
                    pauseTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_download, 0, 0, 0);
                    resumeDownload(mDbScheme);
                    alertProgressBar.setVisibility(View.VISIBLE);
                    InstaDownloader.getInstance().resumeStoppedDownload(mDbScheme.getContentId());

                } else {
                    mDbScheme.setPaused(true);
                    Log.d(TAG, "!onClick: Pausing ");
                    titleTextView.setText(PreferenceHandlerForText.getresumeDownloadPopup(getActivity()));
                    pauseTextView.setText(PreferenceHandlerForText.getResumeDownload(getActivity()) + " (" + mDbScheme.getProgress() + "%)");
                    InstaDownloader.getInstance().stopDownload(currentItem.getData().getContentId());
                }
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
                showDeleteAlertForPauseAndResume();
            }
        });

        cancelAlertDialog.setView(customView);
        cancelAlertDialog.getWindow().setDimAmount(0.8f);
        cancelAlertDialog.show();

    }

    /**
     * Error state: player and content hidden, error layout shown; its go-back button leaves the
     * screen.
     */
    private void showEmptyMessage() {
        binding.playerContainer.setVisibility(View.GONE);
        binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
        binding.scrollLayout.setVisibility(View.GONE);
    }

    /**
     * hideUI and showUI toggle the player and the scrolling content together; the error layout is
     * handled separately.
     */
    private void hideUI(){
        binding.playerContainer.setVisibility(View.GONE);
        binding.scrollLayout.setVisibility(View.GONE);
    }

    private void showUI(){
        binding.playerContainer.setVisibility(View.VISIBLE);
        binding.scrollLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Requests recommendations for the catalog with the genres joined by commas, the item
     * language, the numbers 0 and 20, and the parental-control preference as "true" or "false".
     * The result is stored in genericResult for the See More screen and drawn by
     * updateRecyclerView; an empty result hides the section header. An empty catalog id or genre
     * list makes no request.
     */
    @SuppressLint("CheckResult")
    public void getMoreShowsV2(String catalogid, List<String> genres, String language) {
        if (!TextUtils.isEmpty(catalogid)) {
            if (genres.size() > 0) {
                StringBuilder formatedLenguages = new StringBuilder();
                for (String lang : genres) {
                    if (Objects.equals(lang, genres.get(0))) {
                        formatedLenguages.append(lang);
                    } else {
                        formatedLenguages.append(",");
                        formatedLenguages.append(lang);
                    }
                }
                String langs = formatedLenguages.toString();
                Log.d("test", langs);
                String state =  PreferenceHandler.getIsParentControlEnabled(getContext()) + "";
                mApiService.getRecommetedList(catalogid, langs, language,0,20, state).
                        subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ListResonse>() {
                            @Override
                            public void call(ListResonse detailsPageResponse) {
                                genericResult.setListResonse(detailsPageResponse);
                                if (detailsPageResponse != null) {
                                    updateRecyclerView(detailsPageResponse);
                                    if (detailsPageResponse.getData().getItems().size() == 0) {
                                        binding.linaerlayoutMoretitle.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }
        }
    }

    /**
     * Movie themes ("Movie" or "Movies", in any case) use the movie-card adapter; any other or
     * missing theme uses the show-card adapter.
     */
    private void updateRecyclerView(ListResonse detailsPageResponse) {
        if (detailsPageResponse.getData() != null && detailsPageResponse.getData().getTheme() != null) {
            if (detailsPageResponse.getData().getTheme().equalsIgnoreCase("Movie") || detailsPageResponse.getData().getTheme().equalsIgnoreCase("Movies")) {

                showMoreInMovieListing(detailsPageResponse);

            } else {
                showMoreInShowListing(detailsPageResponse);
            }
        } else {
            showMoreInShowListing(detailsPageResponse);
        }

    }

    /**
     * Draws recommendations with show-style cards. Every entry with the current item's content id
     * is removed first (ignoring case), so the screen does not recommend itself; errors in that
     * pass are logged. A page with items shows the section and appends them; an empty page hides
     * the section.
     */
    private void showMoreInShowListing(ListResonse detailsPageResponse) {
        if (PAGEINDEX < 1) {
            itemAdapter = new MoreInShowThemeAdapter(getActivity());
            binding.moreItemView.setAdapter(itemAdapter);
        }
        if (detailsPageResponse != null) {
            try {
                Iterator<Item> iterator = detailsPageResponse.getData().getItems().iterator();
                while (iterator.hasNext()) {
                    Item item = iterator.next();
                    if (item.getContentId().equalsIgnoreCase(currentItem.getData().getContentId())) {
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (detailsPageResponse != null) {
            if (itemAdapter != null) {
                if (detailsPageResponse.getData().getItems() != null && detailsPageResponse.getData().getItems().size() != 0) {
                    binding.linsecond.setVisibility(View.VISIBLE);
                    binding.linaerlayoutMoretitle.setVisibility(View.VISIBLE);
                    itemAdapter.appendUpdateItems(detailsPageResponse.getData().getItems());
                    if (detailsPageResponse.getData().getItems().size() + 1 < 20) {
                        IS_LAST_ELEMENT = true;
                    }
                    // Opening a recommended item reuses this fragment: it rewrites the arguments
                    // with the new ids, category, title and layout scheme, collapses the
                    // description, releases the player, clears position, download and preview
                    // state, and calls getDetails.
                    itemAdapter.setOnItemClickListener(new MoreInShowThemeAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(final Item item) {
                            PAGEINDEX = 0;
                            IS_PLAY_EVENT_FIRED = false;
                            Bundle bundle = getArguments();
                            bundle.putString("item_id", item.getContentId());
                            bundle.putString("catalog_id", item.getCatalogId());
                            if (item.getCatalogObject() != null && item.getCatalogObject().getPlanCategoryType() != null)
                                bundle.putString("plainCategoryType", item.getCatalogObject().getPlanCategoryType());

                            bundle.putString("displayTitle", item.getTitle());

                            if (item.getCatalogObject() != null && !TextUtils.isEmpty(item.getCatalogObject().getLayoutScheme())) {
                                bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                            }
                            MovieDetailsFragment movieDetailsFragment = new MovieDetailsFragment();
                            movieDetailsFragment.setArguments(bundle);

                            if (binding != null) {
                                binding.scrollLayout.scrollTo(0, 0);
                                if (isExpanded) {
                                    isExpanded = false;
                                    binding.description.setMaxLines(3);
                                    binding.gradientShadow.setVisibility(View.VISIBLE);
                                    binding.metaDataHolder.setVisibility(View.GONE);
                                    RotateAnimation rotateAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                    rotateAnimation.setDuration(200);
                                    rotateAnimation.setInterpolator(new LinearInterpolator());
                                    rotateAnimation.setFillEnabled(true);
                                    rotateAnimation.setFillAfter(true);

                                    binding.downArrow.startAnimation(rotateAnimation);
                                }
                                resetPlayerShowImage();
                            }
                            CUR_PROGRESS_TIME = 0;
                            binding.download.setVisibility(View.VISIBLE);
                            binding.downloadProg.setVisibility(View.GONE);
                            binding.download.setImageResource(R.drawable.ic_icon_download);
                            binding.downloadText.setText("Download");
                            isDownloadInitiated = false;
                            binding.progressBar.setVisibility(View.GONE);
                            resetPreviewFlags();
                            binding.image.setVisibility(View.VISIBLE);
                            getDetails();
                        }
                    });
                } else {
                    binding.linaerlayoutMoretitle.setVisibility(View.GONE);
                    binding.linsecond.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * Movie-card version of the recommendation list. Only the first entry matching the current
     * item is removed; breaking out right after the list removal keeps the iterator from being
     * advanced over a changed list, which would throw ConcurrentModificationException.
     */
    private void showMoreInMovieListing(ListResonse detailsPageResponse) {
        if (PAGEINDEX < 1) {
            movieThemeAdapter = new MoreInMovieThemeAdapter(getActivity());
            binding.moreItemView.setAdapter(movieThemeAdapter);
        }
        Log.d("detailspagedata", String.valueOf(detailsPageResponse.getData().getItems().size()) + " ");
        try {
            Iterator<Item> iterator = detailsPageResponse.getData().getItems().iterator();
            while (iterator.hasNext()) {
                Item item = iterator.next();
                if (item.getContentId().equalsIgnoreCase(currentItem.getData().getContentId())) {
                    detailsPageResponse.getData().getItems().remove(item);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (detailsPageResponse.getData().getItems().size() + 1 < 20) {
            IS_LAST_ELEMENT = true;
        }
        if (detailsPageResponse.getData().getItems() != null && detailsPageResponse.getData().getItems().size() != 0) {

            // The See All button appears once the page has at least 10 items.
            if (detailsPageResponse.getData().getItems().size() >= 10) {
                binding.recommendedSeeAllBtn.setVisibility(View.VISIBLE);
            } else {
                binding.recommendedSeeAllBtn.setVisibility(View.GONE);

            }

            binding.linsecond.setVisibility(View.VISIBLE);
            binding.linaerlayoutMoretitle.setVisibility(View.VISIBLE);
            movieThemeAdapter.appendUpdateItems(detailsPageResponse.getData().getItems());

            movieThemeAdapter.setOnItemClickListener(new MoreInMovieThemeAdapter.ItemClickListener() {
                @Override
                public void onItemClick(final Item item) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    PAGEINDEX = 0;
                    IS_PLAY_EVENT_FIRED = false;
                    Bundle bundle = getArguments();
                    bundle.putString("item_id", item.getContentId());
                    bundle.putString("catalog_id", item.getCatalogId());
                    if (item.getCatalogObject() != null && item.getCatalogObject().getPlanCategoryType() != null)
                        bundle.putString("plainCategoryType", item.getCatalogObject().getPlanCategoryType());

                    bundle.putString("displayTitle", item.getTitle());

                    if (item.getCatalogObject() != null && !TextUtils.isEmpty(item.getCatalogObject().getLayoutScheme())) {
                        bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                    }

                    // The clicked item's rating is copied ahead of the reload; setUpUI replaces it
                    // when the new details carry a rating.
                    cbfc_rating = item.getCbfc_rating();

                    MovieDetailsFragment movieDetailsFragment = new MovieDetailsFragment();
                    movieDetailsFragment.setArguments(bundle);

                    if (binding != null) {
                        binding.scrollLayout.scrollTo(0, 0);
                        if (isExpanded) {
                            isExpanded = false;
                            binding.description.setMaxLines(3);
                            binding.gradientShadow.setVisibility(View.VISIBLE);
                            binding.metaDataHolder.setVisibility(View.GONE);


                            RotateAnimation rotateAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            rotateAnimation.setDuration(200);
                            rotateAnimation.setInterpolator(new LinearInterpolator());
                            rotateAnimation.setFillEnabled(true);
                            rotateAnimation.setFillAfter(true);

                            binding.downArrow.startAnimation(rotateAnimation);
                        }
                        resetPlayerShowImage();
                    }
                    CUR_PROGRESS_TIME = 0;

                    resetPreviewFlags();
                    isDownloadInitiated = false;
                    binding.download.setVisibility(View.VISIBLE);
                    binding.image.setVisibility(View.VISIBLE);


                    binding.download.setImageResource(R.drawable.ic_icon_download);
                    binding.downloadText.setText("Download");
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    getDetails();
                }
            });
            }
        else {
            binding.linsecond.setVisibility(View.GONE);
            binding.linaerlayoutMoretitle.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the preview state so the next load may preview again.
     */
    private void resetPreviewFlags() {
        IS_PREVIEW_PLAYED = false;
        IS_PREVIEW_PLAYING = false;
        IS_FOR_LOGIN = false;
    }

    /**
     * Fills title, caption, rating, description, artwork and tags from a details response. For
     * logged-out users it also shows the play button right away, since no user-state call will
     * follow to do so.
     */
    private void setUpUI(final ShowDetailsResponse detailsPageResponse,
                         final Map<String, ArrayList> additionalData, boolean isComingSoonVisible) {
        if (detailsPageResponse != null) {
            final Data responseData = detailsPageResponse.getData();
            binding.downloadText.setText("Download");
            if (!PreferenceHandler.isLoggedIn(getActivity())) {
                binding.playIcon.setVisibility(View.VISIBLE);
                setPlayButtonUI();
            }
            if (!isDownloadInitiated) {
                binding.download.setVisibility(View.VISIBLE);
                binding.downloadProg.setVisibility(View.GONE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
            }


            if (responseData != null) {
                if (responseData.getItemCaption() != null) {
                    // Pipe separators become middle dots: "U/A | Drama | 2h" shows as "U/A · Drama
                    // · 2h".
                    String me = responseData.getItemCaption().toString();
                    String itemCaption = me.replace("|", "·");
                    binding.metaData.setVisibility(View.VISIBLE);
                    binding.metaData.setText(itemCaption);
                } else {
                    binding.metaData.setVisibility(View.GONE);
                }
                if (responseData.getCbfc_rating() != null) {
                    binding.cbfcRating.setText(responseData.getCbfc_rating());
                    cbfc_rating = responseData.getCbfc_rating();
                }
                // An empty rating hides the badge; the badge text changes only when a rating is
                // present.
                if (responseData.getCbfc_rating().isEmpty()) {
                    binding.cbfcRating.setVisibility(View.GONE);
                }
                if (responseData.getGenres().size() > 0) {
                    binding.moreTitle.setText("Recommended");
                } else {
                    binding.moreTitle.setVisibility(View.GONE);
                }

                // See All follows the genre count here; showMoreInMovieListing later sets it from
                // the number of recommended items.
                if (responseData.getGenres().size() >= 10) {
                    binding.recommendedSeeAllBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.recommendedSeeAllBtn.setVisibility(View.GONE);
                }

                final String description = responseData.getDescription();
                if (!TextUtils.isEmpty(description)) {
                    binding.description.setVisibility(View.VISIBLE);
                    binding.description.setText(description);
                    binding.downArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.description.setVisibility(View.GONE);
                }
                // The arrow stays only when there is a description or additional data to expand.
                if (TextUtils.isEmpty(description) && additionalData == null) {
                    binding.downArrow.setVisibility(View.GONE);
                }
                // The same banner-sized artwork goes into both image views, with a 16:9
                // placeholder while loading.
                String appropriateThumbnailUrl = ThumnailFetcher.fetchAppropriateThumbnail(responseData.getThumbnails(), "t_16_9_banner");
                Picasso.get().load(appropriateThumbnailUrl).placeholder(R.drawable.placeholder_16x9).into(binding.image);
                Picasso.get().load(appropriateThumbnailUrl).placeholder(R.drawable.placeholder_16x9).into(binding.youtubehide);
                binding.skipPreview.setVisibility(View.GONE);
                if (responseData != null && responseData.getAccessControl() != null && responseData.getAccessControl().isFree_label_tag() != null) {
                    if (responseData.getAccessControl().isFree_label_tag())
                        binding.freeTag.setVisibility(View.VISIBLE);
                    else
                        binding.freeTag.setVisibility(View.GONE);
                }
                try {
                    if (responseData.getAccessControl() != null && responseData.getAccessControl().isPremium_label_tag() != null && responseData.getAccessControl().isPremium_label_tag()) {
                        if (responseData.getAccessControl().isPremium_label_tag())
                            binding.premiumTag.setVisibility(View.GONE);
                        else
                            binding.premiumTag.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                    Log.d(TAG, "setUpUI: " + e.toString());
                }
                // The title goes to the toolbar header, the item title, the player title and
                // displayTitle.
                if (responseData.getTitle() != null) {
                    binding.header.setText(responseData.getTitle());
                    binding.header.setVisibility(View.VISIBLE);
                    binding.itemTitle.setText(responseData.getTitle());
                    binding.playerTitleTxt.setText(responseData.getTitle());
                    displayTitle = responseData.getTitle();
                }

            }
        }
    }

    /**
     * Chooses between the single play button and the resume/start-over row. A continue-watching
     * open hides the play icon once. TVOD items show WATCH NOW when subscribed and a rent label
     * otherwise; items without plans show WATCH NOW, as does any exception. A saved position above
     * 0 then shows the resume row, except for TVOD items, which keep the single button.
     */
    private void setPlayButtonUI() {
        if (IS_CONTINUE_WATCH) {
            IS_CONTINUE_WATCH = false;
            binding.playIcon.setVisibility(View.GONE);

        } else {
            try {
                if (currentItem.getData().getTvodplans() != null) {
                    if (((TvodPlans) currentItem.getData().getTvodplans().get(0)).getPlan_type().equalsIgnoreCase("TVOD")) {
                        if (IS_SUBSCRIBED) {
                            binding.rentTxt.setVisibility(View.GONE);
                            binding.btnTxt.setVisibility(View.VISIBLE);
                            binding.btnTxt.setText("WATCH NOW");
                            binding.downloadLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.downloadLayout.setVisibility(View.GONE);
                            binding.btnTxt.setVisibility(View.GONE);
                            binding.rentTxt.setVisibility(View.VISIBLE);
                            // Example: a first plan priced 199 shows "RENT AT 199/-", and the
                            // download section stays hidden until IS_SUBSCRIBED is true.
                            binding.rentTxt.setText("RENT AT " + ((TvodPlans) currentItem.getData().getTvodplans().get(0)).getRegion_prices().getPrice().toString() + "/-");
                        }
                    }
                } else {
                    binding.rentTxt.setVisibility(View.GONE);
                    binding.btnTxt.setVisibility(View.VISIBLE);
                    binding.btnTxt.setText("WATCH NOW");
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
                binding.rentTxt.setVisibility(View.GONE);
                binding.btnTxt.setVisibility(View.VISIBLE);
                binding.btnTxt.setText("WATCH NOW");
            }
            if (CUR_PROGRESS_TIME > 0) {

                if (currentItem.getData().getTvodplans() != null && !currentItem.getData().getTvodplans().isEmpty() && ((TvodPlans) currentItem.getData().getTvodplans().get(0)).getPlan_type().equalsIgnoreCase("TVOD")) {
                    binding.playIcon.setVisibility(View.VISIBLE);
                    binding.newLinearLayout.setVisibility(View.GONE);
                } else {
                    binding.newLinearLayout.setVisibility(View.VISIBLE);
                    binding.playIcon.setVisibility(View.GONE);
                }
            } else {
                binding.playIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads the logged-in user's state for this item and keeps it on screen and in preferences.
     * Both list buttons are reset before the request so a previous item's state does not show. The
     * request is signed with an MD5 over catalog id, content id, session id, timestamp and a fixed
     * salt.
     */
    private void getUserStates(final Data data) {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            return;
        }
        Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
        setWatchLaterUI("");
        setFavoriteUI("");
        IS_MEDIA_ACTIVE_SENT = false;
        dataLoadedSuccessfully = false;
        final String userId = PreferenceHandler.getSessionId(getActivity());
        final String contentId = getArguments().getString("item_id");
        final String catalogId = getArguments().getString("catalog_id");
        String pageType = getArguments().getString("plainCategoryType");
        final String timestamp = Constants.epochtime();
        String key = catalogId + contentId + userId + timestamp + "YOUR_API_SALT";
        final String md5 = Constants.md5(key);
        Log.d("MD5", md5);
        PlaylistRequestObject playlistRequestObject = new PlaylistRequestObject();
        playlistRequestObject.setAuthToken("YOUR_AUTH_TOKEN");
        playlistRequestObject.setCatalogId(catalogId);
        playlistRequestObject.setCategory(pageType);
        playlistRequestObject.setContentId(contentId);
        playlistRequestObject.setId(userId);
        playlistRequestObject.setMd5(md5);
        playlistRequestObject.setRegion(PreferenceHandler.getRegion(getContext()));
        playlistRequestObject.setTs(timestamp);
        mApiService.getAllPlayListDetails(playlistRequestObject).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        Helper.dismissProgressDialog();
                        getAdsIfPresent(data);
                        Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
                        // The per-item list copy starts as a deep copy of the global lists and is
                        // replaced below by the custom lists from this response.
                        Constants.PLAYLISTITEMSFORCURRENTITEM = Helper.doDeepCopy(Constants.PLAYLISTITEMS);
                        if (playListResponse != null) {
                            Data playListResponseData = playListResponse.getPlayListResponse();
                            if (playListResponseData != null) {
                                List<PlayList> listPlayLists = playListResponseData.getPlayLists();
                                if (listPlayLists != null && listPlayLists.size() > 0) {


                                    // List names are matched ignoring case: Watch Later sets the
                                    // watch-list button, Watch History gives the saved position in
                                    // milliseconds, and favourite sets the rating button.
                                    for (PlayList p : listPlayLists) {

                                        if (p.getName().equalsIgnoreCase("Watch Later")) {


                                            setWatchLaterUI(p.getListitemId());
                                        }
                                        if (p.getName().equalsIgnoreCase("Watch History")) {

                                            CUR_PROGRESS_TIME = Constants.parseTimeToMillis(p.getPos());
                                        }
                                        Log.d(TAG, "call time: " + CUR_PROGRESS_TIME);
                                        if (p.getName().equalsIgnoreCase("favourite")) {

                                            setFavoriteUI(p.getListitemId());
                                        }
                                    }


                                    Helper h = new Helper(getActivity());
                                    Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
                                    Constants.PLAYLISTITEMSFORCURRENTITEM = Helper.doDeepCopy(h.handleCustomLists(listPlayLists));


                                } else {
                                    setWatchLaterUI("");
                                    setFavoriteUI("");
                                }
                                // Subscription is stored in the field and in preferences;
                                // setPlayButtonUI runs again now that it and the saved position
                                // are known.
                                IS_SUBSCRIBED = playListResponseData.isSubscribed();
                                PreferenceHandler.setIsSubscribed(getActivity(), playListResponseData.isSubscribed());
                                dataLoadedSuccessfully = true;
                                licenseURL = playListResponse.getPlayListResponse().getAdaptiveUrls().getLiscenseUrls().getDash().getLaUrl();
                                setPlayButtonUI();

                                // User info fields are copied to preferences. Empty period, pack
                                // and plan type are stored as empty strings, overwriting older
                                // values, while an empty age, analytics id or gender leaves the
                                // old value.
                                UserInfo userInfo = playListResponseData.getUserInfo();
                                if (userInfo != null) {
                                    String age = userInfo.getAge();
                                    if (age != null && !TextUtils.isEmpty(age)) {
                                        PreferenceHandler.setUserAge(getActivity(), age);
                                    }
                                    String analytics_user_id = userInfo.getAnalyticsUserId();
                                    if (analytics_user_id != null && !TextUtils.isEmpty(analytics_user_id)) {
                                        PreferenceHandler.setAnalyticsUserId(getActivity(), analytics_user_id);
                                    }

                                    String gender = userInfo.getGender();
                                    if (gender != null && !TextUtils.isEmpty(gender)) {
                                        PreferenceHandler.setUserGender(getActivity(), gender);
                                    }

                                    String period = userInfo.getUserPeriod();
                                    if (period != null && !TextUtils.isEmpty(period)) {
                                        PreferenceHandler.setUserPeriod(getActivity(), period);
                                    } else {
                                        PreferenceHandler.setUserPeriod(getActivity(), "");
                                    }

                                    String pack_name = userInfo.getUserPackName();
                                    if (pack_name != null && !TextUtils.isEmpty(pack_name)) {
                                        PreferenceHandler.setUserPackName(getActivity(), pack_name);
                                    } else {
                                        PreferenceHandler.setUserPackName(getActivity(), "");
                                    }

                                    String plan_type = userInfo.getUserPlanType();
                                    if (plan_type != null && !TextUtils.isEmpty(plan_type)) {
                                        PreferenceHandler.setUserPlanType(getActivity(), plan_type);
                                    } else {
                                        PreferenceHandler.setUserPlanType(getActivity(), "");
                                    }

                                    // A period of "unsubscribed" switches the stored SVOD flag
                                    // off.
                                    if (period != null && period.equalsIgnoreCase("unsubscribed")) {
                                        //Subscription is over
                                        PreferenceHandler.setSVODActive(getActivity(), false);
                                    }

                                    currentItem.getData().getPlayUrlType();


                                    fireScreenView();
                                }
                            }
                        }

                        // From continue watching, the first HD DASH URL becomes the play URL and
                        // the play icon stays hidden.
                        if (getArguments() != null && getArguments().getString("from") != null) {

                            String fromBundleStr = getArguments().getString("from");
                            if (fromBundleStr.equals(ContinueWatchingFragment.TAG)) {


                                adaptiveURL = ((Dash) playListResponse.getPlayListResponse().getAdaptiveUrls().getHd().getDash().get(0)).getPlaybackUrl();
                                IS_CONTINUE_WATCH = true;
                            }
                        }
                        if (IS_CONTINUE_WATCH) {

                            binding.playIcon.setVisibility(View.GONE);
                        }
                        Helper.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        DataError dataError = Constants.getErrorMessage(throwable);
                        dataError.getError().getMessage();
                        int errorcode = dataError.getError().getCode();
                        // On failure the button is still drawn with whatever state is known, and
                        // downloads stay blocked.
                        setPlayButtonUI();

                        dataLoadedSuccessfully = false;
                        if (getActivity() != null && errorcode == 1016 && ((HttpException) throwable).code() == 422) {
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }
                    }
                });

    }

    /**
     * Fetches playback state just before playing. Logged-out users are sent to login unless the
     * item is free, and then use a fixed guest id. Success records skip-intro times, subscription,
     * parking status, saved position, license URL and play URL, then shows the age popup for
     * "A"-rated items or goes straight to checkAccessControl.
     */
    private void getUserStatesPlayBack() {

        boolean IS_LOGGED_IN = PreferenceHandler.isLoggedIn(getActivity());
        Log.d(TAG, "Movie details page");
        if (!IS_LOGGED_IN && !currentItem.getData().getAccessControl().getIsFree()) {
            showLoginPopup();
            return;
        }
        final String userId;
        if (IS_LOGGED_IN) {
            userId = PreferenceHandler.getSessionId(getActivity());
        } else {
            userId = "YOUR_GUEST_SESSION_ID";
        }
        final String contentId = getArguments().getString("item_id");
        final String catalogId = getArguments().getString("catalog_id");
        String pageType = getArguments().getString("plainCategoryType");
        final String timestamp = Constants.epochtime();
        String key = catalogId + contentId + userId + timestamp + "YOUR_API_SALT";
        final String md5 = Constants.md5(key);
        PlaylistRequestObject playlistRequestObject = new PlaylistRequestObject();
        playlistRequestObject.setAuthToken("YOUR_AUTH_TOKEN");
        playlistRequestObject.setCatalogId(catalogId);
        playlistRequestObject.setCategory(pageType);
        playlistRequestObject.setContentId(contentId);
        playlistRequestObject.setId(userId);
        playlistRequestObject.setMd5(md5);
        playlistRequestObject.setRegion(PreferenceHandler.getRegion(getContext()));
        playlistRequestObject.setTs(timestamp);
        playlistRequestObject.setPlatform("android");
        mApiService.getAllPlayListDetails(playlistRequestObject).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        Helper.dismissProgressDialog();

                        if (playListResponse != null) {
                            Data playListResponseData = playListResponse.getPlayListResponse();
                            if (playListResponseData.getPlayer_details().isSkip_intro()) {
                                skipintro = playListResponseData.getPlayer_details().isSkip_intro();
                                skip_start_time = playListResponseData.getPlayer_details().getSkip_start_time().toString();
                                skip_end_time = playListResponseData.getPlayer_details().getSkip_end_time().toString();
                            }
                            IS_SUBSCRIBED = playListResponseData.isSubscribed();
                            PARKING_STATUS = playListResponseData.isParking_status();
                            PreferenceHandler.setIsSubscribed(getActivity(), playListResponseData.isSubscribed());

                            if (playListResponseData != null) {
                                List<PlayList> listPlayLists = playListResponseData.getPlayLists();
                                if (listPlayLists != null && listPlayLists.size() > 0) {
                                    for (PlayList p : listPlayLists) {
                                        // START_OVER suppresses the saved position so playback
                                        // begins at 0.
                                        if ((p.getName().equalsIgnoreCase("Watch History")) & (!START_OVER)) {
                                            CUR_PROGRESS_TIME = Constants.parseTimeToMillis(p.getPos());
                                        } else {
                                            CUR_PROGRESS_TIME = 0;
                                        }
                                        Log.d(TAG, "call time: " + CUR_PROGRESS_TIME);
                                    }
                                }
                            }
                            licenseURL = playListResponse.getPlayListResponse().getAdaptiveUrls().getLiscenseUrls().getDash().getLaUrl();

                            // With the data saver on, the first SD HLS URL is used and the quality
                            // label becomes "sd-auto"; otherwise the first HD HLS URL and
                            // "hd-auto".
                            if (PreferenceHandler.getMobileDataSaverOn(getActivity()).equals("yes")) {
                                quality = "sd-auto";
                                if (playListResponse.getPlayListResponse().getAdaptiveUrls() != null)
                                    adaptiveURL = ((Hl__1) playListResponse.getPlayListResponse().getAdaptiveUrls().getSd().getHls().get(0)).getPlaybackUrl();
                            } else {
                                quality = "hd-auto";
                                if (playListResponse.getPlayListResponse().getAdaptiveUrls() != null)
                                    adaptiveURL = ((Hl) playListResponse.getPlayListResponse().getAdaptiveUrls().getHd().getHls().get(0)).getPlaybackUrl();
                            }

                            if (playListResponse.getPlayListResponse().getUserInfo().is_720_filter()) {
                                Log.e("showdetaispage", "removinghighresolution");
                                remove_high_resolution = true;
                            } else {
                                remove_high_resolution = false;
                            }

                        }
                        if (currentItem != null && currentItem.getData().getCbfc_rating().equalsIgnoreCase("A")) {
                            showAgeRestrictPopup();
                        } else {

                            checkAccessControl();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        DataError dataError = Constants.getErrorMessage(throwable);
                        dataError.getError().getMessage();
                        int errorcode = dataError.getError().getCode();

                        dataLoadedSuccessfully = false;
                        if (getActivity() != null && errorcode == 1016 && ((HttpException) throwable).code() == 422) {
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }

                    }
                });
    }

    /**
     * Static and takes an Activity, so it needs no fragment state. Back and outside taps cannot
     * cancel it; only OK closes it. Nothing is shown when the activity is finishing.
     */
    public static void showExternalSubscriptionPopup(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View dialogView = inflater.inflate(R.layout.zing_users_subscrption_popup, null);
        GradientTextView tabSelectTextView = (GradientTextView) dialogView.findViewById(R.id.ok);
        final AlertDialog alertDialog = dialogBuilder.create();
        tabSelectTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        if (activity != null && !activity.isFinishing()) {
            alertDialog.getWindow().setDimAmount(0.8f);
            alertDialog.show();
        }
    }

    /**
     * A non-empty list item id means the item is on the list: the id is kept for removal and the
     * added look shown; an empty id resets to the add look.
     */
    private void setWatchLaterUI(String response) {
        if (!TextUtils.isEmpty(response)) {
            binding.watchLaterImg.setImageResource(R.drawable.ic_icon_addedtowatchlist);
            int displayColor = ContextCompat.getColor(getContext(), R.color.back_arrow_color);
            binding.watchLaterTxt.setTextColor(displayColor);
            binding.watchLaterTxt.setText("Added to List");
            isItemInWatchLater = true;
            listIdSelected = response;
        } else {
            listIdSelected = "";
            isItemInWatchLater = false;
            binding.watchLaterImg.setImageResource(R.drawable.ic_icon_addtowatchlist);
            int displayColor = ContextCompat.getColor(getContext(), R.color.txt_color);
            binding.watchLaterTxt.setTextColor(displayColor);
            binding.watchLaterTxt.setText("Add to List");
            binding.watchLaterImg.setColorFilter(null);
        }
    }

    /**
     * Same rule for the rating list: a non-empty id shows Rated and keeps the id, an empty one
     * restores Rate.
     */
    private void setFavoriteUI(String response) {
        if (!TextUtils.isEmpty(response)) {
            int displayColor = ContextCompat.getColor(getContext(), R.color.ratingColor);
            binding.ratingTxt.setTextColor(displayColor);
            binding.ratingTxt.setText("Rated");
            binding.favoriteImg.setImageResource(R.drawable.icon_rate_clicked);
            isItemInFavorite = true;
            listIdSelectedFavorite = response;
        } else {
            listIdSelectedFavorite = "";
            isItemInFavorite = false;
            binding.favoriteImg.setImageResource(R.drawable.icon_rating);
            int displayColor = ContextCompat.getColor(getContext(), R.color.txt_color);
            binding.ratingTxt.setTextColor(displayColor);
            binding.ratingTxt.setText("Rate");
            binding.favoriteImg.setColorFilter(null);
        }
    }

    /**
     * Resolves the final playback URL. The source is the first non-empty of adaptive URL, play URL
     * and smart URL, with the play URL as fallback after an exception. Items with drm_protected
     * present and not "no" ask for DASH, others for HLS. The answer sets laURL, adaptiveURL for
     * the region and subscription, and a fresh analytics id. From continue watching,
     * checkAccessControl runs right after the request starts and again when the answer arrives.
     */
    public void getSmartURL(Data response) {
        adds = null;
        String url = "";
        ads="";
        try {
            if (response!=null && response.getAdaptiveUrl()!=null && !TextUtils.isEmpty(response.getAdaptiveUrl()) ) {
                url = response.getAdaptiveUrl();
                Log.d(TAG, "getSmartURL: "+response.getAdaptiveUrl());
            } else if (response!=null && !TextUtils.isEmpty(response.getPlayUrl().getUrl())) {
                url = response.getPlayUrl().getUrl();
            } else if (response!=null && !TextUtils.isEmpty(response.getSmartUrl())) {
                url = response.getSmartUrl();
            }
        } catch (Exception e) {
            if(!TextUtils.isEmpty(response.getPlayUrl().getUrl()))
                url = response.getPlayUrl().getUrl();
            e.printStackTrace();
        }
        SmartUrlFetcher2 urlFetcher2;
        if(response.getDrm_protected()!=null && !response.getDrm_protected().equalsIgnoreCase("no")){
            urlFetcher2 = new SmartUrlFetcher2(url, "dash", "YOUR_SMART_URL_API_KEY");
        }else {
            urlFetcher2 = new SmartUrlFetcher2(url, "hls", "YOUR_SMART_URL_API_KEY");
        }
        urlFetcher2.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onFinished(SmartUrlResponseV2 urlResponse) {
                if (urlResponse != null) {
                    if (!TextUtils.isEmpty(urlResponse.getLa_url())) {
                        laURL = urlResponse.getLa_url();
                    }
                    adaptiveURL = Helper.getPlayBackURL(Constants.REGION, IS_SUBSCRIBED, urlResponse);
                    analytics_unique_id = UUID.randomUUID().toString();
                    analytics_time_spent = 0L;
                    Helper.dismissProgressDialog();
                    if (getArguments()!=null && getArguments().getString("from")!=null && getArguments().getString("from").equals(ContinueWatchingFragment.TAG)) {
                        checkAccessControl();
                    }
                }
            }
            @Override
            public void onError(Throwable error) {
                Helper.dismissProgressDialog();
            }
        });
        urlFetcher2.getVideoUrls();
        if (getArguments()!=null && getArguments().getString("from")!=null && getArguments().getString("from").equals(ContinueWatchingFragment.TAG)) {
            checkAccessControl();
        }

    }

    /**
     * Builds the ad schedule from the pre-, mid- and post-roll settings only when the access
     * control says ads are available; otherwise adds keeps its previous value.
     */
    private void getAdsIfPresent(Data mDetailsList) {
        if(mDetailsList!=null){
            final AccessControl accessControl = mDetailsList.getAccessControl();
            boolean adsAvailable = accessControl.getAdsAvailable();
            if (adsAvailable) {
                adds = new Adds(Constants.getPreRoleAd(accessControl), Constants.getPostRoleAd(accessControl), Constants.getMidRoleAd(accessControl), Constants.getMidRoleAdPos(accessControl));
            }
        }
    }

    /**
     * Adds one banner to adsView when the banner flag and the movie-page ad flag are on, sized
     * from the saved width and height (first and second list entries) and using the saved ad unit
     * id. The ad listener only logs.
     */
    public void showBannerAds() {
        if (PreferenceHandler.getIsSubscribed(getContext())) {
            binding.adsView.setVisibility(View.GONE);
        }
        if (PreferenceHandler.getBannerAdsFlag(getActivity())) {
            int videoPlayerBannerAdWidth = (Integer) PreferenceHandler.getMoviePageAdSize(MyApplication.getInstance()).get(0);
            int videoPlayerBannerAdHeight = (Integer) PreferenceHandler.getMoviePageAdSize(MyApplication.getInstance()).get(1);
            Log.d(TAG, "showBannerAds: " + videoPlayerBannerAdHeight);
            if ((Constants.AndroidAdsDetailsInfo.moviePageAdAvailable)) {
                AdManagerAdView adView = new AdManagerAdView(getActivity());
                AdSize adSize = new AdSize(videoPlayerBannerAdWidth, videoPlayerBannerAdHeight);
                adView.setAdSizes(adSize);
                adView.setAdUnitId(PreferenceHandler.getMoviePageAdUnitID(MyApplication.getInstance()));
                Log.d(TAG, "showBannerAds: " + PreferenceHandler.getMoviePageAdUnitID(MyApplication.getInstance()));
                binding.adsView.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() { Log.e("add", "onloaded"); }
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) { Log.e("add", "onloadfailed" + errorCode); }
                    @Override
                    public void onAdOpened() { Log.e("add", "onAddopened"); }
                    @Override
                    public void onAdClicked() { }
                    @Override
                    public void onAdClosed() { Log.e("add", "onAddClosed"); }
                });
            }
        }
    }

    /**
     * Builds and starts the player for a URL. The previous player is released and a new
     * EventListener is registered for player, UI, track and ad events. A downloaded item plays its
     * stored URL instead of the argument. Outside a cast the player seeks to the saved position; a
     * preview then seeks to the preview start and hides the seek controls, while full playback
     * enables 15 s skips, the 1080 filter and skip intro as configured.
     */
    private void setupPlayContent(String url) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        InstaMediaItem mediaItem;
        resetPlayerShowImage();

        binding.skipPreview.setVisibility(View.GONE);
        mEventListener = new EventListener();
        binding.instaplay.addPlayerEventListener(mEventListener);
        binding.instaplay.addPlayerUIListener(mEventListener);
        binding.instaplay.addMediaTrackEventListener(mEventListener);
        binding.instaplay.addAdEventListener(mEventListener);

        if (currentVideoDownloaded) {
            // Offline playback reads the stored quality URL, so mDbScheme must be set whenever
            // currentVideoDownloaded is true.
            mediaItem = new InstaMediaItem(mDbScheme.getSelectedQualityUrl());
        } else {
            if (adds == null || adds.equals("") || IS_SUBSCRIBED || IS_PREVIEW_PLAYING) {
                mediaItem = new InstaMediaItem(url);
            } else {
                mediaItem = new InstaMediaItem(url);
            }
        }

        binding.instaplay.setFullscreenVisibility(true);

            if(mCastContext != null){
                binding.instaplay.setCastContext(mCastContext);
            }

            mediaItem.setInstaCastItem(getCastMediaItem(url));

        binding.instaplay.setMediaItem(mediaItem);
        binding.instaplay.AutoPlayEnable(true);
        binding.instaplay.prepare();

        if (!IS_CAST_CONNECTED) {
            binding.instaplay.seekTo(CUR_PROGRESS_TIME);
        }

        Log.d(TAG, "cbfc: "+cbfc_rating+" "+currentItem.getData().getOtt_guidelines());
        // Rating overlay for 5 seconds: a rating with guidelines shows "Rated X" and the joined
        // guidelines, no rating shows only the guidelines, and a rating with an empty guideline
        // list shows only "Rated X".
        if (!cbfc_rating.isEmpty()) {
                if (currentItem.getData().getOtt_guidelines() != null && currentItem.getData().getOtt_guidelines().size()>0) {
                  setGuideLine("Rated " +currentItem.getData().getCbfc_rating(), getGuideLine(currentItem.getData().getOtt_guidelines()), 5000);
            }
        } else {
            if (currentItem.getData().getOtt_guidelines() != null && currentItem.getData().getOtt_guidelines().size()>0) {
                setGuideLine("", getGuideLine(currentItem.getData().getOtt_guidelines()), 5000);
            }
        } if (currentItem.getData()!=null && currentItem.getData().getOtt_guidelines()!=null && currentItem.getData().getOtt_guidelines().size()==0 && !cbfc_rating.isEmpty()) {
            setGuideLine("Rated "+currentItem.getData().getCbfc_rating(), "", 5000);
        }

        binding.instaplay.setLanguageVisibility(false);
        binding.instaplay.setCaptionVisibility(true);
        binding.instaplay.setHDVisibility(false);

        Constants.donoWhyButNeeded(getActivity());
        if (IS_PREVIEW_PLAYING) {
            binding.instaplay.seekTo(previewStartTime);
            binding.instaplay.setSeekBarVisibility(false);
            binding.instaplay.setCurrentProgVisible(false);
            binding.instaplay.setDurationTimeVisible(false);
            binding.instaplay.setForwardTimeVisible(false);
            binding.instaplay.setRewindVisible(false);
            binding.instaplay.setQualityVisibility(false);
            binding.instaplay.setSeekBArThumbnailVisibility(false);
            binding.instaplay.setSwipeVolumeVisible(true);
            binding.instaplay.setSwipeBrightnessVisible(false);
            binding.instaplay.setSkipIntroVisible(false);
            binding.instaplay.play();
        } else {
            Log.d(TAG, "call playTime: " + CUR_PROGRESS_TIME);
            binding.instaplay.setFullscreenVisibility(true);
            binding.instaplay.seekTo(CUR_PROGRESS_TIME);
            binding.instaplay.setSeekBarVisibility(true);
            binding.instaplay.setCurrentProgVisible(true);
            binding.instaplay.setForwardTimeVisible(true);
            binding.instaplay.setRewindVisible(true);
            binding.instaplay.setDurationTimeVisible(true);
            binding.instaplay.setCaptionVisibility(true);
            binding.instaplay.setSeekBArThumbnailVisibility(false);
            binding.instaplay.setSwipeVolumeVisible(true);
            binding.instaplay.setSwipeBrightnessVisible(false);
            // Forward and rewind each step 15 s, that is 15000 ms.
            binding.instaplay.setForwardByTime(Long.parseLong("15") * 1000);
            binding.instaplay.setRewindByTime(Long.parseLong("15") * 1000);

            if (remove_high_resolution) {
                int[] qualitiesToRemove = {1080};
                binding.instaplay.setVideoQualitysForFiltering(qualitiesToRemove);
            }

            if (skipintro) {
                binding.instaplay.setSkipIntroVisible(true);
                binding.instaplay.setSkipPositions(Long.parseLong(skip_start_time)*1000, Long.parseLong(skip_end_time)*1000);
            }


            binding.instaplay.play();
        }

        binding.instaplay.setBufferVisibility(true);
        binding.instaplay.setVideoQualitySelectionText(1, 1);

        // When the device is already in landscape, the player starts in full screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.instaplay.setFullScreen(true);
        }
        try {
            mPlayerChannelLogoView = binding.instaplay.getInstaViewRef().findViewById(R.id.channel_logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the rating overlay, each text only when non-empty, and hides the player title while it
     * shows. After handlerTime ms the overlay hides and, in landscape inside MainActivity, the
     * player title returns.
     */
    public void setGuideLine(String rate, String guideLine, long handlerTime) {
        binding.userRatingLayout.setVisibility(View.VISIBLE);
        binding.colurLine.setVisibility(View.VISIBLE);
        if (rate.length() != 0) {
            binding.ratedTextView.setVisibility(View.VISIBLE);
        } else {
            binding.ratedTextView.setVisibility(View.GONE);
        }
        if (guideLine.length() != 0) {
            binding.ottGuidelineView.setVisibility(View.VISIBLE);
        } else {
            binding.ottGuidelineView.setVisibility(View.GONE);
        }
        binding.playerTitleView.setVisibility(View.GONE);
        binding.ratedTextView.setText(rate);
        binding.ottGuidelineView.setText(guideLine);
        // hide the rating overlay again after the given time
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.userRatingLayout.setVisibility(View.GONE);
                if (getActivity() instanceof MainActivity) {
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.playerTitleView.setVisibility(View.VISIBLE);
                    } else {
                        binding.playerTitleView.setVisibility(View.GONE);
                    }
                }
            }
        }, handlerTime);
    }

    /**
     * Joins guideline texts with " , ": an empty list gives "" and one entry is returned as it is.
     * With two or more, the last comma is deleted, so ["Violence", "Language"] builds "Violence ,
     * Language , " and ends as "Violence , Language  " with two trailing spaces.
     */
    public String getGuideLine(List<String> guideLineList) {
        String guideLine = "";
        if (guideLineList.size() >= 1) {
            if (guideLineList.size() == 1) {
                guideLine = guideLineList.get(0);
            } else {
                StringBuilder keyword = new StringBuilder();
                for (String tagKeyword : guideLineList) {
                    keyword.append(tagKeyword).append(" , ");
                }
                keyword.deleteCharAt(keyword.length() - 2);
                guideLine = "" + keyword;
            }

        }
        return guideLine;
    }

    /**
     * Stops and releases the player before it is rebuilt or the item changes. The pause is skipped
     * while casting, but stop and release run either way.
     */
    private void resetPlayerShowImage() {
        if (binding.instaplay != null) {
            if (!IS_CAST_CONNECTED) {
                binding.instaplay.pause();
            }
            binding.instaplay.stop();
            binding.instaplay.release();
        }
    }

    /**
     * Saves the position, reports it to analytics in whole seconds (125400 ms gives 125), pauses
     * the player and lets the screen sleep again. The flag set here makes onResume reload the
     * details.
     */
    @Override
    public void onPause() {
        super.onPause();

        isReturningFromOtherFragment = true;

        if (binding.instaplay != null) {
            if (binding.instaplay.getCurrentPosition() > 0) {
                if (currentItem != null && currentItem.getData()!=null) {
                    long playTime = binding.instaplay.getCurrentPosition() / 1000;
                    CUR_PROGRESS_TIME = binding.instaplay.getCurrentPosition();
                    AnalyticsProvider.sendMediaEventToCleverTap(AnalyticsProvider.getCleverTapData(getActivity(), playTime, currentItem.getData()), getActivity());
                    mAnalytics.branchMediaClickData(getActivity(), playTime);
                }
            }
            if (binding.instaplay.isPlaying()) {
                binding.instaplay.pause();
            }
        }

        Window window = getActivity().getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Stops the watch timer and heartbeat, cancels the analytics countdowns and resets time spent,
     * and restores portrait. The player is released only when not casting, so a cast session
     * continues.
     */
    @Override
    public void onStop() {
        super.onStop();
        removeTimer();

        if (mOnEventListener != null)
            mOnEventListener.onEvent(true);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        removeHeartBeatRunnable();
        if(mCountdown != null && mAnalyticsEvent != null){
            mCountdown.cancel();
            mCountdown = null;
            analytics_time_spent = 0;
        }


        if (analyticsCountdown != null)
            analyticsCountdown.cancel();
        if (mActiveCountDown != null) {
            mActiveCountDown.cancel();
            mActiveCountDown = null;
        }

        if (!IS_CAST_CONNECTED) {
            if (binding.instaplay != null) {
                binding.instaplay.stop();
                binding.instaplay.release();
            }
        }
    }

    /**
     * Releases the player and clears the full-screen flag. Each release is wrapped in try, so a
     * failing release is only logged.
     */
    @Override
    public void onDestroy() {
        if (!IS_CAST_CONNECTED) {
            if (binding != null && binding.instaplay != null) {
                try {
                    binding.instaplay.stop();
                    binding.instaplay.release();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        Constants.FULLSCREENFLAG = false;
        if (binding != null && binding.instaplay != null) {
            try {
                binding.instaplay.release();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    /**
     * Applies an orientation: 1 is portrait and 2 landscape, the values of
     * Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE. Portrait restores the app bar,
     * content and 16:9 player; landscape goes immersive, hides them and sizes the player to the
     * device width and height. The channel logo is resized in both cases.
     */
    public void updateOrientationChange(int orientation) {
        if (orientation == 1) {
            if (this.binding != null)
                binding.appBarLayout.setVisibility(View.VISIBLE);
            binding.scrollLayout.setVisibility(View.VISIBLE);
            binding.playerTitleView.setVisibility(View.GONE);
            binding.instaplay.setFullScreen(false);
            setWidthHeight(binding.playerContainer);
            removeFullScreen();
            Constants.FULLSCREENFLAG = false;
        } else if (2 == orientation) {
            Constants.donoWhyButNeeded(getActivity());
            showFullScreen();
            binding.appBarLayout.setVisibility(View.GONE);
            binding.scrollLayout.setVisibility(View.GONE);
            binding.instaplay.setFullScreen(true);
            if (binding.userRatingLayout.getVisibility() == View.VISIBLE) {
                binding.playerTitleView.setVisibility(View.GONE);
            } else {
                binding.playerTitleView.setVisibility(View.VISIBLE);
            }

            int deviceWidth = Constants.getNavigationHight(getActivity()) > 0 ? Constants.getDeviceWidth(getActivity())
                    : Constants.getDeviceWidth(getActivity());
            int deviceHeight = Constants.getDeviceHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = binding.playerContainer.getLayoutParams();
            layoutParams.width = deviceWidth;
            layoutParams.height = deviceHeight;
            binding.playerContainer.setLayoutParams(layoutParams);
            //***Fullscreen enable***//
            Constants.FULLSCREENFLAG = true;
        }
        setChannelLogoSize(mPlayerChannelLogoView, orientation);
    }

    /**
     * The logo keeps the same width in both orientations; only portrait adds right padding.
     */
    private void setChannelLogoSize(ImageView mPlayerChannelLogo, int orientation) {
        if (mPlayerChannelLogo != null) {
            ViewGroup.LayoutParams layoutParams;
            layoutParams = mPlayerChannelLogo.getLayoutParams();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.width = (int) getResources().getDimension(R.dimen.px_60);
                mPlayerChannelLogo.setPadding(0, (int) getResources().getDimension(R.dimen.px_10), (int) getResources().getDimension(R.dimen.px_15), 0);
            } else {
                layoutParams.width = (int) getResources().getDimension(R.dimen.px_60);
                mPlayerChannelLogo.setPadding(0, (int) getResources().getDimension(R.dimen.px_10), (int) 0, 0);
            }
            mPlayerChannelLogo.setLayoutParams(layoutParams);
            mPlayerChannelLogo.requestLayout();
        }
    }

    /**
     * Back to normal system bars with dark status icons; the player title hides.
     */
    private void removeFullScreen() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        binding.playerTitleView.setVisibility(View.GONE);
    }

    /**
     * Immersive sticky full screen: status and navigation bars hidden and the layout extended
     * under them.
     */
    public void showFullScreen() {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Pull-to-refresh: the spinner stops at once, and getDetails shows its own progress dialog
     * instead.
     */
    @Override
    public void onRefresh() {
        binding.swifeContainer.setRefreshing(false);
        getDetails();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 16:9 player from the device width: 1080 px gives 1080 × 9 / 16 = 607 px, the integer
     * division dropping the .5.
     */
    private void setWidthHeight(RelativeLayout relativeLayout) {
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        int width = Constants.getDeviceWidth(relativeLayout.getContext());
        int height = (width * 9 / 16);
        params.height = height;
        params.width = width;
        relativeLayout.setLayoutParams(params);
    }

    /**
     * A downloaded item plays its stored file directly, without the access checks; otherwise
     * playback goes through the playback-state request and the access checks.
     */
    private void continueplaying() {
        if(currentVideoDownloaded){
            binding.image.setVisibility(View.GONE);
            if(mDbScheme!=null){
                setupPlayContent(mDbScheme.getSelectedQualityUrl());
            }
        } else {
            getUserStatesPlayBack();
            sendFirstPlayAnalyticsEvent();
        }
    }

    /**
     * Login prompt. Sign-in opens OnBoardingActivity with request code 100 and markers naming this
     * screen; back and outside taps cannot cancel the dialog.
     */
    private void showLoginPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.new_login_popup, null);
        final AlertDialog alertDialog = builder.create();
        RelativeLayout signIn = (RelativeLayout) view.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.cancel_popup);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (getActivity() != null) {
                    Intent paymentIntent = new Intent(getActivity(), OnBoardingActivity.class);
                    paymentIntent.putExtra("from", MovieDetailsFragment.TAG);
                    paymentIntent.putExtra("moviedetails", "fromMoviedetails");
                    paymentIntent.putExtra("isLoggedIn", true);
                    startActivityForResult(paymentIntent, 100);
                }
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setDimAmount(0.8F);
        alertDialog.show();

    }

    /**
     * Rental offer for a TVOD plan: shows the title, rent description and price, such as "PAY ₹
     * 199/-". Renting pauses the player and opens the plans screen.
     */
    private void showRentalPopup(final TvodPlans tvodplans) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.new_rent_popup, null);
        final AlertDialog alertDialog = builder.create();
        MyTextView moviename = (MyTextView) view.findViewById(R.id.title);
        RelativeLayout rent = (RelativeLayout) view.findViewById(R.id.rent_popup);
        GradientTextView rentaction = (GradientTextView) view.findViewById(R.id.btn_rent);
        MyTextView sub_title = (MyTextView) view.findViewById(R.id.sub_title);
           if(currentItem.getData().getRent_description()!=null)
              sub_title.setText(currentItem.getData().getRent_description());
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.cancel_popup);
        moviename.setText("Rent " + currentItem.getData().getTitle().toString());
        rentaction.setText("PAY \u20b9 "+tvodplans.getRegion_prices().getPrice().toString()+"/-");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        rent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                pauseThePlayer(false);
                subscribe(tvodplans);
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setDimAmount(0.8F);
        alertDialog.show();

    }

    /**
     * Age gate for "A"-rated items, built on the login popup layout. Agreeing runs
     * checkAccessControl; cancelling stops there, so nothing plays.
     */
    private void showAgeRestrictPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.new_login_popup, null);
        final AlertDialog alertDialog = builder.create();
        RelativeLayout iAgree = (RelativeLayout) view.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.cancel_popup);
        MyTextView title = (MyTextView) view.findViewById(R.id.title);
        MyTextView sub_title = (MyTextView) view.findViewById(R.id.sub_title);
        GradientTextView iAgreeText = (GradientTextView) view.findViewById(R.id.btn_signin);
        title.setText("You must be 18+ to view \nA- rated content");
        sub_title.setText("The content may include alcohol use, \nfoul language, sexual content, \nsmoking, substance use, violence");
        iAgreeText.setText("I'm 18 years or older");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        iAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                checkAccessControl();
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.getWindow().setDimAmount(0.8F);

        alertDialog.show();
    }

    /**
     * Reads the user's analytics details when playback first starts from the movie details page.
     */
    private void sendFirstPlayAnalyticsEvent() {
        if(getActivity()==null){
            return;
        }
        try {
            String analyticsUserId = PreferenceHandler.getAnalyticsUserId(getActivity());
            String ageBracket = PreferenceHandler.getUserAge(getActivity());
            String duration = PreferenceHandler.getUserPeriod(getActivity());
            String planName = PreferenceHandler.getPackName(getActivity());
            String planType = PreferenceHandler.getUserPlanType(getActivity());
            String gender = PreferenceHandler.getUserGender(getActivity());

            // The values read above stay in locals, and any exception, such as missing details, is
            // swallowed.
            String playUrlType = currentItem.getData().getPlayUrlType();
            if(!TextUtils.isEmpty(playUrlType)){
                playUrlType.equalsIgnoreCase("youtube");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts or resumes the full title. A fresh player is set up from adaptiveURL; an already
     * active one seeks to the saved position and plays. An empty URL shows an error toast. Audio
     * items show the artwork behind the player, and other items hide that view.
     */
    private void play() {
        String playUrlType = currentItem.getData().getPlayUrlType();
        binding.freeTag.setVisibility(View.GONE);
        binding.premiumTag.setVisibility(View.GONE);
        if (!InstaPlayView.isPlayerActive()) {
            if (!TextUtils.isEmpty(adaptiveURL)) {
                setupPlayContent(adaptiveURL);
                binding.playIcon.setVisibility(View.GONE);
                binding.image.setVisibility(View.GONE);
                binding.commingSoonImage.setVisibility(View.GONE);
            } else {
                Helper.showToast(getActivity(),"Unable to Play! , Please try after some time",R.drawable.ic_error_icon);
            }
        } else {

            // Player already set up: resume from the saved position
            if (!TextUtils.isEmpty(adaptiveURL)) {
                binding.instaplay.seekTo(CUR_PROGRESS_TIME);
                binding.instaplay.play();
                binding.playIcon.setVisibility(View.GONE);
                binding.image.setVisibility(View.GONE);
                binding.commingSoonImage.setVisibility(View.GONE);

            } else {
                Helper.showToast(getActivity(),"Unable to Play! , Please try after some time",R.drawable.ic_error_icon);
            }
        }
        if (currentItem.getData().getMediaType()!=null && currentItem.getData().getMediaType().equalsIgnoreCase("audio")) {
            try {

                ImageView audioPlayerImg = (ImageView)binding.instaplay.getInstaViewRef().findViewById(R.id.audioplayerbgimage);
                Picasso.get()
                        .load(ThumnailFetcher.fetchAppropriateThumbnail(currentItem.getData().getThumbnails(), "t_16_9_banner"))
                        .placeholder(R.drawable.placeholder_16x9)
                        .into(audioPlayerImg);
                audioPlayerImg.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if(binding.instaplay.getInstaViewRef()!=null) {
                    ImageView audioPlayerImg = (ImageView)binding.instaplay.getInstaViewRef().findViewById(R.id.audioplayerbgimage);
                    audioPlayerImg.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers the cast listener again, since OnPaused removes it. A GDPR dialog opens for
     * logged-in users whose calling code is not "IN" when the GDPR flag is set. After a pause the
     * details reload, unless MePageFragment is on top.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.skipPreview.setVisibility(View.GONE);
        if (mCastContext != null) {
            mCastContext.addCastStateListener(mCastStateListener);
        }

        if(PreferenceHandler.isLoggedIn(getContext())){
            if(!PreferenceHandler.getCallingCode2(getContext()).equalsIgnoreCase("IN")){
                if(PreferenceHandler.getGDPRflag(getContext())){

                    GDPRFragment mGDPRFragment=new GDPRFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("email_id", "msg");
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    mGDPRFragment.setArguments(bundle);
                    mGDPRFragment.show(ft, "dialog");

                }

            }
        }

        if (isReturningFromOtherFragment) {
            Fragment currentFragment = Helper.getCurrentFragment(getActivity());
            if (currentFragment != null) {
                if (!(currentFragment instanceof MePageFragment)) {
                    getDetails();
                }
            } else {
                getDetails();
            }
        }
    }

    /**
     * Returns null when the fragment has no activity, so callers must check.
     */
    public InstaPlayView getPlayerInfo() {
        if (getActivity() != null && binding.instaplay != null) {
            return binding.instaplay;
        } else return null;
    }

    /**
     * Subscribe bottom sheet. A second sheet is not opened while one shows. It gets the
     * login-required flag; subscribing pauses the player and opens PlansFragment with the same
     * bundle plus this screen's tag. If the internet-error screen is on top, the sheet is
     * dismissed right away.
     */
    private void showLoginPopUp(boolean login) {
        if (bottomSheetFragment != null && bottomSheetFragment.getDialog() != null && bottomSheetFragment.getDialog().isShowing()) {
            return;
        }


        Helper.setToPortAndResetToSensorOrientation(getActivity());
        bottomSheetFragment = new SubscribeBottomSheetDialog();
        bottomSheetFragment.updateStatus(login);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("ACCESS_CONTROL_IS_LOGIN_REG",isAccessLoginReq);
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "BottomSheetDialogFragment");
        bottomSheetFragment.setBottomSheetClickListener(new SubscribeBottomSheetDialog.BottomSheetClickListener() {
            @Override
            public void onLoginClicked() {
                goToLoginPage();
            }

            @Override
            public void onSubscribeClick() {
                pauseThePlayer(false);
                PreferenceHandler.isLoggedIn(getActivity());
                PlansFragment plansFragment = new PlansFragment();
                bundle.putString("fromwhere", MovieDetailsFragment.TAG);
                plansFragment.setArguments(bundle);
                Helper.addFragmentForDetailsScreen(getActivity(), plansFragment, SubscriptionWebViewFragment.TAG);
            }

            @Override
            public void onCancelClick() {
                if (bottomSheetFragment != null) {
                    bottomSheetFragment.dismiss();
                }
            }

            @Override
            public void onClickLogin() {
                goToLoginPage();
            }
        });
        Fragment currentFragment = Helper.getCurrentFragment(getActivity());
        if (currentFragment instanceof InternetUpdateFragment) {
            bottomSheetFragment.dismiss();
        }

    }

    /**
     * Opens onboarding with request code 100, the same code as the login popup.
     */
    private void goToLoginPage() {
        Intent intent = new Intent(getContext(), OnBoardingActivity.class);
        intent.putExtra("from", MovieDetailsFragment.TAG);

        startActivityForResult(intent, 100);
    }

    /**
     * Decides playback once user state is known. Preview flags are reset first, so a preview
     * cannot block the full title. Login-required items need a login; free or subscribed users
     * play, external logins get the external popup, a pending payment the pending popup, others
     * the subscribe sheet. Without a login requirement only paid items need a subscription, with
     * the pending popup or subscribe sheet otherwise. Example: no login needed, paid, not
     * subscribed, parking true gives the pending popup.
     */
    private void checkAccessControl(){
        IS_PREVIEW_PLAYING = false;
        IS_PREVIEW_PLAYED = false;
        IS_FOR_LOGIN = false;
        binding.skipPreview.setVisibility(View.GONE);
        if(currentItem!=null && currentItem.getData()!=null){
        AccessControl accessControl= currentItem.getData().getAccessControl();
        isAccessLoginReq = accessControl.getLoginRequired();
        Log.d(TAG, "checkAccessControl: "+isAccessLoginReq);
        isAccessFree = accessControl.getIsFree();
        if(isAccessFree){
            content_value="avod";
        } else {
            content_value="svod";
        }
         if(isAccessLoginReq){
             if(PreferenceHandler.isLoggedIn(getActivity())) {
                  if(!isAccessFree){
                      if(IS_SUBSCRIBED){
                          play();
                      } else if(PreferenceHandler.getExternalLoggedIn(getActivity())){
                          showExternalSubscriptionPopup(getActivity());
                      } else {
                          if (PARKING_STATUS) {
                              showPendingStatusPopup();
                          } else {
                              showLoginPopUp(true);
                          }
                      }
                  }else {
                      play();
                  }
             } else {
                 showLoginPopup();
             }
         } else {
             if(!isAccessFree){
                 if(IS_SUBSCRIBED){
                     play();
                 }else if(PARKING_STATUS){
                     showPendingStatusPopup();
                 } else {
                     showLoginPopUp(true);
                 }

             } else {
                 play();
             }
         }

        }

    }

    /**
     * Informational popup for a pending subscription; both buttons only close it.
     */
    public void showPendingStatusPopup(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.pending_status_popup, null);
        final AlertDialog alertDialog = builder.create();
        MyTextView title = (MyTextView) view.findViewById(R.id.title);
        RelativeLayout ok = (RelativeLayout) view.findViewById(R.id.okay_pop);
        GradientTextView btnText = (GradientTextView) view.findViewById(R.id.btn_okay);
        RelativeLayout cancel = (RelativeLayout) view.findViewById(R.id.cancel_popup);
        MyTextView sub_title = (MyTextView) view.findViewById(R.id.sub_title);

        btnText.setText("Okay");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setDimAmount(0.8F);
        alertDialog.show();

    }

    /**
     * Opens the plans screen, tagged with SubscriptionWebViewFragment.TAG.
     */
    private void subscribe(TvodPlans tvodplans) {

        PlansFragment planFrag = new PlansFragment();
        Helper.addFragmentForDetailsScreen(getActivity(), planFrag, SubscriptionWebViewFragment.TAG);
    }

    /**
     * Starts a preview when one is configured. A separate preview URL plays through
     * setupExternalPlayContent. Otherwise a time window is used: both times must parse to at least
     * 0 and the end must exceed the start, so start 60000 with end 120000 passes and end 30000
     * fails; the player is set up only when adaptiveURL is already known. Every failing case
     * clears the preview flags.
     */
    private void playPreviewContent(Preview preview) {
        if (preview != null) {
            if (!TextUtils.isEmpty(preview.getPreviewUrl())) {
                IS_EXT_PREV_URL = true;
                IS_PREVIEW_PLAYING = true;
                setupExternalPlayContent(preview.getPreviewUrl());
            } else {
                if (preview.isPreviewAvailable() && !TextUtils.isEmpty(preview.getPreviewStart()) && !TextUtils.isEmpty(preview.getPreviewStart())) {
                    previewStartTime = Constants.parseTimeToMillis(preview.getPreviewStart());
                    previewEndTime = Constants.parseTimeToMillis(preview.getPreviewEnd());
                    if (previewStartTime > -1 && previewEndTime > -1 && previewEndTime > previewStartTime) {
                        if (!TextUtils.isEmpty(adaptiveURL)) {
                            setupPlayContent(adaptiveURL);
                        }
                        binding.image.setVisibility(View.VISIBLE);
                        binding.commingSoonImage.setVisibility(View.GONE);

                    } else {
                        IS_PREVIEW_PLAYING = false;
                        IS_FOR_LOGIN = false;
                    }
                } else {
                    IS_PREVIEW_PLAYING = false;
                    IS_FOR_LOGIN = false;
                }
            }
        } else {
            IS_PREVIEW_PLAYING = false;
            IS_FOR_LOGIN = false;

        }
    }

    /**
     * Builds an "end" playback event with the position in whole seconds.
     */
    private void hitPlaybackEndEvent(){
        if(getActivity()!=null) {
            playbackEvents = new PlaybackEvents((int) (binding.instaplay.getCurrentPosition() / 1000), "end", newSource,
                    tray_name, currentItem.getData().getTitle(), "NA", "NA",
                    (String) currentItem.getData().getGenres().get(0), currentItem.getData().getLanguage(), subtitles,
                    CAST_CONNECTED, quality, "online", currentItem.getData().getTheme(), content_value, currentItem.getData().getContentId(), Constants.CONTENT_PROVIDER_VALUE,
                    PreferenceHandler.getUserId(getActivity()),  Helper.getDeviceType(), Constants.USER_SOURCE);
            mAnalyticsEvent.playBackEvents(playbackEvents);
        }
    }

    /**
     * Replaces any running completion countdown with a new one of the given length and tick; its
     * tick is empty and its finish only logs.
     */
    private void playBackCompletion(long millisInFuture, long interval) {
        if (analyticsCountdown != null) {
            analyticsCountdown.cancel();
            analyticsCountdown = null;
        }
        analyticsCountdown = new CountDownTimer(millisInFuture, interval) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Log.d(TAG, "!run: Method: finish()");
            }
        }.start();
    }

    /**
     * "subscribed", "Non_sbscribed" or "anonymous", by stored subscription first, then login.
     */
    private void updateUserState(){
        if(getActivity()!=null) {
            if (PreferenceHandler.getIsSubscribed(getActivity())) {
                USER_STATE = "subscribed";
            } else if (PreferenceHandler.isLoggedIn(getActivity())) {
                USER_STATE = "Non_sbscribed";
            } else USER_STATE = "anonymous";
        }
    }

    /**
     * Once per session: after milliSecond ms, marks the active message as sent if the player is
     * still playing.
     */
    private void startActiveMediaTimer(long interval, long milliSecond) {
        if (IS_MEDIA_ACTIVE_SENT)
            return;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.instaplay != null && binding.instaplay.isPlaying()) {
                    IS_MEDIA_ACTIVE_SENT = true;
                }

            }
        }, milliSecond);

    }

    /**
     * Countdown over the remaining duration, one tick per interval; each tick adds 10 to the
     * static time spent while the player plays. Any earlier countdown is cancelled first so only
     * one runs.
     */
    private void startAnalyticsTimer(long timerDuration, long interval) {
        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }

        mCountdown = new CountDownTimer(timerDuration, interval) {

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    if (binding.instaplay.isPlaying()) {
                        PreferenceHandler.getAnalyticsUserId(getActivity());
                        analytics_time_spent += 10;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "!run: " + "Method: finish()");
            }
        };
        mCountdown.start();
    }

    /**
     * Pauses for navigation away: saves the position, stops and releases the player, and shows the
     * artwork. While casting it does nothing, so the cast keeps playing.
     */
    public void pauseThePlayer(boolean isFromMain) {
        if (IS_CAST_CONNECTED) {
            // nothing to do while casting
        } else {
            try {

                if (binding.instaplay != null) {
                    CUR_PROGRESS_TIME = binding.instaplay.getCurrentPosition();
                    binding.instaplay.pause();
                    binding.instaplay.stop();
                    binding.instaplay.release();
                    binding.image.setVisibility(View.VISIBLE);
                    binding.skipPreview.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Sends a position to watch history; OnCompleted sends 0.
     */
    private void reportHeartBeat(long currentPosition) {
        Helper.reportHeartBeat(getActivity(), apiServiceForWatchHistory, currentItem.getData().getContentId(), currentItem.getData().getCatalogId(), currentPosition);
    }

    private void removeHeartBeatRunnable() {
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
    }

    /**
     * Compares a sampled position with the preview end; with an end of 90000 ms, 90000 keeps
     * playing and 120000 ends the preview. External preview URLs end on completion instead.
     */
    private void checkPreviewEnd(long currentPosition) {
        if (IS_EXT_PREV_URL) return;
        if (currentPosition > previewEndTime) {
            finishPreview();
        }
    }

    /**
     * Ends a preview: player released, artwork shown, play icon shown only when isPlayType is
     * true, portrait restored. IS_PREVIEW_PLAYED is set only when the preview was for login.
     */
    private void finishPreview() {
        IS_EXT_PREV_URL = false;
        IS_PREVIEW_PLAYING = false;
        binding.instaplay.stop();
        binding.instaplay.release();
        binding.image.setVisibility(View.VISIBLE);

        if (currentItem != null && currentItem.getData() != null && currentItem.getData().isPlayType() != null && (currentItem.getData().isPlayType())) {
            binding.playIcon.setVisibility(View.VISIBLE);
        } else {
            binding.playIcon.setVisibility(View.GONE);
        }
        binding.skipPreview.setVisibility(View.GONE);
        try {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (IS_FOR_LOGIN) {
            IS_PREVIEW_PLAYED = true;
        }
    }

    /**
     * Preview player for a separate preview URL: the same listener setup as setupPlayContent
     * without the ad listener, with seek, time, quality and mute controls hidden, and playback
     * starting at once from the beginning.
     */
    private void setupExternalPlayContent(String adaptiveURL) {
        resetPlayerShowImage();
        mEventListener = new EventListener();
        binding.instaplay.addPlayerEventListener(mEventListener);
        binding.instaplay.addPlayerUIListener(mEventListener);
        binding.instaplay.addMediaTrackEventListener(mEventListener);


        final InstaMediaItem mediaItem = new InstaMediaItem(adaptiveURL);

        if (mCastContext != null) {
            binding.instaplay.setCastContext(mCastContext);
        }
        mediaItem.setInstaCastItem(getCastMediaItem(adaptiveURL));

        binding.instaplay.setMediaItem(mediaItem);
        binding.instaplay.prepare();

        binding.instaplay.setSeekBArThumbnailVisibility(false);
        binding.instaplay.setSwipeVolumeVisible(true);
        binding.instaplay.setSwipeBrightnessVisible(false);

        binding.instaplay.setSeekBarVisibility(false);
        binding.instaplay.setCurrentProgVisible(false);

        binding.instaplay.setDurationTimeVisible(false);
        binding.instaplay.setForwardTimeVisible(false);
        binding.instaplay.setRewindVisible(false);
        binding.instaplay.setQualityVisibility(false);
        binding.instaplay.setMuteVisible(false);

        binding.instaplay.play();
        binding.instaplay.setBufferVisibility(true);
        binding.instaplay.setLanguageVisibility(false);
        binding.instaplay.setCaptionVisibility(true);
        binding.instaplay.setHDVisibility(false);
        binding.instaplay.setVideoQualitySelectionText(1, 1);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.instaplay.setFullScreen(true);
        }
        binding.image.setVisibility(View.GONE);
        binding.playIcon.setVisibility(View.GONE);
        binding.commingSoonImage.setVisibility(View.GONE);
    }

    /**
     * Login confirmation: "watchlater" and "playlist" get their own messages, any other value the
     * favourite one; proceed opens onboarding.
     */
    private void showLoginConfirmationPopUp(String from) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.watch_later_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();

        final GradientTextView cancelButton = (GradientTextView) dialog.findViewById(R.id.cancel);

        final GradientTextView confirmButton = (GradientTextView) dialog.findViewById(R.id.confirm);
        final MyTextView title = (MyTextView) dialog.findViewById(R.id.warning);
        final MyTextView titleTop = (MyTextView) dialog.findViewById(R.id.title);

        titleTop.setVisibility(View.VISIBLE);
        titleTop.setText("Login");
        if (from.equalsIgnoreCase("watchlater")) {
            title.setText(R.string.add_to_watchlist_login);
        } else if (from.equalsIgnoreCase("playlist")) {
            title.setText(R.string.add_to_playlist_login);
        } else {
            title.setText(R.string.add_to_fav_login);
        }
        cancelButton.setText(R.string.cancel);
        confirmButton.setText(R.string.proceed);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLoginPage();
                dialog.cancel();
            }
        });
    }

    /**
     * Static, so the listener stays set beyond any one instance until replaced.
     */
    public static void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    /**
     * Loads associated videos for the item; they go to the associated list and also replace the
     * response used by See More.
     */
    public void getAssociatedVideos(String catalogID, String contentID) {
        if (!TextUtils.isEmpty(contentID)) {
            mApiService.getAssociatedVideos(catalogID, contentID)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((listResonse) -> {
                        genericResult.setListResonse(listResonse);
                        if (listResonse != null) {
                            updateRecyclerViewForAssociated(listResonse);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Same theme rule as updateRecyclerView: movie themes use movie cards, anything else show
     * cards.
     */
    private void updateRecyclerViewForAssociated(ListResonse detailsPageResponse) {
        if (detailsPageResponse.getData() == null || detailsPageResponse.getData().getTheme() == null) {
            showMoreInShowListingAssociated(detailsPageResponse);
        } else if (detailsPageResponse.getData().getTheme().equalsIgnoreCase("movie") || detailsPageResponse.getData().getTheme().equalsIgnoreCase("movies")) {
            showMoreInMovieListingAssociated(detailsPageResponse);
        } else {
            showMoreInShowListingAssociated(detailsPageResponse);
        }
    }

    /**
     * Movie-card associated list. It shares the movieThemeAdapter field with the recommendations,
     * and each method replaces that field with a new adapter while PAGEINDEX is below 1. The first
     * entry matching the current item is removed, with the loop left right after the removal.
     */
    private void showMoreInMovieListingAssociated(ListResonse detailsPageResponse) {
        if (PAGEINDEX < 1) {
            movieThemeAdapter = new MoreInMovieThemeAdapter(getActivity());
            binding.associatedItemView.setAdapter(movieThemeAdapter);
        }


        try {
            for (Item item : detailsPageResponse.getData().getItems()) {
                if (item.getContentId().equalsIgnoreCase(currentItem.getData().getContentId())) {
                    detailsPageResponse.getData().getItems().remove(item);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (detailsPageResponse != null && movieThemeAdapter != null) {
            if (detailsPageResponse.getData().getItems() == null || detailsPageResponse.getData().getItems().size() == 0) {
                // An empty list hides the associated holder and the section header, and returns
                // before the adapter is used.
                binding.associatedViewHolder.setVisibility(View.GONE);
                binding.linaerlayoutMoretitle.setVisibility(View.GONE);
                return;
            }
        }
        binding.associatedViewHolder.setVisibility(View.VISIBLE);
        movieThemeAdapter.appendUpdateItems(detailsPageResponse.getData().getItems());
        if ((detailsPageResponse.getData().getItems().size() + 1) < 20) {
            IS_LAST_ELEMENT = true;
        }
        movieThemeAdapter.setOnItemClickListener(new MoreInMovieThemeAdapter.ItemClickListener() {
            // Same reuse path as the recommendation clicks, with a two-line collapsed description.
            @Override
            public void onItemClick(Item item) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                PAGEINDEX = 0;
                IS_PLAY_EVENT_FIRED = false;
                Bundle bundle = getArguments();
                bundle.putString("item_id", item.getContentId());
                bundle.putString("catalog_id", item.getCatalogId());

                if (item.getCatalogObject() != null && item.getCatalogObject().getPlanCategoryType() != null)

                {
                    bundle.putString("plainCategoryType", item.getCatalogObject().getPlanCategoryType());
                }


                bundle.putString("displayTitle", item.getTitle());
                if (!TextUtils.isEmpty(item.getCatalogObject().getLayoutScheme())) {
                    bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                }
                new MovieDetailsFragment().setArguments(bundle);
                if (binding != null) {
                    binding.scrollLayout.scrollTo(0, 0);

                    if (isExpanded) {
                        isExpanded = false;
                        binding.description.setMaxLines(2);
                        binding.gradientShadow.setVisibility(View.VISIBLE);
                        binding.metaDataHolder.setVisibility(View.GONE);
                        RotateAnimation rotateAnimation = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(200);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setFillEnabled(true);
                        rotateAnimation.setFillAfter(true);
                        binding.downArrow.startAnimation(rotateAnimation);
                    }
                    resetPlayerShowImage();
                }
                CUR_PROGRESS_TIME = 0;

                binding.download.setVisibility(View.VISIBLE);
                binding.downloadProg.setVisibility(View.GONE);
                binding.image.setVisibility(View.VISIBLE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
                binding.downloadText.setText("Download");
                isDownloadInitiated = false;
                binding.progressBar.setVisibility(View.GONE);
                resetPreviewFlags();
                getDetails();
            }
        });
    }

    /**
     * Show-card associated list; a new adapter is created on every call.
     */
    private void showMoreInShowListingAssociated(ListResonse detailsPageResponse) {

        itemAdapter = new MoreInShowThemeAdapter(getActivity());
        binding.associatedItemView.setAdapter(itemAdapter);


        if (detailsPageResponse != null) {

            try {
                for (Item item : detailsPageResponse.getData().getItems()) {
                    if (item.getContentId().equalsIgnoreCase(currentItem.getData().getContentId())) {
                        detailsPageResponse.getData().getItems().remove(item);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (detailsPageResponse != null && itemAdapter != null) {
            if ((detailsPageResponse.getData().getItems().size() + 1) < 20) {
                IS_LAST_ELEMENT = true;
            }
            if (detailsPageResponse.getData().getItems() == null || detailsPageResponse.getData().getItems().size() == 0) {
                binding.associatedItemView.setVisibility(View.GONE);
                binding.linaerlayoutMoretitle.setVisibility(View.GONE);
            } else {
                binding.associatedViewHolder.setVisibility(View.VISIBLE);
                itemAdapter.appendUpdateItems(detailsPageResponse.getData().getItems());

                // Opening an associated item resets the download button first, then follows the
                // same reload path as the other lists.
                itemAdapter.setOnItemClickListener(new MoreInShowThemeAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(Item item) {
                        PAGEINDEX = 0;
                        IS_PLAY_EVENT_FIRED = false;
                        isDownloadInitiated = false;
                        binding.downloadProg.setVisibility(View.GONE);
                        binding.download.setVisibility(View.VISIBLE);
                        binding.download.setImageResource(R.drawable.ic_icon_download);
                        binding.downloadText.setText("Download");
                        binding.downloadProg.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        Bundle bundle = getArguments();
                        bundle.putString("item_id", item.getContentId());
                        bundle.putString("catalog_id", item.getCatalogId());
                        if (item.getCatalogObject() != null && item.getCatalogObject().getPlanCategoryType() != null) {
                            bundle.putString("plainCategoryType", item.getCatalogObject().getPlanCategoryType());
                        }
                        bundle.putString("displayTitle", item.getTitle());
                        if (!TextUtils.isEmpty(item.getCatalogObject().getLayoutScheme())) {
                            bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                        }
                        new MovieDetailsFragment().setArguments(bundle);
                        if (binding != null) {

                            binding.scrollLayout.scrollTo(0, 0);
                            if (isExpanded) {
                                isExpanded = false;
                                binding.description.setMaxLines(2);
                                binding.description.setVisibility(View.VISIBLE);
                                binding.metaDataHolder.setVisibility(View.GONE);
                                RotateAnimation rotateAnimation = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                                rotateAnimation.setDuration(200);
                                rotateAnimation.setInterpolator(new LinearInterpolator());
                                rotateAnimation.setFillEnabled(true);
                                rotateAnimation.setFillAfter(true);
                                binding.downArrow.startAnimation(rotateAnimation);
                            }
                            resetPlayerShowImage();
                        }
                        CUR_PROGRESS_TIME = 0;
                        resetPreviewFlags();
                        getDetails();
                    }
                });
            }
        }
    }

    /**
     * Replaces the download icon with the progress ring at the given percentage.
     */
    private void updateProgressAndSetUpView(int progress) {
        binding.download.setVisibility(View.GONE);
        binding.downloadProg.setVisibility(View.VISIBLE);
        binding.downloadProg.setValue(progress);
        binding.progressBar.setVisibility(View.GONE);
        binding.downloadText.setVisibility(View.VISIBLE);
        binding.downloadText.setText("Downloading");
        Log.d(TAG, "!updateProgressAndSetUpView: ");
    }

    /**
     * Delete confirmation reached from the pause dialog; its texts come from stored strings.
     * Delete removes the downloader copy, then the record, logs the cancel event and resets the
     * button.
     */
    private void showDeleteAlertForPauseAndResume() {
        if (getActivity() == null) {
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.deleted_item_popup, null);

        final GradientTextView cancelButton = (GradientTextView) mView.findViewById(R.id.cancel);
        final MyTextView titleTop = (MyTextView) mView.findViewById(R.id.title);
        final GradientTextView buttonDelete = (GradientTextView) mView.findViewById(R.id.delete);

        titleTop.setText(PreferenceHandlerForText.getDeleteDownloadPopup(getActivity()));
        cancelButton.setText(PreferenceHandlerForText.getDeleteDownloadPopupnegative(getActivity()));
        buttonDelete.setText(PreferenceHandlerForText.getDeleteDownloadPopuppos(getActivity()));


        final AlertDialog dialog = alertDialogBuilder.create();

        cancelButton.setOnClickListener(view -> {
            dialog.dismiss();
        });

        buttonDelete.setOnClickListener(view -> {
            dialog.dismiss();
            InstaDownloader.getInstance().deleteDownload(currentItem.getData().getContentId());
            downloadsViewModel.deleteVideo(currentItem.getData().getContentId());
            try {
                downloadEvent = new DownloadEvent(currentItem.getData().getTitle(), currentItem.getData().getTheme(), mDbScheme.getProgress(), currentItem.getData().getContentId(), "cancel", Helper.getDeviceType());
                this.mAnalyticsEvent.logDownloadEvent(downloadEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentVideoDownloaded = false;
            binding.download.setVisibility(View.VISIBLE);
            binding.downloadProg.setVisibility(View.GONE);
            binding.download.setImageResource(R.drawable.ic_icon_download);
            binding.downloadText.setText("Download");
        });
        dialog.setView(mView);

        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();

    }

    /**
     * Path used when a quality preference is saved: the same size parsing and GB-only space check
     * as the OK handler, without storing the preference again.
     */
    private void doMemoryCheckAndProceedToDownload(String mSelectedQuality, Data dataItem, DRMDownload picTitleFromTray){
        if (TextUtils.isEmpty(mSelectedQuality)){
            Helper.showToast(getActivity(), PreferenceHandlerForText.getQualityCheckMustText(getActivity()), R.drawable.ic_cross);
        }else{
            long remaingSpace = MemoryChecker.checkMemory();
            Float reqiredMemory = Float.parseFloat((mSelectedQuality.replaceAll("[^.0-9]","")));
            if(mSelectedQuality.contains("GB")){
                if (remaingSpace < reqiredMemory){
                    if (qualitySelectionDialog!=null)
                        qualitySelectionDialog.dismiss();
                    showNoMemoryPopUp();
                }else{
                    continueDownload(dataItem,  picTitleFromTray);
                }
            }else if(mSelectedQuality.contains("MB")){

                continueDownload(dataItem,  picTitleFromTray);
            }else{

                continueDownload(dataItem, picTitleFromTray);
            }
        }
    }

    /**
     * Low-storage warning; the player pauses, and both buttons only close it and clear the chosen
     * quality.
     */
    private void showNoMemoryPopUp() {

        if (this.binding.instaplay != null){
            this.binding.instaplay.pause();
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.deleted_item_popup, null);
        MyTextView content = convertView.findViewById(R.id.title);
        GradientTextView cancel = convertView.findViewById(R.id.cancel);
        GradientTextView delete = convertView.findViewById(R.id.delete);

        content.setText("Storage space running out!");
        delete.setText("Delete");
        cancel.setText("Cancel");


        AlertDialog dialog = alertDialogBuilder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
               mSelectedQuality = "";

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mSelectedQuality = "";
            }
        });

        dialog.setView(convertView);
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * Progress reaches this screen through the poller and the stored records; this callback body
     * is empty.
     */
    @Override
    public void onDownloadProgress(String contentId, DownloadProgress downloadProgress, long bytesDownloaded, long totalBytes, String path, String volumeName, String tracksInfo) {

    }

    @Override
    public void onRequirementsStateChanged(Requirements requirements, int i) {

    }

    @Override
    public void onDownloadComplete(String downloadId, byte[] licenseId) {

    }

    @Override
    public void onDownloadRemoved(Download download) {

    }

    @Override
    public void onDownloadFailed(String downloadId, byte[] licenseId) {

    }

    /**
     * One object serves as player, UI, track and ad listener; setupPlayContent creates a new one
     * each time it runs.
     */
    private class EventListener implements InstaPlayView.PlayerEventListener,
            InstaPlayView.PlayerUIListener, InstaPlayView.MediaTrackEventListener, InstaPlayView.AdPlaybackEventListener {

        @Override
        public void OnPositionChanged(long position, long bufferPosition) {

        }

        @Override
        public void OnStateChanged(int playbackState) {

        }

        @Override
        public void OnReady() {

        }

        /**
         * Completion of the full title: one end event per completion, heartbeat stopped, position
         * 0 reported and CUR_PROGRESS_TIME reset, skip buttons hidden. A preview only hides its
         * skip button, and an external preview ends.
         */
        @Override
        public void OnCompleted() {
            Log.d(TAG, "OnCompleted: EEEEEND");
            running = false;
            if (!IS_PREVIEW_PLAYING) {
                if (!IS_COMPLETED) {
                    if (getActivity() != null) {

                        playbackEvents = new PlaybackEvents((int) (binding.instaplay.getCurrentPosition() / 1000),
                                "end",
                                newSource,
                                tray_name,
                                currentItem.getData().getTitle(),
                                "NA",
                                "NA",
                                currentItem.getData().getGenres().get(0),
                                currentItem.getData().getLanguage(),
                                subtitles,
                                CAST_CONNECTED,
                                quality,
                                "online",
                                currentItem.getData().getTheme(),
                                content_value,
                                currentItem.getData().getContentId(),
                                Constants.CONTENT_PROVIDER_VALUE,
                                PreferenceHandler.getUserId(getActivity()),
                                Helper.getDeviceType(),
                                Constants.USER_SOURCE);
                        mAnalyticsEvent.playBackEvents(playbackEvents);
                    }
                }
                IS_COMPLETED = true;
                removeHeartBeatRunnable();
                reportHeartBeat(0);
                CUR_PROGRESS_TIME = 0;
                binding.instaplay.setForwardTimeVisible(false);
                binding.instaplay.setRewindVisible(false);

            } else {
                binding.skipPreview.setVisibility(View.GONE);
            }

            if (IS_EXT_PREV_URL) {
                finishPreview();
            }
        }

        /**
         * On error the heartbeat and the watch timer stop.
         */
        @Override
        public void OnError(int errorCode, String errorMsg) {
            removeHeartBeatRunnable();
            removeTimer();
            running = false;
        }

        /**
         * Starts the watch timer and heartbeat, removing pending posts first so repeated calls do
         * not run two chains.
         */
        @Override
        public void OnPlay() {
            IS_COMPLETED = false;
            binding.userRatingLayout.setVisibility(View.GONE);
            binding.playIcon.setVisibility(View.GONE);

            if (timerHandler != null) {
                timerHandler.removeCallbacks(timerCount);
                timerHandler.postDelayed(timerCount, 1000);
            }

            running = true;
            IS_PLAYED = true;

            if (handler != null) {
                handler.removeCallbacks(heartBeatRunnable);
                handler.postDelayed(heartBeatRunnable, 30000L);
            }

            // Full-title analytics: cast flag, buffer time, one start event, the active-media
            // check and the countdowns over the remaining duration; duration 3600000 with position
            // 600000 gives a 3000000 ms countdown ticking every 30 s.
            if (!IS_PREVIEW_PLAYING) {
                binding.instaplay.setForwardTimeVisible(true);
                binding.instaplay.setRewindVisible(true);
                mAnalytics.reportVideoLaunchTime();
                if (getActivity() == null) {
                    return;
                }
                PreferenceHandler.getAnalyticsUserId(getActivity());
                PreferenceHandler.getUserAge(getActivity());
                PreferenceHandler.getUserPeriod(getActivity());
                PreferenceHandler.getPackName(getActivity());
                PreferenceHandler.getUserPlanType(getActivity());
                PreferenceHandler.getUserGender(getActivity());

                if (Boolean.valueOf(binding.instaplay.isCastConnected)) {
                    CAST_CONNECTED = 1;
                } else {
                    CAST_CONNECTED = 0;
                }
                try {
                    if (BUFFER_STARTED) {
                        long endTime = Calendar.getInstance().getTimeInMillis();
                        // Casting each millisecond time to int before subtracting still gives the
                        // right gap for gaps under about 24 days, since the wrap-around cancels;
                        // 2500 ms gives buffer_seconds 2.
                        int buffertime = (int) endTime - (int) bufferStartTime;
                        buffer_seconds = buffertime / 1000;
                        BUFFER_STARTED = false;
                    }
                    if (!IS_PLAY_EVENT_FIRED) {
                        playbackEvents = new PlaybackEvents(1,
                                "start",
                                newSource,
                                tray_name,
                                currentItem.getData().getTitle(),
                                "NA",
                                "NA",
                                currentItem.getData().getGenres().get(0),
                                currentItem.getData().getLanguage(),
                                subtitles,
                                CAST_CONNECTED,
                                quality,
                                "online",
                                currentItem.getData().getTheme(),
                                content_value,
                                currentItem.getData().getContentId(),
                                Constants.CONTENT_PROVIDER_VALUE,
                                PreferenceHandler.getUserId(getActivity()),
                                Helper.getDeviceType(),
                                Constants.USER_SOURCE,
                                buffer_seconds);

                        mAnalyticsEvent.playBackEvents(playbackEvents);
                        startActiveMediaTimer(binding.instaplay.getDuration() - binding.instaplay.getCurrentPosition(), ANALYTICS_ACTIVE_INTERVAL);
                        IS_PLAY_EVENT_FIRED=true;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startAnalyticsTimer(binding.instaplay.getDuration() - binding.instaplay.getCurrentPosition(), 30000L);
                playBackCompletion(binding.instaplay.getDuration() - binding.instaplay.getCurrentPosition(), 30000L);
            } else {
                // During a preview the skip button appears after 5 s, if the preview is still
                // playing and no cast is connected.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (IS_PREVIEW_PLAYING && binding.instaplay.isPlaying() && !IS_CAST_CONNECTED) {
                            binding.skipPreview.setVisibility(View.VISIBLE);
                        }
                    }
                }, 5000L);
            }
        }

        /**
         * Clears the start-event flag so resuming sends a new start, shows the rating overlay,
         * removes the cast listener (onResume adds it back), reports the position and cancels the
         * countdowns outside previews, and stops the heartbeat.
         */
        @Override
        public void OnPaused() {
            IS_PLAY_EVENT_FIRED =false;
            binding.userRatingLayout.setVisibility(View.VISIBLE);
            running = false;
            binding.playerTitleView.setVisibility(View.GONE);
            if (mCastContext != null) {
                mCastContext.removeCastStateListener(mCastStateListener);
            }
            if (!IS_PREVIEW_PLAYING) {
                reportHeartBeat(binding.instaplay.getCurrentPosition());
                if (mCountdown != null) {
                    if (mAnalyticsEvent != null) {
                        mCountdown.cancel();
                    }
                }

                if (analyticsCountdown != null) {
                    analyticsCountdown.cancel();
                }

                if (mActiveCountDown != null) {
                    mActiveCountDown.cancel();
                }

            }
            removeHeartBeatRunnable();
        }

        /**
         * Buffering pauses the watch counter; outside previews its start time is saved for the
         * next start event.
         */
        @Override
        public void OnBuffering() {
            running = false;

            binding.instaplay.setFullscreenVisibility(true);
            if (!IS_PREVIEW_PLAYING) {
                BUFFER_STARTED = true;
                bufferStartTime = Calendar.getInstance().getTimeInMillis();
            }
        }

        /**
         * A cast forces portrait and hides the preview skip button.
         */
        @Override
        public void OnCastConnected() {
            IS_CAST_CONNECTED = true;
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (binding.skipPreview != null) {
                binding.skipPreview.setVisibility(View.GONE);
            }
        }

        @Override
        public void OnCastDisconnected() {
            IS_CAST_CONNECTED = false;
        }

        @Override
        public void OnUIPlay() {

        }

        @Override
        public void OnUIPause() {

        }


        /**
         * Toggles orientation from the current one, then hands rotation back to the sensor through
         * Helper.
         */
        @Override
        public void OnUIFullScreen() {
                int currentOrientation = getResources().getConfiguration().orientation;
                switch (currentOrientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        if (getActivity() != null) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        if (getActivity() != null) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        break;
                }
            Helper.resetToSensorOrientation(getActivity());
        }

        /**
         * A replay counts as a new session: the start event and active message are allowed again,
         * and time spent restarts under a new id.
         */
        @Override
        public void OnUIReplay() {
            IS_PLAY_EVENT_FIRED = false;
            IS_MEDIA_ACTIVE_SENT = false;
            analytics_time_spent = 0;
            analytics_unique_id = UUID.randomUUID().toString();
        }

        @Override
        public void OnUISeek() {

        }

        /**
         * In landscape the player title shows with the controls unless the rating overlay is up;
         * in portrait it stays hidden. Errors here are ignored.
         */
        @Override
        public void OnUIShown() {
            try {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (binding.userRatingLayout.getVisibility() == View.VISIBLE) {
                        binding.playerTitleView.setVisibility(View.GONE);
                    } else {
                        binding.playerTitleView.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.playerTitleView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void OnUIHidden() {
            binding.playerTitleView.setVisibility(View.GONE);
        }

        @Override
        public void OnUiTouch(boolean touchStarted) {

        }

        @Override
        public void OnNextEpisode() {

        }

        @Override
        public void OnTimeInfo(long bufferPosition) {

        }


        @Override
        public void OnMuteStateChanged(boolean isMuted) {

        }

        @Override
        public void OnVideoTracks(List<VideoTrack> videoTracks) {

        }


        /**
         * Keeps the track's bitrate in Constants and its name as the quality label.
         */
        @Override
        public void OnVideoTrackChanged(VideoTrack mCurrentVideoTrack) {

            Constants.CURRENT_BITRATE = mCurrentVideoTrack.bitrate;
            quality = mCurrentVideoTrack.trackName;
        }

        @Override
        public void OnAudioTracks(List<AudioTrack> audioTracks) {

        }

        @Override
        public void OnAudioTrackChanged(AudioTrack mCurrentAudioTrack) {

        }


        @Override
        public void OnCaptionTracks(List<CaptionTrack> mCaptionTracks) {

        }

        /**
         * Caption track id kept for analytics.
         */
        @Override
        public void OnCaptionTrackChanged(CaptionTrack mCurrentCaptionTrack) {

            subtitles = mCurrentCaptionTrack.trackID;
        }

        /**
         * After the first ad COMPLETED event, the pre-roll ad URL is requested once.
         */
        @Override
        public void OnAdEvent(InstaPlayView.AdPlaybackEvent adPlaybackEvent) {
            if (adPlaybackEvent.name().equalsIgnoreCase("COMPLETED")) {
                if (IS_PRELOAD_AD_COMPLETED) {
                } else {
                    binding.instaplay.requestAds(currentItem.getData().getAccessControl().getPreRoleSettings().getAds_url1());
                    IS_PRELOAD_AD_COMPLETED = true;

                }
            }
        }

        @Override
        public void OnAdError(InstaPlayView.AdPlayerErrorCode adPlayera, String adMsg) {

        }

        @Override
        public void OnAdProgress(float adProgress, float adDuration) {
        }

    }

    /**
     * Static nested task, so it holds no reference to the fragment, only to the record whose
     * subtitle path it sets. Its parameters are the subtitle URL, then the target path.
     */
    static class DownloadSubtitleAsync extends AsyncTask<String, Void, Void> {

        public DownloadSubtitleAsync(DownloadDbScheme downloadDbScheme) {
            mDbScheme = downloadDbScheme;
        }

        private final DownloadDbScheme mDbScheme;

        @Override
        protected Void doInBackground(String... params) {
            downloadSubtitle(params[0], params[1]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }

        /**
         * Downloads the subtitle file to subFilePath and stores that path in the download record.
         */
        private void downloadSubtitle(String subtitleUrl, String subFilePath) {
            // Copies the stream to the path in 1 KB chunks; the path is set on the record object
            // only after both streams close. Any exception is logged and leaves the path unset.
            try {
                URL url = new URL(subtitleUrl);
                URLConnection connection = url.openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();
                InputStream inputStream = url.openStream();
                FileOutputStream fileOutputStream = new FileOutputStream(subFilePath);

                byte[] buffer = new byte[1024];
                long total = 0;
                int length;
                while (true) {
                    length = inputStream.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    total += length;
                    int progress = (int) total * 100 / fileLength;
                    fileOutputStream.write(buffer, 0, length);
                }
                inputStream.close();
                fileOutputStream.close();
                mDbScheme.setSrtFilePath(subFilePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Stops the watch timer and resets elapsed seconds, the formatted time and the played flag.
     */
    private void removeTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerCount);
        }
        seconds = 0;
        playbackTime = "";
        IS_PLAYED = false;
    }

    /**
     * Called after user info is stored in getUserStates; the body is empty.
     */
    public void fireScreenView() {

    }
}
