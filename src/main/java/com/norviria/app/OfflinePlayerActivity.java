/*
 * Plays a downloaded video full screen with the InstaPlay player and keeps the user's watch
 * position in step, either with the server or in the local database. Startup checks storage or
 * media permissions, then finds the resume position in one of two ways: when online and logged in,
 * getUserState() reads it from the server's Watch History playlist; otherwise the analytics
 * fetcher and a DownloadHeartBeat task supply it. Both paths put the position in the static
 * CUR_PROGRESS_TIME, start loading the age-rating image and call playDownloadedVideo(). Once
 * playback starts, OnPlay() starts a handler loop that saves the position every ten seconds, and
 * completion saves it as zero. Lifecycle callbacks pause or stop the loop, and onDestroy releases
 * the player and cancels the server request.
 */
package com.norviria.app;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.norviria.app.Analytics.DownloadAnalyticsFetcherAsync;
import com.norviria.app.BroadcastReciver.NetworkChangeReceiver;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.Database.DownloadHeartBeat;
import com.norviria.app.Database.DownloadsAnalyticsScheme;
import com.norviria.app.Database.DownloadsUpdatesScheme;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.PreferenceHandlerForText;
import com.norviria.app.databinding.ActivityOfflinePlayerBinding;
import com.norviria.app.model.Data;
import com.norviria.app.model.DataError;
import com.norviria.app.model.PlayList;
import com.norviria.app.model.PlayListResponse;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.ApiServiceForWatchHistory;
import com.norviria.app.rest.RestClient;
import com.norviria.app.rest.WatchHistoryRestClient;
import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadSupervisor;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Full-screen activity that expects a DownloadDbScheme parcelable under the
 * "selectedDownloadsScheme" intent extra; several methods read that extra again instead of caching
 * it, so it must stay in the intent for the activity's whole life.
 */
public class OfflinePlayerActivity extends BaseActivity {

    private static final String TAG = OfflinePlayerActivity.class.getSimpleName();

    /**
     * Static clients are rebuilt in every onCreate, so a new instance replaces those of any
     * earlier one.
     */
    private static ApiService apiService;
    private static ApiServiceForWatchHistory apiServiceForWatchHistory;
    /**
     * Held so onDestroy can unsubscribe from the watch-history request if the activity closes
     * before the response arrives.
     */
    private Subscription watchHistorySubscription;

    private int PERMISSION_ID = 101;
    private DownloadAnalyticsFetcherAsync mDownloadFetcher;
    private DownloadHeartBeat heartBeatAsync;
    /**
     * Position in seconds, not milliseconds: the timer divides the player's millisecond position
     * by 1000 before storing it here.
     */
    private long finalPosition;
    private boolean isLasPositionTaken;
    private DownloadsAnalyticsScheme mAnalyticsScheme;
    /**
     * Resume position in milliseconds, passed to seekTo() in playDownloadedVideo(). It is static,
     * so it outlives this instance; getUserState() resets it to 0 before its request, and the
     * heartbeat listener overwrites it.
     */
    private static long CUR_PROGRESS_TIME;
    /**
     * Age-rating advisory image, filled asynchronously by the Picasso target; it stays null until
     * a bitmap arrives.
     */
    private Drawable GUIDELINES_IMAGE;

    /**
     * Counters start at 0 pauses and 1 play; OnPaused and OnPlay increment them, and onDestroy
     * adds one more pause when offline.
     */
    private int mPauseCount = 0;
    private int mPlayCount = 1;
    /**
     * Set by OnPaused and read by onResume, so only playback that the player itself reported as
     * paused is resumed.
     */
    private boolean isPaused;
    private boolean isFinished;

    private long ANALYTICS_ACTIVE_INTERVAL;
    private ActivityOfflinePlayerBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting the no-title feature has to happen before setContentView below, or Android
        // throws when the window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflate the layout using View Binding
        binding = ActivityOfflinePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The clients are created before any network call below, because getUserState() and the
        // heartbeat timer use them.
        apiService = new RestClient(this).getApiService();
        apiServiceForWatchHistory = new WatchHistoryRestClient(this).getApiService();

        Constants.content_source = "downloaded videos";
        Constants.CONTENT_PRICE = "downloaded";
        // Prevent screen from sleeping
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // When online and logged in, playback is started only from the server response in
        // getUserState(). The heartbeat path in continuePlaying() covers the other cases.
        if(NetworkChangeReceiver.isNetworkConnected()){
            // getUserState() returns at once when the user is not logged in, so an online but
            // logged-out session falls through to the heartbeat path started from
            // continuePlaying().
            getUserState();
        }
        // This runs even when getUserState() was started, because continuePlaying() also sets up
        // the player views and listeners that the server path needs.
        askPermissionIfNeeded();

    }

    /**
     * Continues straight to playback when the permissions are already held; otherwise
     * onRequestPermissionsResult() decides later whether to continue.
     */
    private void askPermissionIfNeeded() {
        if(checkPermissions()){
            continuePlaying();
        }else{
            requestPermission();
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later the three granular media permissions are checked,
     * otherwise the legacy read and write storage permissions; a single missing permission makes
     * the result false.
     */
    private boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the same permission set that checkPermissions() tests, under request code
     * PERMISSION_ID (101), the same value the result callback compares against.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {
                    android.Manifest.permission.READ_MEDIA_AUDIO,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO
            };
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_ID);
        } else {
            String[] permissions = {
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_ID);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a pause reported by the player triggers play(), so a fresh start, where isPaused is
        // false, leaves playback to the load path.
        if (isPaused) {
            binding.instaPlayer.play();
        }
        isPaused = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE and PERMISSION_ID both hold 101, so this
        // branch handles the request sent by requestPermission().
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Only the first entry of grantResults is checked: if the first permission in the
            // requested array is granted, playback continues even when later ones were denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                continuePlaying();
            } else {
                finish();
               Helper.showToast(OfflinePlayerActivity.this,PreferenceHandlerForText.getPleaseProvideStoragePermissionText(OfflinePlayerActivity.this), R.drawable.ic_cross);
            }
        }
    }


    /**
     * Must keep the value of PERMISSION_ID for the permission result to be handled.
     */
    private final static int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 101;
    private String MEDIA_TYPE = "Video";
    /**
     * Created on the main thread, so the position timer's runnables run on the main thread and may
     * read the player directly.
     */
    private Handler handler=new Handler();

    /**
     * Sets up the player before any load can finish, then chains two background tasks: the
     * analytics fetcher runs first, and its listener may start the heartbeat task that finally
     * calls playDownloadedVideo().
     */
    private void continuePlaying() {
        Log.d(TAG, "!continuePlaying: ");
        // The download supervisor gets this activity as its context before the player is
        // configured.
        DownloadSupervisor.INSTANCE.setContext(this);
        setUpInstaPlayer();
        binding.playerBackBtn.setOnClickListener(v -> finish());
        // Can be null; the title is then left hidden, but the null value is still passed on to
        // both background tasks.
        DownloadDbScheme mdbScheme = getIntent().getParcelableExtra("selectedDownloadsScheme");
        if (mdbScheme != null) {
            binding.playerTitleTxt.setVisibility(View.VISIBLE);
            binding.playerTitleTxt.setText(mdbScheme.getTitle());

        }
        // The fetched analytics scheme is kept in mAnalyticsScheme only when it is non-null, so a
        // null result leaves any earlier value in place.
        mDownloadFetcher = new DownloadAnalyticsFetcherAsync(mdbScheme);
        mDownloadFetcher.setDownloadAnalyticsFetcherListener(new DownloadAnalyticsFetcherAsync.DownloadAnalyticsFetcherListener() {
            @Override
            public void onDownloadAnalyticsFetcher(DownloadsAnalyticsScheme scheme) {
                if (scheme != null) {
                    mAnalyticsScheme = scheme;
                }
                // The offline heartbeat supplies the last stored position and the scheme to play.
                // Online and logged in, playback is left to getUserState().
                if (!NetworkChangeReceiver.isNetworkConnected()
                        || !PreferenceHandler.isLoggedIn(getApplicationContext())) {
                    // A new heartbeat task is created here because an AsyncTask can be executed
                    // only once.
                    heartBeatAsync = new DownloadHeartBeat();
                    heartBeatAsync.setDownloadHeartBeatListener(new DownloadHeartBeat.DownloadHeartBeatListener() {
                        @Override
                        public void updateStatus(long position, DownloadDbScheme mDbScheme) {
                            // The listener writes the stored position before playDownloadedVideo()
                            // reads it for seekTo() and for the advisory card check.
                            CUR_PROGRESS_TIME = position;
                            getOTTGuidelineImageUrl(mDbScheme.getThumbnailUrlForAgeRating());
                            playDownloadedVideo(mDbScheme);
                        }
                    });
                    // Started only after the analytics fetch has completed, which fixes the order
                    // of the two background tasks.
                    heartBeatAsync.execute(mdbScheme);
                }
            }
        });
        // Starts the chain; nothing plays until it completes or getUserState() gets its response.
        mDownloadFetcher.execute();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * One EventListener object takes both player events and UI events, so callbacks such as OnPlay
     * and OnUIShown share the activity's state.
     */
    private void setUpInstaPlayer() {

        EventListener eventListener = new EventListener();
        binding.instaPlayer.addPlayerEventListener(eventListener);

        //Add listener for handle UI event like onTouch, onKeyDown etc
        binding.instaPlayer.addPlayerUIListener(eventListener);
        int orientation = getResources().getConfiguration().orientation;

        getLandScapteModeConfig();
        hideSystemUI();
    }

    /**
     * Stops any earlier media, loads the file at the selected quality URL, then prepares,
     * configures the controls and seeks before play(); any exception shows a toast and closes the
     * activity.
     */
    private void playDownloadedVideo(DownloadDbScheme mdbScheme) {
        if (binding.instaPlayer != null) {
            // Stopping first matters because both load paths could call this method; without it a
            // second call would replace the media item while the first still plays.
            binding.instaPlayer.stop();
        }
        try {
            InstaMediaItem mediaItem = new InstaMediaItem(mdbScheme.getSelectedQualityUrl());
            Log.d(TAG, "playDownloadedVideo: " + mdbScheme.getSelectedQualityUrl());
            binding.instaPlayer.setMediaItem(mediaItem);
            binding.instaPlayer.hideUIController(true);
            /**
             * set Advisory card
             */
            if (CUR_PROGRESS_TIME == 0 && GUIDELINES_IMAGE != null) {
                //set advisory card
                binding.instaPlayer.AutoPlayEnable(true);
                // Reached only for a start from 0 with the image already loaded; for example, a
                // saved position of 125000 ms skips the card and seeks straight to 2:05.
                binding.instaPlayer.setAdvisoryCard(GUIDELINES_IMAGE, 3000);//3000ms or 3 sec
            }

            // Most visibility settings follow prepare(), while seekTo() and play() come last so
            // the seek applies to the prepared item.
            binding.instaPlayer.prepare();
            binding.instaPlayer.setIconsColor("#ffffff");
            binding.instaPlayer.setSeekBarVisibility(true);
            binding.instaPlayer.setFullscreenVisibility(false);
            binding.instaPlayer.setLanguageVisibility(false);
            binding.instaPlayer.setQualityVisibility(false);
            binding.instaPlayer.setCaptionVisibility(false);
            binding.instaPlayer.setBufferVisibility(true);
            binding.instaPlayer.setCaptionVisibility(false);
            binding.instaPlayer.setMuteVisible(false);
            binding.instaPlayer.setCurrentProgVisible(true);
            binding.instaPlayer.setForwardTimeVisible(true);
            binding.instaPlayer.setRewindVisible(true);

            binding.instaPlayer.setSwipeVolumeVisible(true);
            binding.instaPlayer.setSwipeBrightnessVisible(true);
            // Takes milliseconds; when no saved position was found CUR_PROGRESS_TIME is 0 and
            // playback starts at the beginning.
            binding.instaPlayer.seekTo(CUR_PROGRESS_TIME);

            binding.instaPlayer.play();

        } catch (Exception e) {
            // Any failure while building or starting the media item, such as a null scheme, ends
            // the activity after the toast.
            Toast.makeText(this, PreferenceHandlerForText.getUnableToPlayVideoText(this), Toast.LENGTH_SHORT).show();

            finish();
        }
    }

    /**
     * Sizes the video frame to the full device width and height, then showLandscape() applies the
     * same sizing again after the full-screen flags are set.
     */
    private void getLandScapteModeConfig() {
        int videoWidth = Constants.getDeviceWidth(this);
        int videoHeight = Constants.getDeviceHeight(this);
        showFullScreen();
        ViewGroup.LayoutParams layoutParams = binding.videoFrame.getLayoutParams();
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;
        binding.videoFrame.setLayoutParams(layoutParams);
        binding.videoFrame.requestLayout();
        showLandscape();

    }


    /**
     * The second setSystemUiVisibility call replaces the first, so only the hide-navigation flag
     * remains on the decor view after this returns.
     */
    public void showFullScreen() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    /**
     * Hides both bars in immersive mode with stable layout flags; this is reapplied with the
     * sticky variant in onWindowFocusChanged().
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // Hide the nav bar and status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Dialogs, the permission prompt or app switching can bring the system bars back, so
     * immersive-sticky mode is set again whenever focus returns.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            // Set the content to appear under the system bars so that the
                            // content doesn't resize when the system bars hide and show.
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            Helper.setLightStatusBar(this);


        }
    }

    // Loads the saved watch position from the server and starts playback
    private void getUserState() {
        // Read before the login check; with a logged-in user and no extra this is null and the
        // calls below throw.
        DownloadDbScheme mdbScheme = getIntent().getParcelableExtra("selectedDownloadsScheme");
        if (!PreferenceHandler.isLoggedIn(getApplicationContext())) {
            return;
        }
        // Clears the shared playlist items before a new server lookup.
        Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
        String sessionId = PreferenceHandler.getSessionId(getApplicationContext());
        String contentId = mdbScheme.getContentId();
        String catId = mdbScheme.getCatIdForContinueWatching();
        // The continue-watching catalog id wins; when it is null or empty the plain catalog id is
        // used, and the timer and OnCompleted apply the same fallback.
        if (TextUtils.isEmpty(catId)) {
            catId = mdbScheme.getCatalogId();
        }
        // A null plan category becomes an empty string so the request field is never null.
        String category = mdbScheme.getPlanCategoryType() != null ? mdbScheme.getPlanCategoryType() : "";
        String timestamp = Constants.epochtime();
        // The signature hashes catalog id, content id, session id, timestamp and a fixed suffix,
        // concatenated in this order, and the same timestamp goes into the request's ts field.
        String md5 = Constants.md5(catId + contentId + sessionId + timestamp + "YOUR_PLAYLIST_SALT");
        PlaylistRequestObject requestObject = new PlaylistRequestObject();
        requestObject.setAuthToken("YOUR_AUTH_TOKEN");
        requestObject.setCatalogId(catId);
        requestObject.setCategory(category);
        requestObject.setContentId(contentId);
        requestObject.setId(sessionId);
        requestObject.setMd5(md5);
        requestObject.setRegion(PreferenceHandler.getRegion(getApplicationContext()));
        requestObject.setTs(timestamp);
        // The request runs on a new thread, and the result is delivered on the main thread because
        // playDownloadedVideo() touches views. On error the failure is logged and playback starts
        // from the beginning.
        CUR_PROGRESS_TIME = 0;
        watchHistorySubscription = apiService.getAllPlayListDetails(requestObject).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PlayListResponse>() {
            @Override
            public void call(PlayListResponse playListResponse) {
                Log.d(TAG, "!File path url : " + mdbScheme.getFilePath());
                if (playListResponse != null) {
                    Data data = playListResponse.getPlayListResponse();
                    if (data != null) {
                        List<PlayList> playLists = data.getPlayLists();
                        if (playLists != null && playLists.size() > 0) {
                            for (PlayList playList : playLists) {
                                // Only the playlist named "Watch History" (matched
                                // case-insensitively) supplies the position; if several match, the
                                // last one wins, and when none match the position stays 0.
                                if (playList.getName().equalsIgnoreCase("Watch History")) {
                                    // The server position is converted to milliseconds by
                                    // Constants.parseTimeToMillis so it can go straight to
                                    // seekTo().
                                    CUR_PROGRESS_TIME = Constants.parseTimeToMillis(playList.getPos());
                                }
                            }
                            Log.d(TAG, "!File path url : " + mdbScheme.getFilePath());
                            getOTTGuidelineImageUrl(mdbScheme.getThumbnailUrlForAgeRating());
                            playDownloadedVideo(mdbScheme);
                        } else {
                            getOTTGuidelineImageUrl(mdbScheme.getThumbnailUrlForAgeRating());
                            playDownloadedVideo(mdbScheme);
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                getOTTGuidelineImageUrl(mdbScheme.getThumbnailUrlForAgeRating());
                playDownloadedVideo(mdbScheme);
                DataError dataError = Constants.getErrorMessage(throwable);
                dataError.getError().getMessage();
                dataError.getError().getCode();
            }
        });
    }

    /**
     * Saves the watch position on the main-thread handler: the first tick runs 5 seconds after the
     * call and each later one 10 seconds after the previous one.
     */
    private void startTimer() {
        // Clearing pending callbacks first means that OnPlay firing again, for example after every
        // resume, restarts the loop instead of stacking a second one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Milliseconds divided by 1000 with integer division, so 65400 ms becomes 65
                // seconds.
                finalPosition = binding.instaPlayer.getCurrentPosition()/1000;
                DownloadDbScheme downloadDbScheme =getIntent().getParcelableExtra("selectedDownloadsScheme");

                // Online, the position goes to the watch-history service in milliseconds; offline
                // it is stored locally as a string so it can be read later, such as by the
                // heartbeat path on the next offline play.
                if(NetworkChangeReceiver.isNetworkConnected()){
                    long millis = binding.instaPlayer.getCurrentPosition();

                    String catId = downloadDbScheme.getCatIdForContinueWatching();
                    catId = TextUtils.isEmpty(catId) ? downloadDbScheme.getCatalogId() : catId;
                    Helper.reportHeartBeat(MyApplication.getInstance(), apiServiceForWatchHistory,
                            downloadDbScheme.getContentId(), catId, millis);


                } else {
                    // The database insert must not run on the main thread, so the row is handed to
                    // UpdateProgressAsync.
                    DownloadsUpdatesScheme scheme = new DownloadsUpdatesScheme();
                    scheme.setLastPlayedPosition(binding.instaPlayer.getCurrentPosition() + "");
                    String catId = downloadDbScheme.getCatIdForContinueWatching();
                    scheme.setCatalogId(TextUtils.isEmpty(catId) ? downloadDbScheme.getCatalogId(): catId);
                    scheme.setContentId(downloadDbScheme.getContentId());
                    new UpdateProgressAsync().execute(scheme);

                }

                // Reposting itself keeps the loop running until onPause, onStop or onDestroy
                // clears the handler.
                handler.postDelayed(this, 10000);
            }
        }, 5000);

    }

    /**
     * Static and using the application instance rather than the activity, so a pending insert does
     * not keep a finished activity reachable.
     */
    static class UpdateProgressAsync extends AsyncTask<DownloadsUpdatesScheme, Void, Void> {

        @Override
        protected Void doInBackground(DownloadsUpdatesScheme... params) {

            // Only the first argument is used, and a null scheme is ignored.
            DownloadsUpdatesScheme scheme = params[0];
            if (scheme != null) {
                AppDatabase.getInstance(MyApplication.getInstance()).getDownloadsUpdateDao().insert(scheme);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }
    }

    /**
     * Pauses the player, stops the position timer and lets the screen sleep again; onResume
     * resumes playback only if OnPaused set isPaused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.instaPlayer.pause();
        // No timer tick runs while the activity is in the background, so no position is saved
        // until OnPlay restarts the timer.
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(null);
        Log.d(TAG, "!onPause: ");
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    /**
     * Stops the position timer as well, in case it was started again after onPause.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(null);
    }

    /**
     * Cancels the timer and any pending server response before releasing the player, so no
     * callback reaches a released player or views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "!onDestroy: ");

        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(null);

        // Null when the activity never called getUserState(), for example when offline at startup.
        if (watchHistorySubscription != null) {
            watchHistorySubscription.unsubscribe();
        }

        if (!NetworkChangeReceiver.isNetworkConnected()) {
            mPauseCount++;
        }

        // Suspend, stop, then release; after release the player instance must not be used again.
        if (binding.instaPlayer != null) {
            binding.instaPlayer.suspend();
            binding.instaPlayer.stop();


            binding.instaPlayer.release();

        }

    }


    /**
     * Sets the full-screen flags, then sizes the video frame to the device width and height for
     * landscape playback.
     */
    private void showLandscape () {
        /**
         * get screen width, height
         */
        showFullScreen();

        Constants.donoWhyButNeeded(this);

        int videoWidth = Constants.getNavigationHight(this) > 0 ? Constants.getDeviceWidth(this) : Constants.getDeviceWidth(this);
        int videoHeight = Constants.getDeviceHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.videoFrame.getLayoutParams();
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;
        binding.videoFrame.setLayoutParams(layoutParams);
    }

    /**
     * One object implements the player, media-track, ad and UI listener interfaces; callbacks with
     * empty bodies are left as no-ops.
     */
    private class EventListener implements InstaPlayView.PlayerEventListener, InstaPlayView.MediaTrackEventListener, InstaPlayView.AdPlaybackEventListener, InstaPlayView.PlayerUIListener {
        @Override
        public void OnStateChanged(int state) {

        }


        @Override
        public void OnTimeInfo(long l) {

        }

        /**
         * Only hides the spinner on error; the activity stays open.
         */
        @Override
        public void OnError(int errorCode, String errorMessage) {
            binding.progressBar.setVisibility(View.GONE);

        }

        /**
         * Saves a position of 0, online or offline, so the next play of this download starts at
         * the beginning, then closes the activity.
         */
        @Override
        public void OnCompleted() {
            DownloadDbScheme downloadDbScheme =getIntent().getParcelableExtra("selectedDownloadsScheme");
            String catId = downloadDbScheme.getCatIdForContinueWatching();
            catId = TextUtils.isEmpty(catId) ? downloadDbScheme.getCatalogId() : catId;
            // Same online or offline split as the timer, with position 0 instead of the player's
            // position.
            if(NetworkChangeReceiver.isNetworkConnected()){
                Helper.reportHeartBeat(MyApplication.getInstance(), apiServiceForWatchHistory,
                        downloadDbScheme.getContentId(), catId, 0);
            } else {
                DownloadsUpdatesScheme scheme = new DownloadsUpdatesScheme();
                scheme.setLastPlayedPosition(0 + "");
                scheme.setCatalogId(TextUtils.isEmpty(catId) ? downloadDbScheme.getCatalogId(): catId);
                scheme.setContentId(downloadDbScheme.getContentId());
                new UpdateProgressAsync().execute(scheme);
            }

            // finish() runs right away; the offline insert continues in UpdateProgressAsync
            // because that task does not hold the activity.
            isFinished = true;
            finish();
        }

        /**
         * Runs on every play event: hides the spinner, counts the play, refreshes the title and
         * restarts the 5 s / 10 s position timer.
         */
        @Override
        public void OnPlay() {

            DownloadDbScheme mdbScheme = getIntent().getParcelableExtra("selectedDownloadsScheme");

            binding.progressBar.setVisibility(View.GONE);
            // Starts from 1, so after the first OnPlay the count is 2.
            mPlayCount++;


            mdbScheme.isContentShow();
            NetworkChangeReceiver.isNetworkConnected();
            if (mdbScheme != null) {
                binding.playerTitleTxt.setText(mdbScheme.getTitle());
            }

            Constants.isNetworkConnected(OfflinePlayerActivity.this);
            // startTimer() clears earlier callbacks, so repeated play events leave a single loop
            // running.
            startTimer();
        }

        /**
         * Marks the pause so onResume knows to call play() again.
         */
        @Override
        public void OnPaused() {
            isPaused = true;

            mPauseCount++;
        }

        @Override
        public void OnAudioTracks(List<AudioTrack> audioTracks) {
            if (audioTracks != null) {
                for (int i = 0; i < audioTracks.size(); i++) {
                    AudioTrack track = audioTracks.get(i);

                }
            }
        }

        @Override
        public void OnVideoTracks(List<VideoTrack> videoTracks) {
            if (videoTracks != null) {


                for (int i = 0; i < videoTracks.size(); i++) {
                    VideoTrack track = videoTracks.get(i);
                }
            }
        }

        @Override
        public void OnCaptionTracks(List<CaptionTrack> captionTracks) {
            if (captionTracks != null) {


                for (int i = 0; i < captionTracks.size(); i++) {
                    CaptionTrack track = captionTracks.get(i);
                }
            }
        }

        @Override
        public void OnAudioTrackChanged(AudioTrack track) {
        }

        @Override
        public void OnCaptionTrackChanged(CaptionTrack track) {
        }


        /**
         * Compares event names case-insensitively: the spinner shows while content is paused for
         * an ad and hides when the ad starts or content resumes.
         */
        @Override
        public void OnAdEvent(InstaPlayView.AdPlaybackEvent adPlaybackEvent) {
            if (adPlaybackEvent.name().equalsIgnoreCase("CONTENT_PAUSE_REQUESTED")) {
                binding.progressBar.setVisibility(View.VISIBLE);

            }

            if (adPlaybackEvent.name().equalsIgnoreCase("STARTED")) {
                binding.progressBar.setVisibility(View.GONE);

            }

            if (adPlaybackEvent.name().equalsIgnoreCase("CONTENT_RESUME_REQUESTED")) {
                binding.progressBar.setVisibility(View.GONE);

            }
        }

        @Override
        public void OnAdError(InstaPlayView.AdPlayerErrorCode adPlayerErrorCode, String errorMessage) {

        }

        /**
         * Ad progress means something is on screen, so the spinner is hidden.
         */
        @Override
        public void OnAdProgress(float second, float ads) {

            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void OnCastConnected() {

        }

        @Override
        public void OnCastDisconnected() {

        }

        @Override
        public void OnNextEpisode() {

        }

        @Override
        public void OnVideoTrackChanged(VideoTrack videoTrack) {
        }

        /**
         * The spinner is hidden once the player is ready, after an error, on play and during ads.
         */
        @Override
        public void OnReady() {
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void OnBuffering() {

        }

        @Override
        public void OnUiTouch(boolean b) {

        }

        @Override
        public void OnUIPlay() {

        }

        @Override
        public void OnUIReplay() {

        }

        @Override
        public void OnUIPause() {

        }

        @Override
        public void OnUISeek() {

        }

        /**
         * Switches only from portrait to landscape; in landscape the request does nothing.
         */
        @Override
        public void OnUIFullScreen() {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Code for landscape mode
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        /**
         * The title bar hides together with the player controls.
         */
        @Override
        public void OnUIHidden() {
            binding.playerTitleView.setVisibility(View.GONE);

        }

        /**
         * The title bar shows with the controls only in landscape; in portrait it stays hidden.
         */
        @Override
        public void OnUIShown() {
            try {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    binding.playerTitleView.setVisibility(View.VISIBLE);
                } else {
                    binding.playerTitleView.setVisibility(View.GONE);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        @Override
        public void OnMuteStateChanged(boolean b) {

        }

        @Override
        public void OnPositionChanged(long l, long l1) {

        }


    }
    /**
     * Starts an asynchronous load of the age-rating image into target; playDownloadedVideo() only
     * shows the advisory card if the bitmap has arrived by then.
     */
    public void getOTTGuidelineImageUrl(String thumbnailUrl) {
        try {
            Log.d("Test", "getOTTGuidelineImageUrl: " + thumbnailUrl);

            // A null or empty URL can make Picasso throw here; the catch logs it and playback goes
            // on without an advisory card.
            Picasso.get().load(thumbnailUrl).into(target);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Kept in a field so the target stays reachable during the load, since Picasso holds targets
     * only weakly.
     */
    Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            try {
                Log.d("Test", "onBitmapLoaded: ");
                // Wraps the bitmap with this activity's resources so it has the right density for
                // the advisory card.
                GUIDELINES_IMAGE = new BitmapDrawable(getResources(), bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

}
