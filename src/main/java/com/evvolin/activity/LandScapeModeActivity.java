/*
 * Plays a stream full-screen in landscape with an ExoPlayer built on its own DefaultTrackSelector,
 * taking the stream URL and channel name from the launching intent. onCreate builds and starts the
 * player, then initFullScreenButton wires the custom controller. The channel's entry in
 * EvvolinConstants.newChannelMap decides whether the quality and audio icons are shown. The
 * quality icon opens a track selection dialog over the same trackSelector the player uses. Leaving
 * through back or the exit icon stops the player, sets RecyclePlayerActivity.isPortrait and
 * finishes; onPause pauses and onDestroy releases the player.
 */
package com.evvolin.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.model.ChannelModel;

public class LandScapeModeActivity extends AppCompatActivity {

    StyledPlayerView playerView;
    private ExoPlayer player = null;
    String url;
    String channelName;
    private TextView liveButton;
    private ImageView mFullScreenIcon;
    private FrameLayout mFullScreenButton;
    private ImageView mStreamQualityIcon;
    private ImageView mAudioPlayerIcon;
    private ImageView mVideoPlayerIcon;
    private MediaRouteButton mExoCastIcon;
    private DefaultTrackSelector.ParametersBuilder builder; // Used to change player parameters
    /**
     * Shared by the player and the quality dialog, so choices made in the dialog apply to the
     * stream that is playing.
     */
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Set while the quality dialog is open and cleared by its dismiss listener, so a second tap
     * does not open another dialog on top.
     */
    private boolean isShowingTrackSelectionDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_scap_mode);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        playerView = findViewById(R.id.vid_player_view);

        // Stretches the player view to fill its parent; the cast requires the layout to place the
        // view inside a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        playerView.setLayoutParams(params);

        // channelName is the key for the settings lookup in getAllStreamParameters; url becomes
        // the single media item below.
        url = getIntent().getStringExtra("URL");
        channelName = getIntent().getStringExtra("channelName");

        builder = new DefaultTrackSelector.ParametersBuilder(this);
        trackSelectorParameters = builder.build();
        // The selector gets its default parameters before the player is built, so the player
        // starts with those settings.
        trackSelector = new DefaultTrackSelector(/* context= */ this);
        trackSelector.setParameters(trackSelectorParameters);

        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();

        playerView.setPlayer(player);

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(Uri.parse(url))
                .build();
        player.setMediaItem(mediaItem);
        // prepare starts loading, and with playWhenReady set, playback begins as soon as enough is
        // buffered.
        player.prepare();
        player.setPlayWhenReady(true);
        player.play();

        initFullScreenButton();
    }


    /**
     * Returns the channel's settings from the shared static map, or null when there is no entry or
     * the lookup throws.
     */
    private ChannelModel getAllStreamParameters(String channelName){
        ChannelModel model = null;
        try {
            model = EvvolinConstants.newChannelMap.get(channelName);
        }catch (Exception e){
            e.printStackTrace();
        }
        return model;
    }

    private void initFullScreenButton() {
        try {
            RelativeLayout controller_layout = playerView.findViewById(R.id.custom_controller);
            mFullScreenIcon = controller_layout.findViewById(R.id.exo_fullscreen_icon);
            // Shows the exit-fullscreen drawable, because tapping this control returns to portrait
            // (see the mFullScreenButton handler).
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_evvolin_fullscreen_exit));
            liveButton = controller_layout.findViewById(R.id.live_button);
            liveButton.setVisibility(View.VISIBLE);
            ImageButton playBtn = controller_layout.findViewById(R.id.exo_play);
            ImageButton pauseBtn = controller_layout.findViewById(R.id.exo_pause);
            // Playback already started in onCreate, so only the pause button is visible at first;
            // the two click handlers below swap the buttons and toggle playWhenReady.
            playBtn.setVisibility(View.GONE);
            controller_layout.setBackgroundColor(Color.parseColor("#66000000"));
            // Controls hide by themselves after 3000 ms, but touching the player does not hide
            // them.
            playerView.setControllerShowTimeoutMs(3000);
            playerView.setControllerHideOnTouch(false);
            controller_layout.setElevation(48);


            mStreamQualityIcon = controller_layout.findViewById(R.id.stream_quality_icon);

            // The quality icon is shown only when the channel has an entry whose settings flag is
            // on; a missing entry hides it.
            if (getAllStreamParameters(channelName)!=null && getAllStreamParameters(channelName).getEnableSettings()){
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            }else {
                mStreamQualityIcon.setVisibility(View.GONE);
            }

            mAudioPlayerIcon = controller_layout.findViewById(R.id.audio_player_icon);
            mVideoPlayerIcon = controller_layout.findViewById(R.id.video_player_icon);
            TextView duration = controller_layout.findViewById(R.id.exo_duration);
            DefaultTimeBar progress = controller_layout.findViewById(R.id.exo_progress);
            TextView progressTime = controller_layout.findViewById(R.id.exo_position);
            mFullScreenButton = controller_layout.findViewById(R.id.exo_fullscreen_frameLayout);

            // Only when playback is more than 30 s behind the end does a tap jump to the default
            // position and restyle the label with the red dot and white text; otherwise the tap
            // does nothing.
            liveButton.setOnClickListener(view -> {
                if (player != null) {
                    if (!isPlayerLive(player)) {
                        player.seekToDefaultPosition();
                        liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                        liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }
            });
            playBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pauseBtn.setVisibility(View.VISIBLE);
                    playBtn.setVisibility(View.GONE);
                    player.setPlayWhenReady(true);
                }
            });
            pauseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pauseBtn.setVisibility(View.GONE);
                    playBtn.setVisibility(View.VISIBLE);
                    player.setPlayWhenReady(false);
                }
            });
            duration.setVisibility(View.GONE);
            // The time bar is INVISIBLE rather than GONE, so it keeps its space in the controller
            // layout while duration and position text are removed.
            progress.setVisibility(View.INVISIBLE);
            progressTime.setVisibility(View.GONE);

            mStreamQualityIcon.setOnClickListener(view -> setVideoQualitySelector());

            if (getAllStreamParameters(channelName)!=null && getAllStreamParameters(channelName).getAudioOnPlayer()){
                mAudioPlayerIcon.setVisibility(View.VISIBLE);
            }else {
                mAudioPlayerIcon.setVisibility(View.GONE);
            }

            // The audio and video icons only send an analytics event naming the channel and the
            // direction of the switch.
            mAudioPlayerIcon.setOnClickListener(view -> EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "videoToAudioPlay", "", 1));
            mVideoPlayerIcon.setOnClickListener(view -> EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "audioToVideoPlay", "", 1));
            // Stops playback and records in the static RecyclePlayerActivity.isPortrait that
            // full-screen was left before finishing.
            mFullScreenButton.setOnClickListener(view -> {
                playerView.onPause();
                player.stop();
                RecyclePlayerActivity.isPortrait = true;
                finish();
            });
        } catch (Exception e) {
            // Any failure while wiring the controller is reported to analytics with the channel
            // and method name; wiring after the failing step is not done.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "initFullScreenButton", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    /**
     * Compares whole seconds. Example: duration 600000 ms gives 600 and position 565000 ms gives
     * 565; the gap of 35 is above 30, so the player is not live, while a position of 575000 ms
     * would count as live.
     */
    private boolean isPlayerLive(ExoPlayer player) {
        long duration = player.getDuration() / 1000;
        long currentPosition = player.getCurrentPosition() / 1000;
        return duration - currentPosition <= 30;
    }

    /**
     * Rebuilds builder, parameters and trackSelector from defaults, in the same order as onCreate.
     */
    private void resetTrackSelector() {
        try {
            builder = new DefaultTrackSelector.ParametersBuilder(this);
            trackSelectorParameters = builder.build(); // Used to change player parameters
            trackSelector = new DefaultTrackSelector(this);
            trackSelector.setParameters(trackSelectorParameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setVideoQualitySelector() {
        try {
            // The dialog opens only if none is showing and the selector has tracks to offer; the
            // flag is set before showing and reset on dismiss.
            if (!isShowingTrackSelectionDialog
                    && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialog trackSelectionDialog = TrackSelectionDialog.createForTrackSelector(
                        trackSelector, /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);
                trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables the quality icon only when a player exists and the selector has tracks to offer; a
     * null icon is skipped.
     */
    private void updateButtonVisibility() {
        try {
            if (mStreamQualityIcon != null) {
                mStreamQualityIcon.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops playback and marks portrait before finishing, the same steps as the exit icon.
        playerView.onPause();
        player.stop();
        RecyclePlayerActivity.isPortrait = true;
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player created in onCreate; it must not be used after this.
        player.release();
    }

}
