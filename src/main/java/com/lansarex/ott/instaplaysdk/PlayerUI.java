/*
 * Draws a control overlay on top of an InstaPlayView and keeps it in step with playback. At
 * construction it inflates a layout skin, checks that the required views exist and wires every
 * control to the inner UIListener, which forwards taps, seeks and scrubs to the player and to the
 * host's PlayerUIListener. setPlayer registers the inner InstaPlayViewListener, so each play,
 * pause, buffering, error or track event refreshes the buttons, time labels and seek bar through
 * updateAll. Visibility flags set by the host only take effect on the next updateAll or show.
 * While controls are shown, updateProgress reposts itself every second and hideAfterTimeout
 * schedules the auto-hide. Vertical swipes can change screen brightness and music volume, and
 * WebVTT-described frames give scrub previews.
 */
package com.lansarex.ott.instaplaysdk;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;
import com.lansarex.ott.instaplaysdk.previewSeekBar.GlideThumbnailTransformation;
import com.lansarex.ott.instaplaysdk.previewSeekBar.PreviewBar;
import com.lansarex.ott.instaplaysdk.previewSeekBar.PreviewLoader;
import com.lansarex.ott.instaplaysdk.previewSeekBar.WebVTTData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the seek bar's PreviewLoader in initUI; preview frames themselves are drawn by
 * setPreviewSeekBar, which the scrub listener calls with the dragged position in milliseconds.
 */
class PlayerUI extends FrameLayout implements PreviewLoader {

    /**
     * Auto-hide delay applied by OnPlay; OnPaused, OnCompleted and OnError set the timeout to zero
     * instead, so the controls then stay up.
     */
    protected static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;
    /**
     * Distance in milliseconds from the live edge within which a DVR stream
     * is still shown as live.
     */
    private static final int DVR_DELTA_BUFFER = 5000;

    /**
     * Static, so one setPlayPauseVisible call changes the play button for every PlayerUI instance
     * in the process, not just this one.
     */
    private static boolean IS_PLAY_PAUSE_VISIBLE = true;
    /**
     * Also static and shared by all instances; updateMuteButton shows the mute button only while
     * this is true.
     */
    private static boolean IS_MUTE_VISIBLE = false;

    // 1. Layout
    InstaPlayView mInstaPlayer;
    FrameLayout previewFrameLayout;
    AppCompatImageView previewImage;
    private boolean isAttachedToWindow;
    private long mHideAtMs;
    private int mShowTimeoutMs;
    private InstaplayImageView advisory_thumb_image;
    /**
     * Static layout resource id read once by initUI; a value of zero or below makes initUI inflate
     * the default skin, and setPlayer(null) sets it to -1 for views built afterwards.
     */
    private static int playerSkin = R.layout.insta_player_ui; // Player Ui skin
    /**
     * Static even though the setter is an instance method, so the black top shadow choice applies
     * to all instances.
     */
    private static boolean IS_SHOW_BACKGROUND_BLACK = true;// Enable hide visibility from Activity
    TextView playerMessageTextView, castTitle, changeAudioTrackButton;
    InstaplayImageView playButton; // Play Pause Button
    InstaplayImageView castPlay, rewindButton, forwardButton, replayButton; // Play Replay Button
    ProgressBar bufferingIcon;
    InstaplayImageView changeVideoTrackButton, changeVideoSpeedImageView; // Quality and Speed Buttons
    InstaplayImageView changeCaptionTrackButton; // Caption Button
    InstaplayImageView fullScreenButton, muteButton;// fullscreen and mute Buttons
    InstaplayImageView volumeIcon, brightnessIcon;
    ProgressBar volumeProgressBar, brightnessProgressBar;
    LinearLayout volumeProgressLayout, brightnessProgressLayout;
    InstaSeekBar mSeekBar;
    InstaplayImageView mThumbnailImage;
    RelativeLayout blackshadowonTop, localPlay, RemotePlay;
    private TextView mDuration;
    private TextView mCurrentTime;
    private ImageView mLiveTag;
    TextView switchToHD;
    //From Activity
    private boolean IS_FULLSCREEN_TOOGLE_VISIBLE = true;// Enable hide visibility from Activity
    private boolean IS_QUALITY_VISIBLE = true;// Enable hide visibility from Activity
    private boolean IS_LANGUAGE_VISIBLE = false;// Enable hide visibility from Activity
    private boolean IS_CAPTION_VISIBLE = false;// Enable hide visibility from Activity
    private boolean IS_SPEED_VISIBLE = false;// Enable hide visibility from Activity
    private boolean IS_BUFFER_VISIBLE = true;// Enable hide buffer from Activity
    private boolean IS_ERROR_TEXT_VISIBLE = true;// Enable hide error text from Activity
    private boolean IS_SEEKBAR_VISIBLE = true;// Enable hide seekbar from Activity
    private boolean IS_THUMBNAIL_PREVIEW_VISIBLE = false;// Enable hide thumbnail preview from Activity
    private boolean IS_CUR_PROG_VISIBLE = true;// Enable hide cur progress time from Activity
    private boolean IS_DUR_TIME_VISIBLE = true;// Enable hide duration time from Activity
    private boolean IS_REWIND_VISIBLE = false;// Enable hide rewind button from Activity
    private boolean IS_FORWARD_VISIBLE = false;// Enable hide forward button from Activity
    private boolean IS_LIVE_TAG_VISIBLE = false;// Enable hide live tag from Activity
    private boolean IS_APP_LIVE_TAG_VISIBLE_REQ = false;
    private boolean IS_HD_VISIBLE = false;
    private boolean IS_SKIP_INTRO_VISIBLE = false;
    private boolean IS_NEXT_EPISODE_VISIBLE = false;
    /**
     * Position in milliseconds that the skip button seeks to; stays 0 until setSkipEndPosition is
     * called.
     */
    private long SKIP_END_POSITION = 0;

    private boolean IS_SWIPE_VOLUME_VISIBLE = false;
    private boolean IS_SWIPE_BRIGHTNESS_VISIBLE = false;


    // 2. Playback
    private String TAG = "";
    /**
     * Where the replay button restarts playback; OnError stores the failing position here and
     * OnCompleted and setPlayer reset it to 0.
     */
    private long mReplayPosition = 0;
    /**
     * Index into the names shown by the open track dialog; the single-choice listener updates it
     * and the OK handler reads it.
     */
    private int mTrackChoice = 0;
    /**
     * Labels of the open dialog, kept so the OK handler can check for the "Mute", "Auto" and "OFF"
     * entries by text.
     */
    private String[] selectedDialogTrackNames = null;
    // 1 = audio, 2 = video, 3 = caption, 4 = speed
    private int mCurrentTrackSelectionDialogType = 2;
    InstaPlayView.PlayerUIListener mUIControlListener; //Get event listener for play pause replay button and resolution
    InstaPlayViewListener mPlayerListener;
    /**
     * What text to display for each entry of the video quality dialog:
     * 0 = bitrate, 1 = height, 2 = width.
     */
    private int mVideoQualityTextType = 1; //Display Quality by default in quality selection
    /**
     * 0 sorts the quality dialog by ascending height, 1 by descending height; any other value
     * keeps the order the player returned.
     */
    private int mVideoQUalitySortOrder = 1; // Sort Quality descending

    /**
     * Heights to leave out of the quality dialog: filterVideoQualities removes every track whose
     * height equals one of these values.
     */
    private int[] videoQualitysForFiltering; // Custom Quality Filteration Emplty by default
    private boolean isFullScreen = false;
    private boolean isShowElapsedTime = true;
    private Drawable AdvisoryDrawable;
    private int AdvisoryDrawableTimer = 2000;
    private boolean isGDPRCardShown = false;
    private boolean filterAudioTracks = false; // Filter Audio Tracks
    private String filterAudioTrackMimetype;
    /**
     * Touch-down coordinates; each move event measures its distance from here, so the swipe delta
     * grows over the whole gesture rather than per event.
     */
    private float baseX, baseY;
    private int audioVolume;
    private int brightness;

    /**
     * Signed pixel distance of the current move from the touch-down point; negative diffY means
     * the finger moved up.
     */
    private long diffX, diffY;
    /**
     * Which half of the screen the gesture started in: left adjusts brightness, right adjusts
     * volume.
     */
    private boolean left;
    private boolean right;
    private int deviceWidth, deviceHeight;
    private ContentResolver contentResolver;
    private Window window;
    // PlayBackInfo
    private List<VideoTrack> mVideoTracks;
    private List<AudioTrack> mAudioTracks;
    private List<CaptionTrack> mCaptionTracks;
    Context mContext;
    // Callback
    private AlertDialog mTrackSelectionDialog;
    private UIListener mUIListener;
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    private boolean mDragging;
    /**
     * Kept as a field so removeCallbacks can cancel exactly the instance that updateProgress posts
     * every second.
     */
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Same instance is posted by hideAfterTimeout and cancelled by hide and onDetachedFromWindow.
     */
    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    // Marks an unset time
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * The seek bar runs from 0 to 100, so progress is a percentage of duration; progressBarValue
     * and positionValue convert between the two.
     */
    private static final int PROGRESS_BAR_MAX = 100;
    /**
     * Height in pixels from which a video track counts as HD for setHDstate and the HD button.
     */
    private static final int HD = 720;

    /**
     * The delegated constructor already sets mContext and runs initUI, so the layout is inflated
     * before this assignment.
     */
    public PlayerUI(Context context) {
        this(context, null);
        mContext = context;
    }

    public PlayerUI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerUI(final Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Appending the identity hash in hex keeps log lines of several overlays apart.
        String hashCode = "@" + Integer.toHexString(hashCode());
        TAG = "Insta-PlayerUI" + hashCode;
        initUI();
    }

    /**
     * Only affects views whose initUI runs after this call, since the skin is inflated once per
     * instance.
     */
    public static void setPlayerSkin(int playerSkin) {
        PlayerUI.playerSkin = playerSkin;
    }

    protected void setUIListener(InstaPlayView.PlayerUIListener listener) {
        this.mUIControlListener = listener;
    }

    /**
     * Method to handle all the player UI components initialization and visibility
     */
    private void initUI() {
        //Initializing window
        this.window = ((FragmentActivity) mContext).getWindow();
        // FLAG_SECURE is set on the host activity's window, so the whole screen, not just the
        // player, is excluded from screenshots and non-secure displays; initUI requires mContext
        // to be a FragmentActivity because of these casts.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Log("initUI: ");
        mUIListener = new UIListener();
        mPlayerListener = new InstaPlayViewListener();
        contentResolver = ((FragmentActivity) mContext).getContentResolver();
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // Positive values are taken as a layout resource id; otherwise the bundled insta_player_ui
        // layout is used.
        if (playerSkin > 0) {
            LayoutInflater.from(mContext).inflate(playerSkin, this);
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.insta_player_ui, this);
        }
        //find play button
        playButton = findViewById(R.id.playImageView);
        if (playButton != null) {
            playButton.setOnClickListener(mUIListener);
        }

        //find replay button
        replayButton = findViewById(R.id.replayImageView);
        if (replayButton != null) {
            replayButton.setOnClickListener(mUIListener);
        }
        //find rewind button
        rewindButton = findViewById(R.id.rewindImageView);
        if (rewindButton != null) {
            rewindButton.setOnClickListener(mUIListener);
        }
        //find forward button
        forwardButton = findViewById(R.id.forwardImageView);
        if (forwardButton != null) {
            forwardButton.setOnClickListener(mUIListener);
        }
        //find fullscreen button
        fullScreenButton = findViewById(R.id.fullScreenImageView);
        if (fullScreenButton != null) {
            fullScreenButton.setOnClickListener(mUIListener);
        }
        // Init bufferingIcon
        bufferingIcon = findViewById(R.id.bufferingIcon);
        if (bufferingIcon != null) {
            bufferingIcon.setVisibility(View.INVISIBLE);
        }
        //find video tracks button
        changeVideoTrackButton = findViewById(R.id.changeVideoTrackImageView);
        if (changeVideoTrackButton != null) {
            changeVideoTrackButton.setOnClickListener(mUIListener);
            changeVideoTrackButton.setVisibility(View.GONE);
        }
        //find video speed button
        changeVideoSpeedImageView = findViewById(R.id.changeVideoSpeedImageView);
        if (changeVideoSpeedImageView != null) {
            changeVideoSpeedImageView.setOnClickListener(mUIListener);
            changeVideoSpeedImageView.setVisibility(View.GONE);
        }
        changeAudioTrackButton = findViewById(R.id.changeAudioTrackImageView);
        if (changeAudioTrackButton != null) {
            changeAudioTrackButton.setOnClickListener(mUIListener);
            changeAudioTrackButton.setVisibility(View.GONE);
        }
        changeCaptionTrackButton = findViewById(R.id.changeCaptionTrackImageView);
        if (changeCaptionTrackButton != null) {
            changeCaptionTrackButton.setOnClickListener(mUIListener);
            changeCaptionTrackButton.setVisibility(View.GONE);
        }
        switchToHD = findViewById(R.id.switchToHd);
        if (switchToHD != null) {
            switchToHD.setOnClickListener(mUIListener);
            switchToHD.setVisibility(View.VISIBLE);
        }
        // Init
        playerMessageTextView = findViewById(R.id.playerMessageTextView);
        mDuration = findViewById(R.id.time_duration);
        mCurrentTime = findViewById(R.id.time_current);
        mSeekBar = findViewById(R.id.media_seekbar);

        previewFrameLayout = findViewById(R.id.previewFrameLayout);

        previewImage = findViewById(R.id.PreviewimageView);
        if (mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(mUIListener);
            mSeekBar.setPreviewLoader(this);
            mSeekBar.attachPreviewView(previewFrameLayout);
            mSeekBar.addOnScrubListener(mUIListener);
            mSeekBar.setMax(PROGRESS_BAR_MAX);
        }
        muteButton = findViewById(R.id.muteImageView);
        if (muteButton != null)
            muteButton.setOnClickListener(mUIListener);
        // Custom Thumbnail
        mThumbnailImage = findViewById(R.id.thumbnail_image);
        if (mThumbnailImage != null)
            mThumbnailImage.setOnClickListener(mUIListener);

        mLiveTag = findViewById(R.id.insta_live_tag);
        if (mLiveTag != null)
            mLiveTag.setOnClickListener(mUIListener);
        volumeProgressLayout = findViewById(R.id.volume_progress_layout);
        brightnessProgressLayout = findViewById(R.id.brightness_progress_layout);
        volumeProgressBar = findViewById(R.id.volume_progress_bar);
        brightnessProgressBar = findViewById(R.id.brightness_progress_bar);
        volumeIcon = findViewById(R.id.volume_icon);
        brightnessIcon = findViewById(R.id.brightness_icon);

        localPlay = findViewById(R.id.playback_view);
        RemotePlay = findViewById(R.id.cast_view);
        blackshadowonTop = findViewById(R.id.blur_on_bgr);
        castTitle = findViewById(R.id.cast_text);
        castPlay = findViewById(R.id.cast_play);
        if (castPlay != null) {
            castPlay.setOnClickListener(mUIListener);
        }
        // Every view named here is dereferenced later without null checks, so a custom skin
        // missing any of them fails at once with the layout's resource name instead of crashing
        // later.
        if (playButton == null || replayButton == null ||

                fullScreenButton == null ||
                muteButton == null ||
                changeAudioTrackButton == null ||
                changeCaptionTrackButton == null ||
                changeVideoTrackButton == null ||
                changeVideoSpeedImageView == null ||
                playerMessageTextView == null ||
                bufferingIcon == null ||
                localPlay == null ||
                RemotePlay == null ||
                castTitle == null ||
                castPlay == null ||
                mDuration == null ||
                mCurrentTime == null || mSeekBar == null || volumeProgressLayout == null || brightnessProgressLayout == null

        ) {
            throw new IllegalStateException("VIEWS NOT ATTACHED, Please ensure all required views are included in the layout file " + getResources().getResourceName(playerSkin));
        } else {
            showOnlyPlayIconsAtFirst();
        }
        // The skip and next buttons are optional and are looked up after the required-view check;
        // showSkip and showNext use them directly.
        skip_button = findViewById(R.id.skip_button);
        next_button = findViewById(R.id.next_button);
        if (skip_button != null) skip_button.setOnClickListener(mUIListener);
        if (next_button != null) next_button.setOnClickListener(mUIListener);
    }

    /**
     * If icons are not changed from default one, manually hide unncessary icons at first
     */
    private void showOnlyPlayIconsAtFirst() {
        // The seek bar and secondary buttons start hidden; updateAll and the track callbacks
        // reveal them later according to the visibility flags.
        mSeekBar.setVisibility(INVISIBLE);
        changeVideoTrackButton.setVisibility(View.GONE);
        changeVideoSpeedImageView.setVisibility(View.GONE);
        changeAudioTrackButton.setVisibility(View.GONE);
        changeCaptionTrackButton.setVisibility(View.GONE);
        muteButton.setVisibility(View.GONE);
        fullScreenButton.setVisibility(View.GONE);
    }

    /**
     * method to reset visibilty of components to default state, provided by SDK
     */
    private void resetStates() {
        // Restores defaults that differ from the field initialisers, for example speed, language,
        // caption, mute, rewind and forward all become visible; the static play and mute flags
        // change for all instances.
        IS_FULLSCREEN_TOOGLE_VISIBLE = true;
        IS_SHOW_BACKGROUND_BLACK = true;
        IS_QUALITY_VISIBLE = true;
        IS_SPEED_VISIBLE = true;
        IS_LANGUAGE_VISIBLE = true;
        IS_CAPTION_VISIBLE = true;
        IS_BUFFER_VISIBLE = true;
        IS_ERROR_TEXT_VISIBLE = true;
        IS_SEEKBAR_VISIBLE = true;
        IS_THUMBNAIL_PREVIEW_VISIBLE = false;
        IS_CUR_PROG_VISIBLE = true;
        IS_DUR_TIME_VISIBLE = true;
        IS_PLAY_PAUSE_VISIBLE = true;
        IS_MUTE_VISIBLE = true;
        IS_REWIND_VISIBLE = true;
        IS_FORWARD_VISIBLE = true;
        IS_HD_VISIBLE = true;
        IS_LIVE_TAG_VISIBLE = true;
        IS_SWIPE_VOLUME_VISIBLE = true;
        IS_SWIPE_BRIGHTNESS_VISIBLE = true;
    }


    /**
     * Sets all the player control icons, buttons, text color
     *
     * @param color
     */
    protected void setIconsColor(int color) {
        // -1 is the "no colour" value: the skin's own colours are left unchanged.
        if (color == -1) {
            return;
        }
        ColorFilter colorFilter = createColorFilter(color);

        if (playButton != null) {
            playButton.setColorFilter(colorFilter);
        }
        if (replayButton != null) {
            replayButton.setColorFilter(colorFilter);
        }

        if (fullScreenButton != null) {
            fullScreenButton.setColorFilter(colorFilter);
        }
        if (changeAudioTrackButton != null) {
            changeAudioTrackButton.setTextColor(color);
        }

        if (changeVideoTrackButton != null) {
            changeVideoTrackButton.setColorFilter(colorFilter);
        }
        if (changeVideoSpeedImageView != null) {
            changeVideoSpeedImageView.setColorFilter(colorFilter);
        }

        if (changeCaptionTrackButton != null) {
            changeCaptionTrackButton.setColorFilter(colorFilter);
        }

        if (mCurrentTime != null)
            mCurrentTime.setTextColor(color);
        if (mDuration != null)
            mDuration.setTextColor(color);
        if (muteButton != null) {
            muteButton.setColorFilter(colorFilter);
        }
        if (volumeIcon != null) {
            volumeIcon.setColorFilter(colorFilter);
        }
        if (brightnessIcon != null) {
            brightnessIcon.setColorFilter(colorFilter);
        }

        // The progress drawable must be a LayerDrawable with at least two layers, or the cast or
        // getDrawable fails; layer 0 always gets the accent colour and layer 1 gets the requested
        // colour.
        if (volumeProgressBar != null) {
            LayerDrawable layerDrawable = (LayerDrawable) volumeProgressBar.getProgressDrawable();
            Drawable drawable2 = layerDrawable.getDrawable(0);// layer0 drawable
            Drawable drawable3 = layerDrawable.getDrawable(1);// layer1 drawable

            drawable2.setColorFilter(mContext.getResources().getColor(R.color.instaColorAccent), PorterDuff.Mode.SRC_IN);
            drawable3.setColorFilter(colorFilter);
        }
        if (brightnessProgressBar != null) {
            LayerDrawable layerDrawable = (LayerDrawable) brightnessProgressBar.getProgressDrawable();
            Drawable drawable2 = layerDrawable.getDrawable(0);// layer0 drawable
            Drawable drawable3 = layerDrawable.getDrawable(1);// layer1 drawable

            drawable2.setColorFilter(mContext.getResources().getColor(R.color.instaColorAccent), PorterDuff.Mode.SRC_IN);
            drawable3.setColorFilter(colorFilter);
        }
    }

    /**
     * SRC_ATOP paints the colour only over the icon's opaque pixels, so icon shapes keep their
     * transparency.
     */
    private ColorFilter createColorFilter(int color) {
        ColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return colorFilter;
    }

    protected void setVideoQualityTextType(int videoQualityTextType, int videoQUalitySortOrder) {
        this.mVideoQualityTextType = videoQualityTextType;
        this.mVideoQUalitySortOrder = videoQUalitySortOrder;
    }

    /**
     * Stored reference only; the filter is applied each time the quality dialog opens.
     */
    protected void setVideoQualitysForFiltering(int[] videoQualitysForFiltering) {
        this.videoQualitysForFiltering = videoQualitysForFiltering;
    }

    // Fullscreen flag
    protected void setFullScreen(boolean isFullScreen) {
        // The icon comes from the button's custom enter/exit drawables when present, else from the
        // SDK drawables; fullscreen shows the exit icon.
        this.isFullScreen = isFullScreen;

        if (fullScreenButton != null) {
            Drawable exitfullscreen = fullScreenButton.getExitFullScreenTag();
            Drawable enterfullscreen = fullScreenButton.getEnterFullScreenTag();
            if (enterfullscreen == null) {
                enterfullscreen = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_enterfullscreen, null);
            }
            if (exitfullscreen == null) {
                exitfullscreen = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_exitfullscreen, null);
            }
            fullScreenButton.setImageDrawable(this.isFullScreen ? exitfullscreen : enterfullscreen);
        }
    }

    /**
     * Passing the current player again is a no-op, so listeners are never registered twice for the
     * same player.
     */
    protected void setPlayer(InstaPlayView InstaPlayView) {
        if (mInstaPlayer == InstaPlayView) {
            return;
        }
        //If Player Is null reset All Advisory Settings
        if (InstaPlayView == null) {//resets Card
            // Null player clears the advisory card state back to its defaults: no drawable and a
            // 2000 ms timer.
            isGDPRCardShown = false;
            AdvisoryDrawable = null;
            AdvisoryDrawableTimer = 2000;// Defaults
        }
        // Listeners come off the previous player first so its events stop updating this overlay.
        if (mInstaPlayer != null && mPlayerListener != null) {
            mInstaPlayer.removePlayerEventListener(mPlayerListener);
            mInstaPlayer.removeMediaTrackEventListener(mPlayerListener);
        }
        mInstaPlayer = InstaPlayView;
        // With no player, pending progress ticks and auto-hide are cancelled, and the static skin
        // is set so later instances inflate the default layout.
        if (mInstaPlayer == null) {
            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
            playerSkin = -1;
        }
        mReplayPosition = 0;
        // updateAll right after attaching shows the new player's current state without waiting for
        // its next event.
        if (mInstaPlayer != null && mPlayerListener != null) {
            mInstaPlayer.addPlayerEventListener(mPlayerListener);
            mInstaPlayer.addMediaTrackEventListener(mPlayerListener);
            updateAll();
        }
    }

    /**
     * 0 shows elapsed time in the current-time label; any other value shows remaining time,
     * duration minus position.
     */
    public void setCurrentTimeFormat(int mTimeFormat) {
        if (mTimeFormat == 0) {
            isShowElapsedTime = true;
        } else {
            isShowElapsedTime = false;
        }
    }

    /**
     * Installs a touch listener on the player view only when at least one swipe flag is set, so
     * call it after setPlayer and after the swipe setters; it reads the screen size once here.
     */
    public void controlVolumeBrightness() {
        if (isIS_SWIPE_VOLUME_VISIBLE() || isIS_SWIPE_BRIGHTNESS_VISIBLE()) {
            //GET DEVICE WIDTH AND HEIGHT
            DisplayMetrics metrics = new DisplayMetrics();
            ((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            deviceWidth = metrics.widthPixels;
            deviceHeight = metrics.heightPixels;
            mInstaPlayer.setOnTouchListener(new OnSwipeTouchListener(mContext) {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A touch exactly at the centre matches neither branch and keeps the
                            // flags from the previous gesture.
                            if (event.getX() < deviceWidth / 2) {
                                left = true;
                                right = false;
                            } else if (event.getX() > deviceWidth / 2) {
                                left = false;
                                right = true;
                            }
                            baseX = event.getX();
                            baseY = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            diffX = (long) Math.ceil(event.getX() - baseX);
                            diffY = (long) Math.ceil(event.getY() - baseY);

                            // Acts only on mostly-vertical moves longer than MINIMUM_DISTANCE (100
                            // px); shorter or more horizontal moves change nothing.
                            if (Math.abs(diffY) > MINIMUM_DISTANCE && (Math.abs(diffY) > Math.abs(diffX))) {
                                // Writing system brightness needs WRITE_SETTINGS permission;
                                // without it the else branch asks the user to grant it.
                                boolean settingsCanWrite = Settings.System.canWrite(mContext);
                                if (settingsCanWrite) {
                                    if (left && isIS_SWIPE_BRIGHTNESS_VISIBLE()) {
                                        try {
                                            // Switches brightness to manual mode first so the
                                            // value written below is not overridden by
                                            // auto-brightness, then reads the current 0..255
                                            // setting.
                                            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                                                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                            brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
                                        } catch (Settings.SettingNotFoundException e) {
                                            throw new RuntimeException(e);
                                        }
                                        // 1% of the vertical distance is subtracted, so swiping up
                                        // raises brightness: brightness 100 and diffY -200 give
                                        // 100 - (-2) = 102, clamped to 1..255.
                                        int brightnessValue = (int) (brightness - diffY * 0.01);
                                        if (brightnessValue > 255) {
                                            brightnessValue = 255;
                                        } else if (brightnessValue < 1) {
                                            brightnessValue = 1;
                                        }
                                        // Converts to a percentage for the bar: 102 / 255 * 100 =
                                        // 40.0, ceil gives 40.
                                        double progress = (double) brightnessValue / 255 * 100;
                                        double brightnessProgress = Math.ceil(progress);
                                        brightnessProgressLayout.setVisibility(VISIBLE);
                                        volumeProgressLayout.setVisibility(GONE);
                                        brightnessProgressBar.setProgress((int) brightnessProgress);
                                        Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightnessValue);
                                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                                        // screenBrightness takes a fraction from 0 to 1, so the
                                        // 0..255 system value read above is divided by 255.
                                        layoutParams.screenBrightness = (float) brightness / (float) 255;
                                        window.setAttributes(layoutParams);


                                    } else if (right && isIS_SWIPE_VOLUME_VISIBLE()) {
                                        // Volume reads from the player's AudioManager on each move
                                        // event, so the delta below is applied to the current
                                        // stream level.
                                        audioVolume = mInstaPlayer.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                        int maxStreamMusic = mInstaPlayer.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                        // Maps a full swipe of twice the screen height to the
                                        // whole volume range: max 15, height 2000 and diffY -400
                                        // give about -1.5, truncated to -1, so volume rises by one
                                        // step.
                                        double deltaY = diffY * ((double) maxStreamMusic / ((deviceHeight * 2) - 0.01));
                                        int volumeValue = (int) (audioVolume - (int) deltaY);
                                        // Clamps to 0..max; any computed value below 1 becomes 0,
                                        // muting the stream.
                                        if (volumeValue > maxStreamMusic) {
                                            volumeValue = maxStreamMusic;
                                        } else if (volumeValue < 1) {
                                            volumeValue = 0;
                                        }
                                        // FLAG_REMOVE_SOUND_AND_VIBRATE keeps the system from
                                        // playing its volume-change feedback while swiping.
                                        mInstaPlayer.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeValue, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                                        double progress = (double) volumeValue / maxStreamMusic * 100;
                                        double volumeProgress = Math.ceil(progress);
                                        volumeProgressLayout.setVisibility(VISIBLE);
                                        brightnessProgressLayout.setVisibility(GONE);
                                        volumeProgressBar.setProgress((int) volumeProgress);
                                    }
                                } else {
                                    // Runs on every qualifying move event while permission is
                                    // missing, opening the app's write-settings screen with
                                    // request code 100.
                                    Toast.makeText(mContext, "Please allow write settings", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                                    ((FragmentActivity) mContext).startActivityForResult(intent, 100);
                                }

                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // The new Handler posts to the current thread's looper; both level
                            // indicators disappear three seconds after the finger lifts.
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                volumeProgressLayout.setVisibility(GONE);
                                brightnessProgressLayout.setVisibility(GONE);
                            }, 3 * 1000);
                            break;
                    }
                    // The event also goes to the base listener's GestureDetector, and its result
                    // is what this listener returns.
                    return super.onTouch(v, event);
                }

            });
        }
    }


    private void showGDPRSlate() {
        // Nothing happens unless advisory_thumb_image has been assigned.
        if (advisory_thumb_image == null) return;
        // With an advisory drawable, playback pauses, the card shows, and hideGDPRtimmer resumes
        // playback after AdvisoryDrawableTimer ms.
        if (AdvisoryDrawable != null) {
            mInstaPlayer.pause();
            advisory_thumb_image.setImageDrawable(AdvisoryDrawable);
            advisory_thumb_image.setVisibility(View.VISIBLE);
            hideGDPRtimmer();//hiding the advisory thumb gdpr
        } else {
            advisory_thumb_image.setVisibility(View.GONE);
        }
    }

    private void hideGDPRtimmer() {
        // After the delay the card is marked shown, hidden and play is called on the player,
        // whatever its state is by then.
        new Handler().postDelayed(() -> {
            isGDPRCardShown = true;
            advisory_thumb_image.setVisibility(View.GONE);
            mInstaPlayer.play();
        }, AdvisoryDrawableTimer);
    }

    // TrackChange Logic
    private void showTrackSelectionDialog(String type) {

        // Builds the dialog contents according to mCurrentTrackSelectionDialogType, which onClick
        // sets just before calling this method; without a player no dialog opens.
        if (mInstaPlayer != null) {
            String[] names = null;
            String dialogTitle = "";
            selectedDialogTrackNames = null;
            // In every track list the first entry is a special item ("Auto", "Mute" or "OFF"), so
            // track i appears at index i + 1, except for a single video track.
            switch (mCurrentTrackSelectionDialogType) {
                case 2: // video tracks
                    dialogTitle = "Select Quality";
                    mVideoTracks = mInstaPlayer.getVideoTracks();
                    // Filtering and sorting below operate in place on the list returned by
                    // getVideoTracks.
                    if (videoQualitysForFiltering != null && videoQualitysForFiltering.length > 0) {
                        filterVideoQualities();
                    }
                    switch (mVideoQUalitySortOrder) {
                        case 0:
                            Collections.sort(mVideoTracks, new Comparator<VideoTrack>() {
                                public int compare(VideoTrack v1, VideoTrack v2) {
                                    if (v1.height < v2.height) {
                                        return -1;
                                    } else if (v1.height > v2.height) {
                                        return 1;
                                    }
                                    return 0; // equal
                                }
                            });
                            break;
                        case 1:
                            Collections.sort(mVideoTracks, new Comparator<VideoTrack>() {
                                public int compare(VideoTrack v1, VideoTrack v2) {
                                    if (v1.height < v2.height) {
                                        return 1;
                                    } else if (v1.height > v2.height) {
                                        return -1;
                                    }
                                    return 0; // equal
                                }
                            });
                            break;
                    }
                    int videoTrackChoice = 0;
                    // A lone track gets just its height and no "Auto" entry, so choice 0 is that
                    // track.
                    if (mVideoTracks.size() == 1) {
                        names = new String[mVideoTracks.size()];
                        names[0] = mVideoTracks.get(0).height + "p";
                    } else {
                        // Example with heights 1080, 720, 480 sorted descending and 720 active:
                        // names are Auto, 1080p, 720p, 480p and the preselected choice is 2.
                        names = new String[mVideoTracks.size() + 1];
                        names[0] = "Auto";
                        int activeCount = 0;
                        for (int i = 0; i < mVideoTracks.size(); i++) {
                            VideoTrack videoTrack = mVideoTracks.get(i);
                            switch (mVideoQualityTextType) {
                                case 0: // bitrate
                                    // Integer division: 2500000 bps shows as "2500 kbps".
                                    names[i + 1] = videoTrack.bitrate / 1000 + " kbps";
                                    break;
                                case 1: // height
                                    // A height of -1 falls back to the bitrate label; the width
                                    // case below does the same.
                                    if (videoTrack.height != -1) {
                                        names[i + 1] = videoTrack.height + "p";
                                    } else {
                                        names[i + 1] = videoTrack.bitrate / 1000 + " kbps";
                                    }
                                    break;
                                case 2: // width
                                    if (videoTrack.width != -1) {
                                        names[i + 1] = videoTrack.width + "p";
                                    } else {
                                        names[i + 1] = videoTrack.bitrate / 1000 + " kbps";
                                    }
                                    break;
                            }
                            if (videoTrack.isActive) {
                                activeCount++;
                                videoTrackChoice = i + 1;
                            }
                        }
                        // No track selected if there's more than a single track selected at the same time
                        if (activeCount > 1) {
                            // More than one active track preselects "Auto".
                            videoTrackChoice = 0;
                        }
                    }
                    mTrackChoice = videoTrackChoice;
                    break;
                case 1: // audio tracks
                    dialogTitle = "Select Audio";
                    // Unless the device supports Dolby 5.1, tracks of the configured mime type are
                    // removed when filtering is enabled.
                    mAudioTracks = mInstaPlayer.getAudioTracks();
                    if (!Utils.isDolby51Supported()) {
                        filterUnSupportedAudioTracks();

                    }
                    names = new String[mAudioTracks.size() + 1];
                    names[0] = "Mute";
                    int audioTrackChoice = 0;

                    for (int i = 0; i < mAudioTracks.size(); i++) {
                        AudioTrack audioTrack = mAudioTracks.get(i);
                        String audioLang = audioTrack.language;

                        // Only the first letter is upper-cased: "english" becomes "English"; a
                        // null language shows as "Unknown".
                        if (audioLang != null) {
                            names[i + 1] = audioLang.substring(0, 1).toUpperCase() + audioLang.substring(1);
                        } else {
                            names[i + 1] = "Unknown";
                        }
                        if (audioTrack.isActive) {
                            audioTrackChoice = i + 1;
                        }
                    }
                    mTrackChoice = audioTrackChoice;
                    break;
                case 3: // caption tracks
                    dialogTitle = "Select Text";
                    mCaptionTracks = mInstaPlayer.getCaptionTracks();

                    names = new String[mCaptionTracks.size() + 1];
                    names[0] = "OFF";
                    int captionTrackChoice = 0;
                    // Subtitle Tracks
                    for (int i = 0; i < mCaptionTracks.size(); i++) {
                        CaptionTrack audioTrack = mCaptionTracks.get(i);

                        // The label is the track id without its first five characters.
                        names[i + 1] = audioTrack.id.substring(5);
                        if (audioTrack.isActive) {
                            captionTrackChoice = i + 1;
                        }
                    }

                    mTrackChoice = captionTrackChoice;
                    break;
                case 4: // playback speed
                    // Preselects "Normal"; the chosen label text itself is passed to
                    // setPlaybackSpeed.
                    mTrackChoice = 2;
                    dialogTitle = "Select Speed";
                    names = new String[]{"0.5x", "0.75", "Normal", "1.25x", "1.5x", "2x"};
                    break;
            }
            // Only one track dialog exists at a time; an open one is dismissed before building the
            // next.
            if (mTrackSelectionDialog != null) {
                mTrackSelectionDialog.dismiss();
                mTrackSelectionDialog = null;
            }
            selectedDialogTrackNames = names;

            // mContext must be a ContextWrapper; the dialog is themed with the SDK's
            // InstaAlertDialogCustom style.
            ContextWrapper p = (ContextWrapper) mContext;
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(p, R.style.InstaAlertDialogCustom));

            builder.setTitle(dialogTitle).setSingleChoiceItems(names, mTrackChoice, new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick ( DialogInterface dialog, int which){
                            // Tapping an item only records the index; nothing changes on the
                            // player until OK.
                            mTrackChoice = which;
                        }
                    }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log("||| Track selection OK Button clicked Track Choice " + mTrackChoice);
                    switch (mCurrentTrackSelectionDialogType) {
                        case 1: // audio tracks
                            // Index 0 is "Mute"; other indices map to mAudioTracks[choice - 1].
                            if (selectedDialogTrackNames[mTrackChoice].equals("Mute")) {
                                mInstaPlayer.setAudioTrack("Mute");
                            } else {
                                try {
                                    AudioTrack audioTrack = mAudioTracks.get(mTrackChoice - 1);
                                    Log("|||| Audio Track ID:" + audioTrack.trackID);
                                    mInstaPlayer.setAudioTrack(audioTrack.trackID);
                                } catch (Exception e) {
                                    // Reached when choice - 1 is out of range; the same choice is
                                    // then used as a direct index.
                                    AudioTrack audioTrack = mAudioTracks.get(mTrackChoice);
                                    Log("|||| Audio Track ID:" + audioTrack.trackID);
                                    mInstaPlayer.setAudioTrack(audioTrack.trackID);
                                }
                            }
                            break;
                        case 2: // video tracks
                            // With several tracks, index 0 is "Auto" and index n maps to
                            // mVideoTracks[n - 1].
                            if (selectedDialogTrackNames[mTrackChoice].equals("Auto")) {
                                mInstaPlayer.setVideoTrack("Auto");
                            } else {
                                try {
                                    // For a single track, choice 0 gives get(-1), which throws;
                                    // the catch then uses get(0), the only track.
                                    VideoTrack videoTrack = mVideoTracks.get(mTrackChoice - 1);
                                    Log("|||| Video Track ID:" + videoTrack.trackID);
                                    // The HD button text colour is updated before the track switch
                                    // is requested.
                                    setHDstate(videoTrack);
                                    mInstaPlayer.setVideoTrack(videoTrack.trackID);
                                } catch (Exception e) {
                                    VideoTrack videoTrack = mVideoTracks.get(mTrackChoice);
                                    Log("|||| Video Track ID:" + videoTrack.trackID);
                                    setHDstate(videoTrack);
                                    mInstaPlayer.setVideoTrack(videoTrack.trackID);
                                }

                            }
                            break;
                        case 3: // caption tracks
                            if (selectedDialogTrackNames[mTrackChoice].equals("OFF")) {
                                mInstaPlayer.setCaptionTrack("OFF");
                            } else {
                                // Index 0 is "OFF", so caption n maps to mCaptionTracks[n - 1].
                                CaptionTrack captionTrack = mCaptionTracks.get(mTrackChoice - 1);
                                Log("|||| Caption Track ID:" + captionTrack.trackID);
                                mInstaPlayer.setCaptionTrack(captionTrack.trackID);
                            }
                            break;
                        case 4: // playback speed
                            mInstaPlayer.setPlaybackSpeed(selectedDialogTrackNames[mTrackChoice]);
                            break;

                        default:
                            break;
                    }
                }
            }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // Kept in a field so the next dialog or onDetachedFromWindow can dismiss it.
            mTrackSelectionDialog = builder.create();
            mTrackSelectionDialog.show();
        }
    }

    // Filter Quality
    private void filterVideoQualities() {
        if (mVideoTracks != null) {
            // Iterates over a copy so removing from mVideoTracks does not shift the indices being
            // walked; with filter {1080}, every 1080p track drops out of the dialog.
            List<VideoTrack> videoTracksTemp = new ArrayList<>(mVideoTracks);
            for (int i = 0; i < videoTracksTemp.size(); i++) {
                for (int videoHighQuality : videoQualitysForFiltering) {
                    if (videoTracksTemp.get(i).height == videoHighQuality) {
                        mVideoTracks.remove(videoTracksTemp.get(i));
                    }
                }
            }
        }
    }

    private void filterUnSupportedAudioTracks() {
        // Does nothing unless filtering was enabled through one of the public overloads.
        if (filterAudioTracks && mAudioTracks != null) {
            List<AudioTrack> audioTracksTemp = new ArrayList<>(mAudioTracks);
            for (int i = 0; i < audioTracksTemp.size(); i++) {
                // Exact string match: every track whose mime type equals the configured one is
                // removed.
                if (audioTracksTemp.get(i).mimeType.equals(filterAudioTrackMimetype)) {
                    mAudioTracks.remove(audioTracksTemp.get(i));
                }
            }
        }
    }

    public void filterUnSupportedAudioTracks(boolean filter, String mimetype) {
        filterAudioTracks = filter;
        filterAudioTrackMimetype = mimetype;
    }

    public void filterUnSupportedAudioTracks(boolean filter) {
        filterAudioTracks = filter;
        // The one-argument form always filters E-AC-3 audio ("audio/eac3").
        filterAudioTrackMimetype = "audio/eac3";
    }

    private void setHDstate(VideoTrack videoTrack) {
        // Tracks of 720 px height or more light the HD label white; lower ones show the unselected
        // colour.
        if (videoTrack.height >= HD) {
            switchToHD.setTextColor(ContextCompat.getColor(getContext(), R.color.instaColorWhite));
        } else {
            switchToHD.setTextColor(ContextCompat.getColor(getContext(), R.color.insta_unselected_btn));
        }
    }

    private void updateLiveDvrUI() {
        // Non-DVR streams hide the live tag; DVR streams show which dot depends on distance from
        // the live edge.
        if (mInstaPlayer.isDvrLiveStream()) {
            // Within DVR_DELTA_BUFFER of the end counts as live: with duration 600000 ms, position
            // 590000 is below 595000 and shows not-live, while 597000 shows live.
            if (mInstaPlayer.getCurrentPosition() < (mInstaPlayer.getDuration() - DVR_DELTA_BUFFER)) {
                Drawable isNotLive = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_icon_dotnotlive, null);
                mLiveTag.setImageDrawable(isNotLive);
            } else {
                Drawable isLive = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_icon_dotlive, null);
                mLiveTag.setImageDrawable(isLive);
            }
        } else {
            mLiveTag.setVisibility(View.GONE);
        }
    }


    private TextView skip_button;
    private TextView next_button;

    /**
     * Visibility follows the skip-intro flag; showNext below does the same with the next-episode
     * flag.
     */
    public void showSkip() {
        skip_button.setVisibility(IS_SKIP_INTRO_VISIBLE ? VISIBLE : GONE);
    }

    public void hideSkip() {
        skip_button.setVisibility(GONE);
    }

    /**
     * Loads a scrub preview for a position in milliseconds, but only when the static WebVTT module
     * exists and reports ready.
     */
    public void setPreviewSeekBar(long currentProgress) {
        Log.e("Preview_latest", "setPreviewSeekBar: " + " currentPosition :" + currentProgress);
        if (InstaPlayView.webVTTModule != null && InstaPlayView.webVTTModule.isReady()) {
            Log.e("Preview_latest", "calling web vtt module");
            // The module is moved to the cue for this position before its current cue data is
            // read.
            InstaPlayView.webVTTModule.updateToStartInTime(currentProgress);
            WebVTTData webVTTData = InstaPlayView.webVTTModule.getWebVTTData();
            if (webVTTData == null) {
                Log.e("Preview_latest", "returning web vtt module as null");
                return;
            }
            Log.e(TAG, "webVTTData.getText()" + webVTTData.getText());

            String imgPath = webVTTData.getText();
            String[] split;

            try {
                Log.e("Preview_latest", "calling web vtt module");
                split = imgPath.split("#");
                // The cue text must contain '#' with a non-empty part before it; that first part
                // is the image file name, and any other text leaves the preview unchanged.
                if (split == null || split.length <= 1 || TextUtils.isEmpty(split[0])) {
                    return;
                }
            } catch (Exception e) {
                Log.e("Preview_latest", "calling web vtt module exception");
                e.printStackTrace();
                return;
            }
            // Image files are looked up under the app's private files directory, in the folder
            // named by InstaPlayView.itempath.
            File imgFile = new File(mContext.getFilesDir() + File.separator + InstaPlayView.itempath + File.separator + split[0]);
            Log.e("Preview_latest", "load picasso image");
            // The preview frame is only made visible while a drag is in progress; if it is already
            // showing, it stays as is.
            if (previewFrameLayout.getVisibility() == View.GONE || previewFrameLayout.getVisibility() == View.INVISIBLE) {
                if (mDragging) {
                    previewFrameLayout.setVisibility(View.VISIBLE);
                } else {
                    previewFrameLayout.setVisibility(View.GONE);
                }
            }
            // Loads at original size with immediate priority and full disk caching, so repeated
            // scrubs over the same image hit the cache.
            RequestOptions requestOptions = new RequestOptions()
                    .priority(Priority.IMMEDIATE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Use GlideThumbnailTransformation as the transformation
            GlideThumbnailTransformation glideThumbnailTransformation = new GlideThumbnailTransformation(currentProgress);

            // The current drawable is the placeholder so the previous frame stays on screen while
            // the new one loads; the transformation receives the same position.
            Glide.with(previewImage)
                    .load(imgFile)
                    .apply(requestOptions)
                    .transform(glideThumbnailTransformation)
                    .placeholder(previewImage.getDrawable())
                    .into(previewImage);
        }
    }

    public void showNext() {
        next_button.setVisibility(IS_NEXT_EPISODE_VISIBLE ? VISIBLE : GONE);
    }

    public void hideNext() {
        next_button.setVisibility(GONE);
    }

    @Override
    public void loadPreview(long currentPosition, long max) {
    }


    /**
     * Zero or less means the controls never hide on their own.
     */
    public int getShowTimeoutMs() {
        return mShowTimeoutMs;
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        mShowTimeoutMs = showTimeoutMs;
    }

    /**
     * Only a hidden overlay is rebuilt and reported to the host, but every call restarts the
     * auto-hide countdown.
     */
    public void show() {
        if (!isVisible()) {
            // While casting, the local controls are replaced by the cast view, and because
            // isVisible reads the local container, later show calls keep taking this branch.
            if (mInstaPlayer != null && mInstaPlayer.isCastConnected) {
                isCasting(true);
            } else {
                isCasting(false);
            }
            updateAll();
            if (mUIControlListener != null) {
                mUIControlListener.OnUIShown();
            }
        }
        hideAfterTimeout();
    }

    /**
     * Unlike show, this sets the overlay itself visible and neither notifies the host nor
     * schedules auto-hide.
     */
    public void showCast() {
        if (!isVisible()) {
            setVisibility(View.VISIBLE);
            updateAll();
        }
    }

    /**
     * Hides only the local controls and the top shadow, and stops progress ticks and the pending
     * hide; the overlay view itself stays visible.
     */
    public void hide() {
        if (isVisible()) {
            localPlay.setVisibility(View.GONE);
            blackshadowonTop.setVisibility(View.GONE);
            if (mUIControlListener != null) {
                mUIControlListener.OnUIHidden();
            }
            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
            mHideAtMs = TIME_UNSET;
        }
    }

    public void hideBlackDroper() {
        if (blackshadowonTop != null) {
            blackshadowonTop.setVisibility(View.GONE);
        }
    }

    public void showBlackDroper() {
        if (blackshadowonTop != null) {
            blackshadowonTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any previously scheduled hide is cancelled first, so repeated calls push the deadline back
     * rather than stacking.
     */
    private void hideAfterTimeout() {
        removeCallbacks(hideAction);
        if (mShowTimeoutMs > 0) {
            mHideAtMs = SystemClock.uptimeMillis() + mShowTimeoutMs;
            // Nothing is posted while detached; the deadline is still recorded in mHideAtMs.
            if (isAttachedToWindow) {
                postDelayed(hideAction, mShowTimeoutMs);
            }
        } else {
            // TIME_UNSET records that no hide is scheduled.
            mHideAtMs = TIME_UNSET;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log("|||onAttachedToWindow");
        isAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log("|||onDetachedToWindow");
        isAttachedToWindow = false;
        // Pending runnables are dropped so they cannot fire on a detached view, and an open track
        // dialog is closed with it.
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
        if (mTrackSelectionDialog != null) {
            mTrackSelectionDialog.dismiss();
        }
    }

    /**
     * Visibility is judged by the local controls container, not by this FrameLayout.
     */
    protected boolean isVisible() {
        return localPlay.getVisibility() == VISIBLE;
    }

    /**
     * Method to handle updating all UI components,
     */
    private void updateAll() {
        // The three update methods below return early while the controls are hidden or detached;
        // the flag-driven visibility lines after them always apply.
        updatePlayPauseButton();
        updateMuteButton();
        updateCastPlayPauseBtn();
        updateProgress();
        //fullscreen
        fullScreenButton.setVisibility(IS_FULLSCREEN_TOOGLE_VISIBLE ? VISIBLE : GONE);
        blackshadowonTop.setVisibility(IS_SHOW_BACKGROUND_BLACK ? VISIBLE : GONE);
        changeVideoTrackButton.setVisibility(IS_QUALITY_VISIBLE ? VISIBLE : GONE);
        changeVideoSpeedImageView.setVisibility(IS_SPEED_VISIBLE ? VISIBLE : GONE);
        changeAudioTrackButton.setVisibility(IS_LANGUAGE_VISIBLE ? VISIBLE : GONE);
        changeCaptionTrackButton.setVisibility(IS_CAPTION_VISIBLE ? VISIBLE : GONE);
        switchToHD.setVisibility(IS_HD_VISIBLE ? VISIBLE : GONE);
        // Rewind and forward use INVISIBLE rather than GONE, so they keep their space in the
        // layout.
        rewindButton.setVisibility(IS_REWIND_VISIBLE ? VISIBLE : INVISIBLE);
        forwardButton.setVisibility(IS_FORWARD_VISIBLE ? VISIBLE : INVISIBLE);
        mLiveTag.setVisibility(IS_LIVE_TAG_VISIBLE ? VISIBLE : GONE);
    }

    private void updateMuteButton() {
        // Skipped while hidden or detached; show and updateAll run it again later.
        if (!isVisible() || !isAttachedToWindow) {
            return;
        }
        muteButton.setVisibility(IS_MUTE_VISIBLE ? VISIBLE : INVISIBLE);
        boolean mute = false;
        if (mInstaPlayer != null) {
            mute = mInstaPlayer.getMuteState();
        }
        // The content description reflects the state for accessibility.
        String muteText = mute ? "muted" : "unmuted";
        muteButton.setContentDescription(muteText);
        Drawable MuteIcon = muteButton.getMuteTag();
        Drawable UnMuteIcon = muteButton.getUnMuteTag();

        // Custom drawables from the button's tags win; otherwise the SDK's mute and unmute icons
        // are used.
        if (MuteIcon == null) {
            MuteIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_unmute, null);
        }
        if (UnMuteIcon == null) {
            UnMuteIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_mute, null);
        }
        // When muted, the drawable from getUnMuteTag is shown, by default insta_ic_mute; when not
        // muted, getMuteTag's, by default insta_ic_unmute.
        muteButton.setImageDrawable(mute ? UnMuteIcon : MuteIcon);
    }

    protected void updateCastPlayPauseBtn() {
        // Only attachment is checked: the cast view lives outside the local controls, so it
        // updates even while isVisible is false.
        if (!isAttachedToWindow) {
            return;
        }
        boolean isCastPlaying = false;
        if (mInstaPlayer != null) {
            isCastPlaying = mInstaPlayer.isPlaying();
        }
        String castPlayText = isCastPlaying ? "Pause" : "Play";
        castPlay.setContentDescription(castPlayText);
        Drawable d_castPlay = castPlay.getCastPlayTag();
        Drawable d_castPause = castPlay.getCastPauseTag();

        if (d_castPlay == null) {
            d_castPlay = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_play, null);
        }
        if (d_castPause == null) {
            d_castPause = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_pause, null);
        }
        // As on the local button: pause while playing, play while paused
        castPlay.setImageDrawable(isCastPlaying ? d_castPause : d_castPlay);

    }

    private void updatePlayPauseButton() {
        if (!isVisible() || !isAttachedToWindow) {
            return;
        }
        // The content description set here is what onClick reads to choose between OnUIPlay and
        // OnUIPause.
        boolean playing = (mInstaPlayer != null && mInstaPlayer.isPlaying());
        String playPauseText = playing ? "Pause" : "Play";
        playButton.setContentDescription(playPauseText);
        Drawable d_play = playButton.getPlayTag();
        Drawable d_pause = playButton.getPauseTag();

        if (d_play == null) {
            d_play = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_play, null);
        }
        if (d_pause == null) {
            d_pause = ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_pause, null);
        }
        playButton.setImageDrawable(playing ? d_pause : d_play);
        // Without a player the state is treated as 1, which shows the play button.
        int playerState = mInstaPlayer == null ? 1 : mInstaPlayer.getPlayerState();
        Log("|||| Player State " + playerState);
        // Player states as reported by InstaPlayView.getPlayerState()
        switch (playerState) {
            // Each state code decides which of play, buffering and replay shows; codes not listed
            // behave like 1.
            case 1: {
                playButton.setVisibility(IS_PLAY_PAUSE_VISIBLE ? VISIBLE : INVISIBLE);
                bufferingIcon.setVisibility(View.INVISIBLE);
                replayButton.setVisibility(View.INVISIBLE);
                break;
            }
            // State 2 swaps the play button for the buffering spinner, subject to
            // IS_BUFFER_VISIBLE.
            case 2: {
                playButton.setVisibility(View.INVISIBLE);
                bufferingIcon.setVisibility(IS_BUFFER_VISIBLE ? VISIBLE : INVISIBLE);
                replayButton.setVisibility(View.INVISIBLE);
                break;
            }
            // States 4 and 7 offer only the replay button.
            case 4: {
                playButton.setVisibility(View.INVISIBLE);
                bufferingIcon.setVisibility(View.INVISIBLE);
                replayButton.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                playButton.setVisibility(View.INVISIBLE);
                bufferingIcon.setVisibility(View.INVISIBLE);
                replayButton.setVisibility(View.VISIBLE);
                break;
            }
            default:
                playButton.setVisibility(IS_PLAY_PAUSE_VISIBLE ? VISIBLE : INVISIBLE);
                bufferingIcon.setVisibility(View.INVISIBLE);
                replayButton.setVisibility(View.INVISIBLE);
                break;
        }
        // Any state other than 7 clears and hides the message text that OnError writes.
        if (playerState != 7) {
            if (playerMessageTextView != null) {
                playerMessageTextView.setVisibility(INVISIBLE);
                playerMessageTextView.setText("");
            }
        }
    }

    private void updateProgress() {
        // Returning here also stops the one-second refresh loop until show or updateAll runs
        // again.
        if (!isVisible() || !isAttachedToWindow) {
            return;
        }
        if (mSeekBar != null) {
            if (!IS_SEEKBAR_VISIBLE) {
                mSeekBar.setVisibility(View.INVISIBLE);
            } else {
                mSeekBar.setVisibility(VISIBLE);
            }
        }

        if (!IS_DUR_TIME_VISIBLE) {
            mDuration.setVisibility(View.GONE);
        } else {
            mDuration.setVisibility(View.VISIBLE);
        }
        if (!IS_CUR_PROG_VISIBLE) {
            mCurrentTime.setVisibility(View.GONE);
        } else {
            mCurrentTime.setVisibility(View.VISIBLE);
        }
        // Only hides; showing the play button is left to updatePlayPauseButton.
        if (!IS_PLAY_PAUSE_VISIBLE) {
            playButton.setVisibility(View.INVISIBLE);
        }

        // Without a player both values are 0, so the labels read 00:00.
        long duration = mInstaPlayer == null ? 0 : mInstaPlayer.getDuration();
        long position = mInstaPlayer == null ? 0 : mInstaPlayer.getCurrentPosition();
        Log("|||| Update Progress " + stringForTime(position) + "/" + stringForTime(duration));

        mDuration.setText(stringForTime(duration));
        // While the user drags, the seek bar and current-time label are left alone so the drag is
        // not overwritten.
        if (!mDragging) {
            // Remaining-time example: duration 600000 and position 150000 show 07:30.
            if (isShowElapsedTime)
                mCurrentTime.setText(stringForTime(position));
            else
                mCurrentTime.setText(stringForTime(duration - position));
            // Position 30000 of 120000 ms sets progress 25.
            mSeekBar.setProgress(progressBarValue(position));
            // The live tag here needs both a DVR stream and IS_LIVE_TAG_VISIBLE.
            if (mInstaPlayer != null && mInstaPlayer.isDvrLiveStream()) {
                if (IS_LIVE_TAG_VISIBLE)
                    mLiveTag.setVisibility(View.VISIBLE);
                else
                    mLiveTag.setVisibility(View.GONE);

            } else {
                mLiveTag.setVisibility(View.GONE);
            }
        }

        // Buffered position shows as the secondary progress, in the same 0..100 scale.
        long bufferedPosition = mInstaPlayer == null ? 0 : mInstaPlayer.getBufferedPosition();

        mSeekBar.setSecondaryProgress(progressBarValue((long) bufferedPosition));
        // Cancels any queued tick so at most one is pending after this method.
        removeCallbacks(updateProgressAction);
        // In states 1, 4, 3 and 6 the next tick is queued only while the player reports playing;
        // in any other state it ticks every second regardless.
        int playerState = mInstaPlayer == null ? 1 : mInstaPlayer.getPlayerState();
        if (playerState == 1 || playerState == 4 ||
                playerState == 3 || playerState == 6) {
            if (mInstaPlayer != null && mInstaPlayer.isPlaying()) {
                postDelayed(updateProgressAction, 1000);
            }
        } else {
            postDelayed(updateProgressAction, 1000);
        }
    }

    private String stringForTime(long timeMs) {
        // Negative times are shown as 00:00.
        if (timeMs < 0) {
            timeMs = 0;
        }
        // Rounds to the nearest second: 59600 ms becomes 60 s and prints 01:00; 3725400 ms becomes
        // 3725 s and prints 1:02:05.
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // Clearing the shared builder is needed because the Formatter appends to it on every call.
        mFormatBuilder.setLength(0);
        // Hours appear only when non-zero, so short content uses mm:ss.
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    private int progressBarValue(long position) {
        long duration = mInstaPlayer == null ? 0 : mInstaPlayer.getDuration();
        // A zero duration yields 0 instead of dividing by zero; position times 100 is computed
        // before dividing so sub-percent precision is not lost early.
        return duration == 0 ? 0
                : (int) ((position * PROGRESS_BAR_MAX) / duration);
    }

    private long positionValue(int progress) {
        long duration = mInstaPlayer == null ? 0 : mInstaPlayer.getDuration();
        // Inverse of progressBarValue: progress 25 on a 120000 ms duration gives 30000 ms.
        return duration == 0 ? 0 : (duration * progress) / PROGRESS_BAR_MAX;
    }

    private void Log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Swaps between the cast container and the local controls; because isVisible reads the local
     * one, casting makes it false.
     */
    protected void isCasting(Boolean isCastEnabled) {
        Log.d(TAG, "isCasting: " + isCastEnabled);
        if (isCastEnabled) {
            RemotePlay.setVisibility(VISIBLE);
            localPlay.setVisibility(View.GONE);
        } else {
            RemotePlay.setVisibility(View.GONE);
            localPlay.setVisibility(View.VISIBLE);
            Log.d(TAG, "isCasting: >>>>>" + localPlay);

        }
    }

    protected void setCastTitle(String castTitleText) {
        if (castTitle != null) {
            // An empty title keeps the previous text.
            if (!castTitleText.isEmpty()) {
                castTitle.setText(castTitleText);
            }
        }
    }

    /* Custom Visibilty Methods
     *
     */
    public Drawable getAdvisoryDrawable() {
        return AdvisoryDrawable;
    }

    // Fullscreen Toogle
    public void setIsFullscreenToogleVisible(boolean isFullscreenToogleVisible1) {
        this.IS_FULLSCREEN_TOOGLE_VISIBLE = isFullscreenToogleVisible1;
    }

    /**
     * Writes the static field, so the choice applies to every instance.
     */
    public void setISBackgroundBlack(boolean isShowBackgroundBlack) {
        this.IS_SHOW_BACKGROUND_BLACK = isShowBackgroundBlack;
    }

    // Quality
    public void setIsQualityVisible(boolean isQualityVisible1) {
        this.IS_QUALITY_VISIBLE = isQualityVisible1;
    }


    // Speed
    public void setIsSeedVisible(boolean isSpeedVisible1) {
        this.IS_SPEED_VISIBLE = isSpeedVisible1;
    }

    // Language
    public void setIsLanguageVisible(boolean isLanguageVisible1) {
        this.IS_LANGUAGE_VISIBLE = isLanguageVisible1;
    }

    public void setIsCaptionVisible(boolean isCaptionVisible1) {
        this.IS_CAPTION_VISIBLE = isCaptionVisible1;
    }

    // Buffer
    public void setIsBufferVisible(boolean isBufferVisible1) {
        this.IS_BUFFER_VISIBLE = isBufferVisible1;
    }


    // ErrorText
    public void setIsErrorTextVisible(boolean isErrorTextVisible1) {
        this.IS_ERROR_TEXT_VISIBLE = isErrorTextVisible1;
    }

    // Seekbar
    public void setSeekBarVisible(boolean isSeekBarVisible1) {
        this.IS_SEEKBAR_VISIBLE = isSeekBarVisible1;
    }

    // Thumbnail preview
    public void setThumbnailPreviewVisible(boolean isThumbnailPreviewVisible) {
        this.IS_THUMBNAIL_PREVIEW_VISIBLE = isThumbnailPreviewVisible;
    }


    // Current Time Progress
    public void setCurrentProgVisible(boolean isCurrentProgVisible) {
        this.IS_CUR_PROG_VISIBLE = isCurrentProgVisible;
    }

    // Duration time
    public void setDurationTimeVisible(boolean isDurTimeVisible) {
        this.IS_DUR_TIME_VISIBLE = isDurTimeVisible;
    }

    /**
     * Static field: affects every PlayerUI.
     */
    public void setPlayPauseVisible(boolean isPlayPauseVisible) {
        this.IS_PLAY_PAUSE_VISIBLE = isPlayPauseVisible;
    }

    public void setMuteVisible(boolean isMuteVisible) {
        this.IS_MUTE_VISIBLE = isMuteVisible;
    }

    public void setSeekBarMarkers(ArrayList<Integer> markerPoints) {
        // Null or empty lists leave existing markers unchanged.
        if(markerPoints != null && markerPoints.size() > 0){
            if(mSeekBar != null)
                mSeekBar.setDots(markerPoints);
        }
    }

    public void setSeekBarMaxDuration() {
        long duration = mInstaPlayer == null ? 0 : mInstaPlayer.getDuration();
        // Only a positive duration is passed to the seek bar, so calling before the media has a
        // duration does nothing.
        if (duration > 0)
            mSeekBar.setMaxDuration(duration);
    }


    // Rewind and Forward Visibility methods
    public void setRewindVisible(boolean isRewindVisible) {
        this.IS_REWIND_VISIBLE = isRewindVisible;
    }

    public void setForwardTimeVisible(boolean isForwardVisible) {
        this.IS_FORWARD_VISIBLE = isForwardVisible;
    }

    // HD button Visibility methods
    public void setIsHDVisible(boolean isHDVisible) {

        this.IS_HD_VISIBLE = isHDVisible;
    }

    // LIVE tag Visibility methods
    public void setLiveTagVisible(boolean isLiveTagVisible) {
        this.IS_LIVE_TAG_VISIBLE = isLiveTagVisible;

    }

    // Swipe Volume Visibility methods
    public void setIsSwipeVolumeVisible(boolean isSwipeVolumeVisible) {
        this.IS_SWIPE_VOLUME_VISIBLE = isSwipeVolumeVisible;

    }public void setIsSwipeBrightnessVisible(boolean isSwipeBrightnessVisible) {
        this.IS_SWIPE_BRIGHTNESS_VISIBLE = isSwipeBrightnessVisible;

    }
      public void setMarkerColor(int color) {
        this.mSeekBar.setMarkerColor(color);

    }
    public void setMarkerWidth(int width) {
        this.mSeekBar.setMarkerWidth(width);
    }


    // setting custom thumbnail to image view
    public void setmThumbnailImage(Drawable thumbnail) {
        if (mThumbnailImage == null) return;
        // A null drawable hides the thumbnail instead of clearing it; OnPlay also hides it.
        if (thumbnail != null) {
            this.mThumbnailImage.setImageDrawable(thumbnail);
            this.mThumbnailImage.setVisibility(View.VISIBLE);
        } else {
            this.mThumbnailImage.setVisibility(View.GONE);

        }

    }

    private void hideThumbnailImage() {
        if (mThumbnailImage != null) {
            this.mThumbnailImage.setVisibility(View.GONE);
        }
    }

    public void setAdvisoryDrawable(Drawable advisoryDrawable) {
        AdvisoryDrawable = advisoryDrawable;
    }

    public int getAdvisoryDrawableTimer() {
        return AdvisoryDrawableTimer;
    }

    /**
     * Delay in milliseconds before hideGDPRtimmer removes the advisory card and resumes playback.
     */
    public void setAdvisoryDrawableTimer(int advisoryDrawableTimer) {
        AdvisoryDrawableTimer = advisoryDrawableTimer;
    }

    public void setSkipIntroVisible(boolean skipIntro) {
        IS_SKIP_INTRO_VISIBLE = skipIntro;
    }

    public void setNextEpisodeVisible(boolean nextEp) {
        IS_NEXT_EPISODE_VISIBLE = nextEp;
    }


    /**
     * Skip button target in milliseconds, used by the skip_button click.
     */
    public void setSkipEndPosition(long currentTime) {
        SKIP_END_POSITION = currentTime;
    }

    /**
     * The getters below return the flags as currently stored; they do not reflect whether a view
     * is shown right now.
     */
    public boolean isIS_FULLSCREEN_TOOGLE_VISIBLE() {
        return IS_FULLSCREEN_TOOGLE_VISIBLE;
    }

    public boolean isIS_SHOW_BACKGROUND_BLACK() {
        return IS_SHOW_BACKGROUND_BLACK;
    }

    public boolean isIS_QUALITY_VISIBLE() {
        return IS_QUALITY_VISIBLE;
    }

    public boolean isIS_SPEED_VISIBLE() {
        return IS_SPEED_VISIBLE;
    }

    public boolean isIS_LANGUAGE_VISIBLE() {
        return IS_LANGUAGE_VISIBLE;
    }

    public boolean isIS_CAPTION_VISIBLE() {
        return IS_CAPTION_VISIBLE;
    }

    public boolean isIS_BUFFER_VISIBLE() {
        return IS_BUFFER_VISIBLE;
    }

    public boolean isIS_ERROR_TEXT_VISIBLE() {
        return IS_ERROR_TEXT_VISIBLE;
    }

    public boolean isIS_SEEKBAR_VISIBLE() {
        return IS_SEEKBAR_VISIBLE;
    }

    public boolean isIS_CUR_PROG_VISIBLE() {
        return IS_CUR_PROG_VISIBLE;
    }

    public boolean isIS_DUR_TIME_VISIBLE() {
        return IS_DUR_TIME_VISIBLE;
    }


    public boolean isIS_REWIND_VISIBLE() {
        return IS_REWIND_VISIBLE;
    }

    public boolean isIS_FORWARD_VISIBLE() {
        return IS_FORWARD_VISIBLE;
    }

    public boolean isIS_HD_VISIBLE() {
        return IS_HD_VISIBLE;
    }

    public boolean isIS_LIVE_TAG_VISIBLE() {
        return IS_LIVE_TAG_VISIBLE;
    }

    public boolean isIS_SKIP_INTRO_VISIBLE() {
        return IS_SKIP_INTRO_VISIBLE;
    }

    public boolean isIS_NEXT_EPISODE_VISIBLE() {
        return IS_NEXT_EPISODE_VISIBLE;
    }

    public boolean isIS_SWIPE_VOLUME_VISIBLE() {
        return IS_SWIPE_VOLUME_VISIBLE;
    }
    public boolean isIS_SWIPE_BRIGHTNESS_VISIBLE() {
        return IS_SWIPE_BRIGHTNESS_VISIBLE;
    }

    /**
     * Maps null to an empty string.
     */
    private String getTagString(String tag) {
        return tag == null ? "" : tag;
    }

    /**
     * InstaPlay Player UI Controls Callback Listeners Start
     */
    private class InstaPlayViewListener implements InstaPlayView.PlayerEventListener, InstaPlayView.MediaTrackEventListener {

        /**
         * Reveals the quality button when tracks arrive and the flag allows it; an empty list
         * never hides an already visible button.
         */
        @Override
        public void OnVideoTracks(List<VideoTrack> videotracks) {
            Log("|||| OnVideoTracks");
            if (videotracks != null && videotracks.size() > 0) {
                if (IS_QUALITY_VISIBLE)
                    changeVideoTrackButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void OnAudioTracks(List<AudioTrack> audiotracks) {
            Log("|||| OnAudioTracks");
            if (audiotracks != null && audiotracks.size() > 0) {
                if (IS_LANGUAGE_VISIBLE)
                    changeAudioTrackButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void OnCaptionTracks(List<CaptionTrack> captiontracks) {
            Log("|||| OnCaptionTracks");
            if (captiontracks != null && captiontracks.size() > 0) {
                if (IS_CAPTION_VISIBLE)
                    changeCaptionTrackButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void OnPositionChanged(long currentTime, long seekTime) {
        }



        @Override
        public void OnCompleted() {
            // Replay after completion starts from the beginning, and a zero timeout keeps the
            // controls on screen.
            mReplayPosition = 0;
            mShowTimeoutMs = 0;
            show();
        }

        @Override
        public void OnError(int errorCode, String errorMessage) {
            // A non-negative position is kept so replay resumes where the error happened;
            // otherwise replay starts at 0.
            if (mInstaPlayer.getCurrentPosition() > -1) {
                 mReplayPosition = mInstaPlayer.getCurrentPosition();
            } else {
                mReplayPosition = 0;
            }
            updateAll();
            // Zero timeout keeps the error overlay from auto-hiding.
            mShowTimeoutMs = 0;
            show();
            if (playerMessageTextView != null) {
                // The error text stays until updatePlayPauseButton sees a state other than 7.
                playerMessageTextView.setVisibility(IS_ERROR_TEXT_VISIBLE ? VISIBLE : INVISIBLE);
                playerMessageTextView.setText(errorMessage);
            }
        }

        /**
         * Every state change redraws all controls, which also restarts the progress loop when
         * visible.
         */
        @Override
        public void OnStateChanged(int playerState) {
            Log("|||| UI Player State " + playerState);
            updateAll();
        }

        @Override
        public void OnTimeInfo(long timeInfo) {

        }

        @Override
        public void OnVideoTrackChanged(VideoTrack videoTrack) {

        }

        @Override
        public void OnAudioTrackChanged(AudioTrack audioTrack) {

        }

        @Override
        public void OnCaptionTrackChanged(CaptionTrack captionTrack) {

        }

        @Override
        public void OnCastConnected() {

        }

        @Override
        public void OnCastDisconnected() {

        }

        @Override
        public void OnMuteStateChanged(boolean mute) {

        }

        @Override
        public void OnPlay() {
            // Playback start restores the 5000 ms timeout and restarts the countdown, so the
            // controls fade while playing.
            mShowTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
            hideAfterTimeout();
            hideThumbnailImage();
        }

        @Override
        public void OnPaused() {
            // Paused playback keeps controls visible indefinitely.
            mShowTimeoutMs = 0;
            show();
        }

        /**
         * show keeps the current timeout, so buffering while playing still auto-hides.
         */
        @Override
        public void OnBuffering() {
            show();
        }

        @Override
        public void OnReady() {
            Log("||||  OnReady ");
        }
    }

    /**
     * Base touch listener that feeds every event to a GestureDetector; the volume and brightness
     * handler subclasses it and calls through to it.
     */
    public static class OnSwipeTouchListener implements View.OnTouchListener {
        private final GestureDetector gestureDetector;

        /**
         * The detector is created with the given context and a listener that keeps
         * SimpleOnGestureListener's defaults.
         */
        public OnSwipeTouchListener(Context mContext) {
            gestureDetector = new GestureDetector(mContext,new GestureListener());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
        }

        /**
         * Adds no overrides, so every gesture callback keeps the base class behaviour.
         */
        public static final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        }
    }

    /**
     * InstaPlay Player UI Components Callback Listeners Start
     */
    private class UIListener implements OnClickListener, PreviewBar.OnScrubListener, SeekBar.OnSeekBarChangeListener {

        @Override
        public void onClick(View v) {
            // Views are matched by identity; each branch ignores the tap when no player is
            // attached, except callbacks that need only the host listener.
            if (playButton == v) {
                if (mUIControlListener != null) {
                    // The host is told which action the button currently shows, based on the
                    // description updatePlayPauseButton set; the player then toggles itself.
                    if (playButton.getContentDescription().toString().equals("Play")) {
                        mUIControlListener.OnUIPlay();
                    } else if (playButton.getContentDescription().toString().equals("Pause")) {
                        mUIControlListener.OnUIPause();
                    }
                }
                if (mInstaPlayer != null) {
                    mInstaPlayer.togglePlay();
                }
            } else if (replayButton == v) {
                if (mInstaPlayer != null) {
                    // A negative replay position falls back to 0.
                    if (mReplayPosition > -1) {
                        mInstaPlayer.replay(mReplayPosition);
                    } else {
                        mInstaPlayer.replay(0);
                    }
                }
                if (mUIControlListener != null) {
                    mUIControlListener.OnUIReplay();
                }
            } else if (fullScreenButton == v) {
                if (mUIControlListener != null) {
                    mUIControlListener.OnUIFullScreen();
                }
            } else if (changeVideoTrackButton == v || changeAudioTrackButton == v || changeVideoSpeedImageView == v || changeCaptionTrackButton == v) {
                // The layout must give each track button a tag of videoTracks, audioTracks,
                // captionTracks or videoSpeed; an unknown tag keeps the previous dialog type.
                String trackType = v.getTag().toString();
                if (trackType.equals("videoTracks")) {
                    mCurrentTrackSelectionDialogType = 2;
                } else if (trackType.equals("audioTracks")) {
                    mCurrentTrackSelectionDialogType = 1;
                } else if (trackType.equals("captionTracks")) {
                    mCurrentTrackSelectionDialogType = 3;
                } else if (trackType.equals("videoSpeed")) {
                    mCurrentTrackSelectionDialogType = 4;
                }
                showTrackSelectionDialog(trackType);
            } else if (castPlay == v) {
                if (mUIControlListener != null) {
                    if (castPlay.getContentDescription().toString().equals("Play")) {
                        mUIControlListener.OnUIPlay();
                    } else if (castPlay.getContentDescription().toString().equals("Pause")) {
                        mUIControlListener.OnUIPause();
                    }
                }
                if (mInstaPlayer != null) {
                    // The cast icon is refreshed, then the player's play state is toggled.
                    updateCastPlayPauseBtn();
                    mInstaPlayer.togglePlay();
                }
            } else if (rewindButton == v) {
                if (mInstaPlayer != null) {
                    mInstaPlayer.rewind();
                }

            } else if (forwardButton == v) {
                if (mInstaPlayer != null) {
                    mInstaPlayer.forward();
                }

            } else if (switchToHD == v) {
                // Picks the first track in the player's order whose height is at least 720; with
                // none, nothing changes.
                if (mInstaPlayer != null) {
                    mVideoTracks = mInstaPlayer.getVideoTracks();
                    for (VideoTrack videoTrack : mVideoTracks) {
                        if (videoTrack.height >= HD) {
                            mInstaPlayer.setVideoTrack(videoTrack.trackID);
                            setHDstate(videoTrack);
                            break;
                        }
                    }

                }

            } else if (muteButton == v) {
                // Toggles mute and redraws the icon directly, since OnMuteStateChanged does
                // nothing.
                if (mInstaPlayer != null) {
                    mInstaPlayer.setMute(!mInstaPlayer.getMuteState());
                    updateMuteButton();
                }

            } else if (mThumbnailImage == v) {
                // thumbnail clicks are consumed without any action
            } else if (mLiveTag == v) {
                if (mInstaPlayer != null) {
                    // Seeks to duration minus 5000 ms; with duration 600000 that is 595000, which
                    // updateLiveDvrUI then treats as live because it is not below the threshold.
                    mInstaPlayer.seekTo(mInstaPlayer.getDuration() - DVR_DELTA_BUFFER);
                    updateLiveDvrUI();
                }

            } else if (skip_button == v) {
                if (mInstaPlayer != null) {
                    // Jumps to the configured skip position and hides the button.
                    mInstaPlayer.seekTo(SKIP_END_POSITION);
                    skip_button.setVisibility(View.GONE);
                }

            } else if (next_button == v) {
                if (mInstaPlayer != null) {
                    // Stops a playing player before asking the host to load the next episode.
                    if (mInstaPlayer.isPlaying()) {
                        mInstaPlayer.stop();
                    }
                    if (mUIControlListener != null) {
                        mUIControlListener.OnNextEpisode();
                    }
                    next_button.setVisibility(View.GONE);
                }

            }
        }

        @Override
        public void onProgressChanged(SeekBar bar, int i, boolean b) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Setting mDragging stops updateProgress from moving the thumb during the drag.
            mDragging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            mDragging = false;
            Log("Seek to " + positionValue(bar.getProgress()));
            if (mInstaPlayer != null) {
                // Converts the 0..100 progress back to milliseconds before seeking, then hides the
                // preview frame.
                mInstaPlayer.seekTo(positionValue(bar.getProgress()));
                previewFrameLayout.setVisibility(View.GONE);
            }
            updateLiveDvrUI();
            if (mUIControlListener != null) {
                mUIControlListener.OnUISeek();
            }
        }

        /**
         * The scrub callbacks mirror the SeekBar ones, so either path sets and clears the drag
         * flag and seeks.
         */
        @Override
        public void onScrubStart(PreviewBar previewBar) {
            mDragging = true;
        }

        @Override
        public void onScrubMove(PreviewBar previewBar, int i, boolean b) {
            // Each scrub move converts the 0..100 value to milliseconds and loads the matching
            // preview frame.
            setPreviewSeekBar(positionValue(i));
        }

        @Override
        public void onScrubStop(PreviewBar previewBar) {

            // Clearing the flag first lets the next progress tick resume updating the bar after
            // the seek.
            mDragging = false;
            Log("Seek to " + positionValue(previewBar.getProgress()));
            if (mInstaPlayer != null) {
                mInstaPlayer.seekTo(positionValue(previewBar.getProgress()));
                previewFrameLayout.setVisibility(View.GONE);
            }
            updateLiveDvrUI();
            if (mUIControlListener != null) {
                mUIControlListener.OnUISeek();
            }
        }
    }

    /**
     * The minimum distance a touch must have traveled to be registered as a
     * swipe.
     */
    private static final int MINIMUM_DISTANCE = 100;
}
