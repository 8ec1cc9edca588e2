/*
 * Plays a show's episodes in a full-screen player view. onCreate reads the launching intent.
 * getDetailsForEpisode then uses getShowData to fetch the show details and an episode list
 * together, and the setItemsWithAPIResponse methods choose currentItem from them. getUserStates
 * requests the user's playlist state (resume position, subscription, profile fields). Its callback
 * calls getUserStatesPlayBack, which requests stream URLs, skip-intro times and a resolution
 * limit. playingNow then checks access and setUpPlayContent starts the player. The inner
 * EventListener reacts to player callbacks by starting the per-second clock, the 30-second
 * watch-history heartbeat, the once-a-second next-episode check and the analytics countdowns.
 * State passes between steps through instance fields, several static fields and the intent extras,
 * which updateEpisodeBundle rewrites whenever playnextepisode moves on.
 */
package com.norviria.app;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.ActivityOnlinePlayerBinding;
import com.norviria.app.fragments.SubscribeBottomSheetDialog;
import com.norviria.app.model.AccessControl;
import com.norviria.app.model.Data;
import com.norviria.app.model.DataError;
import com.norviria.app.model.GenericResult;
import com.norviria.app.model.Item;
import com.norviria.app.model.PlayListItem;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.NewEvents;
import com.norviria.app.model.PlayList;
import com.norviria.app.model.PlayListResponse;
import com.norviria.app.model.PlaybackEvents;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.model.SingleEpisode;
import com.norviria.app.model.UserInfo;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.ApiServiceForWatchHistory;
import com.norviria.app.rest.RestClient;
import com.norviria.app.rest.WatchHistoryRestClient;
import com.lansarex.ott.instaplaysdk.InstaCastItem;
import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.ads.Adds;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Playback state lives only in fields, and onCreate reads nothing from savedInstanceState, so a
 * recreated activity reloads everything from its intent extras.
 */
public class OnlinePlayerActivity extends AppCompatActivity  {

    private static final String TAG = OnlinePlayerActivity.class.getSimpleName();
    /**
     * One result object is shared by all three zip combiners in getShowData. Each response
     * overwrites its fields, and the setItemsWithAPIResponse methods read this field rather than
     * the value passed to their subscriber.
     */
    private GenericResult genericResult2 = new GenericResult();
    ShowDetailsResponse showDetailsResponse;

    public SubscribeBottomSheetDialog bottomSheetFragment;
    private String FROM_PAGE = "";
    private String MEDIA_TYPE = "";
    String contenttype ="";
    Boolean isFroChannel,isFromShow,isFromMovie,isFromPlayLiostItemClick=false;
    private boolean IS_ON_AIR_SHOW_FLAG=false;
    /**
     * Whole seconds spent buffering before the latest play, computed in OnPlay and sent with the
     * "start" playback event.
     */
    private int buffer_seconds;
    private Item currentItem;
    private ActivityOnlinePlayerBinding binding;
    private String newSource;
    private String tray_name;
    /**
     * Set true in OnPlay and false on pause, buffering and completion; timerCount only advances
     * seconds while this is true.
     */
    private boolean running;
    private CastContext mCastContext;
    private NewEvents newEvents;
    private boolean isAccessFree, isAccessLoginReq;
    public boolean IS_PAUSED = false;
    /**
     * Resume position in milliseconds. It is filled from the "Watch History" playlist entry, saved
     * by pauseThePlayer, zeroed for a new episode or on completion, and setUpPlayContent seeks to
     * it before playing.
     */
    private long CUR_PROGRESS_TIME = 0;
    private boolean IS_SUBSCRIBED = false;
    private boolean PARKING_STATUS = false;
    /**
     * HLS playback URL from the most recent getUserStatesPlayBack response; processFurther starts
     * the player only when it is non-empty.
     */
    private String adaptiveURL = "";
    /**
     * Skip-intro start and end arrive as seconds and are kept as text; setUpPlayContent parses
     * them with Long.parseLong, so they must hold whole numbers.
     */
    private String skip_start_time = "";
    private String skip_end_time = "";
    private boolean skipintro = false;
    private String licenseURL ="";
    /**
     * When true, getUserStatesPlayBack ignores the watch-history position and resumes from 0.
     */
    private boolean START_OVER = false;
    private boolean dataLoadedSuccessfully;
    /**
     * Quality label sent with playback events: "SD-Auto" or "HD-Auto" after the playback request,
     * then the track name whenever the video track changes.
     */
    private String quality ="hd-auto";
    /**
     * Caption track ID reported in playback events; it stays "none" until OnCaptionTrackChanged
     * runs.
     */
    private String subtitles = "none";
    /**
     * setUpPlayContent sets this for each new media item, so only the first OnPlay after it starts
     * the five-second rating countdown; OnPlay then clears it.
     */
    private boolean isUserRatingShowing = false;
    /**
     * Makes sure the "start" playback event is sent once per play session. OnPaused and OnUIReplay
     * clear it, so each resume after a pause sends a new start event.
     */
    private boolean IS_PLAY_EVENT_FIRED = false;
    /**
     * Drives timerCount. A Handler built with no arguments binds to the looper of the thread that
     * creates it, here the main thread during activity construction.
     */
    final Handler timerHandler = new Handler();
    /**
     * Runs newrunnable, the once-a-second check that shows or hides the next-episode prompt.
     */
    private Handler newhandler = new Handler();
    private Runnable timerRunnable;

    /**
     * Countdown for the rating overlay: startTimer copies totalSeconds into remainingSeconds, and
     * timerRunnable decrements it once per second.
     */
    private int remainingSeconds;
    private int totalSeconds = 5; // 5 seconds
    /**
     * Elapsed playing time in seconds, advanced by timerCount and reset by removeTimer.
     */
    private int seconds = 0;
    public boolean IS_PLAYED=false;
    /**
     * Records whether timefornextepisode is counting. newrunnable checks it so the countdown is
     * started once instead of being restarted on every one-second check.
     */
    private boolean isThreadRunning=false;

    private String show_name ="NA";
    private String content_value ="NA";

    /**
     * 1 when the player reports a cast connection at the latest OnPlay, otherwise 0; sent in every
     * playback event.
     */
    public int CAST_CONNECTED =0;
    private AnalyticsProvider mAnalytics;

    /**
     * OnBuffering sets this flag and the start time; the next OnPlay turns them into
     * buffer_seconds and clears the flag, so each buffering spell is counted once.
     */
    private boolean BUFFER_STARTED = false;
    private long bufferStartTime;
    private Adds adds;
    /**
     * While true, OnPlay skips all analytics and OnPaused skips the heartbeat report and timer
     * cancelling.
     */
    private boolean IS_PREVIEW_PLAYING=false;
    /**
     * Set by the first COMPLETED ad event, so the pre-roll ad URL is requested only once per
     * activity instance.
     */
    public boolean IS_PRELOAD_AD_COMPLETED = false;
    private PlaybackEvents playbackEvents;
    private Analytics mAnalyticsEvent;
    private boolean remove_high_resolution;
    /**
     * True only until playnextepisode runs, so the 18+ confirmation can appear before the first
     * item but not for later episodes.
     */
    private boolean showAgeRestrictPopUp=true;
    /**
     * Episodes of the loaded show or season. It is replaced wholesale by each API response, and
     * getNextEpisodeItem walks it by sequence number.
     */
    List<Item> listEpisodeItems = new ArrayList<Item>();
    /**
     * Read from the "ott_guidelines" extra and used only to decide whether guidelines are shown;
     * the displayed text always comes from currentItem.
     */
    private List<String> ott_list;

    /**
     * Static, so these flags and values are shared by every instance of this activity and keep
     * their values after an instance finishes.
     */
    private static boolean IS_MEDIA_ACTIVE_SENT = false;
    /**
     * Set from the cast state in onCreate and by the cast callbacks; while true, pauseThePlayer
     * does nothing and resetplayer skips pause.
     */
    private static boolean IS_CAST_CONNECTED;

    private static String analytics_unique_id;
    private static long analytics_time_spent;
    /**
     * Marks that currentItem was chosen by the initial sequence number; getUserStates consumes the
     * flag to decide which content id to request.
     */
    private static boolean IS_FIRST_EPISODE_SET;

    private Handler handler = new Handler();
    /**
     * Reports the position about every 30 seconds, but reschedules itself only while the player is
     * playing. A pause therefore ends the chain, and OnPlay restarts it.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Check if instaplay is not null and is currently playing
            if (binding.instaplay != null && binding.instaplay.isPlaying()) {
                // Sends content id, catalog id and the position in milliseconds to the
                // watch-history service.
                Helper.reportHeartBeat(
                        OnlinePlayerActivity.this,
                        apiServiceForWatchHistory,
                        currentItem.getContentId(),
                        currentItem.getCatalogId(),
                        binding.instaplay.getCurrentPosition());

                // Schedule the next heartbeat after 30 seconds (30000ms)
                if (handler != null)
                    handler.postDelayed(this, 30000); // 30 seconds = 30000ms
            }
        }
    };
    private ApiService mApiService;
    private static long ANALYTICS_ACTIVE_INTERVAL;

    /**
     * Static so each new analytics countdown can cancel the one already running, even if a
     * different instance started it; onDestroy cancels both.
     */
    private static CountDownTimer mCountdown, analyticsCountdown;
    private static String show_theme_id;
    private ApiServiceForWatchHistory apiServiceForWatchHistory;
    /**
     * Sequence number of the episode to start from, read from the intent (0 when absent) and
     * matched against list items.
     */
    private Integer initial_sequenceno;
    /**
     * Sequence number of the item now playing; playnextepisode passes it to getNextEpisodeItem to
     * find the following episode.
     */
    private Integer currentItem_Sequenceno;
    /**
     * Ten-second countdown (10000 ms, ticking every 1000 ms) that plays the next episode when it
     * finishes. newrunnable starts it; clicking the prompt, or the prompt being hidden, cancels
     * it.
     */
    private CountDownTimer timefornextepisode;
    private String playbackTime;

    /**
     * Formats the clock and then reposts itself every second, even while paused, counting only
     * when running. Only removeTimer stops the chain.
     */
    private Runnable timerCount = new Runnable() {
        @Override
        public void run() {
            // Worked example: seconds = 3725 gives hours 1, minutes (3725 % 3600) / 60 = 2 and
            // seconds 5, so "01:02:05". The text is formatted before the increment, so it lags the
            // counter by one tick.
            int hours = seconds / 3600;
            int minutes = (seconds % 3600) / 60;
            int seconds_new = seconds % 60;

            // Explicitly set locale to Locale.getDefault()
            playbackTime = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds_new);

            // While paused or buffering the clock keeps being rescheduled but does not advance.
            if (running) {
                seconds++;
            }

            if(timerHandler != null) {
                timerHandler.postDelayed(this, 1000); // Call this runnable again after 1 second
            }
        }
    };

    /**
     * When the intent asks for a season change, getShowData loads new_season_content_id's episodes
     * instead of the first sub-category's.
     */
    private boolean is_season_changed;
    private String new_season_content_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view binding must be inflated and set before any binding field is used by the
        // listeners registered below.
        binding = ActivityOnlinePlayerBinding.inflate(getLayoutInflater());
        View view  = binding.getRoot();
        setContentView(view);

        mAnalyticsEvent= Analytics.getInstance(OnlinePlayerActivity.this);

        mAnalytics = new AnalyticsProvider(this);
        CUR_PROGRESS_TIME = 0;

        // Hides the status bar for the whole window; showFullScreen and hideSystemUI also hide the
        // navigation bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Window window = this.getWindow();
        if (window != null) {
            // Keeps the display awake for as long as this window is shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // CastContext.getSharedInstance can throw when the Cast framework cannot start. The
        // exception is swallowed and mCastContext stays null, and every later use checks for null.
        try {
            // Initialize the cast context
            this.mCastContext = CastContext.getSharedInstance(this);
        } catch (Exception e) {
        }

        // Closing through the on-screen back button stops and releases the player, sends the "end"
        // playback event and finishes the activity.
        binding.playerBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseplayer();
                hitPlaybackEndEvent();
                finish();
            }
        });

        showFullScreen();

        // CONNECTING counts as connected. When mCastContext is null, the static flag keeps
        // whatever an earlier instance or cast callback left in it.
        if(mCastContext != null) {
            if ((mCastContext.getCastState() == CastState.CONNECTED) ||
                    mCastContext.getCastState() == CastState.CONNECTING) {
                IS_CAST_CONNECTED = true;
            }else {
                IS_CAST_CONNECTED = false;
            }
        }

        // A tap plays the next episode at once and cancels the countdown, so onFinish cannot start
        // a second switch.
        binding.nextEpisodeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.nextEpisodeContainer.setVisibility(View.GONE);
                playnextepisode();
                if(timefornextepisode!=null){
                    timefornextepisode.cancel();
                    isThreadRunning=false;
                }
            }
        });

        // Two clients: the watch-history one carries heartbeats, the main one carries show,
        // episode and playlist requests.
        RestClient restClient = new RestClient(this);
        WatchHistoryRestClient restClientForWatchHistory = new WatchHistoryRestClient(this);
        apiServiceForWatchHistory = restClientForWatchHistory.getApiService();
        mApiService = restClient.getApiService();

        // With no "video_origin" extra FROM_PAGE is null and equalsIgnoreCase throws. The catch
        // below absorbs it, so nothing is loaded and no player starts.
        try {
            FROM_PAGE = getIntent().getStringExtra("video_origin");
            if (FROM_PAGE.equalsIgnoreCase("episode")) {
                // Only the "episode" origin triggers any loading; any other origin leaves the
                // screen idle.
                Bundle extras = getIntent().getExtras();
                // load the show details and episodes for the requested item
                String tabCategoryType = getIntent().getStringExtra("plainCategoryType");
                // The intent's "item_id" stays in place even when it is swapped out below.
                // getShowData and setEpisodesRecyclerView later read it again as the episode id.
                String item_id = getIntent().getStringExtra("item_id");
                String catalog_id = getIntent().getStringExtra("catalog_id");
                initial_sequenceno = getIntent().getIntExtra("initial_sequenceno", 0);
                is_season_changed = getIntent().getBooleanExtra("is_season_changed", false);
                new_season_content_id = getIntent().getStringExtra("new_season_content_id");

                boolean is_episode = getIntent().getBooleanExtra("is_episode", false);
                // For an episode launch the show id from Constants.SHOW_ID replaces item_id, so
                // getShowData receives the show's id as its content id.
                if (is_episode) {
                    item_id = getIntent().getStringExtra(Constants.SHOW_ID);

                    getDetailsForEpisode(item_id, catalog_id, tabCategoryType);
                } else {
                    getDetailsForEpisode(item_id, catalog_id, tabCategoryType);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The countdown is only built here, not started; newrunnable starts it when playback
        // passes the next-episode start time.
        timefornextepisode = new CountDownTimer(10000, 1000) {

            // This is called after every 1000 milliseconds (1 second)
            public void onTick(long millisUntilFinished) {
            }

            // This is called when the countdown finishes
            public void onFinish() {
                isThreadRunning=false;
                playnextepisode();
            }
        };
    }

    /**
     * Switches to the episode after currentItem. It cancels the prompt countdown, looks up the
     * next item by sequence number, stops the player and rewrites the intent extras. It then
     * zeroes the resume position, makes the next item current and asks getUserStates to load its
     * state, which leads on to playback. If there is no next item it returns, and the current
     * player keeps running.
     */
    private void playnextepisode() {
        // Logic to play the next episode
        showAgeRestrictPopUp=false;
        if(currentItem == null) return;

        if(timefornextepisode!=null){
            timefornextepisode.cancel();
            isThreadRunning=false;
        }
        // Null when the current episode is last, is not in the list, or its neighbour index is out
        // of range; the method then returns early.
        Item nexitemclicked = getNextEpisodeItem(currentItem_Sequenceno);
        if (nexitemclicked == null) return;
        List<Item> episodeObjects_arl = new ArrayList<>();
        episodeObjects_arl.addAll(listEpisodeItems);
        // Saves the position and releases the player. Because the new item takes over,
        // CUR_PROGRESS_TIME is reset to 0 further down.
        pauseThePlayer(false);

        updateEpisodeBundle(nexitemclicked);
        // Cleared so getUserStates requests the content id of the item it is given rather than
        // currentItem's.
        IS_FIRST_EPISODE_SET = false;
        // pauseThePlayer returns early while casting, so resetplayer is what stops and releases
        // the player in that case; it still skips pause.
        resetplayer();

        CUR_PROGRESS_TIME = 0;
        currentItem = nexitemclicked;
        Log.d(TAG, "!onItemClick: " + currentItem.getContentId());

        setUpUI(nexitemclicked);

        getUserStates(nexitemclicked);
    }

    /**
     * Writes the new episode's details into the activity's intent. Later reads of
     * "plainCategoryType", "is_episode", "item_id" and "ott_guidelines" then describe the new
     * episode. putExtras merges, so any key not written here keeps the previous episode's value.
     * Static Constants fields for show and episode ids are updated as well.
     */
    private void updateEpisodeBundle(Item episodeObject_for_click_details) {

        if (episodeObject_for_click_details == null)
            return;

        if (!TextUtils.isEmpty(episodeObject_for_click_details.getTitle())) {
            binding.playerTitleTxt.setText(episodeObject_for_click_details.getTitle());
        }

        // Must track the item being switched to; the next getNextEpisodeItem call starts from this
        // number.
        this.currentItem_Sequenceno = episodeObject_for_click_details.getSequenceNo();

        Bundle bundle = new Bundle();
        bundle.putString("item_id", episodeObject_for_click_details.getContentId());
        bundle.putString("catalog_id", episodeObject_for_click_details.getCatalogId());

        try {
            // A null guideline list throws here, and the catch skips the extra. An empty list also
            // writes nothing, so the old "ott_guidelines" value remains.
            List<String> ottList = new ArrayList<String>(episodeObject_for_click_details.getOtt_guidelines());
            if (ottList.size() > 0) {
                bundle.putStringArrayList("ott_guidelines", (ArrayList<String>) ottList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (episodeObject_for_click_details.getCatalogObject() != null) {
            if (episodeObject_for_click_details.getCatalogObject().getPlanCategoryType() != null) {
                bundle.putString("plainCategoryType", episodeObject_for_click_details.getCatalogObject().getPlanCategoryType());
            }
        }
        bundle.putBoolean("is_episode", true);
        if (episodeObject_for_click_details.getPreview().isPreviewAvailable()) {
            bundle.putBoolean("isPreviewAvailable", episodeObject_for_click_details.getPreview().isPreviewAvailable());
        } else {
            bundle.putBoolean("isPreviewAvailable", false);
        }
        bundle.putString("plainCategoryType", episodeObject_for_click_details.getCatalogObject().getPlanCategoryType());
        bundle.putString("plainCategoryType", episodeObject_for_click_details.getCatalogObject().getPlanCategoryType());
        bundle.putString(Constants.SHOW_ID, episodeObject_for_click_details.getShowThemeId());
        bundle.putString(Constants.EPISODE_ID, episodeObject_for_click_details.getContentId());

        // These static Constants fields are shared app-wide, not only by this activity.
        Constants.SHOW_ID_FOR_NEXT=episodeObject_for_click_details.getShowThemeId();
        Constants.EPISODE_ID=episodeObject_for_click_details.getContentId();

        if (!TextUtils.isEmpty(episodeObject_for_click_details.getCatalogObject().getLayoutScheme())) {
            bundle.putString("layout_scheme", episodeObject_for_click_details.getCatalogObject().getLayoutScheme());
        }
        getIntent().putExtras(bundle);
    }

    /**
     * Does nothing while casting, so the remote session and its position are left alone. Otherwise
     * it stores the current position in CUR_PROGRESS_TIME before stopping and releasing the local
     * player.
     */
    public void pauseThePlayer(boolean destroyPlayer) {

        if (IS_CAST_CONNECTED)
            return;

        try {

            if (binding.instaplay != null) {
                CUR_PROGRESS_TIME = binding.instaplay.getCurrentPosition();
                binding.instaplay.pause();
                binding.instaplay.stop();
                binding.instaplay.release();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works out the list order from the first two sequence numbers and steps one place in that
     * direction, but only if the matched item says a next episode exists. For 5,4,3 the order is
     * descending, so the item after 4 is at index i-1, episode 5. For 1,2,3 the next of 2 is at
     * i+1, episode 3. A list of one item is treated as ascending, and an index past either end is
     * caught and gives null.
     */
    public Item getNextEpisodeItem(Integer fromSequenceno) {
        Item nextepisodeitem = null;

        // list is in descending order when the first sequence number is the larger one
        boolean is_x_greater = listEpisodeItems != null && listEpisodeItems.size() > 1 && (listEpisodeItems.get(0).getSequenceNo() - listEpisodeItems.get(1).getSequenceNo()) > 0;
        if (listEpisodeItems != null && listEpisodeItems.size() > 0) {
            for (int i = 0; i < listEpisodeItems.size(); i++) {

                // Objects.equals compares the Integer sequence numbers by value; the first match
                // ends the loop.
                if (Objects.equals(listEpisodeItems.get(i).getSequenceNo(), fromSequenceno)) {
                    try {
                        if (is_x_greater) {
                            if (listEpisodeItems.get(i).getNextEpisodePresent()) {
                                nextepisodeitem = listEpisodeItems.get(i - 1);
                            } else {
                                nextepisodeitem = null;
                            }
                        } else {
                            if (listEpisodeItems.get(i).getNextEpisodePresent()) {
                                nextepisodeitem = listEpisodeItems.get(i + 1);
                            } else {
                                nextepisodeitem = null;
                            }
                        }

                    } catch (Exception e) {
                        nextepisodeitem = null;
                    }
                    break;
                }
            }
        }
        return nextepisodeitem;
    }


    /**
     * Asks the playlist service for the user's watch position, custom lists, subscription flag and
     * profile fields, then moves on to getUserStatesPlayBack. When the user is logged out or has
     * no session it returns at once, so playback is never requested from this path.
     */
    private void getUserStates(Item episodeObject_for_click_details) {
        if (!PreferenceHandler.isLoggedIn(OnlinePlayerActivity.this)) {
            return;
        }

        // The per-item playlist copy is cleared before any request, so stale lists from the
        // previous item are never read while the call is in flight.
        Constants.PLAYLISTITEMSFORCURRENTITEM.clear();

        // Cleared per item so startActiveMediaTimer can run again for the new content.
        IS_MEDIA_ACTIVE_SENT = false;

        String session_id = PreferenceHandler.getSessionId(OnlinePlayerActivity.this);
        if (session_id == null || session_id.equals("")) {
            return;
        }

        String item_id = "";
        if(episodeObject_for_click_details!=null) {
            // On the first load after an episode launch the flag is consumed and currentItem's id
            // is used. In every other case the passed item's id is used.
            if(IS_FIRST_EPISODE_SET){
                if (getIntent().getBooleanExtra("is_episode", false)) {
                    // for first time, app start from episode list
                    IS_FIRST_EPISODE_SET = false;
                    item_id = currentItem.getContentId();
                }else{
                    item_id = episodeObject_for_click_details.getContentId();
                }
            }else{
                item_id = episodeObject_for_click_details.getContentId();
            }
        }

        String catalog_id = "";
        if(episodeObject_for_click_details!=null) {
            catalog_id = episodeObject_for_click_details.getCatalogId();
        }

        String category_type = getIntent().getStringExtra("plainCategoryType");
        //send request to playlist, signed with an md5 of ids, session, timestamp and salt
        String ts = Constants.epochtime();
        // The digest covers catalog id, content id, session id and timestamp in that order, so the
        // request object below must carry the same values.
        String md5 = Constants.md5(catalog_id + item_id + session_id + ts + "PLAYLIST_SALT_PLACEHOLDER");
        PlaylistRequestObject requestObject = new PlaylistRequestObject();
        requestObject.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
        requestObject.setCatalogId(catalog_id);
        requestObject.setCategory(category_type);
        requestObject.setContentId(item_id);
        requestObject.setId(PreferenceHandler.getSessionId(OnlinePlayerActivity.this));
        requestObject.setMd5(md5);
        requestObject.setRegion(PreferenceHandler.getRegion(OnlinePlayerActivity.this));
        requestObject.setTs(ts);

        // The request runs on a new thread and its callbacks on the main thread, because they
        // touch views and activity fields.
        mApiService.getAllPlayListDetails(requestObject).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse1) {
                        Data pldata = playListResponse1.getPlayListResponse();
                        Helper.dismissProgressDialog();
                        // Falls back to a deep copy of the global playlist items; it is replaced
                        // below only when the response lists playlists.
                        Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
                        Constants.PLAYLISTITEMSFORCURRENTITEM = Helper.doDeepCopy(Constants.PLAYLISTITEMS);

                        if (playListResponse1 != null && pldata != null) {

                            List<PlayList> playlistResponse = pldata.getPlayLists();

                            if (playlistResponse != null && playlistResponse.size() > 0) {

                                for (PlayList resp : playlistResponse) {
                                    // Only the "Watch History" entry sets the resume position; if
                                    // several match, the last one wins.
                                    if (resp.getName().equalsIgnoreCase("Watch History")) {
                                        String historyMilis = resp.getPos();
                                        CUR_PROGRESS_TIME = Constants.parseTimeToMillis(historyMilis);

                                    }
                                    Log.d(TAG, "call progress time: " + CUR_PROGRESS_TIME);
                                }

                                Helper helper = new Helper(OnlinePlayerActivity.this);
                                List<PlayListItem> tempItems = helper.handleCustomLists(playlistResponse);

                                Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
                                Constants.PLAYLISTITEMSFORCURRENTITEM = Helper.doDeepCopy(tempItems);
                            }
                            IS_SUBSCRIBED = pldata.isSubscribed();

                            dataLoadedSuccessfully = true;

                            Log.d(TAG, "call: adaptive url " + adaptiveURL);

                            // Relies on detailsPageResponse having been set by the
                            // setItemsWithAPIResponse methods before they call getUserStates.
                            IS_ON_AIR_SHOW_FLAG = detailsPageResponse.getData().isOn_air_show_flag();
                            Log.d(TAG, "on-air : "+IS_ON_AIR_SHOW_FLAG );
                            orderBy = "asc";

                            // Age, analytics id and gender are stored only when present, so old
                            // values survive. Period, pack name, state and plan type are reset to
                            // "" when missing, so they never carry over between responses.
                            UserInfo userInfo = playListResponse1.getPlayListResponse().getUserInfo();
                            if (userInfo != null) {
                                String user_age = userInfo.getAge();
                                if (user_age != null && !TextUtils.isEmpty(user_age)) {
                                    PreferenceHandler.setUserAge(OnlinePlayerActivity.this, user_age);
                                }
                                String analytic_user_id = userInfo.getAnalyticsUserId();
                                if (analytic_user_id != null && !TextUtils.isEmpty(analytic_user_id)) {
                                    PreferenceHandler.setAnalyticsUserId(OnlinePlayerActivity.this, analytic_user_id);
                                }
                                String user_gender = userInfo.getGender();
                                if (user_gender != null && !TextUtils.isEmpty(user_gender)) {
                                    PreferenceHandler.setUserGender(OnlinePlayerActivity.this, user_gender);
                                }
                                String user_period = userInfo.getUserPeriod();
                                if (user_period != null && !TextUtils.isEmpty(user_period)) {
                                    PreferenceHandler.setUserPeriod(OnlinePlayerActivity.this, user_period);
                                } else {
                                    PreferenceHandler.setUserPeriod(OnlinePlayerActivity.this, "");
                                }
                                String user_pack_name = userInfo.getUserPackName();
                                if (user_pack_name != null && !TextUtils.isEmpty(user_pack_name)) {
                                    PreferenceHandler.setUserPackName(OnlinePlayerActivity.this, user_pack_name);
                                } else {
                                    PreferenceHandler.setUserPackName(OnlinePlayerActivity.this, "");
                                }
                                String user_state = userInfo.getUserState();
                                if (user_state != null && !TextUtils.isEmpty(user_state)) {
                                    PreferenceHandler.setUserState(OnlinePlayerActivity.this, user_state);
                                } else {
                                    PreferenceHandler.setUserState(OnlinePlayerActivity.this, "");
                                }


                                String user_plan_type = userInfo.getUserPlanType();
                                if (user_plan_type != null && !TextUtils.isEmpty(user_plan_type)) {
                                    PreferenceHandler.setUserPlanType(OnlinePlayerActivity.this, user_plan_type);
                                } else {
                                    PreferenceHandler.setUserPlanType(OnlinePlayerActivity.this, "");
                                }

                                // Only an explicit "unsubscribed" period turns the SVOD flag off;
                                // other values leave it as stored.
                                if(user_period!=null && user_period.equalsIgnoreCase("unsubscribed"))
                                    PreferenceHandler.setSVODActive(OnlinePlayerActivity.this, false);

                                updateUserState();

                                // The play URL type is read but does not change the flow here.
                                String playURLType = currentItem.getPlayUrlType();
                                if (!TextUtils.isEmpty(playURLType) ) {
                                    // YouTube items get no special handling here
                                    playURLType.equalsIgnoreCase("youtube");
                                }
                            }

                        }

                        // The second request runs after every successful response, even one
                        // without data, and fetches the stream details for currentItem.
                        getUserStatesPlayBack();
                        getAdsIfPresent(currentItem);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Error path: a 1016 error code on an HTTP 422 response means the session
                        // expired. Login details and search history are then cleared and the
                        // expiry message shown. Any other error only prepares ads; playback is not
                        // requested.
                        throwable.printStackTrace();
                        DataError dataError = Constants.getErrorMessage(throwable);
                        String error_message = dataError.getError().getMessage();
                        int error_code = dataError.getError().getCode();

                        dataLoadedSuccessfully = false;
                        if (OnlinePlayerActivity.this != null) {

                            if (error_code == 1016 && ((HttpException) throwable).code() == 422) {
                                Helper.clearLoginDetails(OnlinePlayerActivity.this);
                                Helper.showSessionExpired(OnlinePlayerActivity.this);
                                Helper.deleteSearchHistory(OnlinePlayerActivity.this);
                            } else {
                                getAdsIfPresent(currentItem);
                            }
                        }
                    }
                });

    }

    /**
     * Shows a non-cancelable dialog whose only button dismisses it; it is skipped when the given
     * activity is finishing.
     */
    public static void showExternalSubscriptionPopup(Activity activityContext) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        LayoutInflater inflater = LayoutInflater.from(activityContext);

        View popup = inflater.inflate(R.layout.zing_users_subscrption_popup, null);

        GradientTextView ok = popup.findViewById(R.id.ok);

        AlertDialog alertDialog = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        alertDialog.setView(popup);
        alertDialog.setCancelable(false);
        if (activityContext != null && !activityContext.isFinishing()) {
            alertDialog.getWindow().setDimAmount(0.8f);
            alertDialog.show();
        }
    }

    /**
     * Show details kept for titles, the on-air flag and playback events; hitPlaybackEndEvent and
     * OnCompleted send nothing while it is null.
     */
    ShowDetailsResponse detailsPageResponse;
    private String orderBy="";

    /**
     * Fetches the show first, then uses flatMap to zip it with an episode list and, for episode
     * launches, a single episode. zip emits once all three sources have emitted, and an error in
     * any of them fails the whole chain. Shows without sub-categories use the show's own episode
     * list, requested with 0, 20 and the ascending order. Shows with seasons use the changed
     * season or the first sub-category.
     */
    public Observable<GenericResult> getShowData(String item_catalog_id, String item_content_id) {


        return mApiService.getShowDetailsResponse(item_catalog_id, item_content_id,"published")
                .flatMap(new Func1<ShowDetailsResponse, Observable<GenericResult>>() {
                    @Override
                    public Observable<GenericResult> call(ShowDetailsResponse showDetailsResponse) {

                        OnlinePlayerActivity.this.showDetailsResponse = showDetailsResponse;
                        IS_ON_AIR_SHOW_FLAG = showDetailsResponse.getData().isOn_air_show_flag();
                        orderBy =  "asc";
                        Observable<ShowDetailsResponse> showDetailsResponseObservable = Observable.
                                just(showDetailsResponse);

                        if (showDetailsResponse.getData().getSubCategoriesList() == null || showDetailsResponse.getData().getSubCategoriesList().size() == 0) {
                            //Call without season contentId
                            Observable<ListResonse> noSeasonObservable = mApiService.getAllEpisodesUnderShow(item_catalog_id,
                                    item_content_id, 0, 20, orderBy);

                            // A placeholder SingleEpisode fills zip's third slot; the combiner
                            // still stores null, and the season flag false sends the result to
                            // setItemsWithAPIResponse.
                            return Observable.zip(showDetailsResponseObservable,
                                    noSeasonObservable, Observable.just(new SingleEpisode()), new Func3<ShowDetailsResponse, ListResonse, SingleEpisode, GenericResult>() {
                                        @Override
                                        public GenericResult call(ShowDetailsResponse showDetailsResponse, ListResonse listResonse, SingleEpisode episodeSingle) {

                                            genericResult2.setShowDetailsResponse(showDetailsResponse);
                                            genericResult2.setListResonse(listResonse);
                                            genericResult2.setSeasonAvailable(false);
                                            genericResult2.setSingleEpisode(null);
                                            return genericResult2;
                                        }
                                    });

                        } else {
                            //Call with season content Id
                            Observable<ListResonse> seasonObservable;

                            // A season change from the intent picks that season's content id;
                            // otherwise the first listed sub-category is loaded.
                            if(is_season_changed){
                                seasonObservable= mApiService.getItemsInSeasons(new_season_content_id,
                                        orderBy, "published");
                            }else{
                                seasonObservable = mApiService.getItemsInSeasons(showDetailsResponse.getData().
                                        getSubCategoriesList().get(0).getContentId(), orderBy, "published");
                            }


                            boolean isEpisode = getIntent().getBooleanExtra("is_episode", false);
                            if (isEpisode) {
                                String episodeID = getIntent().getStringExtra("item_id");
                                // The single episode is looked up in the first sub-category's
                                // season, using the intent's "item_id" as the episode id.
                                Observable<SingleEpisode> seasonObservable2 = mApiService.getEpisodesInSeasons(showDetailsResponse.getData().
                                        getSubCategoriesList().get(0).getContentId(), episodeID, "published");


                                return Observable.zip(showDetailsResponseObservable,
                                        seasonObservable, seasonObservable2, new Func3<ShowDetailsResponse, ListResonse, SingleEpisode, GenericResult>() {
                                            @Override
                                            public GenericResult call(ShowDetailsResponse showDetailsResponse, ListResonse listResonse, SingleEpisode episodeSingle) {

                                                genericResult2.setShowDetailsResponse(showDetailsResponse);
                                                genericResult2.setListResonse(listResonse);
                                                genericResult2.setSeasonAvailable(true);
                                                genericResult2.setSingleEpisode(episodeSingle);
                                                return genericResult2;
                                            }
                                        });
                            } else {
                                return Observable.zip(showDetailsResponseObservable,
                                        seasonObservable, Observable.just(new SingleEpisode()), new Func3<ShowDetailsResponse, ListResonse, SingleEpisode, GenericResult>() {
                                            @Override
                                            public GenericResult call(ShowDetailsResponse showDetailsResponse, ListResonse listResonse, SingleEpisode episodeSingle) {

                                                genericResult2.setShowDetailsResponse(showDetailsResponse);
                                                genericResult2.setListResonse(listResonse);
                                                genericResult2.setSeasonAvailable(true);
                                                genericResult2.setSingleEpisode(null);
                                                return genericResult2;
                                            }
                                        });
                            }

                        }
                    }
                });
    }

    /**
     * Shows a progress dialog while getShowData runs on the io scheduler, then calls the season or
     * non-season handler on the main thread. On error it only dismisses the dialog and logs, so
     * nothing further loads.
     */
    public void getDetailsForEpisode(String item_id, String catalog_id, String plainCategoryType) {

        //get data.
        Helper.showProgressDialog(this);
        this.getShowData(catalog_id, item_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GenericResult>() {
                    @Override
                    public void call(GenericResult genericResult) {
                        Helper.dismissProgressDialog();
                        if (!genericResult.isSeasonAvailable()) {
                            setItemsWithAPIResponse();
                        } else {
                            setItemsWithAPIResponseForSeason();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });

    }



    /**
     * Handles shows with seasons. An episode launch takes its item from the single-episode
     * response and sends an "artwork_tapped" event. Otherwise the item is chosen by initial
     * sequence number from the season list. Either way getUserStates follows, and
     * currentItem_Sequenceno is set last. That request runs asynchronously, so the value is in
     * place before its callback and before playback.
     */
    private void setItemsWithAPIResponseForSeason() {
        Helper.dismissProgressDialog();

        this.detailsPageResponse = genericResult2.getShowDetailsResponse();
        IS_PAUSED = false;
        IS_ON_AIR_SHOW_FLAG = this.detailsPageResponse.getData().isOn_air_show_flag();
        Log.d(TAG, "on-air : "+IS_ON_AIR_SHOW_FLAG );
        orderBy =  "asc";

        boolean isEpisode = getIntent().getBooleanExtra("is_episode", false);

        if (isEpisode && genericResult2.getSingleEpisode() != null) {

            // The show theme id comes from the show's last episode, which must be present in the
            // details.
            show_theme_id = this.detailsPageResponse.getData().getLastEpisode().getShowThemeId();

            Item item = genericResult2.getSingleEpisode().getData();

            binding.playerTitleTxt.setText(item.getTitle());

            this.currentItem = item;
            this.MEDIA_TYPE = this.currentItem.getCatalogName();

            if(currentItem!=null) {
                String user_id = PreferenceHandler.getUserId(OnlinePlayerActivity.this);
                String device_type = Helper.getDeviceType();
                String source = Constants.USER_SOURCE;
                newEvents = new NewEvents("artwork_tapped", newSource, tray_name, currentItem.getTitle(),
                        Constants.POSITION_WITHIN_TRAY, currentItem.getTheme(), currentItem.getContentId(), user_id,device_type,source);
                mAnalyticsEvent.newAppEvents(newEvents);
            }

            setUpUI(currentItem);

        } else {

            binding.playerTitleTxt.setText(this.detailsPageResponse.getData().getTitle());
        }

        ListResonse listResonse = genericResult2.getListResonse();
        // Next-episode lookup uses this season list from now on.
        listEpisodeItems = listResonse.getData().getItems();

        if (!isEpisode) {
            IS_FIRST_EPISODE_SET = true;
            // The last item with a matching sequence number wins; with no match currentItem keeps
            // its earlier value.
            for (Item obj : listResonse.getData().getItems()) {
                if (Objects.equals(initial_sequenceno, obj.getSequenceNo())) {
                    currentItem = obj;
                }
            }

            setUpUI(this.detailsPageResponse);

            IS_FIRST_EPISODE_SET = true;

            if (PreferenceHandler.isLoggedIn(OnlinePlayerActivity.this)) {
                // getUserStates reads only content id and catalog id, so a partial copy of
                // currentItem is enough for the request.
                Item newitm = new Item();
                newitm.setContentId(currentItem.getContentId());
                newitm.setCatalogId(currentItem.getCatalogId());
                newitm.setCatalogObject(currentItem.getCatalogObject());
                getUserStates(newitm); // get user states details

            } else {
                // For a logged-out user getUserStates returns immediately, so nothing further is
                // requested.
                getUserStates(currentItem);
            }
        } else
            getUserStates(currentItem);


        currentItem_Sequenceno = currentItem.getSequenceNo();
    }

    /**
     * Handles shows without seasons. setEpisodesRecyclerView picks a default or the requested
     * episode. A non-episode launch then sends the "artwork_tapped" event for that pick, and only
     * after that may a sequence-number match replace currentItem. getUserStates is issued last,
     * and currentItem must be set by then, because its sequence number is read after the call.
     */
    private void setItemsWithAPIResponse() {
        Helper.dismissProgressDialog();
        this.detailsPageResponse = genericResult2.getShowDetailsResponse();

        boolean isEpisode = getIntent().getBooleanExtra("is_episode", false);
        Log.d(TAG, "isldemm,: "+isEpisode);
        // The last episode in the show details must exist; its theme id is stored in the static
        // show_theme_id.
        show_theme_id = this.detailsPageResponse.getData().getLastEpisode().getShowThemeId();

        this.MEDIA_TYPE = this.detailsPageResponse.getData().getCatalogName();

        ListResonse listResonse = genericResult2.getListResonse();
        setEpisodesRecyclerView(listResonse);

        if (!isEpisode) {

            IS_FIRST_EPISODE_SET = true;

            if(currentItem!=null) {
                String user_id = PreferenceHandler.getUserId(OnlinePlayerActivity.this);
                String device_type = Helper.getDeviceType();
                String source = Constants.USER_SOURCE;
                newEvents = new NewEvents("artwork_tapped", newSource, tray_name, currentItem.getTitle(),
                        Constants.POSITION_WITHIN_TRAY, currentItem.getTheme(), currentItem.getContentId(),user_id,device_type, source);
                mAnalyticsEvent.newAppEvents(newEvents);
            }

            // With an empty list currentItem stays as setEpisodesRecyclerView left it.
            if (listResonse.getData().getItems().size() > 0)
                for (Item obj : listResonse.getData().getItems()) {
                    if (Objects.equals(initial_sequenceno, obj.getSequenceNo())) {
                        currentItem = obj;
                    }
                }



            setUpUI(this.detailsPageResponse);

            if (currentItem != null && PreferenceHandler.isLoggedIn(OnlinePlayerActivity.this)) {

                Item newitm = new Item();
                newitm.setContentId(currentItem.getContentId());
                newitm.setCatalogId(currentItem.getCatalogId());
                newitm.setCatalogObject(currentItem.getCatalogObject());
                getUserStates(newitm); // get user states details

            } else
                getUserStates(currentItem);
        } else
            getUserStates(currentItem);


        currentItem_Sequenceno = currentItem.getSequenceNo();
    }

    /**
     * Stores the episode list and chooses currentItem: the first item for a non-episode launch, or
     * the item whose content id matches the "item_id" extra ignoring case. If nothing matches,
     * currentItem is unchanged. Only the episode branch updates the title here.
     */
    private void setEpisodesRecyclerView(ListResonse listResponse) {
        listEpisodeItems = listResponse.getData().getItems();

        // pick the episode to play: the requested one for episodes, otherwise the first
        if ((listResponse != null) && (listResponse.getData() != null) && (listResponse.getData().getItems().size() > 0)) {
            // The list is fetched again inside the guard; an empty list leaves currentItem
            // untouched.
            List<Item> listItems = listResponse.getData().getItems();
            if (listItems != null && listItems.size() > 0) {
                Item episodeObject = listItems.get(0);

                if (!getIntent().getBooleanExtra("is_episode", false)) {
                    currentItem = episodeObject;
                } else {
                    String episode_id = getIntent().getStringExtra("item_id"); // get the episode item_id to play
                    for (int i = 0; i < listItems.size(); i++) {
                        String temp_item_id = listItems.get(i).getContentId();
                        if (!TextUtils.isEmpty(temp_item_id) && temp_item_id.equalsIgnoreCase(episode_id)) {
                            currentItem = listItems.get(i);
                            break;
                        }
                    }
                    setUpUI(currentItem);
                }
            }
        }
    }
    /**
     * Only the title is updated, and it comes from currentItem rather than the show details; a
     * null response or null data does nothing.
     */
    private void setUpUI(ShowDetailsResponse item) {

        if (item == null)
            return;

        Data data = item.getData();
        if (data == null) {
            return;
        }
        String description = data.getDescription();

        if (currentItem != null && !TextUtils.isEmpty(currentItem.getTitle())) {
            binding.playerTitleTxt.setText(currentItem.getTitle());
        }
    }

    /**
     * Leaves the previous title when the item or its title is empty.
     */
    private void setUpUI(Item item) {
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            binding.playerTitleTxt.setText(item.getTitle());
        }
    }

    /**
     * super.onBackPressed finishes the activity first; the end event and player release follow in
     * the same call.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        hitPlaybackEndEvent();
        releaseplayer();
    }

    /**
     * Sends the "end" playback event only when both show details and currentItem are known. The
     * position is given in whole seconds, for example 125400 ms becomes 125. The first genre is
     * used, so currentItem's genre list must not be empty.
     */
    private void hitPlaybackEndEvent() {
        if (detailsPageResponse != null && detailsPageResponse.getData() != null) {

            if (currentItem != null) {
                String source = "online";
                String display_title = currentItem.getDisplayTitle() != null ? currentItem.getDisplayTitle() : "NA";
                playbackEvents = new PlaybackEvents((int) (binding.instaplay.getCurrentPosition()/ 1000L),"end", newSource, tray_name, display_title, detailsPageResponse.getData().getTitle(), Constants.SERIES_NAME, currentItem.getGenres().get(0), currentItem.getLanguage(), subtitles, CAST_CONNECTED, quality, source, currentItem.getTheme(),content_value,currentItem.getContentId(),Constants.CONTENT_PROVIDER_VALUE,PreferenceHandler.getUserId(OnlinePlayerActivity.this),Helper.getDeviceType(),Constants.USER_SOURCE);
                mAnalyticsEvent.playBackEvents(playbackEvents);
            }
        }
    }


    /**
     * Unlike resetplayer, this pauses even while casting and is not wrapped in a try block.
     */
    private void releaseplayer(){
        if(binding.instaplay != null) {
            binding.instaplay.pause();
            binding.instaplay.stop();
            binding.instaplay.release();
        }
    }

    /**
     * Shows the rating overlay and hides whichever of its two lines has empty text. After 5000 ms
     * it hides the overlay and shows the title view again, but only in landscape. Each call posts
     * its own hide, so two calls close together schedule two hides.
     */
    public void setGuideLine(String ratingText,String guideline) {
        binding.userRatingLayout.setVisibility(View.VISIBLE);
        binding.gradientForContentRating.setVisibility(View.VISIBLE);
        binding.colurLine.setVisibility(View.VISIBLE);
        if(ratingText.length() != 0) {
            binding.ratedTextView.setVisibility(View.VISIBLE);
        }else{
            binding.ratedTextView.setVisibility(View.GONE);
        }
        if(guideline.length() != 0) {
            binding.ottGuidelineView.setVisibility(View.VISIBLE);
        }else{
            binding.ottGuidelineView.setVisibility(View.GONE);
        }
        binding.playerTitleView.setVisibility(View.GONE);
        binding.ratedTextView.setText(ratingText);
        binding.ottGuidelineView.setText(guideline);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                binding.userRatingLayout.setVisibility(View.GONE);
                binding.gradientForContentRating.setVisibility(View.GONE);
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    binding.playerTitleView.setVisibility(View.VISIBLE);
                }else{
                    binding.playerTitleView.setVisibility(View.GONE);
                }
            }
        }, 5000);
    }

    // method to convert arraylist to string
    public String getGuideLine(List<String> guidelineArray) {
        // Joins the entries with " , " and then deletes the comma of the final separator. For
        // ["a", "b"] the builder holds "a , b , "; deleting index length-2 removes that last comma
        // and leaves "a , b" followed by two spaces. A null or empty list gives "" and a single
        // entry is returned as it is.
        if (guidelineArray==null || guidelineArray.size() < 1)
            return "";

        if (guidelineArray.size() == 1) {
            return guidelineArray.get(0);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (String string : guidelineArray) {
                stringBuilder.append(string);
                stringBuilder.append(" , ");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 2);
            return stringBuilder.toString();
        }
    }

    /**
     * An Adds object is built only when the item's access control allows ads. Otherwise the
     * earlier adds value stays, and the access control must not be null.
     */
    private void getAdsIfPresent(Item media_item) {

        if(media_item != null){
            AccessControl accessControl = media_item.getAccessControl();
            if(accessControl.getAdsAvailable())
                adds= new Adds(Constants.getPreRoleAd(accessControl),
                        Constants.getPostRoleAd(accessControl),
                        Constants.getMidRoleAd(accessControl),
                        Constants.getMidRoleAdPos(accessControl));
        }
    }

    private String USER_STATE;
    /**
     * The preference-stored subscription wins over login state, and login state over anonymous;
     * the IS_SUBSCRIBED field is not consulted.
     */
    private void updateUserState() {
        if (PreferenceHandler.getIsSubscribed(this)) {
            USER_STATE = "subscribed";
        } else if (PreferenceHandler.isLoggedIn(OnlinePlayerActivity.this)) {
            USER_STATE = "registered";
        } else {
            USER_STATE = "anonymous";
        }
    }

    /**
     * Requests the stream details for currentItem and then moves on to the age check and
     * playingNow. Logged-out users may continue only for free content and are signed with an empty
     * session id. Unlike getUserStates, this request also sets the platform.
     */
    private void getUserStatesPlayBack(){

        boolean is_user_loggedIn = PreferenceHandler.isLoggedIn(OnlinePlayerActivity.this);

        if (!is_user_loggedIn && !currentItem.getAccessControl().getIsFree())    //if not logged in and not free then retrun
            return;

        String session_id = is_user_loggedIn ? PreferenceHandler.getSessionId(OnlinePlayerActivity.this) : "";

        Bundle extras = getIntent().getExtras();

        String item_id = currentItem.getContentId();
        String catalog_id = currentItem.getCatalogId();
        String category_type = (getIntent().getStringExtra("plainCategoryType"));
        //send request to playlist, signed with an md5 of ids, session, timestamp and salt
        String ts = Constants.epochtime();
        // The same concatenation order as in getUserStates, here with the possibly empty session
        // id.
        String md5 = Constants.md5(catalog_id + item_id + session_id + ts + "PLAYLIST_SALT_PLACEHOLDER");
        PlaylistRequestObject requestObject = new PlaylistRequestObject();
        requestObject.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
        requestObject.setCatalogId(catalog_id);
        requestObject.setCategory(category_type);
        requestObject.setContentId(item_id);
        requestObject.setId(session_id);
        requestObject.setMd5(md5);
        requestObject.setRegion(PreferenceHandler.getRegion(OnlinePlayerActivity.this));
        requestObject.setTs(ts);
        requestObject.setPlatform("android");

        // The dialog is dismissed in both the success and error callbacks.
        Helper.showProgressDialog(OnlinePlayerActivity.this);

        mApiService.getAllPlayListDetails(requestObject).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse1) {

                        Helper.dismissProgressDialog();

                        if (playListResponse1 != null) {

                            Data pldata = playListResponse1.getPlayListResponse();
                            // Skip times are copied only when skip intro is enabled; they are
                            // stored as text for setUpPlayContent.
                            if(pldata.getPlayer_details().isSkip_intro())
                            {
                                skipintro = pldata.getPlayer_details().isSkip_intro();
                                skip_start_time = pldata.getPlayer_details().getSkip_start_time().toString();
                                skip_end_time = pldata.getPlayer_details().getSkip_end_time().toString();
                            }
                            IS_SUBSCRIBED = pldata.isSubscribed();
                            PARKING_STATUS = pldata.isParking_status();

                            if (pldata != null) {

                                List<PlayList> playlistResponse = pldata.getPlayLists();

                                if (playlistResponse != null && playlistResponse.size() > 0) {

                                    for (PlayList resp : playlistResponse) {
                                        // Each "Watch History" entry sets the resume position
                                        // unless START_OVER forces 0.
                                        if (resp.getName().equalsIgnoreCase("Watch History") & !START_OVER) {
                                            CUR_PROGRESS_TIME = Constants.parseTimeToMillis(resp.getPos());
                                        }else if (START_OVER) {
                                            CUR_PROGRESS_TIME = 0;
                                        }
                                        Log.d(TAG, "call time: " + CUR_PROGRESS_TIME);
                                    }
                                }

                            }

                            if(playListResponse1.getPlayListResponse().getAdaptiveUrls() != null) {
                                licenseURL = playListResponse1.getPlayListResponse().getAdaptiveUrls().getLiscenseUrls().getDash().getLaUrl();
                            }

                            // The data-saver preference "yes" selects the first SD HLS URL; any
                            // other value selects the first HD one. The quality label follows the
                            // same choice.
                            if (PreferenceHandler.getMobileDataSaverOn(OnlinePlayerActivity.this).equals("yes")){
                                quality = "SD-Auto";
                                if (playListResponse1.getPlayListResponse().getAdaptiveUrls() != null) {
                                    adaptiveURL = playListResponse1.getPlayListResponse().getAdaptiveUrls().getSd().getHls().get(0).getPlaybackUrl();
                                }
                                } else {
                                quality="HD-Auto";
                                if (playListResponse1.getPlayListResponse().getAdaptiveUrls() != null) {
                                    adaptiveURL = playListResponse1.getPlayListResponse().getAdaptiveUrls().getHd().getHls().get(0).getPlaybackUrl();
                                }
                            }
                                // The 720 filter flag from the user info becomes
                                // remove_high_resolution, which setUpPlayContent turns into a 1080
                                // quality filter.
                                if(playListResponse1.getPlayListResponse().getUserInfo().is_720_filter())
                                {
                                    Log.e("showdetaispage","removinghighresolution");
                                    remove_high_resolution=true;
                                }
                            else remove_high_resolution=false;
                        }

                        // The 18+ prompt appears only for "A"-rated content and only while
                        // showAgeRestrictPopUp is still true; every other case plays directly.
                        if (showAgeRestrictPopUp) {
                            if (currentItem != null && currentItem.getCbfc_rating().equalsIgnoreCase("A")) {
                                showAgeRestrictPopup(playListResponse1);
                            } else {
                                playingNow(playListResponse1);
                            }
                        } else {
                            playingNow(playListResponse1);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        DataError dataError = Constants.getErrorMessage(throwable);
                        String error_message = dataError.getError().getMessage();
                        int error_code = dataError.getError().getCode();

                        dataLoadedSuccessfully = false;
                        if (OnlinePlayerActivity.this != null) {

                            // The same session-expiry handling as in getUserStates; any other
                            // error simply leaves the player idle.
                            if (error_code == 1016 && ((HttpException) throwable).code() == 422) {
                                Helper.clearLoginDetails(OnlinePlayerActivity.this);
                                Helper.showSessionExpired(OnlinePlayerActivity.this);
                                Helper.deleteSearchHistory(OnlinePlayerActivity.this);
                            }
                        }
                    }
                });

    }

    /**
     * Reuses the login popup layout with age-warning texts. Cancel dismisses the dialog and leaves
     * the screen through onBackPressed; confirm dismisses it and continues to playingNow with the
     * same response. The dialog cannot be cancelled, so the user must choose one of the two.
     */
    private void showAgeRestrictPopup(PlayListResponse playListResponse1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View popup = inflater.inflate(R.layout.new_login_popup, null);


        AlertDialog alertDialog = builder.create();

        // login popup views init
        RelativeLayout sign_in_popup = popup.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel_popup = popup.findViewById(R.id.cancel_popup);

        MyTextView title_txt = popup.findViewById(R.id.title);
        MyTextView sub_title_txt = popup.findViewById(R.id.sub_title);
        GradientTextView btn_sign_in = popup.findViewById(R.id.btn_signin);

        title_txt.setText("You must be 18+ to view \n" +
                "A- rated content");

        sub_title_txt.setText("The content may include alcohol use, \n" +
                "foul language, sexual content, \n" +
                "smoking, substance use, violence");

        btn_sign_in.setText("I'm 18 years or older");

        cancel_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                onBackPressed();
            }
        });

        sign_in_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                playingNow(playListResponse1);
            }
        });

        //set popup dialog
        alertDialog.setView(popup);
        alertDialog.setCancelable(false);
        // Sizes the dialog window to its content with a transparent background and 80% dim;
        // getWindow is valid here because create has already been called.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(alertDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(wmlp);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setDimAmount(.8f);
        alertDialog.show();
    }

    /**
     * Gates playback on access. Free content plays, paid content plays only if IS_SUBSCRIBED from
     * the last playlist response is true, and otherwise the activity finishes. CONTENT_PRICE is a
     * static label set to "free" or "premium" for use elsewhere.
     */
    public void playingNow(PlayListResponse playListResponse1) {
        AccessControl accessControl=currentItem.getAccessControl();
        isAccessLoginReq=accessControl.getLoginRequired();
        isAccessFree=accessControl.getIsFree();

        try {
            if (isAccessFree)
                Constants.CONTENT_PRICE="free";
            else
                Constants.CONTENT_PRICE="premium";

        } catch (Exception e) { }

        if (isAccessFree )
            processFurther(playListResponse1);
        else if (!IS_SUBSCRIBED ) {
            finish();
        }
        else if(IS_SUBSCRIBED )
            processFurther(playListResponse1);

    }

    /**
     * Starts playback only when an adaptive URL is known; with an empty URL nothing happens and
     * the screen stays without video.
     */
    public void processFurther(PlayListResponse playListResponse1) {

        if (!TextUtils.isEmpty(adaptiveURL)) {
            setUpPlayContent(adaptiveURL);
        }
    }


    /**
     * Skips pause while casting but still stops and releases; exceptions are only logged.
     */
    private void resetplayer(){

        try {
            if(!IS_CAST_CONNECTED){
                binding.instaplay.pause();
            }

            binding.instaplay.stop();
            binding.instaplay.release();

        }catch (Exception e){
            Log.e("onlineplayeractivity","resetplayererror:"+e.getLocalizedMessage());
        }
    }


    /**
     * Sticky immersive mode keeps the bars hidden and lets a swipe reveal them only briefly.
     */
    public void showFullScreen() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void setUpPlayContent(String item_url) {
        resetplayer();
        EventListener listener = new EventListener();

        binding.instaplay.addPlayerEventListener(listener);
        binding.instaplay.addPlayerUIListener(listener);
        binding.instaplay.addMediaTrackEventListener(listener);
        binding.instaplay.addAdEventListener(listener);

        InstaMediaItem mediaItem;
        if(adds!=null && !adds.equals("") && !IS_SUBSCRIBED) {
            mediaItem = new InstaMediaItem(item_url);
        }else{
            mediaItem= new InstaMediaItem(item_url);
        }

        binding.instaplay.setFullscreenVisibility(false);

        if(mCastContext != null) {
            binding.instaplay.setCastContext(mCastContext);
        }

        isUserRatingShowing = true;
        mediaItem.setInstaCastItem(getCastMediaItem(item_url));
        binding.instaplay.setMediaItem(mediaItem);
        binding.instaplay.AutoPlayEnable(true);
        binding.instaplay.prepare();


        if (getIntent() != null)
            ott_list = getIntent().getStringArrayListExtra("ott_guidelines");
        if (!currentItem.getCbfc_rating().isEmpty() && ott_list != null && ott_list.size() > 0)
            setGuideLine("Rated " + currentItem.getCbfc_rating(), getGuideLine(currentItem.getOtt_guidelines()));
        else if (currentItem.getCbfc_rating().isEmpty() && ott_list != null && ott_list.size() > 0)
            setGuideLine("", getGuideLine(currentItem.getOtt_guidelines()));

        if (!currentItem.getCbfc_rating().isEmpty())
            setGuideLine("Rated " + currentItem.getCbfc_rating(), getGuideLine(currentItem.getOtt_guidelines()));

        binding.instaplay.setLanguageVisibility(false);
        binding.instaplay.setCaptionVisibility(true);
        binding.instaplay.setHDVisibility(false);

        Constants.donoWhyButNeeded(OnlinePlayerActivity.this);
        // resume from the last known position
        binding.instaplay.seekTo(CUR_PROGRESS_TIME);
        binding.instaplay.setFullscreenVisibility(false);
        binding.instaplay.setSeekBarVisibility(true);
        binding.instaplay.setCurrentProgVisible(true);
        binding.instaplay.setForwardTimeVisible(true);
        binding.instaplay.setMuteVisible(false);
        binding.instaplay.setRewindVisible(true);
        binding.instaplay.setDurationTimeVisible(true);
        binding.instaplay.setCaptionVisibility(true);
        binding.instaplay.setSeekBArThumbnailVisibility(false);
        binding.instaplay.setSwipeVolumeVisible(true);
        binding.instaplay.setSwipeBrightnessVisible(true);

        binding.instaplay.setForwardByTime(Long.parseLong("15") * 1000);
        binding.instaplay.setRewindByTime(Long.parseLong("15") * 1000);

        if(remove_high_resolution)
        {
            int[] videoQualityInds={1080};
            binding.instaplay.setVideoQualitysForFiltering(videoQualityInds);
        }

        if(skipintro) {
            binding.instaplay.setSkipIntroVisible(true);
            binding.instaplay.setSkipPositions(Long.parseLong(skip_start_time) * 1000, (Long.parseLong(skip_end_time) * 1000));
        }

        binding.instaplay.play();

        binding.instaplay.setBufferVisibility(true);

        binding.instaplay.setVideoQualitySelectionText(1, 1);

        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.instaplay.setFullScreen(true);
        }
    }

    /**
     * Called again whenever the window regains focus, for example after a dialog closes, so the
     * bars stay hidden after they reappear.
     */
    private void hideSystemUI() {
        // Sticky immersive mode with the content laid out under the hidden system bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
            hideSystemUI();
    }

    /**
     * Stops pending heartbeats without touching timerRunnable, which shares the same handler.
     */
    private void removeHeartBeatRunnable() {
        if (handler != null)
            handler.removeCallbacks(heartBeatRunnable);
    }

    /**
     * Stops the play clock and resets its count, text and played flag.
     */
    private void removeTimer() {
        if (timerHandler != null)
            timerHandler.removeCallbacks(timerCount);
        seconds = 0;
        playbackTime = "";
        IS_PLAYED = false;
    }




    /**
     * Replaces any running analytics countdown with one covering the given milliseconds. OnPlay
     * passes the remaining duration and a 30000 ms interval. On each tick in which the player is
     * playing, the static analytics_time_spent grows by 10.
     */
    private void startAnalyticsTimer(long duration, long interval) {// MILLISECS
        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }

        mCountdown = new CountDownTimer(duration, interval) {

            public void onTick(long millisUntilFinished) {

                try {
                    if (binding.instaplay.isPlaying()) {
                        String user_id = PreferenceHandler.getAnalyticsUserId(OnlinePlayerActivity.this);

                        analytics_time_spent += 10;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFinish() {
            }

        }.start();
    }

    /**
     * Replaces any running completion countdown; ticks do nothing and the finish only logs.
     */
    private void playBackCompletion(long duration, long interval) {// MILLISECS
        if (analyticsCountdown != null) {
            analyticsCountdown.cancel();
            analyticsCountdown = null;
        }

        analyticsCountdown = new CountDownTimer(duration, interval) {

            public void onTick(long millisUntilFinished) {


            }

            public void onFinish() {
                Log.d(TAG, "!run: Method: finish()");

            }

        }.start();
    }

    /**
     * Without a current item nothing is reported.
     */
    private void reportHeartBeat(long playbackPos) {
        if (currentItem != null)
            Helper.reportHeartBeat(this, apiServiceForWatchHistory, currentItem.getContentId(), currentItem.getCatalogId(), playbackPos);
    }

    /**
     * Builds the cast metadata from currentItem. Only a description longer than 250 characters is
     * copied, cut to its first 250. The image is the large 16:9 thumbnail when present, otherwise
     * "". With no current item the method returns null.
     */
    private InstaCastItem getCastMediaItem(String url) {
        String description = "";
        String imgURL = "";

        if (currentItem != null) {
            if (currentItem.getDescription().length() > 250) {
                description = currentItem.getDescription().substring(0, 250);
            }
        }


        if (currentItem != null && currentItem.getThumbnails() != null && currentItem.getThumbnails().getLarge169() != null) {
            imgURL = currentItem.getThumbnails().getLarge169().getUrl();
        }

        InstaCastItem mediaItem = null;

        if (currentItem != null) {
            mediaItem = new InstaCastItem(currentItem.getTitle(), description,
                    url, imgURL, "");
        }

        return mediaItem;
    }

    /**
     * Counts totalSeconds (5) down on the shared handler, then hides the rating overlay.
     * removeTimerNew removes only timerRunnable from that same handler, so a pending
     * heartBeatRunnable stays.
     */
    private void startTimer() {
        remainingSeconds = totalSeconds;
        binding.userRatingLayout.setVisibility(View.VISIBLE);
        binding.gradientForContentRating.setVisibility(View.VISIBLE);
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // With totalSeconds 5 the runnable runs at 0 to 4 seconds, counting 5 down to 0,
                // and on the sixth run, about 5 seconds in, hides the overlay.
                if (remainingSeconds > 0) {
                    remainingSeconds--;
                    handler.postDelayed(this, 1000);
                } else {
                    binding.userRatingLayout.setVisibility(View.GONE);
                    binding.gradientForContentRating.setVisibility(View.GONE);
                    removeTimerNew();
                }
            }
        };
        handler.post(timerRunnable);
    }

    /**
     * Removing only the pending tick keeps remainingSeconds, so resumeTimer continues the same
     * countdown.
     */
    private void pauseTimer() {
        binding.userRatingLayout.setVisibility(View.GONE);
        binding.gradientForContentRating.setVisibility(View.GONE);
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * Posts the same runnable after 1 s, so it only works once startTimer has created
     * timerRunnable.
     */
    private void resumeTimer() {
        binding.userRatingLayout.setVisibility(View.VISIBLE);
        binding.gradientForContentRating.setVisibility(View.VISIBLE);
        handler.postDelayed(timerRunnable, 1000);
    }

    /**
     * Removes only timerRunnable from handler; other callbacks such as heartBeatRunnable stay.
     */
    private void removeTimerNew() {
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * Stops the next-episode check; OnPlay posts it again.
     */
    public void removeNewRunnable() {
        if (newhandler != null)
            newhandler.removeCallbacks(newrunnable);
    }

    /**
     * Attaches the cast context to the player each time the activity becomes visible, provided the
     * context was created.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mCastContext != null)
            binding.instaplay.setCastContext(mCastContext);

    }

    /**
     * Clears every callback on the shared handler (heartbeat and rating countdown), the clock and
     * the next-episode check. It also cancels the prompt countdown and both static analytics
     * timers, so a newer instance's timers are cancelled too.
     */
    @Override
    protected void onDestroy() {
        removeNewRunnable();
        removeTimer();
        handler.removeCallbacksAndMessages(null);
        if (timefornextepisode != null)
            timefornextepisode.cancel();
        if (mCountdown != null)
            mCountdown.cancel();
        if (analyticsCountdown != null)
            analyticsCountdown.cancel();
        super.onDestroy();
    }

    /**
     * Runs every second. The prompt shows once the position passes next_episode_start_time, given
     * in seconds. For example, 1320 shows it after 1,320,000 ms, and the ten-second countdown
     * starts only if it is not already running. Otherwise it hides the prompt and cancels the
     * countdown. It reposts itself after any exception, such as an unparseable start time.
     */
    private Runnable newrunnable = new Runnable() {
        @Override
        public void run() {
            try {
                boolean isNextAvailable = currentItem!=null && currentItem.getNextEpisodePresent();
                if (isNextAvailable && binding.instaplay.getCurrentPosition() > (Long.parseLong(currentItem.getNext_episode_start_time().toString()) * 1000)) {
                    binding.nextEpisodeContainer.setVisibility(View.VISIBLE);
                    if(timefornextepisode!=null && isThreadRunning==false) {
                        timefornextepisode.start();
                        isThreadRunning=true;
                    }
                } else {
                    // make sure the next episode prompt is not visible
                    binding.nextEpisodeContainer.setVisibility(View.GONE);
                    if(timefornextepisode!=null){
                        timefornextepisode.cancel();
                        isThreadRunning=false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Repeat this the same runnable code block again another 1 seconds
            if (newhandler != null)
                newhandler.postDelayed(newrunnable, 1000);
        }
    };



    /**
     * One object serves all four player listener interfaces, so every callback shares the
     * activity's fields.
     */
    private class EventListener implements InstaPlayView.PlayerEventListener, InstaPlayView.PlayerUIListener, InstaPlayView.MediaTrackEventListener, InstaPlayView.AdPlaybackEventListener {


        @Override
        public void OnReady() {

        }

        /**
         * Restarts the clock, the 30-second heartbeat and the one-second next-episode check, each
         * removed before posting. That way a repeated OnPlay never leaves two chains running. The
         * first play of a new item also starts the rating countdown.
         */
        @Override
        public void OnPlay() {
            Log.e("showdetailspage","playing");

            binding.userRatingLayout.setVisibility(View.GONE);
            if(timerHandler != null) {
                timerHandler.removeCallbacks(timerCount);
                timerHandler.postDelayed(timerCount, 1000); // Call this runnable again after 1 second
            }

            if(isUserRatingShowing) {
                startTimer();
                isUserRatingShowing = false;
            }
            running = true;
            IS_PLAYED=true;
            if (handler != null) {
                handler.removeCallbacks(heartBeatRunnable);
                handler.postDelayed(heartBeatRunnable, 30000); // 30 seconds = 30000ms
            }

            if (newhandler != null) {
                newhandler.removeCallbacks(newrunnable);
                newhandler.postDelayed(newrunnable, 1000); // 1 second
            }
            // Analytics and the start event run only for full playback, not for a preview.
            if (!IS_PREVIEW_PLAYING) {
                binding.instaplay.setForwardTimeVisible(true);
                binding.instaplay.setRewindVisible(true);
                mAnalytics.reportVideoLaunchTime();

                String user_age = PreferenceHandler.getUserAge(OnlinePlayerActivity.this);
                String user_gender = PreferenceHandler.getUserGender(OnlinePlayerActivity.this);
                String user_period = PreferenceHandler.getUserPeriod(OnlinePlayerActivity.this);
                String user_pack_name = PreferenceHandler.getPackName(OnlinePlayerActivity.this);
                String user_plan_type = PreferenceHandler.getUserPlanType(OnlinePlayerActivity.this);
                String user_id = PreferenceHandler.getAnalyticsUserId(OnlinePlayerActivity.this);

                // The player's own cast flag decides the CAST_CONNECTED value sent in events.
                if(binding.instaplay.isCastConnected == true)
                    CAST_CONNECTED = 1; // cast connected
                else
                    CAST_CONNECTED = 0;


                updateUserState();
                try {
                    // If buffering came first, the time since OnBuffering is converted to whole
                    // seconds for the start event, and the flag is cleared so that spell is
                    // counted once.
                    if (BUFFER_STARTED) {
                        long bufferend_time = Calendar.getInstance().getTimeInMillis();
                        int diff = (int) (bufferend_time - (int) bufferStartTime);
                        buffer_seconds = diff / 1000;
                        BUFFER_STARTED = false;
                    }
                    mAnalytics.setmVideoStartTime(Calendar.getInstance().getTime());
                    if(currentItem!=null) {
                        // The start event is sent with position 1 and needs show details and at
                        // least one genre; exceptions are caught so the timers below still start.
                        if(IS_PLAY_EVENT_FIRED==false){
                            String source = "online";
                            String display_title = currentItem.getDisplayTitle() != null ? currentItem.getDisplayTitle() : "NA";
                            playbackEvents = new PlaybackEvents((int) (1), "start", newSource, tray_name, display_title, detailsPageResponse.getData().getTitle(), Constants.SERIES_NAME, currentItem.getGenres().get(0), currentItem.getLanguage(), subtitles, CAST_CONNECTED, quality, source, currentItem.getTheme(),content_value,currentItem.getContentId(),Constants.CONTENT_PROVIDER_VALUE,PreferenceHandler.getUserId(OnlinePlayerActivity.this),Helper.getDeviceType(),Constants.USER_SOURCE,buffer_seconds);
                            mAnalyticsEvent.playBackEvents(playbackEvents);
                            startActiveMediaTimer(binding.instaplay.getDuration() - binding.instaplay.getCurrentPosition(),ANALYTICS_ACTIVE_INTERVAL);
                            IS_PLAY_EVENT_FIRED=true;
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();

                }
                // Both countdowns cover the time left, for example a 3,600,000 ms video at 600,000
                // ms runs for 3,000,000 ms, ticking every 30,000 ms.
                startAnalyticsTimer(binding.instaplay.getDuration() - binding.instaplay.getCurrentPosition(), 30000);
                playBackCompletion(binding.instaplay.getDuration() - binding.instaplay.getCurrentPosition(), 30000);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 5 * 1000); // wait for 5 seconds
            }
        }
        /**
         * Runs at most once per item, since getUserStates and OnUIReplay reset the flag. After the
         * given interval it marks the media as active only if the player is still playing. It uses
         * its own Handler, which onDestroy does not clear.
         */
        private void startActiveMediaTimer(long duration,long interval) {
            if(IS_MEDIA_ACTIVE_SENT)
                return;

            Handler handler = new android.os.Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    if (binding.instaplay != null && binding.instaplay.isPlaying()) {
                        IS_MEDIA_ACTIVE_SENT=true;
                    }
                }
            }, interval);
        }


        /**
         * Clears the start-event flag so the next play sends a new start event, and stops the
         * clock counting. It shows the rating overlay, reports the paused position, cancels the
         * analytics countdowns and stops the heartbeat chain.
         */
        @Override
        public void OnPaused() {
            IS_PLAY_EVENT_FIRED=false;
            running = false;
            binding.userRatingLayout.setVisibility(View.VISIBLE);
            if(!IS_PREVIEW_PLAYING) {
                reportHeartBeat(binding.instaplay.getCurrentPosition());
                if (mCountdown != null && mAnalyticsEvent!=null) {
                    mCountdown.cancel();
                }
                if (analyticsCountdown != null) {
                    analyticsCountdown.cancel();
                }
            }

            removeHeartBeatRunnable();

        }

        @Override
        public void OnStateChanged(int iState) {
        }

        /**
         * Stops the clock counting and stamps the start of buffering for the next OnPlay.
         */
        @Override
        public void OnBuffering() {

            running = false;
            binding.instaplay.setFullscreenVisibility(false);
            BUFFER_STARTED = true;
            bufferStartTime = Calendar.getInstance().getTimeInMillis();
        }

        @Override
        public void OnVideoTracks(List<VideoTrack> list) {

        }

        @Override
        public void OnAudioTracks(List<AudioTrack> list) {

        }

        @Override
        public void OnCaptionTracks(List<CaptionTrack> list) {

        }

        @Override
        public void OnAudioTrackChanged(AudioTrack audioTrack) {

        }

        /**
         * On a player error the heartbeat stops and the clock is reset; nothing is retried.
         */
        @Override
        public void OnError(int i, String s) {
            Log.e("showdetailspage", "error:"+i);

            removeHeartBeatRunnable();
            removeTimer();
        }

        /**
         * Sends the "end" event, then zeroes the resume position and reports position 0 so watch
         * history restarts the item. It also stops heartbeats and hides seeking buttons. Clearing
         * isThreadRunning lets newrunnable start the prompt countdown again.
         */
        @Override
        public void OnCompleted() {
            running  = false;
            isThreadRunning=false;
            if(currentItem!=null && detailsPageResponse!=null && detailsPageResponse.getData()!=null){
                String userid = PreferenceHandler.getAnalyticsUserId(OnlinePlayerActivity.this);
                String source = "online";
                String display_title = currentItem.getDisplayTitle() != null ? currentItem.getDisplayTitle() : "NA";
                playbackEvents = new PlaybackEvents((int) (binding.instaplay.getCurrentPosition()/ 1000L),"end", newSource, tray_name, display_title, detailsPageResponse.getData().getTitle(), Constants.SERIES_NAME, currentItem.getGenres().get(0), currentItem.getLanguage(), subtitles, CAST_CONNECTED, quality, source, currentItem.getTheme(),content_value,currentItem.getContentId(),Constants.CONTENT_PROVIDER_VALUE,PreferenceHandler.getUserId(OnlinePlayerActivity.this),Helper.getDeviceType(),Constants.USER_SOURCE);
                mAnalyticsEvent.playBackEvents(playbackEvents);

                CUR_PROGRESS_TIME = 0;
                reportHeartBeat(0);
                removeHeartBeatRunnable();
                binding.instaplay.setForwardTimeVisible(false);
                binding.instaplay.setRewindVisible(false);

            }
        }

        @Override
        public void OnPositionChanged(long newPosition, long duration) {
        }

        @Override
        public void OnMuteStateChanged(boolean state) {

        }

        /**
         * The first COMPLETED event requests the pre-roll ad URL, once per instance. STARTED
         * pauses the rating countdown and every COMPLETED resumes it, so the first completion does
         * both.
         */
        @Override
        public void OnAdEvent(InstaPlayView.AdPlaybackEvent adPlaybackEvent) {
            Log.d(TAG, "OnAdEvent: ad complete");
            if(adPlaybackEvent.name().equalsIgnoreCase("COMPLETED") && !IS_PRELOAD_AD_COMPLETED) {
                binding.instaplay.requestAds(currentItem.getAccessControl().getPreRoleSettings().getAds_url1());
                IS_PRELOAD_AD_COMPLETED = true;
            }
            if(adPlaybackEvent.name().equalsIgnoreCase("STARTED")){
                pauseTimer();
            }
            if(adPlaybackEvent.name().equalsIgnoreCase("COMPLETED")){
                resumeTimer();
            }
        }

        @Override
        public void OnAdError(InstaPlayView.AdPlayerErrorCode adPlayerErrorCode, String s) {
            Log.d(TAG, "OnAdEvent: ad error");

        }

        @Override
        public void OnAdProgress(float v, float v1) {
            Log.d(TAG, "OnAdEvent: ad progress");

        }

        /**
         * The caption track ID is sent as the subtitles value in later playback events.
         */
        @Override
        public void OnCaptionTrackChanged(CaptionTrack captionTrack) {
            subtitles = captionTrack.trackID;
        }

        /**
         * Updates the static flag that makes pauseThePlayer and resetplayer leave a cast session
         * running.
         */
        @Override
        public void OnCastConnected() {
            IS_CAST_CONNECTED = true;
        }

        @Override
        public void OnCastDisconnected() {
            IS_CAST_CONNECTED = false;
        }

        @Override
        public void OnUIPlay() {

        }

        /**
         * A UI pause stops the next-episode check until the next OnPlay.
         */
        @Override
        public void OnUIPause() {
            removeNewRunnable();
        }

        /**
         * A replay starts a fresh analytics session: the start event and active-media flags are
         * cleared, time spent is zeroed and a new random session id is made.
         */
        @Override
        public void OnUIReplay() {
            IS_PLAY_EVENT_FIRED=false;
            IS_MEDIA_ACTIVE_SENT = false;
            analytics_time_spent = 0;
            analytics_unique_id = UUID.randomUUID().toString();
        }

        @Override
        public void OnUISeek() {

        }

        @Override
        public void OnNextEpisode() {
        }

        /**
         * Forces landscape only when currently in portrait, before handing orientation on to the
         * Helper call.
         */
        @Override
        public void OnUIFullScreen() {
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            Helper.resetToSensorOrientation(OnlinePlayerActivity.this);
        }

        /**
         * In landscape the title view shows only while the rating overlay is hidden, so the two
         * never appear together; in portrait it stays hidden. Exceptions are ignored.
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
            } catch (Exception e) {}
        }

        @Override
        public void OnUIHidden() {
            try{
                binding.playerTitleView.setVisibility(View.GONE);
            }catch (Exception e) {}
        }

        @Override
        public void OnUiTouch(boolean b) {

        }

        /**
         * Stores the new bitrate in a static Constants field and uses the track name as the
         * quality label for later events.
         */
        @Override
        public void OnVideoTrackChanged(VideoTrack videoTrack) {
            Constants.CURRENT_BITRATE = videoTrack.bitrate;
            quality = videoTrack.trackName;
        }

        @Override
        public void OnTimeInfo(long cl) {


        }
    }
}
