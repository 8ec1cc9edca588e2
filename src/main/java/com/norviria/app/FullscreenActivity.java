/*
 * Shows an InstaPlayView in a full-screen window: onCreate builds it and starts the preview,
 * onPause pauses it and onDestroy releases it.
 */
package com.norviria.app;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.norviria.app.databinding.ActivityFullscreenBinding;

/**
 * Plays a title's preview (extra "play_url") full screen. The other extras (contentId, catalogId, contentType,
 * genre, language, username, userType, title) describe the title.
 */
public class FullscreenActivity extends AppCompatActivity {

    private InstaPlayView mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityFullscreenBinding binding = ActivityFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPlayer = new InstaPlayView(this);
        binding.container.addView(mPlayer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String playUrl = getIntent().getStringExtra("play_url");
        // Without play_url the screen still opens, but the player gets no media and nothing plays.
        if (playUrl != null) {
            mPlayer.setMediaItem(new InstaMediaItem(playUrl));
            mPlayer.AutoPlayEnable(true);
            mPlayer.prepare();
            mPlayer.setFullscreenVisibility(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This class has no onResume, so it does not restart playback itself on return.
        mPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy(); mPlayer is always set by now, since onCreate builds
        // it whatever the extras hold.
        mPlayer.release();
        super.onDestroy();
    }
}
