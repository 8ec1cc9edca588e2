package com.norviria.app.fragments;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.cast.framework.CastContext;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.MainActivity;
import com.norviria.app.MyApplication;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.AccessControl;
import com.norviria.app.model.Data;
import com.norviria.app.model.ShowDetailsResponse;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.ads.Adds;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import java.util.List;
import java.util.UUID;

/**
 * Detail screen for one movie. It resolves the playback URL, drives the in-page player, and
 * handles watch-later, favorite, banner ads and fullscreen rotation.
 */
public class MovieDetailsFragment extends UniversalFragment implements SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener, DrmOfflineEventListener {
    public static final String TAG = MovieDetailsFragment.class.getSimpleName();
    private MovieDetailsBinding binding;
    private boolean isReturningFromOtherFragment;
    private boolean IS_SUBSCRIBED = false;
    private ShowDetailsResponse currentItem;
    private String adaptiveURL;
    private EventListener mEventListener;
    private AnalyticsProvider mAnalytics;
    private CastContext mCastContext;
    private boolean currentVideoDownloaded;
    private DownloadDbScheme mDbScheme;
    /**
     * Static, so the cast state is shared by every instance of this fragment.
     */
    private static boolean IS_CAST_CONNECTED;
    private long CUR_PROGRESS_TIME;
    private long previewStartTime;
    private boolean IS_PREVIEW_PLAYING;
    String cbfc_rating;
    private String listIdSelected;
    private String listIdSelectedFavorite;
    private Analytics mAnalyticsEvent;
    /**
     * Static listener and timers survive across fragment instances until cleared in onStop.
     */
    private static OnEventListener mOnEventListener;
    private static CountDownTimer mCountdown, mActiveCountDown;
    private static CountDownTimer analyticsCountdown;
    private static long analytics_time_spent;
    private static String analytics_unique_id;
    private ImageView mPlayerChannelLogoView;
    private boolean skipintro, remove_high_resolution;
    private String skip_start_time;
    private String skip_end_time;


    private String ads;
    private String laURL;
    private Adds adds;


    private boolean isItemInWatchLater;
    private boolean isItemInFavorite;

    public interface OnEventListener {void onEvent(boolean reason); }

    /**
     * A non-empty response is the list id of the saved entry. A null or empty response means the
     * item is not in the list.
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
     * Same contract as setWatchLaterUI: a non-empty response is the favorite entry id, and empty
     * or null clears it.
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


    public void getSmartURL(Data response) {
        adds = null;
        String url = "";
        ads="";
        try {
            // URL preference order is adaptive URL, then play URL, then smart URL. If none is
            // present, url stays "" and that empty string is what gets fetched.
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
        // A null drm_protected field or the value "no" (in any case) selects HLS. Any other value
        // counts as protected and requests DASH.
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
                    // Every resolved URL starts a new analytics session with a fresh random id and
                    // the time-spent counter reset to zero.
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
     * Ad breaks are built only when access control reports ads available. adds stays null
     * otherwise, because getSmartURL resets it.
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

    public void showBannerAds() {
        if (PreferenceHandler.getIsSubscribed(getContext())) {
            binding.adsView.setVisibility(View.GONE);
        }
        if (PreferenceHandler.getBannerAdsFlag(getActivity())) {
            // The stored ad size list holds the width at index 0 and the height at index 1.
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

    private void setupPlayContent(String url) {
        // Sensor orientation allows rotation while the player is set up. onStop forces portrait
        // again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        InstaMediaItem mediaItem;
        // The previous player is stopped and released before new listeners and a media item are
        // attached.
        resetPlayerShowImage();

        binding.skipPreview.setVisibility(View.GONE);
        mEventListener = new EventListener();
        binding.instaplay.addPlayerEventListener(mEventListener);
        binding.instaplay.addPlayerUIListener(mEventListener);
        binding.instaplay.addMediaTrackEventListener(mEventListener);
        binding.instaplay.addAdEventListener(mEventListener);

        if (currentVideoDownloaded) {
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

        // While a cast session is connected, playback position stays with the remote device, so
        // the local player does not seek.
        if (!IS_CAST_CONNECTED) {
            binding.instaplay.seekTo(CUR_PROGRESS_TIME);
        }

        Log.d(TAG, "cbfc: "+cbfc_rating+" "+currentItem.getData().getOtt_guidelines());
        // cbfc_rating must be non-null here. With a rating and guidelines, both are shown. With
        // guidelines only, the rating line is hidden. With a rating and an empty guideline list,
        // only the rating is shown. The overlay stays up for 5000 ms.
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
        // Preview mode starts at previewStartTime and hides the seek bar, time labels, forward,
        // rewind and quality controls, so the viewer cannot move outside the preview.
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
            // Forward and rewind steps are both 15 s, which is 15000 ms.
            binding.instaplay.setForwardByTime(Long.parseLong("15") * 1000);
            binding.instaplay.setRewindByTime(Long.parseLong("15") * 1000);

            if (remove_high_resolution) {
                // With this set, the 1080 quality level is removed from the selectable list.
                int[] qualitiesToRemove = {1080};
                binding.instaplay.setVideoQualitysForFiltering(qualitiesToRemove);
            }

            if (skipintro) {
                binding.instaplay.setSkipIntroVisible(true);
                // Skip positions are parsed as whole seconds and converted to milliseconds, so
                // "30" becomes 30000. A null or non-numeric value throws NumberFormatException
                // here.
                binding.instaplay.setSkipPositions(Long.parseLong(skip_start_time)*1000, Long.parseLong(skip_end_time)*1000);
            }


            binding.instaplay.play();
        }

        binding.instaplay.setBufferVisibility(true);
        binding.instaplay.setVideoQualitySelectionText(1, 1);

        // If playback starts while the device is already in landscape, the player goes straight to
        // fullscreen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.instaplay.setFullScreen(true);
        }
        try {
            // The channel logo lookup may fail and leave the field unset. setChannelLogoSize
            // ignores a null view.
            mPlayerChannelLogoView = binding.instaplay.getInstaViewRef().findViewById(R.id.channel_logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty rate or guideline hides its own text view. Both arguments must be non-null because
     * length() is called on them. The title view stays hidden while the overlay is visible.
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
                // After the overlay hides, the title comes back only in landscape and only when
                // hosted by MainActivity.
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
     * An empty list gives "", a single entry is returned unchanged, and more entries are joined
     * with " , ". The list must be non-null.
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
                // With two or more entries each is followed by " , ", and this removes the comma
                // of the last separator. For example, ["A","B"] builds "A , B , " and ends as "A ,
                // B  " with two trailing spaces.
                keyword.deleteCharAt(keyword.length() - 2);
                guideLine = "" + keyword;
            }

        }
        return guideLine;
    }

    private void resetPlayerShowImage() {
        if (binding.instaplay != null) {
            // Pause is skipped while casting. stop and release still run.
            if (!IS_CAST_CONNECTED) {
                binding.instaplay.pause();
            }
            binding.instaplay.stop();
            binding.instaplay.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Set on every pause so the next resume can tell it is coming back to an existing view.
        isReturningFromOtherFragment = true;

        if (binding.instaplay != null) {
            // Progress is saved and reported only after playback has passed position 0, and only
            // when item data is loaded.
            if (binding.instaplay.getCurrentPosition() > 0) {
                if (currentItem != null && currentItem.getData()!=null) {
                    // playTime is in whole seconds for the analytics calls, while
                    // CUR_PROGRESS_TIME keeps milliseconds for seekTo. For example, 95500 ms
                    // becomes 95.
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

        // Stops keeping the screen awake once the fragment is no longer in the foreground.
        Window window = getActivity().getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Timers are cancelled and the heartbeat is removed before the player is torn down. Most
        // timer fields are static and outlive this instance.
        removeTimer();

        if (mOnEventListener != null)
            mOnEventListener.onEvent(true);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        removeHeartBeatRunnable();
        // mCountdown is cancelled, and the time spent reset, only when an analytics event object
        // also exists.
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

        // While casting, the local player is left running so the remote session is not cut off.
        if (!IS_CAST_CONNECTED) {
            if (binding.instaplay != null) {
                binding.instaplay.stop();
                binding.instaplay.release();
            }
        }
    }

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
        // Shared fullscreen flag, cleared so other screens do not see fullscreen after this one is
        // gone.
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
    public void updateOrientationChange(int orientation) {
        // 1 and 2 match Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE.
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
            // The title is not shown over the rating overlay. setGuideLine's delayed task restores
            // it when the overlay hides.
            if (binding.userRatingLayout.getVisibility() == View.VISIBLE) {
                binding.playerTitleView.setVisibility(View.GONE);
            } else {
                binding.playerTitleView.setVisibility(View.VISIBLE);
            }

            int deviceWidth = Constants.getNavigationHight(getActivity()) > 0 ? Constants.getDeviceWidth(getActivity())
                    : Constants.getDeviceWidth(getActivity());
            int deviceHeight = Constants.getDeviceHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = binding.playerContainer.getLayoutParams();
            // In landscape the player container takes the full device width and height.
            layoutParams.width = deviceWidth;
            layoutParams.height = deviceHeight;
            binding.playerContainer.setLayoutParams(layoutParams);
            //***Fullscreen enable***//
            Constants.FULLSCREENFLAG = true;
        }
        setChannelLogoSize(mPlayerChannelLogoView, orientation);
    }

    private void setChannelLogoSize(ImageView mPlayerChannelLogo, int orientation) {
        if (mPlayerChannelLogo != null) {
            ViewGroup.LayoutParams layoutParams;
            layoutParams = mPlayerChannelLogo.getLayoutParams();
            // Both orientations use the same logo width. Only portrait adds right padding.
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

    private void removeFullScreen() {
        // Leaving fullscreen restores a light status bar with a stable layout.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        binding.playerTitleView.setVisibility(View.GONE);
    }
    public void showFullScreen() {
        if (getActivity() != null) {
            // Immersive sticky mode hides both system bars until the user swipes, and they hide
            // again afterwards.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
    @Override
    public void onRefresh() {
        // The refresh spinner is stopped at once, and getDetails reloads the content.
        binding.swifeContainer.setRefreshing(false);
        getDetails();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
