/*
 * Hosts the live player in portrait inside a RecyclerView whose MyRecyclerViewAdapter holds the
 * PlayerManager and the player's ConstraintLayout. The activity resizes that layout on rotation
 * and picture-in-picture changes: full display height in landscape, WRAP_CONTENT in PiP and 32% of
 * the display height otherwise. Lifecycle callbacks pause, resume or release playback through the
 * adapter's PlayerManager, and playback keeps going while PiP is active. Back either hands off to
 * FloatingEvvolinPlayer when the channel's settings allow PiP, or tears down player, network
 * manager and task. The static isInPIPMode is set on entering PiP and cleared by the next
 * onResume.
 */
package com.evvolin.activity;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.adapter.MyRecyclerViewAdapter;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.floatingPlayer.FloatingEvvolinPlayer;
import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManager;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;
import com.evvolin.screen_handler.ScreenReceiver;

public class RecyclePlayerActivity extends AppCompatActivity {
    private MyRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Fixed key into EvvolinConstants.newChannelMap, also passed to the adapter.
     */
    private String channelName = "indiatv";
    /**
     * Static and public, so LandScapeModeActivity can set it when the user leaves full-screen.
     */
    public static boolean isPortrait;
    /**
     * Static, so every instance of this activity shares it; set on entering PiP, left set on
     * leaving it, and cleared in onResume.
     */
    private static boolean isInPIPMode = false;

    /**
     * Returns the channel's settings, or null when the map has no entry or the lookup throws.
     */
    private ChannelModel getAllStreamParameters(String channelName) {
        ChannelModel model = null;
        try {
            model = EvvolinConstants.newChannelMap.get(channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_player);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        init();
    }

    private void init() {
            recyclerView = findViewById(R.id.recycler_view);
            setAdapter();
    }


    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRecyclerViewAdapter(this,channelName);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        try {
            // All five conditions must hold: a player manager, channel settings present with PiP
            // enabled, PiP permission reported by the manager, and the device's PiP feature.
            if(adapter.getPlayerManager() != null && getAllStreamParameters(channelName)!=null && getAllStreamParameters(channelName).getEnablePip() && adapter.getPlayerManager().hasPIPModePermission(RecyclePlayerActivity.this, getPackageName())
                        && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                // Hands off to the floating player; this activity is not finished on this path.
                new FloatingEvvolinPlayer(this);
            } else {
                // Teardown order: flag the player as released, release and pause the manager,
                // remove the task, stop network monitoring, stop the adapter's player, then
                // finish.
                EvvolinConstants.isPlayerReleased = true;
                if(adapter.getPlayerManager() != null) {
                    adapter.getPlayerManager().release();
                    adapter.getPlayerManager().pausePlayer();
                }
                finishAndRemoveTask();
                EvvolinNetworkManager.from(this).stop();
                if (adapter != null) {
                    adapter.stopPlayer();
                }
                finish();
                super.onBackPressed();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape and portrait layouts are applied only when the PiP flag is not set; in PiP the
        // layout is handled by onPictureInPictureModeChanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !isInPIPMode){
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode()) {
                // Already in PiP on API 24+, so the player sizes to its content instead of filling
                // the screen.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) adapter.getConstraint().getLayoutParams();
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                adapter.getConstraint().setLayoutParams(layoutParams);
            }else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) adapter.getConstraint().getLayoutParams();
                // The player takes the whole display height, capped at that height, and the system
                // bars are hidden for full-screen viewing.
                layoutParams.height = Util.getDisplayMetrics(this).heightPixels;
                adapter.getConstraint().setLayoutParams(layoutParams);
                adapter.getConstraint().setMaxHeight(Util.getDisplayMetrics(this).heightPixels);
                hideSystemUI();
                adapter.getPlayerManager();
            }
        }else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !isInPIPMode){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) adapter.getConstraint().getLayoutParams();
            // Player height is 32% of the display height, truncated to int; e.g. 2400 px gives
            // (int) 768.0 = 768 px.
            layoutParams.height = (int) (Util.getDisplayMetrics(this).heightPixels * 0.32);
            adapter.getConstraint().setLayoutParams(layoutParams);
            adapter.getConstraint().setMaxHeight((int) (Util.getDisplayMetrics(this).heightPixels * 0.32));
            showSystemUI();
        }
    }

    private void hideSystemUI() { // Sticky immersive fullscreen
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode hides the status and navigation bars, and the layout flags let
        // content draw where the bars were.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void showSystemUI() {
        // Leaving only LAYOUT_STABLE clears the fullscreen and immersive flags, so the system bars
        // come back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared config-read flag so the next launch starts from an unread state.
        EvvolinConstants.isConfigReadingCompleted = false;
        if (adapter != null) {
            adapter.stopPlayer();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        // The two-argument overload exists only from API 26, so super is called only there.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        }
        try {
            if (adapter.getPlayerManager() != null) {
                // Entering PiP: player wraps its content, the static flag is set and the manager
                // is told.
                if (isInPictureInPictureMode) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) adapter.getConstraint().getLayoutParams();
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    adapter.getConstraint().setLayoutParams(layoutParams);
                    isInPIPMode = true;
                    adapter.getPlayerManager().isPlayerInPipMode(true);
                } else {
                    // Leaving PiP restores the 32% portrait height; isInPIPMode stays set so the
                    // following onResume can see that PiP just ended.
                    adapter.getPlayerManager().isPlayerInPipMode(false);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) adapter.getConstraint().getLayoutParams();
                    layoutParams.height = (int) (Util.getDisplayMetrics(this).heightPixels * 0.32);
                    adapter.getConstraint().setLayoutParams(layoutParams);
                    adapter.getConstraint().setMaxHeight((int) (Util.getDisplayMetrics(this).heightPixels * 0.32));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Kiran", "onResume+ Live");
        try {
            if(adapter.getPlayerManager() != null && adapter.getPlayerManager().hasPIPModePermission(RecyclePlayerActivity.this, getPackageName())
                        && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The first resume after PiP only clears the flag and does not call resumePlayer;
                // any other resume restarts playback.
                if (!isInPIPMode) {
                    adapter.getPlayerManager().resumePlayer();
                } else {
                    isInPIPMode = false;
                }
            } else {
                // Without PiP support, every resume restarts playback when a manager exists.
                if (adapter.getPlayerManager() != null) {
                    adapter.getPlayerManager().resumePlayer();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("Kiran", "onPause+ Live");
        try {
            if(adapter.getPlayerManager() != null && adapter.getPlayerManager().hasPIPModePermission(RecyclePlayerActivity.this, getPackageName())
                    && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Video and audio are paused only when not in PiP, so playback continues in the
                // PiP window.
                if (!isInPictureInPictureMode()) {
                    adapter.getPlayerManager().pausePlayer();
                    adapter.getPlayerManager().audioPlayerPause();
                }
            } else {
                if (adapter.getPlayerManager() != null) {
                    adapter.getPlayerManager().pausePlayer();
                    adapter.getPlayerManager().audioPlayerPause();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs 1500 ms after onStop, so it reads wasScreenOn, isInPIPMode and isVideoPlaying as
        // they stand then, not at the moment of stopping.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Screen on while in PiP: release the player and remove the task; screen off:
                    // pause video and audio only if video is playing.
                    if (ScreenReceiver.wasScreenOn) {
                        if (adapter.getPlayerManager() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPIPMode) {
                            adapter.getPlayerManager().release();
                            finishAndRemoveTask();
                        }
                    } else {
                        if(adapter.getPlayerManager() != null && PlayerManager.isVideoPlaying) {
                            adapter.getPlayerManager().pausePlayer();
                            adapter.getPlayerManager().audioPlayerPause();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, 1500);
    }
}
