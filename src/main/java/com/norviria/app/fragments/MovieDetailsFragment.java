package com.norviria.app.fragments;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.grabner.circleprogress.CircleProgressView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.CustomNotification;
import com.norviria.app.Utils.Helper;
import com.norviria.app.adapters.MoreInMovieThemeAdapter;
import com.norviria.app.adapters.MoreInShowThemeAdapter;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.AppEvents;
import com.norviria.app.model.DownloadEvent;
import com.norviria.app.model.GenericResult;
import com.norviria.app.model.MediaplaybackEvents;
import com.norviria.app.model.NewEvents;
import com.norviria.app.model.PlayListItem;
import com.norviria.app.model.PlaybackEvents;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.ApiServiceForWatchHistory;
import com.norviria.app.viewModel.DetailsPageViewModel;
import com.norviria.app.viewModel.MyDownloadsViewModel;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.InstaCastItem;
import com.lansarex.ott.instaplaysdk.ads.Adds;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Details screen for one movie. It also receives download progress and offline DRM events and
 * reloads on swipe refresh.
 */
public class MovieDetailsFragment extends UniversalFragment implements DownloadService.DownloadProgressListener,
        DrmOfflineEventListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "com.norviria.app.fragments.MovieDetailsFragment";

    private ApiService mApiService;
    private ApiServiceForWatchHistory apiServiceForWatchHistory;
    private CastContext mCastContext;
    private CastStateListener mCastStateListener;
    private MenuItem mediaRouteMenuItem;
    private IntroductoryOverlay mIntroductoryOverlay;
	private String playbackTime;
    private long previewEndTime, previewStartTime;
    private InstaCastItem mInstaCastItem;
    private MyTextView subTitle, titleTextView;
    private MyTextView selectQualityText;
    private MyTextView deleteSubTitle;
    private ProgressBar alertProgressBar;
    private AlertDialog cancelAlertDialog, qualitySelectionDialog;
    private MoreInShowThemeAdapter itemAdapter;
    private MoreInMovieThemeAdapter movieThemeAdapter;
    private ShowDetailsResponse currentItem;
    private DetailsPageViewModel mViewModel;
    private AnalyticsProvider mAnalytics;
    private Analytics mAnalyticsEvent;
    private CircleProgressView circleProgressView;
    /**
     * Static, so every instance shares it. It must be assigned before downloadCount is first
     * posted, because each tick writes through it.
     */
    private static MyDownloadsViewModel downloadsViewModel;
    private FragmentTransaction transaction;
    private PlaybackEvents playbackEvents;
    private MediaplaybackEvents mediaplaybackEvents;
    private EventListener mEventListener;
    List<PlayListItem> mylistPopup = new ArrayList<>();
    public SubscribeBottomSheetDialog bottomSheetFragment;
    public SubscribeBottomSheetDialog downloadpopup;
    private String USER_STATE;
    private int mSelectedPosition;
    private String mSelectedQuality;
    private DownloadDbScheme mDbScheme;
    private boolean isDownloadInitiated;
    private DownloadEvent downloadEvent;
    /**
     * Static, so a timer started by one instance stays reachable from the next one.
     */
    private static CountDownTimer analyticsCountdown, mCountdown, mActiveCountDown;
    private boolean dataLoadedSuccessfully;
    private GenericResult genericResult;
    private boolean isAccessFree;
    private ImageView mPlayerChannelLogoView;
    private boolean IS_PLAY_EVENT_FIRED = false;
    private String userId;
    private static boolean IS_CAST_CONNECTED = false;
    private static boolean IS_MEDIA_ACTIVE_SENT;
    String user_plan_type;
    String plan_type;
    private long CUR_HEART_BEAT = 0;
    private boolean IS_PREVIEW_PLAYING = false;
    private AppEvents appEvents;
    private NewEvents newEvents;
    private GradientTextView pauseTextView;
    private ImageView pauseResumeIndicater;
    public boolean IS_CONTINUE_WATCH = false;
	public boolean IS_PLAYED = false;
	public int CAST_CONNECTED = 0;
	String cbfc_rating;
	private String skip_start_time = "";
	private String skip_end_time = "";
	private boolean skipintro = false;
	private String adaptiveURL = "";
	private String licenseURL = "";
	private int PAGEINDEX = 0;
	private boolean IS_LAST_ELEMENT = false;
	private String MEDIA_TYPE = "";
	private boolean BUFFER_STARTED = false;
	String source;
	private String newSource;
	private long bufferStartTime;
	private int buffer_seconds;
	private boolean IS_EXT_PREV_URL = false;
	private final String AGE_RATING_IMAGE_URL = "";
	private File extStore;
	private final int progressOfUpdate = 0;
	CustomNotification notification = null;
	private boolean isReturningFromOtherFragment = false;
	private int seconds = 0;
	private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 101 ;
	private boolean running;
	private ImageView cancelDownloadAlertDialog;
	final Handler timerHandler = new Handler();
	final Handler downloadHandler = new Handler();
	private String quality = "hd-auto";
	private String subtitles = "NA";
	private String content_value = "NA";
	private String displayTitle;
	private boolean IS_PLAY_10_FIRED = false;
	private boolean IS_PLAY_25_FIRED = false;
	private boolean IS_PLAY_50_FIRED = false;
	private boolean IS_PLAY_75_FIRED = false;
	private boolean IS_PLAY_90_FIRED = false;
	/**
	 * Bits per second: 1,000,000 is 1 Mbps and 5,000,000 is 5 Mbps.
	 */
	private final int mbps_1 = 1000000,mbps_5 = 5000000;
	private static long analytics_time_spent;
	private static String analytics_unique_id;
	public boolean IS_PRELOAD_AD_COMPLETED = false;
	private boolean START_OVER = false;
	private boolean remove_high_resolution;
	private boolean IS_COMPLETED = false;
	public interface OnEventListener {
		void onEvent(boolean refresh);
	}
	private static OnEventListener mOnEventListener;

	boolean isExpanded = false;
	private boolean isItemInWatchLater = false;
	private boolean isItemInFavorite = false;
	private String listIdSelected = "";
	private String listIdSelectedFavorite = "";
	private boolean PARKING_STATUS = false;
	private long ANALYTICS_ACTIVE_INTERVAL;
	// Polls the progress of the running download every second and stores it.
	private final Runnable downloadCount = new Runnable() {
		@Override
		public void run() {
			// The item is identified by the shared Constants field, not by this fragment's item.
			// Progress is therefore stored for whatever download is current.
			int progress = InstaDownloader.getInstance().getCurrentProgress(Constants.currentDownloadingVideoItemContentID);
			Log.d("DOWNLOAD_STATES", "PROGRESS"+progress);
			// A new record is built on each tick. Its flags always say started and downloading, so
			// a paused or failed state written elsewhere is overwritten while this loop runs.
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
			// Reposts itself, so the loop only stops once the callback is removed from
			// downloadHandler.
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
	private final Runnable timerCount = new Runnable() {
		@Override
		public void run() {
			// Splits the elapsed seconds, for example 3725 becomes 1 h, 2 min, 5 s, shown as
			// 01:02:05.
			int hrs = seconds / 3600;
			int mins = (seconds % 3600) / 60;
			int secs = seconds % 60;
			playbackTime = String.format(Locale.getDefault(),"%02d:%02d:%02d", hrs, mins, secs);
			// The text is formatted before the increment, so playbackTime is one tick behind the
			// counter. When running is false the count freezes but the loop keeps running.
			if (running) {
				seconds++;
			}
			if (timerHandler!=null) {
				// Reschedules whether or not the clock is running. Pausing only stops the
				// counting.
				timerHandler.postDelayed(this, 1000);
			}
		}
	};

	boolean state = true;
	private final String drm_scheme = "widevine";
	private String laURL = "";
	private final Handler handler = new Handler();
	// Every 30 seconds: checks the preview end while a preview plays, otherwise reports the watch position.
	private final Runnable heartBeatRunnable = new Runnable() {
		@Override
		public void run() {

			// While a preview plays, the loop reschedules on every tick, so the end check keeps
			// running even when playback is paused.
			if (IS_PREVIEW_PLAYING) {
				CUR_HEART_BEAT = binding.instaplay.getCurrentPosition();
				checkPreviewEnd(CUR_HEART_BEAT);
				if(handler!=null) {
					handler.postDelayed(heartBeatRunnable, 30000);
				}
			}
			else{
				// Outside a preview, the loop reschedules only while the player is playing. One
				// paused tick ends the loop, and it must be posted again to resume reporting.
				if(binding.instaplay != null && binding.instaplay.isPlaying()) {
					// currentItem and its data must already be loaded before this runs, since the
					// content and catalog ids are read from them without a check.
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

	public MovieDetailsFragment(){}

	@Override
	protected void languageChanged() {
		// Resets paging before the reload so results in the new language start from the first page
		// instead of being appended to the old ones.
		PAGEINDEX = 0;
		getDetails();
	}
}
