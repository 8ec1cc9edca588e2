package com.norviria.app.fragments;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.MemoryChecker;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.PreferenceHandlerForText;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.DRMDownload;
import com.norviria.app.model.Data;
import com.norviria.app.model.PlaybackEvents;
import com.norviria.app.model.ShowDetailsResponse;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadProgress;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class MovieDetailsFragment extends UniversalFragment implements SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener, DrmOfflineEventListener {
    public static final String TAG = MovieDetailsFragment.class.getSimpleName();
    private MovieDetailsBinding binding;

    private final Handler handler = new Handler();


    /**
     * This flag gates the heartbeat report. OnPlay sets it and removeTimer clears it.
     */
    public boolean IS_PLAYED = false;
    private static boolean IS_MEDIA_ACTIVE_SENT = false;


    public boolean IS_PRELOAD_AD_COMPLETED;
    private static boolean IS_CAST_CONNECTED;

    private AlertDialog qualitySelectionDialog = null;

    private boolean IS_PREVIEW_PLAYING;
    private boolean IS_EXT_PREV_URL;

    private boolean IS_COMPLETED;
    private ShowDetailsResponse currentItem;
    private PlaybackEvents playbackEvents;
    private String newSource;
    private String tray_name;
    private boolean IS_PLAY_EVENT_FIRED =false;

    /**
     * These analytics fields are static, so they outlive a single fragment instance. OnUIReplay
     * resets them.
     */
    private static long analytics_time_spent = 0;
    private static String analytics_unique_id;
    private long ANALYTICS_ACTIVE_INTERVAL;

    public int CAST_CONNECTED;
    private String quality;
    private String subtitles;
    private boolean running;

    private Analytics mAnalyticsEvent;
    private AnalyticsProvider mAnalytics;
    private CastStateListener mCastStateListener;
    private CastContext mCastContext;



    private String mSelectedQuality;



    private static CountDownTimer mCountdown;
    private static CountDownTimer mActiveCountDown;
    private static CountDownTimer analyticsCountdown;

    private boolean BUFFER_STARTED;
    private int buffer_seconds;
    private long bufferStartTime;
    /**
     * Reposts itself every 30 s while the fragment is attached. It reports a position only after
     * OnPlay has set IS_PLAYED. Once the activity is gone it returns without reposting, which ends
     * the chain.
     */
    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }
                if (IS_PLAYED) {
                reportHeartBeat(binding.instaplay.getCurrentPosition());
            }
            handler.postDelayed(this, 30000);
        }
    };


    private long CUR_PROGRESS_TIME;
    private String playbackTime;
    private String content_value;

    private int seconds;

    /**
     * An empty quality means nothing was picked, so only a toast is shown. Digits and dots are
     * pulled from the label, so "1.5 GB" parses to 1.5. A label with neither makes parseFloat
     * throw. Only labels containing "GB" are checked against the remaining space. MB and other
     * labels go straight to the download.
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
     * The player is paused so playback does not continue behind the dialog.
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
               // Both buttons just close the dialog and clear the quality. The next download
               // attempt then stops at the empty-quality toast until a quality is chosen again.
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
        // The backdrop is dimmed to 0.8 so the popup stands out over the player.
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }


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

        @Override
        public void OnCompleted() {
            Log.d(TAG, "OnCompleted: EEEEEND");
            running = false;
            if (!IS_PREVIEW_PLAYING) {
                if (!IS_COMPLETED) {
                    if (getActivity() != null) {

                        // Reading genre 0 needs at least one genre. This block is not wrapped in a
                        // catch.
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
                // IS_COMPLETED makes the "end" event fire only once until OnPlay clears it again.
                IS_COMPLETED = true;
                // The chain is removed before position 0 is reported, so a pending tick cannot
                // report the end position afterwards.
                removeHeartBeatRunnable();
                reportHeartBeat(0);
                CUR_PROGRESS_TIME = 0;
                binding.instaplay.setForwardTimeVisible(false);
                binding.instaplay.setRewindVisible(false);

            } else {
                binding.skipPreview.setVisibility(View.GONE);
            }

            // An external preview always goes to finishPreview, whether or not the main content
            // has completed.
            if (IS_EXT_PREV_URL) {
                finishPreview();
            }
        }

        @Override
        public void OnError(int errorCode, String errorMsg) {
            // removeTimer also clears IS_PLAYED. Any heartbeat still queued then skips its report.
            removeHeartBeatRunnable();
            removeTimer();
            running = false;
        }

        @Override
        public void OnPlay() {
            IS_COMPLETED = false;
            binding.userRatingLayout.setVisibility(View.GONE);
            binding.playIcon.setVisibility(View.GONE);

            if (timerHandler != null) {
                timerHandler.postDelayed(timerCount, 1000);
            }

            running = true;
            IS_PLAYED = true;

            // Removing before posting keeps a single heartbeat chain when OnPlay repeats on resume
            // or after buffering.
            if (handler != null) {
                handler.removeCallbacks(heartBeatRunnable);
                handler.postDelayed(heartBeatRunnable, 30000L);
            }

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
                    // Buffering time runs from OnBuffering to the next OnPlay, in whole seconds: a
                    // 2500 ms stall gives 2, and anything under 1000 ms gives 0.
                    if (BUFFER_STARTED) {
                        long endTime = Calendar.getInstance().getTimeInMillis();
                        int buffertime = (int) endTime - (int) bufferStartTime;
                        buffer_seconds = buffertime / 1000;
                        BUFFER_STARTED = false;
                    }
                    // The "start" event fires once per play run. OnPaused and OnUIReplay clear the
                    // flag, so resuming after a pause sends another "start" with the position
                    // fixed at 1.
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
                        // The timers get the remaining time in ms. For example, a duration of
                        // 600000 and a position of 120000 gives 480000.
                        startActiveMediaTimer(binding.instaplay.getDuration() - binding.instaplay.getCurrentPosition(), ANALYTICS_ACTIVE_INTERVAL);
                        IS_PLAY_EVENT_FIRED=true;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startAnalyticsTimer(binding.instaplay.getDuration() - binding.instaplay.getCurrentPosition(), 30000L);
                playBackCompletion(binding.instaplay.getDuration() - binding.instaplay.getCurrentPosition(), 30000L);
            } else {
                // The skip button appears 5 s into a preview, and only if the preview is still the
                // one playing and no cast session is active.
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

        @Override
        public void OnPaused() {
            // Clearing the flag lets the next OnPlay send a fresh "start" event.
            IS_PLAY_EVENT_FIRED =false;
            binding.userRatingLayout.setVisibility(View.VISIBLE);
            running = false;
            binding.playerTitleView.setVisibility(View.GONE);
            if (mCastContext != null) {
                mCastContext.removeCastStateListener(mCastStateListener);
            }
            if (!IS_PREVIEW_PLAYING) {
                reportHeartBeat(binding.instaplay.getCurrentPosition());
                // mCountdown is cancelled only when mAnalyticsEvent is also set. The other two
                // timers are cancelled whenever they exist.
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

        @Override
        public void OnBuffering() {
            running = false;

            binding.instaplay.setFullscreenVisibility(true);
            // Buffering during a preview is not timed, so preview stalls never reach
            // buffer_seconds.
            if (!IS_PREVIEW_PLAYING) {
                BUFFER_STARTED = true;
                bufferStartTime = Calendar.getInstance().getTimeInMillis();
            }
        }

        @Override
        public void OnCastConnected() {
            // This flag is static, so every instance of this fragment shares the cast state. The
            // preview skip check reads it.
            IS_CAST_CONNECTED = true;
            if (getActivity() != null) {
                // While a cast session is connected, the screen is held in portrait.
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


        @Override
        public void OnUIFullScreen() {
                int currentOrientation = getResources().getConfiguration().orientation;
                // Only portrait and landscape are swapped. Any other orientation value leaves the
                // request unchanged before the sensor reset.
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

        @Override
        public void OnUIReplay() {
            // A replay starts a new analytics session. The time spent goes back to 0 and a new
            // random id is made. These fields are static, so other instances of this fragment see
            // the reset too.
            IS_PLAY_EVENT_FIRED = false;
            IS_MEDIA_ACTIVE_SENT = false;
            analytics_time_spent = 0;
            analytics_unique_id = UUID.randomUUID().toString();
        }

        @Override
        public void OnUISeek() {

        }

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


        @Override
        public void OnVideoTrackChanged(VideoTrack mCurrentVideoTrack) {

            // CURRENT_BITRATE is a shared constant field, so the last track change in any player
            // wins.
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

        @Override
        public void OnCaptionTrackChanged(CaptionTrack mCurrentCaptionTrack) {

            subtitles = mCurrentCaptionTrack.trackID;
        }

        @Override
        public void OnAdEvent(InstaPlayView.AdPlaybackEvent adPlaybackEvent) {
            // The ad event is matched by its enum name, ignoring case. The first COMPLETED
            // requests the pre-roll URL and sets the flag, so later COMPLETED events do nothing.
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
     * As a static nested class, it holds no reference to the fragment. params[0] is the subtitle
     * URL and params[1] is the target file path, and both are required.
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
            // Any exception is only printed. setSrtFilePath runs only after the whole file is
            // written and both streams are closed, so a failed download leaves the record
            // unchanged.
            try {
                URL url = new URL(subtitleUrl);
                URLConnection connection = url.openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();
                InputStream inputStream = url.openStream();
                FileOutputStream fileOutputStream = new FileOutputStream(subFilePath);

                // The file is copied in 1 KB chunks. read returns -1 at the end of the stream.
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

    public interface OnEventListener {
        void onEvent(boolean isLiked);
    }

    /**
     * Stops the one-second ticker and resets its counter. It also clears IS_PLAYED, so the
     * heartbeat stops reporting positions.
     */
    private void removeTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerCount);
        }
        seconds = 0;
        playbackTime = "";
        IS_PLAYED = false;
    }

    final Handler timerHandler = new Handler();
    /**
     * Reposts itself every second until removeTimer runs. The position is saved only while running
     * is true, which means between OnPlay and the next pause, buffer, error or completion.
     */
    final Runnable timerCount = new Runnable() {

        @Override
        public void run() {
            int sec = seconds % 60;
            if (sec >= 0 && sec < 60) {

                if (binding.instaplay != null && running) {
                    CUR_PROGRESS_TIME = binding.instaplay.getCurrentPosition();
                }

                seconds++;
                timerHandler.postDelayed(this, 1000);
            }
        }
    };

    public void fireScreenView() {

    }
}
