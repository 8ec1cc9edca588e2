/*
 * Shows one live or linear TV channel. getDetails fetches the channel and its upcoming programs,
 * fills the header, the up-next strip with reminder toggles and an other-channels strip, then uses
 * checkAccessControll to start playback or show a login or subscription prompt. Playback runs
 * either in the InstaPlay view, fed by a playlist or smart-URL lookup, or, for items with a named
 * evvolin URL, in the live-channel library's PlayerManager inside vidRelative. Lifecycle callbacks
 * pause, release and reload these players and stop the one-second playback clock and the analytics
 * countdown. Several flags are static, so cast state, the channel logo and analytics counters are
 * shared by every instance of the page, and picking another channel rewrites the arguments and
 * calls getDetails again on the same instance.
 */
package com.norviria.app.fragments;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.gson.Gson;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.BroadcastReciver.ReminderNotificationReceiver;
import com.norviria.app.Database.LayoutDbScheme;
import com.norviria.app.MainActivity;
import com.norviria.app.MyApplication;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.adapters.LinearTvAdapter;
import com.norviria.app.adapters.NextProgramsAdapter;
import com.norviria.app.adapters.TvListItemAdapter;
import com.norviria.app.adapters.UpNextAdapter;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.databinding.LiveTvDetailsBinding;
import com.norviria.app.model.AccessControl;
import com.norviria.app.model.AppEvents;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.ChannelLogo;
import com.norviria.app.model.Data;
import com.norviria.app.model.DataError;
import com.norviria.app.model.Item;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.MediaplaybackEvents;
import com.norviria.app.model.PlayListResponse;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.model.ReminderData;
import com.norviria.app.model.Thumbnails;
import com.norviria.app.model.UserInfo;
import com.norviria.app.model.WatchCount;
import com.norviria.app.model.sLogo169;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.norviria.app.viewModel.ReminderViewModel;
import com.lansarex.ott.instaplaysdk.InstaCastItem;
import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.ads.Adds;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import org.threeten.bp.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Reads item_id, catalog_id, theme, displayTitle and layoutTypeSelected from its arguments. The
 * theme value "linear" or "live" selects which other-channels request, adapter and labels are
 * used, and a missing theme skips the other-channels strip entirely.
 */
public class LiveTvDetailsFragment extends UniversalFragment {

    /**
     * Accumulated analytics play time. It is static, so it outlives a single page instance; a
     * resolved smart URL resets it to 0, and so does onStop when it cancels the countdown.
     */
    private static long analytics_time_spent = 0;
    /**
     * Static so that at most one countdown is referenced at a time: startAnalyticsTimer cancels
     * the previous one before creating the next, and onStop and OnPaused cancel it.
     */
    private static CountDownTimer mCountdown;
    /**
     * Milliseconds of playback before media counts as active. onViewCreated reads a minutes
     * preference, so "5" becomes 5 * 60 * 1000 = 300000; with no preference the value is 120000.
     */
    private long ANALYTICS_ACTIVE_INTERVAL;
    /**
     * Stream URL that setupPlayContent plays. The playlist response or a resolved smart URL fills
     * it, a failed smart-URL lookup empties it, and play() refuses to start the InstaPlay player
     * while it is empty.
     */
    private String adaptiveURL;
    /**
     * Ad tag for the media item. getSmartURL resets it to an empty string, and setupPlayContent
     * attaches it only when it is non-empty and IS_SUBSCRIBED is false.
     */
    private String ads;
    private Adds adds;
    private String displayTitle;
    private AppEvents appEvents;
    private Analytics mAnalyticsEvent;
    /**
     * Static id that is regenerated as a random UUID every time a smart URL resolves, so each
     * resolved stream has its own analytics id.
     */
    private static String analytics_unique_id;
    /**
     * Static; getUserStates(ListResonse) clears it before each playlist request, and OnPlay sets
     * it on the first play that follows.
     */
    private static boolean IS_PLAY_EVENT_FIRED = false;
    private String analyticsUserId;
    /**
     * Filled from the playlist response. It decides whether a paid item plays inside
     * checkAccessControll, whether ads are attached, and which URL Helper.getPlayBackURL picks.
     */
    private boolean IS_SUBSCRIBED = false;
    private String userId;
    private String plainCategory;
    /**
     * Static logo URL. setChannelLogo overwrites it only when the item has an xl logo object, so
     * the previous channel's value stays when that object is missing.
     */
    private static String CHANNEL_LOGO = "";
    public static String TAG = "LiveTvDetailsFragment";
    private CastStateListener mCastStateListener;
    private MenuItem mediaRouteMenuItem;
    private IntroductoryOverlay mIntroductoryOverlay;
    private boolean isExpanded = false;
    private NextProgramsAdapter nexAdapter;
    private ListResonse currentItem;
    /**
     * Copied from the arguments in getDetails. The full-schedule button passes these two values to
     * FullScheduleFragment, so they always describe the channel that was loaded last.
     */
    String content_id;
    String catalog_id;
    /**
     * Next page for the linear other-channels request. Each response advances it, and it returns
     * to 0 when a channel is picked and in onStop.
     */
    private int PAGEINDEX = 0;
    private List<Item> itemList;
    private LinearTvAdapter adapter;
    private ListResonse othersChannel;
    private UpNextAdapter upNextAdapter;
    private TvListItemAdapter tvListItemAdapter;
    private InstaCastItem mInstaCastItem;
    private EventListener mEventListener;
    private ImageView mPlayerChannelLogoView;
    private ImageView mPlayerLiveTag;
    /**
     * The live-channel library's player of an item with a named evvolin URL; null otherwise.
     */
    private PlayerManager evvolinPlayer;

    private AnalyticsProvider mAnalytics;
    /**
     * Set when a linear page returns fewer than 20 channels. After that, the scroll listener in
     * onViewCreated stops requesting further pages.
     */
    private boolean IS_LAST_ELEMENT = false;

    /**
     * One hour in milliseconds. OnPlay subtracts the current play position from it to size the
     * analytics countdown.
     */
    private static final long LIVETV_TIME_LIMIT = 3_600_000;
    /**
     * Static cast state that OnCastConnected and OnCastDisconnected keep up to date. While it is
     * true, the pause, stop and release calls in setupPlayContent, onPause, onStop, onDestroy and
     * pauseThePlayer are skipped so the cast session keeps its player.
     */
    private static boolean IS_CAST_CONNECTED = false;
    /**
     * Set in onPause when the player is still playing. If a cast is connected at the next
     * getDetails or onViewCreated, the flag is cleared; getDetails then returns before reloading.
     */
    private static boolean IS_TEMP_CAST = false;
    /**
     * Static listener that is called with true on view creation and in onStop; setOnEventListener
     * replaces it for every instance.
     */
    private static OnEventListener mOnEventListener;
    /**
     * Static; getUserStates clears it before each playlist request, and startActiveMediaTimer sets
     * it once the player is still playing after the active interval.
     */
    private static boolean IS_MEDIA_ACTIVE_SENT = false;
    private String MEDIA_TYPE = "MediaLive";

    /**
     * True from OnBuffering until the next OnPlay, which reads it to measure the buffering span
     * against bufferStartTime.
     */
    private boolean BUFFER_STARTED = true;
    private String USER_STATE;
    private CountDownTimer mActiveCountDown;
    private boolean IS_TEMP_PAUSED = false;
    private LiveTvDetailsBinding binding;
    private ViewHolder viewHolder;
    private ApiService mApiService, mApiService2;
    private MediaplaybackEvents mediaplaybackEvents;
    private String playbackTime;
    private boolean isAdsPlay = false;
    private long bufferStartTime;
    /**
     * Set in every onPause. From then on, each onResume calls getDetails again, so returning to
     * the page reloads the channel.
     */
    private boolean isReturningFromOtherFragment = false;
    /**
     * Whole seconds counted by timerCount while running is true; removeTimer puts it back to 0.
     */
    private int seconds = 0;
    /**
     * Main-thread handler on which timerCount reposts itself every second.
     */
    final Handler timerHandler = new Handler();
    private Timer timer;
    /**
     * True while the player reports playing. OnPlay sets it, and pause, buffering, completion and
     * errors clear it; timerCount only advances seconds while it is true.
     */
    private boolean running;
    public boolean IS_PLAYED = false;
    String displayTitle1;
    public SubscribeBottomSheetDialog bottomSheetFragment;
    /**
     * Scoped to this fragment in onCreateView; it stores and reads the reminder rows that mark
     * up-next items.
     */
    ReminderViewModel reminderViewModel;
    /**
     * These fields hold the values of the last up-next item whose reminder was toggled.
     * setNotification copies them into the alarm intent, so the click handler must fill them
     * before calling it.
     */
    String title ="";
    String stTime = "";
    String theme = "";
    String layoutScheme = "";
    String layoutType= "";
    String imageUrl = "";
    String contentId = "";
    String catalogId = "";
    /**
     * Position of the last tapped up-next item. The next UpNextAdapter that setupUpNext builds
     * receives it.
     */
    int position1 = 0;


    /**
     * A language change reloads the page through getDetails, which first releases any library
     * player and then refetches the channel.
     */
    @Override
    protected void languageChanged() {
        //fetch the data
        getDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be set before the ViewHolder is built, because the ViewHolder constructor
        // sizes binding.playerContainer and binding.vidRelative and wires click handlers on
        // binding views.
        binding = LiveTvDetailsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        viewHolder = new ViewHolder(root);

        // The view model is tied to this fragment's lifecycle and backs the reminder insert,
        // delete and read calls in setupUpNext and getAllReminderData.
        reminderViewModel = ViewModelProviders.of(this).get(ReminderViewModel.class);
        if (getActivity() != null) {
            // Lets the device sensor rotate the screen while this page is shown; onStop locks it
            // back to portrait.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        return root;
    }

    /**
     * Hides both the player area and the scrolling content. showUI reverses this after data
     * arrives, and showEmptyMessage replaces it with the error layout.
     */
    private void hideUI() {
        binding.playerContainer.setVisibility(View.GONE);
        binding.scrollLayout.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing is visible until getDetails succeeds, so half-filled views are never shown.
        hideUI();
        mApiService = new RestClient(getActivity()).getApiService();
        userId = PreferenceHandler.getMobileNo(getContext());
        // Obtain the shared Analytics instance.
        mAnalytics = new AnalyticsProvider(getContext());
        mAnalytics.setmPageStartTime(Calendar.getInstance().getTime());
        mAnalyticsEvent = Analytics.getInstance(getContext());

        // Keeps the screen awake while the page is open; onPause clears the flag again.
        Window window = getActivity().getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Tells the static listener, if one is registered, that this page has opened.
        if (mOnEventListener != null) {
            mOnEventListener.onEvent(true);
        }

        // When the lambda runs, any cast state other than NO_DEVICES_AVAILABLE shows the
        // introductory overlay. CONNECTED locks portrait, NOT_CONNECTED restores sensor rotation,
        // and other states leave the orientation unchanged.
        mCastStateListener = status -> {

            // Show the introductory overlay once cast devices are available.
            if (status != CastState.NO_DEVICES_AVAILABLE) {
                showIntroductoryOverlay();
            }
            // Manage the required orientation.
            if (status == CastState.NOT_CONNECTED) {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            } else if (status == CastState.CONNECTED) {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };

        // Item spacing for the two horizontal strips; each onViewCreated adds one decoration to
        // each strip.
        binding.playNextRecyclerView.addItemDecoration(new SpacesItemDecoration(
                (int) 0,
                (int) 0,
                (int) 0,
                (int) getResources().getDimension(R.dimen.px_0)));

        binding.otherChannelsRecyclerView.addItemDecoration(new SpacesItemDecoration(
                (int) 8,
                (int) 8,
                (int) 5,
                (int) 5));

        // If casting has resumed since onPause, the temporary cast flag is cleared here, so the
        // getDetails call below loads the page normally instead of returning early.
        if (IS_TEMP_CAST) {
            if (IS_CAST_CONNECTED) {
                IS_TEMP_CAST = false;
            }
        }


        // Any earlier timer is cancelled before a new one is created; onDestroy cancels the
        // current one.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0, 20000);
        // Starts the fetch that fills the page and decides on playback.
        getDetails();

        // canScrollHorizontally(1) is false once the strip cannot move further right. At that
        // point the next linear page is requested, unless the last one has already arrived.
        binding.playNextRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!binding.playNextRecyclerView.canScrollHorizontally(1)) {
                    if (!IS_LAST_ELEMENT && "linear".equalsIgnoreCase(getArguments().getString("theme"))) {
                        getOtherChannels(plainCategory, currentItem.getData().getFriendlyId());
                    }
                }
            }
        });
        // The stored value is a count of minutes. Long.parseLong throws NumberFormatException on a
        // non-numeric value, and nothing here catches it.
        String analyticsTime = PreferenceHandler.getMediaActiveInterval(getActivity());
        if (analyticsTime != null) {
            ANALYTICS_ACTIVE_INTERVAL = (Long.parseLong(analyticsTime)) * 60L * 1000L;
        } else {
            ANALYTICS_ACTIVE_INTERVAL =  2L * 60L * 1000L; // default active time will be 2 minutes
        }
    }

    /**
     * Fetches the view count for the item_id argument and shows it in livecount. A null result
     * leaves livecount as it was, and failures are only printed.
     */
    private void getViewCount(){
        String item_id = getArguments().getString("item_id");
        mApiService.getViewCount(item_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WatchCount>() {
                    @Override
                    public void call(WatchCount watchCount) {
                        if(watchCount != null){
                            binding.livecount.setVisibility(View.VISIBLE);
                            binding.livecount.setText(watchCount.getViews_count());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Any earlier overlay is removed first. The new overlay is only built when the media route
     * menu item exists and is visible, and it is posted to the handler so it is created after the
     * current message. setSingleTime limits it to one showing, and dismissing it clears the field.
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
                            .setSingleTime().setOnOverlayDismissedListener(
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
     * Builds the cast item from currentItem: its title, a description of at most 250 characters,
     * the given stream URL, and 16:9 large thumbnail URLs.
     */
    private InstaCastItem getCastMediaItem(String adaptiveUrl) {
        String description = "";
        String posterUrl = "";
        String lastPoint = "";
        if (currentItem.getData().getDescription().length() > 250) {
            description = currentItem.getData().getDescription().substring(0, 250);
        }
        if (currentItem.getData().getThumbnails().getLarge23() != null) {
            lastPoint = currentItem.getData().getThumbnails().getLarge23().getUrl();
        }

        if (!TextUtils.isEmpty(lastPoint)) {
            posterUrl = currentItem.getData().getThumbnails().getLarge169().getUrl();
        }

        return new InstaCastItem(currentItem.getData().getTitle(),description,
                adaptiveUrl, posterUrl, currentItem.getData().getThumbnails().getLarge169().getUrl());

    }

    /**
     * Loads the channel named by the arguments. On success it stores currentItem, requests the
     * playlist when the user is logged in, fills the header, shows the page, builds the up-next
     * strip, shows or hides banner ads, and requests the other channels. A null response or an
     * error shows the error layout instead.
     */
    public void getDetails() {
        // The library player of the previous channel is released first, so its stream does not
        // keep running under the new one.
        releaseVidPlayer();
        IS_TEMP_PAUSED = false;
        // If the page was left while playing and a cast is still connected, the flag is consumed
        // and nothing reloads, which leaves the cast session as it is.
        if (IS_TEMP_CAST) {
            if (IS_CAST_CONNECTED) {
                IS_TEMP_CAST = false;
                return;
            }
        }
        // Without arguments, the ids from the previous load are reused.
        if (getArguments() != null) {
            content_id = getArguments().getString("item_id");
            catalog_id = getArguments().getString("catalog_id");
            displayTitle1 = getArguments().getString("displayTitle");
        }

        // Every path of the request below dismisses this dialog: success, null response and error.
        Helper.showProgressDialog(getActivity());
        mApiService.getNextPrograms(catalog_id, content_id, "any")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(final ListResonse listResonse) {
                        // currentItem is assigned before the null check, so a null response also
                        // clears the previous item.
                        currentItem = listResonse;
                        binding.scrollLayout.scrollTo(0, 0);
                        if (listResonse != null) {
                            Data data = listResonse.getData();
                            if (data != null) {
                                Map<String, ArrayList> hashMap = data.getItemAdditionalData();
                                if (hashMap != null && hashMap.size() > 0) {
                                    for (Map.Entry<String, ArrayList> entry : hashMap.entrySet()) {
                                        String key = entry.getKey();
                                        ArrayList value = entry.getValue();
                                    }
                                }
                            }
                            // currentItem has the static type ListResonse here, so this calls the
                            // overload that posts the playlist request; setUpUI further on passes
                            // a Data, which picks the other overload.
                            if (PreferenceHandler.isLoggedIn(getActivity())) {
                                getUserStates(currentItem);
                            }
                            setUpUI(currentItem.getData());
                            showUI();
                            Helper.dismissProgressDialog();
                            Bundle bundle = getArguments();
                            String themes = bundle.getString("theme");
                            // The up-next strip is only rebuilt when the response carries a
                            // program list; otherwise it keeps its previous state.
                            if (data.getItems() != null)
                                setupUpNext(data.getItems());
                            // Subscribers never see the banner; everyone else gets the banner
                            // request.
                            if (!PreferenceHandler.getIsSubscribed(getActivity())) {
                                showBannerAds();
                            } else {
                                binding.adsView.setVisibility(View.GONE);
                            }

                            // The plan category is passed on and stored by getOtherChannels for
                            // the later paging requests made from the scroll listener.
                            getOtherChannels(currentItem.getData().getCatalogObject().getPlanCategoryType(),
                                    currentItem.getData().getFriendlyId());
                            Log.d(TAG, "plan category type : "+currentItem.getData().getCatalogObject().getPlanCategoryType());

                        } else {
                            Helper.dismissProgressDialog();
                            showEmptyMessage();
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failed request leaves the page on the error layout, whose go-back button
                    // calls onBackPressed.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d("ERROR:", throwable.getLocalizedMessage());
                        Log.d("ERROR:", throwable.getMessage());
                        showEmptyMessage();
                        Helper.dismissProgressDialog();
                    }
                });
    }

    /**
     * Loads one banner into adsView when the banner flag and the live-page ad flag are both on.
     * Its width and height come from the first two entries of the stored live-page ad size list.
     */
    public void showBannerAds() {
        if (PreferenceHandler.getIsSubscribed(getActivity()))
            binding.adsView.setVisibility(View.GONE);

        try {

                if (PreferenceHandler.getBannerAdsFlag(getActivity())) {
                // The size list is read twice. Each entry is cast to Integer, so a missing entry
                // or another type throws and lands in the catch below.
                int width = (Integer) PreferenceHandler.getLivePageAdSize(MyApplication.getInstance()).get(0);
                int height = (Integer) PreferenceHandler.getLivePageAdSize(MyApplication.getInstance()).get(1);

                    if (Constants.AndroidAdsDetailsInfo.livePageAdAvailable){
                binding.adsView.setVisibility(View.VISIBLE);
                AdManagerAdView adView= new AdManagerAdView(getActivity());
                AdSize adSize = new AdSize(width, height);
                        adView.setAdSizes(adSize);
                adView.setAdUnitId(Constants.AndroidAdsDetailsInfo.livePageAdUnitId);
                        // Old ad views are cleared first, so repeated calls leave exactly one
                        // banner in the container.
                        binding.adsView.removeAllViews();
                        binding.adsView.addView(adView);
                        // Create an ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Start loading the ad in the background.
                        adView.loadAd(adRequest);

                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                Log.e("add", "onloaded");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                              Log.e("add", "onloadfailed"+adError);
                            }

                            @Override
                            public void onAdOpened() {
                                Log.e("add", "onAddopened");
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                                Log.e("add", "onAddClosed");
                            }
                        });

                    }
                }
        } catch (Exception e) {
            // Any exception in building the banner is only printed, and adsView keeps whatever
            // visibility it had at that point.
            e.printStackTrace();
        }



    }

    /**
     * Requests the same next-programs list as getDetails and, only when it is non-empty, shows it
     * in the play-next strip through NextProgramsAdapter. Errors are printed and leave the strip
     * unchanged.
     */
    private void getNextPlayableItems() {
        String item_id = getArguments().getString("item_id");
        String catalog_id = getArguments().getString("catalog_id");
        mApiService.getNextPrograms(catalog_id, item_id, "any")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse listResonse) {
                        if (listResonse != null) {
                            List<Item> value = listResonse.getData().getItems();
                            if (value != null && value.size() > 0) {
                                binding.playNextRecyclerView.setVisibility(View.VISIBLE);
                                binding.playNext.setVisibility(View.VISIBLE);
                                updateNextProgramsList(value);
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

    /**
     * A new adapter and layout manager replace the previous ones on each call, so the strip always
     * shows only the latest list.
     */
    private void updateNextProgramsList(List<Item> nextPrograms) {
        nexAdapter = new NextProgramsAdapter(getActivity());
        binding.playNextRecyclerView.setAdapter(nexAdapter);
        binding.playNextRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        nexAdapter.updateNextProgramms(nextPrograms);
    }


    /**
     * Fills the other-channels strip based on the theme argument. "linear" pages through
     * getAllChannelList with PAGEINDEX and the kids or all profile, and "live" fetches up to 50
     * live channels in one request. Any other theme, or no theme, requests nothing.
     */
    private void getOtherChannels(String planType, String friendlyId) {
        // Kept for the scroll listener, which calls back in with this value to load the next
        // linear page.
        plainCategory = planType;
        Bundle bundle = getArguments();
        String theme = bundle.getString("theme");
        if(!TextUtils.isEmpty(theme)) {
            if (theme.equalsIgnoreCase("linear")) {
                String profile;
                // With the kids profile active, the linear list is requested for "kids"; otherwise
                // it is requested for "all".
                if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                    profile = "kids";
                } else {
                    profile = "all";
                }
                mApiService.getAllChannelList(theme, PAGEINDEX,  profile)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ListResonse>() {
                            @Override
                            public void call(final ListResonse listResonse) {
                                if (listResonse != null) {
                                    try {
                                        // The page counter advances before the list is shown, so
                                        // the first response leaves PAGEINDEX at 1. The
                                        // single-argument setUpOtherChannelsLive reads that value
                                        // to start a fresh adapter.
                                        PAGEINDEX = PAGEINDEX + 1;
                                        // fewer than a full page means there is nothing more to load
                                        if (listResonse.getData().getCatalogListItems().size() < 20) {
                                            IS_LAST_ELEMENT = true;
                                        }
                                        List<CatalogListItem> multiCastResponseArrayList = listResonse.getData().getCatalogListItems();
                                        List<CatalogListItem> catalogLiveItems = listResonse.getData().getCatalogListItems();
                                        // Drops the channel already on screen from the list. The
                                        // loop breaks right after the removal, so the for-each
                                        // iterator is never advanced over a modified list.
                                        for (CatalogListItem catalogLiveItem : catalogLiveItems) {
                                            if (catalogLiveItem.getContentID().equalsIgnoreCase(currentItem.getData().getContentId())) {
                                                multiCastResponseArrayList.remove(catalogLiveItem);
                                                break;
                                            }
                                        }
                                        setUpOtherChannelsLive(listResonse);
                                    } catch (Exception e){
                                        setUpOtherChannelsLive(listResonse);
                                    }
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            } else if (theme.equalsIgnoreCase("live")) {
                String item_id = null;
                if(TextUtils.isEmpty(getArguments().getString("catalog_id"))) {
                    item_id = currentItem.getData().getCatalogId();
                }
                // The live theme has no paging: up to 50 channels arrive in one response and go to
                // the two-argument setUpOtherChannelsLive.
                mApiService.getAllLiveChannels(50)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ListResonse>() {
                            @Override
                            public void call(ListResonse listResonse) {
                                if (listResonse != null) {
                                    try {
                                        List<CatalogListItem> catalogLiveItems = listResonse.getData().getCatalogListItems();
                                        // Same filtering as the linear branch: the first match is
                                        // removed and the loop stops at once.
                                        for (CatalogListItem catalogLiveItem : catalogLiveItems) {
                                            if (catalogLiveItem.getContentID().equalsIgnoreCase(currentItem.getData().getContentId())) {
                                                catalogLiveItems.remove(catalogLiveItem);
                                                break;
                                            }
                                        }
                                        setUpOtherChannelsLive(planType, listResonse);
                                    } catch (Exception e) {
                                        // A filtering failure is logged, and the strip is still
                                        // built from the list in its current state.
                                        Log.d("ERROR_DATA", e.getLocalizedMessage());
                                        Log.d("ERROR_DATA", e.getMessage());
                                        setUpOtherChannelsLive(planType, listResonse);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                Log.d("ERROR", throwable.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Builds the up-next strip with reminder toggles when the list is non-empty and hides the
     * strip's sections when it is empty; a null list changes nothing. Saved reminders are applied
     * before the items are appended.
     */
    private void setupUpNext(List<Item> list) {
        if (list != null) {
            if (list != null && list.size() > 0) {
                upNextAdapter = new UpNextAdapter(getActivity(),position1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8.0, notifications need a channel, so one with a fixed id is
                    // registered before any reminder can fire.
                    NotificationChannel channel = new NotificationChannel("My Notification","My Notification Channel", NotificationManager.IMPORTANCE_DEFAULT);
                    NotificationManager manager = getActivity().getSystemService(NotificationManager.class);
                    manager.createNotificationChannel(channel);
                }

                // A click on the reminder toggle stores or deletes the reminder row, fills the
                // fields that setNotification reads, and then chooses a toast or an alarm from the
                // time left before the program.
                upNextAdapter.setOnItemClickListener(new UpNextAdapter.ReminderClickListener() {
                    @Override
                    public void onItemClick(Item item, int position) {
                        position1 = position;
                        ReminderData reminderData = new ReminderData();
                        reminderData.setContentId(item.getContentId());
                        reminderData.setContent_name(item.getTitle());
                        Log.d(TAG, "isReminder: "+item.isReminderSet());
                        // The item's isReminderSet value decides the database step: true stores a
                        // row with the content id and title, and false deletes the row for that
                        // content id.
                        if (item.isReminderSet()) {
                            reminderViewModel.insertReminderData(reminderData);
                        } else if (!item.isReminderSet()) {
                            reminderViewModel.deleteReminderdata(item.getContentId());
                        }
                        String time = item.getStartTime();
                        title = item.getTitle();
                            stTime = item.getStartTime();
                            // The alarm's item and catalog ids come from the channel on screen,
                            // while the title, start time, theme and layout values come from the
                            // tapped program.
                            contentId = currentItem.getData().getContentId();
                            catalogId = currentItem.getData().getCatalogId();
                            theme = item.getTheme();
                            layoutScheme = item.getLayoutScheme();
                            layoutType = item.getCatalogObject().getLayoutType();
                            Thumbnails thumbailUrl = currentItem.getData().getThumbnails();
                            // A 1:1 thumbnail of the current channel becomes the image URL sent
                            // with the reminder.
                            imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(thumbailUrl,"t_1_1_plain");
                            // stTime is replaced by its display form, while time keeps the raw
                            // string that convertTime parses.
                            stTime = Constants.convertStartTime(stTime);
                            // Milliseconds until 10 minutes before the start, or a negative number
                            // once that point has passed.
                            long startTime = convertTime(time);
                        Log.d(TAG, "startTime: "+startTime);
                        // Adding back 600000 ms (10 minutes) turns the value into the time left
                        // until the program starts.
                        long startTimeInMilli = 600000;
                        // A negative sum means the program has already started. A start time that
                        // fails to parse also lands here, because convertTime then counts from
                        // minute 0 and returns a large negative value.
                        if ((startTime + startTimeInMilli) < 0) {
                            Toast.makeText(getContext(), "Can't set Reminder's for running program ",Toast.LENGTH_SHORT).show();

                        } else if ((startTime + startTimeInMilli) <= 600000) {
                            Toast.makeText(getContext(), "Reminder's can't be set because the program is about to start in < 10 minutes",Toast.LENGTH_SHORT).show();
                        } else if (item.isReminderSet()) {

                                // Example: a start 90 minutes away gives startTime = 4800000, so
                                // the alarm fires 80 minutes from now.
                                setNotification(startTime);
                                Toast.makeText(getContext(), "Reminder set!",Toast.LENGTH_SHORT).show();

                        } else if (!item.isReminderSet()) {
                            Toast.makeText(getContext(), "Reminder removed",Toast.LENGTH_SHORT).show();

                        }
                    }
                });
                Bundle bundle = getArguments();
                String theme = bundle.getString("theme");
                if (!TextUtils.isEmpty(theme)) {
                    // The heading changes only for the live theme; other themes keep the layout's
                    // text.
                    if (theme.equalsIgnoreCase("live")) {
                        binding.playNext.setText("Coming Up Next");
                    }
                }
                binding.playNextRecyclerView.setAdapter(upNextAdapter);
                binding.playNextRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                // The strip's items are appended inside getAllReminderData, after the saved
                // reminders have marked them, rather than directly here.
                getAllReminderData(list);
                binding.othersParentLyt.setVisibility(View.VISIBLE);
                binding.comingUpNextLayout.setVisibility(View.VISIBLE);
                binding.playNextRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // An empty list hides the heading, the strip and both surrounding layouts.
                binding.othersParentLyt.setVisibility(View.GONE);
                binding.playNext.setVisibility(View.GONE);
                binding.comingUpNextLayout.setVisibility(View.GONE);
                binding.playNextRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks every item in the list whose content id matches a saved reminder, ignoring case, and
     * then appends all the items to upNextAdapter. The adapter must exist before this is called,
     * because the observer uses it directly.
     */
    public void getAllReminderData(List<Item> list) {
        // Read once: a later change to the table (a reminder set on this strip) would append the
        // list again.
        LiveData<List<ReminderData>> saved = reminderViewModel.getAllReminders();
        saved.observe(this, reminders -> {
            saved.removeObservers(this);
            if(reminders != null) {
                Log.e("db_data",""+reminders.toString());
                // Every item is checked against every saved reminder, so the cost grows with items
                // times reminders. A match only ever sets the flag to true; it never clears one.
                for(Item item :list) {
                    for(ReminderData reminderData:reminders) {
                        if(reminderData.getContentId().equalsIgnoreCase(item.getContentId())) {
                            item.setReminderSet(true);
                        }
                    }
                }
            }
            // This runs even when the query returns null, so the strip is still filled, just
            // without marks.
            upNextAdapter.appendSetTvItems(list);
        }
        );
    }

    /**
     * Returns milliseconds from now until 10 minutes before the given start time, counted in whole
     * minutes; the date and the zone offset of the start time are taken into account.
     */
    public static long convertTime(String date) {

        // Parsing needs the full shape date T time with milliseconds and a zone offset such as
        // +05:30; any other shape throws DateTimeParseException.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        // Stays 0 when parsing fails, which makes the result hugely negative and sends the caller
        // to the "running program" message.
        long totalMinutes = 0;
        try {
            // The offset is applied when parsing, so the stored offset, not the device zone,
            // decides the instant.
            OffsetDateTime dateTime = OffsetDateTime.parse(date, formatter);
            // Minutes since the epoch of the parsed instant.
            totalMinutes = dateTime.toEpochSecond() / 60;
            System.out.println("Total minutes: " + totalMinutes);
        } catch (DateTimeParseException e) {
            e.printStackTrace();
        }
        // Current time, also in minutes since the epoch.
        long currentTimeInMinutes = System.currentTimeMillis() / 60000L;
        // Ten minutes earlier than the start.
        long aFter_Start_totalInMinutes = totalMinutes - 10;
        // With the start 90 minutes away: 80 * 60 * 1000 = 4800000 ms. A time past the
        // lead point gives a negative result.
        long alarm = ((aFter_Start_totalInMinutes - currentTimeInMinutes) * 60 * 1000);
        Log.d(TAG, "alarm: "+ alarm);
        return alarm;
    }

    /**
     * Builds the reminder intent for ReminderNotificationReceiver from the fields filled by the
     * up-next click, broadcasts it once right away, and schedules the same intent to fire
     * startTime milliseconds from now.
     */
    public void setNotification(long startTime) {
        // The receiver gets enough extras to open this channel again: ids, theme, layout values,
        // title, start time and image.
        Intent intent = new Intent(getActivity(), ReminderNotificationReceiver.class);
        intent.putExtra("title",title);
        intent.putExtra("startTime",stTime);
        intent.putExtra("catalog_id",catalogId);
        intent.putExtra("item_id",contentId);
        intent.putExtra("theme",theme);
        intent.putExtra("layout_scheme",layoutScheme);
        intent.putExtra("layoutTypeSelected",layoutType);
        // The current time is sent as a string of whole minutes since the epoch.
        intent.putExtra("current_time",""+System.currentTimeMillis() / (1000 * 60));
        intent.putExtra("image_url",imageUrl);
        // This immediate broadcast happens before the alarm below is scheduled.
        getActivity().sendBroadcast(intent);

        final int flag;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there. FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same
        // request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // The request code comes from the channel and the start time (extras do not count), so
        // each program keeps its own PendingIntent and its own alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                getActivity(), (contentId + stTime).hashCode(), intent, flag);

        // The delay becomes an absolute wall-clock time; a delay of 4800000 fires 80 minutes after
        // this call.
        long trigger_time = System.currentTimeMillis() + startTime;
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);

        // RTC_WAKEUP fires at that wall-clock time even if the device is asleep.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, trigger_time, pendingIntent);
    }


    /**
     * Formats a millisecond epoch value as yyyy-MM-dd HH:mm:ss in the device's default zone; with
     * the zone set to UTC, 0 gives 1970-01-01 00:00:00.
     */
    public static String millisToTime(long millis) {
        // create a date object from the given milliseconds
        Date date = new Date(millis);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeString = format.format(date);

        System.out.println("Current time: " + timeString);
        return timeString;
    }

    /**
     * Fills the other-channels strip for the live theme. A new TvListItemAdapter is built each
     * time, and a click on a channel rewrites this fragment's arguments, hides the strips and
     * reloads through getDetails. A null or empty list leaves the strip untouched.
     */
    private void setUpOtherChannelsLive(String planCat, ListResonse listResonse) {
        if (listResonse != null) {
            othersChannel = listResonse;
            Data data = listResonse.getData();
            if (data != null) {
                List<CatalogListItem> catalogLiveItems = data.getCatalogListItems();
                if (catalogLiveItems != null && catalogLiveItems.size() > 0) {
                    tvListItemAdapter = new TvListItemAdapter(getActivity());
                    Bundle bundle = getArguments();
                    String theme = bundle.getString("theme");
                    binding.otherChannelsRecyclerView.setAdapter(tvListItemAdapter);
                    binding.otherChannelsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    // Items are appended to a newly created adapter, so the strip holds exactly
                    // this response.
                    tvListItemAdapter.appendSetTvItems(catalogLiveItems);
                    tvListItemAdapter.setItemClickListener(new TvListItemAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(CatalogListItem catalogLiveItem) {
                            // Picking a channel starts linear paging from the first page again.
                            PAGEINDEX = 0;
                            Bundle bundle = getArguments();
                            // The existing arguments bundle is changed in place and set again, so
                            // getDetails reads the new ids.
                            bundle.putString("catalog_id", catalogLiveItem.getCatalogID());
                            bundle.putString("item_id", catalogLiveItem.getContentID());
                            bundle.putString("theme", catalogLiveItem.getTheme());
                            bundle.putString("displayTitle", catalogLiveItem.getTitle());
                            String layoutTypeSelected = catalogLiveItem.getCatalogObject().getLayoutType();
                            // A channel without its own layout type keeps the layout type of the
                            // channel it came from.
                            if (TextUtils.isEmpty(layoutTypeSelected)) {
                                layoutTypeSelected = getArguments().getString("layoutTypeSelected");
                            }
                            bundle.putString("layoutTypeSelected", layoutTypeSelected);
                            bundle.putString("layout_scheme", catalogLiveItem.getCatalogObject().getLayoutScheme());
                            setArguments(bundle);
                            // The sections stay hidden until getDetails and the requests it starts
                            // refill them.
                            binding.othersParentLyt.setVisibility(View.GONE);
                            binding.comingUpNextLayout.setVisibility(View.GONE);
                            binding.playNextRecyclerView.setVisibility(View.GONE);
                            getDetails();
                        }
                    });
                    binding.othersParentLyt.setVisibility(View.VISIBLE);
                    binding.comingUpNextLayout.setVisibility(View.VISIBLE);
                    binding.playNextRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fills the other-channels strip for the linear theme, page by page. The first page builds a
     * new LinearTvAdapter, and later pages append to it. An empty page hides the strip's sections.
     */
    private void setUpOtherChannelsLive(ListResonse listResonse) {
        if (listResonse != null) {
            othersChannel = listResonse;
            Data data = listResonse.getData();
            if (data != null) {
                List<CatalogListItem> catalogLiveItemArrayList = data.getCatalogListItems();
                if (catalogLiveItemArrayList != null && catalogLiveItemArrayList.size() > 0) {
                    Bundle bundle = getArguments();
                    String theme = bundle.getString("theme");
                    if(!TextUtils.isEmpty(theme)) {
                        // Only the linear theme sets this heading.
                        if (theme.equalsIgnoreCase("linear"))
                            binding.others.setText("Other channels");
                    }
                    // PAGEINDEX has already moved on when this runs: the first page arrives with 1
                    // and gets a fresh adapter, while page two arrives with 2 and is appended to
                    // the existing one.
                    if (adapter == null || PAGEINDEX <= 1) {
                        adapter = new LinearTvAdapter(getActivity());
                    binding.otherChannelsRecyclerView.setAdapter(adapter);
                    binding.otherChannelsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    }
                    adapter.appendSetTvItems(catalogLiveItemArrayList);
                    // With a single channel the heading loses its drawables and stops responding
                    // to taps; with more channels it stays clickable.
                    if (catalogLiveItemArrayList != null && catalogLiveItemArrayList.size() == 1) {
                        binding.others.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                        binding.others.setClickable(false);
                    } else {
                        binding.others.setClickable(true);
                    }
                    // The click listener is set again for each page. A click resets paging and
                    // rewrites the ids, title and layout arguments, keeping the current theme, and
                    // then reloads through getDetails.
                    adapter.setItemClickListener(new LinearTvAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(CatalogListItem catalogLiveItem) {
                            PAGEINDEX = 0;
                            Bundle bundle = getArguments();
                            bundle.putString("catalog_id", catalogLiveItem.getCatalogID());
                            bundle.putString("item_id", catalogLiveItem.getContentID());
                            bundle.putString("displayTitle", catalogLiveItem.getTitle());
                            String layoutTypeSelected = catalogLiveItem.getCatalogObject().getLayoutType();
                            if (TextUtils.isEmpty(layoutTypeSelected)) {
                                layoutTypeSelected = getArguments().getString("layoutTypeSelected");
                            }
                            bundle.putString("layoutTypeSelected", layoutTypeSelected);
                            bundle.putString("layout_scheme", catalogLiveItem.getCatalogObject().getLayoutScheme());
                            setArguments(bundle);
                            getDetails();
                        }
                    });
                    binding.othersParentLyt.setVisibility(View.VISIBLE);
                    binding.comingUpNextLayout.setVisibility(View.VISIBLE);
                    binding.playNextRecyclerView.setVisibility(View.VISIBLE);
                }else {
                    binding.othersParentLyt.setVisibility(View.GONE);
                    binding.comingUpNextLayout.setVisibility(View.GONE);
                    binding.playNextRecyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the header from the item: title and caption in the app bar and player title, the 16:9
     * banner image, the premium and free tags and the channel logo. It then hands off to the
     * user-state or ads step, depending on login.
     */
    private void setUpUI(Data currentItem) {
        if (currentItem != null) {

            if (currentItem.getTitle() != null) {
                binding.appBar.header.setText(currentItem.getTitle());
                binding.appBar.header.setVisibility(View.VISIBLE);
                binding.appBar.livetvSubtitle.setVisibility(View.VISIBLE);
                binding.appBar.livetvSubtitle.setText(currentItem.getItemCaption());
                binding.playerTitleTxt.setText(currentItem.getTitle());
                displayTitle = currentItem.getTitle();
            }
            TextUtils.isEmpty(currentItem.getDescription());
            // Picasso shows the 16:9 placeholder until the banner loads; the thumbnail helper
            // chooses the URL for the t_16_9_banner size.
            Picasso.get()
                    .load(ThumnailFetcher.fetchAppropriateThumbnail(currentItem.getThumbnails(), "t_16_9_banner")).placeholder(R.drawable.placeholder_16x9)
                    .into(binding.image);

            // The premium tag is made visible only when the flag is present and true; otherwise
            // its visibility is left as it was. Any exception is logged.
            try {
                if (currentItem.getAccessControl() != null &&
                        currentItem.getAccessControl().isPremium_label_tag() != null &&
                        currentItem.getAccessControl().isPremium_label_tag()) {
                    if (currentItem.getAccessControl().isPremium_label_tag()) {
                        binding.premiumTag.setVisibility(View.VISIBLE);
                    }else {
                        binding.premiumTag.setVisibility(View.GONE);
                    }
                }
            }catch (Exception e) {
                Log.d(TAG, "setUpUI: "+e.toString());
            }

            // Same rule for the free tag: shown only when the flag is present and true, with any
            // exception logged.
            try {
                if (currentItem.getAccessControl() != null &&
                        currentItem.getAccessControl().isFree_label_tag() != null &&
                        currentItem.getAccessControl().isFree_label_tag()) {

                    if (currentItem.getAccessControl().isFree_label_tag()) {
                        binding.freeTagNew.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.freeTagNew.setVisibility(View.GONE);
                    }
                }
            }catch (Exception e) {
                Log.d(TAG, "setUpUI: "+e.toString());
            }

            // Updates the static CHANNEL_LOGO that setupPlayContent later loads into the player.
            setChannelLogo(currentItem);

            Bundle bundle = getArguments();
            String theme = bundle.getString("theme");
            if (PreferenceHandler.isLoggedIn(getActivity())) {
                getUserStates(currentItem);
            } else {
                getAdsIfPresent(currentItem);
            }
            theme.equalsIgnoreCase("live");

        }

    }

    /**
     * Stores the item's xl logo URL in CHANNEL_LOGO. An empty URL stores an empty string, while a
     * missing logo object or xl logo leaves the earlier value in place.
     */
    private void setChannelLogo(Data currentItem){
        ChannelLogo channelLogo = currentItem.getChannelLogo();
        if (channelLogo != null) {
            sLogo169 channelLogoUrl = channelLogo.getXlLogo();
            if (channelLogoUrl != null) {
                String logoUrl = channelLogoUrl.getUrl();
                if (!TextUtils.isEmpty(logoUrl)) {
                    CHANNEL_LOGO = logoUrl;
                } else {
                    CHANNEL_LOGO = "";
                }
            }
        }
    }

    /**
     * Picks a source URL for the item and resolves it through SmartUrlFetcher2 into an HLS URL. On
     * success it sets adaptiveURL, a new analytics id and a zero play time; either way, once the
     * fetch finishes, checkAccessControll decides on playback.
     */
    public void getSmartURL(final Data currentItem) {
        // Previous ad data is cleared, so a fresh lookup never plays with the last item's ads.
        adds = null;
        String url = "";
        ads = "";
        try {
            // Source order: the lansarex URL, then the plain play URL, then the smart URL; the
            // first non-empty one wins.
            if (currentItem != null && currentItem.getPlayUrl().getLansarex() != null && !TextUtils.isEmpty(currentItem.getPlayUrl().getLansarex().getUrl())) {
                url = currentItem.getPlayUrl().getLansarex().getUrl();
            }
            else if (currentItem != null && !TextUtils.isEmpty(currentItem.getPlayUrl().getUrl())) {
                url = currentItem.getPlayUrl().getUrl();
            } else if (currentItem != null && !TextUtils.isEmpty(currentItem.getSmartUrl())) {
                url = currentItem.getSmartUrl();
            }
        } catch (Exception e) {
            // If reading the source URL throws, the plain play URL is used instead whenever the
            // item has an adaptive URL.
            if (!TextUtils.isEmpty(currentItem.getAdaptiveUrl())) {
                url = currentItem.getPlayUrl().getUrl();
            }
            e.printStackTrace();
        }
        // The dialog is dismissed by a non-null result or by onError; a null result leaves it
        // showing.
        Helper.showProgressDialog(getActivity());
        // Requests the HLS variants of the chosen URL; the result arrives in the listener below.
        SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(url, "hls", "YOUR_SMART_URL_TOKEN");
        fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onFinished(SmartUrlResponseV2 smartUrlResponse) {
                // With a null response, adaptiveURL keeps its earlier value, but the access check
                // below still runs.
                if (smartUrlResponse != null) {
                    getAdsIfPresent(currentItem);
                    // The final URL depends on the region and on IS_SUBSCRIBED, so the playlist
                    // response should have set the subscription first.
                    adaptiveURL = Helper.getPlayBackURL(Constants.REGION, IS_SUBSCRIBED, smartUrlResponse);
                    analytics_unique_id = UUID.randomUUID().toString();
                    analytics_time_spent = 0;
                    Helper.dismissProgressDialog();
                }
                checkAccessControll();
            }

            @Override
            public void onError(Throwable error) {
                Helper.dismissProgressDialog();
                // An empty URL makes play() skip the InstaPlay setup or show its "Unable to Play"
                // toast.
                adaptiveURL = "";
            }
        });
        fetcher.getVideoUrls();
    }

    /**
     * Rebuilds the InstaPlay view for the given URL: it releases the previous media, attaches a
     * fresh EventListener, sets the media item with or without ads, and configures which controls
     * are visible. It returns at once when the activity is gone or finishing.
     */
    private void setupPlayContent(String adaptiveURL) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (binding.instaplay != null) {
            // The pause is skipped while casting; stop and release still run.
            if (!IS_CAST_CONNECTED) {
                binding.instaplay.pause();
            }
            binding.instaplay.stop();
            binding.instaplay.release();
        }
        // A new listener is created for each setup and registered for player, UI and media-track
        // events.
        mEventListener = null;
        mEventListener = new EventListener();
        binding.instaplay.addPlayerEventListener(mEventListener);
        binding.instaplay.addPlayerUIListener(mEventListener);
        binding.instaplay.addMediaTrackEventListener(mEventListener);

        InstaMediaItem media=null;
        // Ads are attached only to non-subscribers and only when an ad tag exists.
        if (ads!=null  && !ads.equals("") && !IS_SUBSCRIBED)
            media = new InstaMediaItem(adaptiveURL, ads);
        else
            media = new InstaMediaItem(adaptiveURL);
       binding.instaplay.setMediaItem(media);
       // Auto-play is switched on for the new media item.
       binding.instaplay.AutoPlayEnable(true);

        binding.instaplay.setFullscreenVisibility(true);
        binding.instaplay.prepare();
        binding.instaplay.setLanguageVisibility(false);
        binding.instaplay.setCaptionVisibility(false);
        binding.instaplay.setQualityVisibility(true);
        binding.instaplay.setBufferVisibility(true);
        binding.instaplay.setSeekBarVisibility(true);
        binding.instaplay.setCurrentProgVisible(false);
        binding.instaplay.setDurationTimeVisible(false);
        binding.instaplay.setRewindVisible(false);
        binding.instaplay.setForwardTimeVisible(false);
        binding.instaplay.setHDVisibility(false);
        binding.instaplay.setMuteVisible(false);
        binding.instaplay.setLiveTagVisible(true);
        binding.instaplay.setVisibility(View.VISIBLE);
        binding.instaplay.setIconsColor(R.color.white);
        binding.instaplay.setVideoQualitySelectionText(1, 0);
        // When the page is already in landscape, the player opens in fullscreen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.instaplay.setFullScreen(true);
        }
        //set channel logo
        try {
            // The logo and live-tag views are looked up inside the player's own view; a failure is
            // only printed.
            mPlayerChannelLogoView = (ImageView) binding.instaplay.getInstaViewRef().findViewById(R.id.channel_logo);
            mPlayerLiveTag = (ImageView) binding.instaplay.getInstaViewRef().findViewById(R.id.premium_tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The logo is loaded into the player's logo view, which is then set to GONE.
        if (!TextUtils.isEmpty(CHANNEL_LOGO)) {
            Picasso.get().load(CHANNEL_LOGO).
                    into(mPlayerChannelLogoView);
        }
        mPlayerChannelLogoView.setVisibility(View.INVISIBLE);
        mPlayerChannelLogoView.setVisibility(View.GONE);
    }

    // Marks the media active event as sent if the player is still playing after the given delay.
    private void startActiveMediaTimer(long analytics_timer_interval, long analytics_active_interval) {
        // Does nothing once the active event is marked; getUserStates clears the mark before the
        // next playlist request.
        if (IS_MEDIA_ACTIVE_SENT) return;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The mark is only set if the player is still playing when the delay ends.
                if (binding.instaplay != null && binding.instaplay.isPlaying()) {
                    IS_MEDIA_ACTIVE_SENT = true;
                }
            }
        }, analytics_active_interval);
    }

    /**
     * Runs a countdown of analytics_time_limit milliseconds with ticks every
     * analytics_timer_interval milliseconds. Each tick while the player is playing adds 10 to
     * analytics_time_spent. Any countdown already running is cancelled first.
     */
    private void startAnalyticsTimer(long analytics_time_limit, long analytics_timer_interval) {

        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }

        mCountdown = new CountDownTimer(analytics_time_limit, analytics_timer_interval) {
            @Override
            public void onTick(long l) {
                // Ticks that fall while the player is paused or buffering add nothing.
                if (!binding.instaplay.isPlaying()) return;
                analytics_time_spent = analytics_time_spent + 10;
            }

            @Override
            public void onFinish() {

            }
        };
        mCountdown.start();
    }

    /**
     * Releases the live-channel library's player, if any, and takes its view and black box off the page.
     */
    public void releaseVidPlayer() {
        // Any exception from releasing the player is swallowed, so lifecycle callbacks and
        // getDetails can call this at any time.
        try {
            Log.d(TAG, "onDestroy");
            if (evvolinPlayer != null) {
                evvolinPlayer.release();
                // The field is set to null, so a second call does nothing and play() can create a
                // new player.
                evvolinPlayer = null;
                binding.evvolinContainer.removeAllViews();
                binding.vidRelative.setVisibility(View.GONE);
            }
        } catch (Exception e){}
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume:  msg");
        // Set by onPause, so every resume after the first pause reloads the channel.
        if (isReturningFromOtherFragment) {
            getDetails();
        }
        if (binding.instaplay != null) {
            // Resumes play only when the player view is actually on screen.
            if (binding.instaplay.isShown()) {
                binding.instaplay.play();
            }
        }


    }

    /**
     * Scrolls back to the top and shows the player area and content after data arrives.
     */
    private void showUI() {
        binding.scrollLayout.scrollTo(0, 0);
        binding.playerContainer.setVisibility(View.VISIBLE);
        binding.scrollLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the page with the error layout; both the player area and the content are hidden.
     */
    private void showEmptyMessage() {
        binding.playerContainer.setVisibility(View.GONE);
        binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
        binding.scrollLayout.setVisibility(View.GONE);

    }


    /**
     * Inflates one key/value row from meta_data_item; a value list of "a" and "b" is shown as
     * "a,b". A null or empty list inflates nothing.
     */
    private void updateUI(String key, ArrayList value) {
        if (value != null && value.size() > 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.meta_data_item, binding.parentPanel, false);
            GradientTextView keyTV = (GradientTextView) view.findViewById(R.id.key);
            GradientTextView valueTV = (GradientTextView) view.findViewById(R.id.value);
            keyTV.setText(key);
            valueTV.setText(TextUtils.join(",", value));
        }
    }

    /**
     * Loads the layout scheme's image behind the app bar. Without an image URL, any pending
     * Picasso load is cancelled first so it cannot land later, and the view is set to white.
     */
    private void setTopbarUI(LayoutDbScheme layoutDbScheme) {
        if (layoutDbScheme != null) {
            if (!TextUtils.isEmpty(layoutDbScheme.getImageUrl())) {
                Picasso.get().load(layoutDbScheme.getImageUrl()).into(binding.appBar.categoryBackImg);
            } else {
                Picasso.get().cancelRequest(binding.appBar.categoryBackImg);
                binding.appBar.categoryBackImg.setImageResource(R.color.white);
            }
        }
    }

    /**
     * Resets paging and the playback clock, ends the analytics countdown and frees the players
     * (the page's and the library's) unless a cast session is using them.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Linear paging starts from the first page again when the page is shown next time.
        PAGEINDEX = 0;
        // Stops the one-second clock and clears the play time and the played flag.
        removeTimer();
        if (mOnEventListener != null) {
            mOnEventListener.onEvent(true);
        }

        if (getActivity() != null) {
            // Portrait is forced when leaving, undoing the sensor rotation allowed in
            // onCreateView.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The countdown is cancelled and the play time reset only when the analytics provider
        // exists.
        if (mCountdown != null && mAnalytics != null) {
            mCountdown.cancel();
            mCountdown = null;
            analytics_time_spent = 0;
        }

        if (mActiveCountDown != null) {
            mActiveCountDown.cancel();
            mActiveCountDown = null;
        }
        // The InstaPlay player is suspended in every case; stop and release follow only when no
        // cast is connected.
        if (binding.instaplay != null)
            binding.instaplay.suspend();
        if (!IS_CAST_CONNECTED) {
            if (binding.instaplay != null) {
                binding.instaplay.stop();
                binding.instaplay.release();
            }
            // A paused live stream still loads; the library's player goes too (onResume reloads the channel).
            releaseVidPlayer();
        }
    }

    @Override
    public void onDestroy() {
        // The InstaPlay player is stopped and released unless a cast is using it. The fullscreen
        // flag, the timer, the next-programs alarm timer and the library player are cleaned up in
        // all cases.
        if (!IS_CAST_CONNECTED) {
            if (viewHolder != null) {
                if (binding.instaplay != null) {
                    binding.instaplay.stop();
                    binding.instaplay.release();
                }
            }
        }
        // Clears the global fullscreen flag so other screens do not treat the app as fullscreen.
        Constants.FULLSCREENFLAG = false;
        if (timer != null) {
            timer.cancel();
        }
        if (nexAdapter != null) {
            nexAdapter.stopAlarmTimer();
        }
        releaseVidPlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: "+ "pausee");
        // Marks that onResume must reload the channel.
        isReturningFromOtherFragment = true;
        IS_TEMP_PAUSED = false;
        if (binding.instaplay != null) {
            // Reports the position in whole seconds to CleverTap and Branch; for example, a
            // position of 125000 ms is sent as 125. Nothing is sent before playback has begun.
            if(binding.instaplay.getCurrentPosition() > 0) {
                if (currentItem != null && currentItem.getData() != null) {
                    long videoDuration = binding.instaplay.getCurrentPosition() / 1000;
                    AnalyticsProvider.sendMediaEventToCleverTap(AnalyticsProvider.getCleverTapData(getActivity(),
                            videoDuration,
                            currentItem.getData()), getActivity());

                    mAnalytics.branchMediaClickData(getActivity(), videoDuration);
                }
            }
            // Pausing is skipped while casting, so the cast stream keeps running.
            if (!IS_CAST_CONNECTED) {
                if (binding.instaplay.isPlaying()) {
                    binding.instaplay.pause();
                }
            }
        }
        // The live-channel library's player pauses too (its polling stops); onResume reloads the channel.
        if (evvolinPlayer != null) {
            evvolinPlayer.pausePlayer();
        }

        // Lets the screen sleep again while the page is in the background.
        Window window = getActivity().getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // The player is usually still playing here only when the pause above was skipped for
        // casting; the flag lets the next getDetails skip its reload if the cast is still
        // connected.
        if(binding.instaplay.isPlaying()){
            IS_TEMP_CAST = true;
        }
    }

    /**
     * Resizes the player for the new orientation. Evvolin items use vidRelative and the other
     * items use playerContainer. Portrait shows the app bar and content with a 16:9 player and
     * normal system bars. Landscape hides them, enters immersive fullscreen and stretches the
     * player to the device size.
     */
    public void updateOrientationChange(int orientation) {
        // the library sizes its player from the screen it reads, so it sizes it again once the screen has turned
        if (evvolinPlayer != null) evvolinPlayer.isInLandscape(orientation == Configuration.ORIENTATION_LANDSCAPE, true);
        // Portrait: the player area goes back to screen width with a 16:9 height, and fullscreen
        // mode ends.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Items with a named evvolin URL play in vidRelative; all others in playerContainer.
            if (currentItem != null &&
                    currentItem.getData() != null &&
                    currentItem.getData().getPlayUrl() != null &&
                    currentItem.getData().getPlayUrl().getEvvolinUrl() != null &&
                    !TextUtils.isEmpty(currentItem.getData().getPlayUrl().getEvvolinUrl().getName())) {
                binding.appBar.appBarLayout.setVisibility(View.VISIBLE);
                binding.scrollLayout.setVisibility(View.VISIBLE);
                binding.playerTitleView.setVisibility(View.GONE);
                viewHolder.setWidthHeight(binding.vidRelative);
                removeFullScreen();
                Constants.FULLSCREENFLAG = false;
            } else {
                binding.appBar.appBarLayout.setVisibility(View.VISIBLE);
                binding.scrollLayout.setVisibility(View.VISIBLE);
                binding.playerTitleView.setVisibility(View.GONE);
                viewHolder.setWidthHeight(binding.playerContainer);
                removeFullScreen();
                Constants.FULLSCREENFLAG = false;
            }
        } else if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // As in the portrait branch, getPlayUrl() is checked for null here.
            if (currentItem != null &&
                    currentItem.getData() != null &&
                    currentItem.getData().getPlayUrl() != null &&
                    currentItem.getData().getPlayUrl().getEvvolinUrl() != null &&
                    !TextUtils.isEmpty(currentItem.getData().getPlayUrl().getEvvolinUrl().getName())) {
                binding.appBar.appBarLayout.setVisibility(View.GONE);
                binding.scrollLayout.setVisibility(View.GONE);
                int width;
                int height;
                showFullScreen();
                Constants.donoWhyButNeeded(getActivity());
                Constants.FULLSCREENFLAG = true;
                // Three seconds after entering landscape, the sensor again controls orientation,
                // so the user can rotate back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    }
                }, 3000);
                if (Constants.getNavigationHight(getActivity()) > 0) {
                    width = Constants.getDeviceWidth(getActivity());
                    height = Constants.getDeviceHeight(getActivity());
                } else {
                    width = Constants.getDeviceWidth(getActivity());
                    height = Constants.getDeviceHeight(getActivity());
                }
                // The library's area takes the full device width and height.
                ViewGroup.LayoutParams lpp_surface = binding.vidRelative.getLayoutParams();
                lpp_surface.width = width;
                lpp_surface.height = height;
                binding.vidRelative.setLayoutParams(lpp_surface);

            } else {

                // The InstaPlay area also gets the player title bar, which OnUIShown and
                // OnUIHidden toggle later.
                binding.appBar.appBarLayout.setVisibility(View.GONE);
                binding.scrollLayout.setVisibility(View.GONE);
                binding.playerTitleView.setVisibility(View.VISIBLE);
                int width;
                int height;
                showFullScreen();
                Constants.donoWhyButNeeded(getActivity());
                Constants.FULLSCREENFLAG = true;
                if (Constants.getNavigationHight(getActivity()) > 0) {
                    width = Constants.getDeviceWidth(getActivity());
                    height = Constants.getDeviceHeight(getActivity());
                } else {
                    width = Constants.getDeviceWidth(getActivity());
                    height = Constants.getDeviceHeight(getActivity());
                }
                ViewGroup.LayoutParams lpp_surface = binding.playerContainer.getLayoutParams();
                lpp_surface.width = width;
                lpp_surface.height = height;
                binding.playerContainer.setLayoutParams(lpp_surface);
            }
        }
    }

    /**
     * Sets the player logo's width from the px_96 dimension and requests a new layout; it does
     * nothing until setupPlayContent has found the logo view.
     */
    private void setChannelLogoSize() {
        if (mPlayerChannelLogoView != null) {
            ViewGroup.LayoutParams lpp = mPlayerChannelLogoView.getLayoutParams();
            ViewGroup.LayoutParams laep = mPlayerLiveTag.getLayoutParams();
            lpp.width = (int) getResources().getDimension(R.dimen.px_96);
            laep.width = (int) getResources().getDimension(R.dimen.px_54);
            mPlayerChannelLogoView.setLayoutParams(lpp);
            mPlayerChannelLogoView.requestLayout();
        }
    }

    /**
     * Restores stable layout with dark status-bar icons, which brings the system bars back.
     */
    private void removeFullScreen() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    /**
     * Hides the status and navigation bars in sticky immersive mode, so a swipe shows them only
     * briefly; nothing happens once the fragment is detached.
     */
    public void showFullScreen() {
        if (getActivity() != null) {
            getActivity().getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Stored colors have no leading #, so one is added before parsing; Color.parseColor throws
     * IllegalArgumentException on any value it cannot read.
     */
    private void setMoreInTextColor(LayoutDbScheme currentLayoutScheme) {
        if (currentLayoutScheme != null && !TextUtils.isEmpty(currentLayoutScheme.getStartColor()) && !TextUtils.isEmpty(currentLayoutScheme.getEndColor())) {
            String startColor = "#" + currentLayoutScheme.getStartColor();
            String endColor = "#" + currentLayoutScheme.getEndColor();
            int[] colors = new int[2];
            colors[0] = Color.parseColor(startColor);
            colors[1] = Color.parseColor(endColor);
        }
    }

    /**
     * Callback that receives true when this page's view is created and when the page stops.
     */
    public interface OnEventListener {
        void onEvent(boolean visibility);
    }

    /**
     * One instance receives the player, UI and media-track events of the InstaPlay view. It drives
     * the running flag and the one-second clock, starts the analytics countdown, toggles title and
     * toolbar visibility, and records cast state. setupPlayContent creates a new one for each
     * setup.
     */
    private class EventListener implements InstaPlayView.PlayerEventListener, InstaPlayView.PlayerUIListener, InstaPlayView.MediaTrackEventListener {

        //Player Event Listeners
        @Override
        public void OnReady() {

        }

        @Override
        public void OnPlay() {
            // Any pending post of the clock is removed first, so only one chain runs.
            if (timerHandler != null) {
                timerHandler.removeCallbacks(timerCount);
                timerHandler.postDelayed(timerCount, 1000);
            }
            // From here on, timerCount advances the play time every second.
            running = true;
            IS_PLAYED = true;
            if (IS_TEMP_PAUSED) {
                IS_TEMP_PAUSED = false;
            }
            //Live tag visibility
            Bundle bundle = getArguments();
            String theme = bundle.getString("theme");
            if(!TextUtils.isEmpty(theme) && theme.equalsIgnoreCase("live")) {
                mPlayerLiveTag.setVisibility(View.VISIBLE);
            } else {
                mPlayerLiveTag.setVisibility(View.GONE);
            }
            // Everything after this needs the activity, so a detached fragment stops here.
            if (getActivity() == null) {
                return;
            }

            String age = PreferenceHandler.getUserAge(getActivity());
            String gender = PreferenceHandler.getUserGender(getActivity());
            String subsPeriod = PreferenceHandler.getUserPeriod(getActivity());
            String packName = PreferenceHandler.getPackName(getActivity());
            String planType = PreferenceHandler.getUserPlanType(getActivity());
            updateUserState();

            try {
                // The first play after buffering ends the buffering span measured from
                // bufferStartTime.
                if (BUFFER_STARTED) {
                    long mCurrentTimeInMilliSecond = Calendar.getInstance().getTimeInMillis();
                    long timelapsed = mCurrentTimeInMilliSecond - bufferStartTime;
                    BUFFER_STARTED = false;
                }
                if (!IS_PLAY_EVENT_FIRED) {
                    IS_PLAY_EVENT_FIRED = true;
                }

            } catch (Exception e) {
            }
            try {
                // The countdown covers what is left of one hour: at a position of 600000 ms it
                // runs for 3000000 ms, with a tick every 30 s.
                long timeRemaining = LIVETV_TIME_LIMIT - binding.instaplay.getCurrentPosition();
                startAnalyticsTimer(timeRemaining, (30 * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void OnPaused() {
            // Stops the clock; the countdown is cancelled only when both it and the analytics
            // instance exist.
            running = false;
            if (mCountdown != null) {
                if (mAnalyticsEvent != null) {
                    mCountdown.cancel();
                    Calendar mCurrentTime = Calendar.getInstance();
                    long currentTime = mCurrentTime.getTime().getTime();
                    IS_TEMP_PAUSED = true;
                }
            }
        }

        @Override
        public void OnBuffering() {
            // Buffering pauses the clock and records when buffering began, so the next OnPlay can
            // measure how long it lasted.
            running = false;
            binding.instaplay.setFullscreenVisibility(true);
            BUFFER_STARTED = true;
            bufferStartTime = Calendar.getInstance().getTimeInMillis();
        }

        @Override
        public void OnStateChanged(int state) {

        }

        @Override
        public void OnCompleted() {
            running = false;

            // After playback ends, the access rules are checked again, and they may start play()
            // once more.
            checkAccessControll();
        }

        @Override
        public void OnError(int code, String error) {
            // An error stops the clock and resets the play time.
            removeTimer();
            running = false;
        }

        @Override
        public void OnTimeInfo(long cPosition) {

        }

        @Override
        public void OnNextEpisode() {

        }

        @Override
        public void OnPositionChanged(long position, long duration) {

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
        public void OnMuteStateChanged(boolean b) {

        }

        //Player UI Listeners
        @Override
        public void OnUISeek() {

        }

        @Override
        public void OnUIPause() {

        }

        @Override
        public void OnUIPlay() {

        }

        /**
         * The fullscreen button toggles between locked landscape and locked portrait, based on the
         * current orientation; Helper.resetToSensorOrientation is then called.
         */
        @Override
        public void OnUIFullScreen() {
            int ot = getResources().getConfiguration().orientation;
            switch (ot) {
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

        @Override
        public void OnUIShown() {
            // Controls are shown: in landscape the player title and the main activity's toolbar
            // appear, and in portrait the title stays hidden.
            if (getActivity() == null) {
                return;
            }
            Configuration newConfig = null;
            newConfig = getResources().getConfiguration();
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.playerTitleView.setVisibility(View.VISIBLE);
            } else {
                binding.playerTitleView.setVisibility(View.GONE);
            }
            try {
                if(getActivity() instanceof MainActivity &&
                        newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ((MainActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
        }

        @Override
        public void OnUIHidden() {
            // Controls are hidden: the title always hides, and in landscape the main activity's
            // toolbar hides too.
            binding.playerTitleView.setVisibility(View.GONE);
            try {
                if(getActivity() instanceof MainActivity &&
                        getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ((MainActivity) getActivity()).toolbar.setVisibility(View.GONE);
                }
            }catch (Exception e){}
        }

        @Override
        public void OnUIReplay() {
            // Replay rebuilds the player from the last adaptiveURL instead of seeking, then starts
            // it.
            setupPlayContent(adaptiveURL);
            binding.instaplay.play();
        }

        @Override
        public void OnUiTouch(boolean b) {

        }


        //Media Track Event Listeners
        @Override
        public void OnVideoTrackChanged(VideoTrack videoTrack) {
            // Stores the selected track's bitrate in a global that other code can read.
            Constants.CURRENT_BITRATE = videoTrack.bitrate;
        }

        @Override
        public void OnAudioTrackChanged(AudioTrack audioTrack) {

        }

        @Override
        public void OnCaptionTrackChanged(CaptionTrack captionTrack) {

        }

        @Override
        public void OnCastConnected() {
            // The static flag keeps lifecycle callbacks from releasing the player while casting,
            // and portrait is locked for the duration.
            IS_CAST_CONNECTED = true;
            if (getActivity() != null)
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void OnCastDisconnected() {
            // When the cast ends, the flag clears and sensor rotation is allowed again.
            IS_CAST_CONNECTED = false;
            if (getActivity() != null)
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

    }

    /**
     * Sizes the two player areas and wires the page's buttons: back and error go-back, play, the
     * player's back button, and full schedule.
     */
    class ViewHolder {
        void setWidthHeight(RelativeLayout playerContainer) {
            ViewGroup.LayoutParams lpp = playerContainer.getLayoutParams();
            int width = Constants.getDeviceWidth(playerContainer.getContext());
            // Height is 9/16 of the width with integer division; a width of 1080 gives 9720 / 16 =
            // 607.
            int height = (width * 9) / 16;
            lpp.width = width;
            lpp.height = height;
            playerContainer.setLayoutParams(lpp);
        }


        ViewHolder(View view) {
            setWidthHeight(binding.playerContainer);
            setWidthHeight(binding.vidRelative);

            binding.errorLayout.errorGoBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });

            binding.appBar.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });

            // The play icon re-requests the playlist for currentItem and then refreshes the user
            // state.
            binding.playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getUserStates(currentItem);
                    sendFirstPlayAnalyticsEvent();

                }
            });

            binding.playerBackBtn.setOnClickListener(view1 -> requireActivity().onBackPressed());

            // The day's schedule of the channel on screen.
            binding.fullSchedule.setOnClickListener(v -> {
                // Opens the full schedule for the ids loaded by the last getDetails.
                FullScheduleFragment fragment = new FullScheduleFragment();
                Bundle args = new Bundle();
                args.putString("catalog_id", catalog_id);
                args.putString("item_id", content_id);
                fragment.setArguments(args);
                Helper.addFragmentForDetailsScreen(getActivity(), fragment, FullScheduleFragment.TAG);
            });
        }
    }

    /**
     * Subscription outranks login: subscribed, then registered, then anonymous. Nothing changes
     * when the fragment is detached.
     */
    private void updateUserState(){
        if (getActivity()!=null){
        if (PreferenceHandler.getIsSubscribed(getActivity())) {
            USER_STATE = "subscribed";
        } else {
            if (PreferenceHandler.isLoggedIn(getActivity())) {
                USER_STATE = "registered";
            } else {
                USER_STATE = "anonymous";
            }
        }}
    }

    private void getAdsIfPresent(Data currentItem) {
    }

    private void getUserStates(Data data) {
    }

    public void fireScreenView() {
    }

    /**
     * Static, so one listener serves every instance of this page, and each call replaces the
     * previous one.
     */
    public static void setOnEventListener(OnEventListener listener) {
        mOnEventListener = listener;
    }


    /**
     * Removes the pending clock post and resets the counter, the formatted time and the played
     * flag.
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
     * Formats the counter, adds one second while running is true, and reposts itself every second
     * until removeTimer removes it.
     */
    private Runnable timerCount = new Runnable() {

        @Override
        public void run() {

            int hours = seconds / 3600;
            int minutes = (seconds % 3600) / 60;
            int secs = seconds % 60;

            // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05.
            playbackTime = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours,
                    minutes, secs);

            // The text is formatted before the increment, so playbackTime shows the count as it
            // was at the start of this tick.
            if (running) {
                seconds++;
            }
            if (timerHandler != null) {
                timerHandler.postDelayed(this, 1000);
            }
        }

    };

    /**
     * Posts the playlist request for the channel and uses the response to set IS_SUBSCRIBED and
     * adaptiveURL, run checkAccessControll and store the user profile values. A user who is not
     * logged in gets the login popup instead, and no request is made.
     */
    private void getUserStates(ListResonse data) {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            showLoginPopup();
        } else {
            // A new playlist request starts a new analytics cycle, so both sent marks are cleared.
            IS_MEDIA_ACTIVE_SENT = false;
            IS_PLAY_EVENT_FIRED = false;
            String sessionId = PreferenceHandler.getSessionId(getActivity());
            String key = "YOUR_PLAYLIST_MD5_KEY";
            String authId = "YOUR_PLAYLIST_AUTH_TOKEN";
            String contentId = data.getData().getContentId();
            String cataalogID = data.getData().getCatalogId();
            String category = data.getData().getCatalogObject().getPlanCategoryType();
            String time_stamp = Constants.epochtime();
            // The signature input is catalog id, content id, session id, timestamp and key,
            // concatenated in that order, and the MD5 of that string is sent with the same
            // timestamp.
            String finalValue = cataalogID + contentId + sessionId + time_stamp + key;
            String MD5VALUE = Constants.md5(finalValue);

            PlaylistRequestObject playlistRequestObject = new PlaylistRequestObject();
            playlistRequestObject.setAuthToken(authId);
            playlistRequestObject.setCatalogId(cataalogID);
            playlistRequestObject.setCategory(category);
            playlistRequestObject.setContentId(contentId);
            playlistRequestObject.setId(sessionId);

            playlistRequestObject.setMd5(MD5VALUE);
            playlistRequestObject.setRegion(PreferenceHandler.getRegion(getContext()));
            playlistRequestObject.setTs(time_stamp);
            playlistRequestObject.setPlatform("android");


            mApiService.getAllPlayListDetails(playlistRequestObject)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<PlayListResponse>() {
                        @Override
                        public void call(PlayListResponse playListResponse) {
                            Gson gson = new Gson();
                            // A null response or a response without a body is ignored, so playback
                            // is not checked.
                            Data playListResponseObject = playListResponse != null ? playListResponse.getPlayListResponse() : null;
                            if (playListResponse != null && playListResponseObject != null) {
                                IS_SUBSCRIBED = playListResponseObject.isSubscribed();
                                Log.d(TAG, "call: "+IS_SUBSCRIBED);
                                // The URL is stored before checkAccessControll runs, because
                                // play() reads adaptiveURL.
                                adaptiveURL = playListResponseObject.getAdaptiveUrl();
                                checkAccessControll();
                                getAdsIfPresent(playListResponseObject);
                                UserInfo info = playListResponseObject.getUserInfo();
                                if (info != null) {
                                    // Age, gender and analytics id are written only when present,
                                    // so earlier values survive. Period, pack name, state and plan
                                    // type are written as an empty string when missing, which
                                    // clears earlier values.
                                    String age = info.getAge();
                                    if (age != null && !TextUtils.isEmpty(age))
                                        PreferenceHandler.setUserAge(getActivity(), age);
                                    analyticsUserId = info.getAnalyticsUserId();
                                    if (analyticsUserId != null && !TextUtils.isEmpty(analyticsUserId)) {
                                        PreferenceHandler.setAnalyticsUserId(getActivity(), analyticsUserId);
                                    }
                                    String gender = info.getGender();
                                    if (gender != null && !TextUtils.isEmpty(gender)) {
                                        PreferenceHandler.setUserGender(getActivity(), gender);
                                    }
                                    String subsPeriod = info.getUserPeriod();
                                    if (subsPeriod != null && !TextUtils.isEmpty(subsPeriod)) {
                                        PreferenceHandler.setUserPeriod(getActivity(), subsPeriod);
                                    } else {
                                        PreferenceHandler.setUserPeriod(getActivity(), "");
                                    }
                                    String packName = info.getUserPackName();
                                    if (packName != null && !TextUtils.isEmpty(packName)) {
                                        PreferenceHandler.setUserPackName(getActivity(), packName);
                                    } else {
                                        PreferenceHandler.setUserPackName(getActivity(), "");
                                    }

                                    String state = info.getUserState();
                                    if (state != null && !TextUtils.isEmpty(state)) {
                                        PreferenceHandler.setUserState(getActivity(), state);
                                    } else {
                                        PreferenceHandler.setUserState(getActivity(), "");
                                    }

                                    String planType = info.getUserPlanType();
                                    if (planType != null && !TextUtils.isEmpty(planType)) {
                                        PreferenceHandler.setUserPlanType(getActivity(), planType);
                                    } else {
                                        PreferenceHandler.setUserPlanType(getActivity(), "");
                                    }
                                    // An "unsubscribed" period switches off the stored SVOD flag.
                                    if (subsPeriod != null && subsPeriod.equalsIgnoreCase("unsubscribed")) {
                                        PreferenceHandler.setSVODActive(getActivity(), false);
                                    }
                                    updateUserState();
                                    fireScreenView();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // The error body is parsed into a DataError; code 1016 together with
                            // HTTP status 422 ends the session.
                            DataError error = Constants.getErrorMessage(throwable);
                            String message = error.getError().getMessage();
                            int error_code = error.getError().getCode();
                            switch (error_code) {
                                case 1016:
                                    // session expired
                                    if (getActivity() != null) {
                                        // The session ends: login details are cleared, the
                                        // session-expired message is shown and the search history
                                        // is deleted.
                                        if (((HttpException) throwable).code() == 422) {
                                            Helper.clearLoginDetails(getActivity());
                                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                                            Helper.deleteSearchHistory(getActivity());
                                        }
                                    }
                                    break;
                            }


                        }
                    });

        }
    }

    private void subscribe() {
    }

    /**
     * Decides what happens for currentItem from loginRequired, isFree, the login state and
     * IS_SUBSCRIBED. A free item plays whenever no login is needed or the user is logged in. A
     * paid item plays only for subscribers; others see the external subscription dialog when
     * logged in externally, or otherwise the subscribe sheet.
     */
    private void checkAccessControll() {
        if (currentItem != null) {
            Log.e("TestingHere", "testing");
            Data data = currentItem.getData();
            if (data != null) {
                AccessControl accessControll = data.getAccessControl();
                boolean IsLoginRequired = accessControll.getLoginRequired();
                boolean isFree = accessControll.getIsFree();
                if (IsLoginRequired) {
                    if (PreferenceHandler.isLoggedIn(getActivity())) {
                        if (!isFree) {
                            if (IS_SUBSCRIBED) {
                                play();
                            } else {
                                if (PreferenceHandler.getExternalLoggedIn(getActivity())) {
                                    showExternalSubscriptionPopup(getActivity());
                                } else {
                                    // When login is required, the subscribe sheet opens only while
                                    // this page is the current fragment, so a background check
                                    // does not show a sheet over another screen.
                                    if (Helper.getCurrentFragment(getActivity()) != null) {
                                        if (Helper.getCurrentFragment(getActivity()) instanceof LiveTvDetailsFragment) {
                                            showLoginPopUp(true);
                                        }
                                    }
                                }
                            }
                        } else {
                            play();
                        }
                    } else {
                        // A user who is not logged in gets the login popup, unless the current
                        // fragment is MePageFragment.
                        if (Helper.getCurrentFragment(getActivity()) == null
                                || !(Helper.getCurrentFragment(getActivity()) instanceof MePageFragment)) {
                            showLoginPopup();
                        }
                    }
                } else {
                    if (!isFree) {
                        if (IS_SUBSCRIBED) {
                            play();
                        } else {
                            if (PreferenceHandler.getExternalLoggedIn(getActivity())) {
                                showExternalSubscriptionPopup(getActivity());
                            } else {
                                showLoginPopUp(true);
                            }
                        }
                    } else {
                        play();
                    }
                }
            }
        }
    }

    /**
     * Shows the subscribe bottom sheet and puts the poster and play icon back. A sheet that is
     * already showing is kept and no second one opens. Login buttons open onboarding, and
     * subscribe opens the subscription web page with the current login state.
     */
    private void showLoginPopUp(boolean loginstatus) {
        binding.playIcon.setVisibility(View.VISIBLE);
        binding.image.setVisibility(View.VISIBLE);
        if (bottomSheetFragment != null) {
            if (bottomSheetFragment.getDialog() != null && bottomSheetFragment.getDialog().isShowing()) {
                return;
            }
        }
        // Portrait is forced for the sheet; the helper's name indicates that sensor rotation is
        // restored afterwards.
        Helper.setToPortAndResetToSensorOrientation(getActivity());
        bottomSheetFragment = new SubscribeBottomSheetDialog();
        bottomSheetFragment.updateStatus(loginstatus);
        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "BottomSheetDialogFragment");
        bottomSheetFragment.setBottomSheetClickListener(new SubscribeBottomSheetDialog.BottomSheetClickListener() {
            @Override
            public void onLoginClicked() {
                goToLoginPage();
            }

            @Override
            public void onSubscribeClick() {
                // Both branches open the same page, differing only in the isLoggedIn argument.
                if (getActivity() != null) {
                    if (PreferenceHandler.isLoggedIn(getActivity())) {
                        SubscriptionWebViewFragment fragment = new SubscriptionWebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("fromwhere", TAG);
                        bundle.putBoolean("isLoggedIn",true);
                        fragment.setArguments(bundle);
                        Helper.addFragmentForDetailsScreen(getActivity(), fragment, SubscriptionWebViewFragment.TAG);
                    } else {
                        SubscriptionWebViewFragment fragment = new SubscriptionWebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("fromwhere", TAG);
                        bundle.putBoolean("isLoggedIn",false);
                        fragment.setArguments(bundle);
                        Helper.addFragmentForDetailsScreen(getActivity(), fragment, SubscriptionWebViewFragment.TAG);
                    }
                } else {
                    Log.e(TAG, "onSubscribeClick:  how did we end up here ? ");
                }
            }

            @Override
            public void onClickLogin() {
                goToLoginPage();
            }

            @Override
            public void onCancelClick() {

            }
        });
        // If the current fragment is InternetUpdateFragment, the sheet is dismissed at once.
        if (Helper.getCurrentFragment(getActivity()) instanceof InternetUpdateFragment){
            bottomSheetFragment.dismiss();
        }
    }

    /**
     * Builds a dialog that cannot be cancelled; only its OK button dismisses it. It is shown only
     * while the activity exists and is not finishing.
     */
    public static void showExternalSubscriptionPopup(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater1 = LayoutInflater.from(activity);
        View view = inflater1.inflate(R.layout.zing_users_subscrption_popup, null);
        GradientTextView popup_subscribe = (GradientTextView) view.findViewById(R.id.ok);
        AlertDialog alertDialog = builder.create();
        popup_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        if (activity != null && !activity.isFinishing()) {
            alertDialog.getWindow().setDimAmount((float) 0.8);
            alertDialog.show();
        }

    }

    /**
     * Starts playback for currentItem. An item with a named evvolin URL gets a new library player
     * in vidRelative. Any other item uses InstaPlay: the player is set up and started when
     * inactive, or resumed when active, and in both cases it needs a non-empty adaptiveURL.
     */
    public void play() {
        Data model = currentItem.getData();
        Log.e(TAG, "sub ::" + IS_SUBSCRIBED);
        boolean adsAvailable = model.getAccessControl().getAdsAvailable();
        // Evvolin items play the named channel through the live-channel library (which reads its
        // server from evvolin_config_url) in vidRelative; the InstaPlay player is not touched.
        if (model.getPlayUrl() != null &&
                model.getPlayUrl().getEvvolinUrl() != null &&
                !TextUtils.isEmpty(model.getPlayUrl().getEvvolinUrl().getName())) {
            binding.vidRelative.setVisibility(View.VISIBLE);
            binding.playerContainer.setVisibility(View.GONE);
            binding.vidImage.setVisibility(View.GONE);
            Log.d(TAG, "play: "+model.getPlayUrl().getEvvolinUrl().getName());
            // Any library player left from an earlier item is released before the new one is
            // built.
            releaseVidPlayer();
            // The library's player layout is inflated straight into evvolinContainer, and its view
            // is handed to PlayerManager with the channel name.
            View item = LayoutInflater.from(getActivity()).inflate(com.evvolin.livemidroll.R.layout.evvolin_player_item, binding.evvolinContainer, true);
            evvolinPlayer = new PlayerManager(getActivity(), item.findViewById(com.evvolin.livemidroll.R.id.evvolin_player_view),
                    model.getPlayUrl().getEvvolinUrl().getName());
        } else {
            // When no InstaPlay player is active, a new one is set up and started in fullscreen
            // mode; with an empty URL nothing happens and no message is shown.
            if (!InstaPlayView.isPlayerActive()) {
                if (!TextUtils.isEmpty(adaptiveURL)) {
                    setupPlayContent(adaptiveURL);
                    showFullScreen();
                    binding.image.setVisibility(View.GONE);
                    binding.playIcon.setVisibility(View.GONE);
                    binding.instaplay.play();
                }
            } else {
                // resume play
                if (!TextUtils.isEmpty(adaptiveURL)) {
                    binding.instaplay.play();
                    binding.image.setVisibility(View.GONE);
                    binding.playIcon.setVisibility(View.GONE);
                    Bundle bundle = getArguments();
                    String theme = bundle.getString("theme");
                    if (!TextUtils.isEmpty(theme)) {
                        theme.equalsIgnoreCase("live");
                    }
                } else {
                    // An active player without a URL shows this error toast instead of playing.
                    Helper.showToast(getActivity(), "Unable to Play! , Please try after some time", R.drawable.ic_error_icon);
                }


            }
        }
    }

    /**
     * Shows a login dialog that cannot be cancelled and puts the poster and play icon back.
     * Sign-in dismisses the dialog and opens onboarding with request code 100, and cancel only
     * closes the dialog.
     */
    private void showLoginPopup() {
        binding.playIcon.setVisibility(View.VISIBLE);
        binding.image.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        View view = inflater1.inflate(R.layout.new_login_popup, null);
        AlertDialog alertDialog = builder.create();
        RelativeLayout login_popup = (RelativeLayout) view.findViewById(R.id.sign_in_popup);
        RelativeLayout cancel_popup = (RelativeLayout) view.findViewById(R.id.cancel_popup);
        cancel_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        login_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
                intent.putExtra("from", MovieDetailsFragment.TAG);
                intent.putExtra("isLoggedIn", true);
                startActivityForResult(intent, 100);
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(alertDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(wmlp);
        alertDialog.getWindow().setDimAmount((float) 0.8);
        alertDialog.show();
    }

    /**
     * Opens onboarding with request code 100 and the movie-details tag; any failure to start it is
     * only printed.
     */
    private void goToLoginPage() {
        try {
            Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
            intent.putExtra("from", MovieDetailsFragment.TAG);
            startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the InstaPlay view only while the fragment is attached and its ViewHolder exists;
     * otherwise it returns null.
     */
    public InstaPlayView getPlayerInfo() {
        if (getActivity() != null && viewHolder != null && binding.instaplay !=null) {
            return binding.instaplay;
        } else {
            return null;
        }
    }

    /**
     * Does nothing while casting. Otherwise it pauses, stops and releases the InstaPlay player and
     * shows the poster image again.
     */
    public void pauseThePlayer() {
        if (IS_CAST_CONNECTED) {
            return;
        }
        Log.d(TAG, "pauseThePlayer: "+"pause");
        if(viewHolder != null) {
            if (binding.instaplay != null) {
                binding.instaplay.pause();
                binding.instaplay.stop();
                binding.instaplay.release();
                binding.image.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads the stored profile values and refreshes USER_STATE; any exception is ignored, and
     * nothing happens when the fragment is detached.
     */
    private void sendFirstPlayAnalyticsEvent() {
        if (getActivity() != null) {
            try {


                String analyticsUserId = PreferenceHandler.getAnalyticsUserId(getActivity());
                String age = PreferenceHandler.getUserAge(getActivity());
                String subsPeriod = PreferenceHandler.getUserPeriod(getActivity());
                String packName = PreferenceHandler.getPackName(getActivity());
                String planType = PreferenceHandler.getUserPlanType(getActivity());
                String gender = PreferenceHandler.getUserGender(getActivity());
                updateUserState();
            } catch (Exception e) {

            }

        }
    }
}
