/*
 * Builds a simple player surface and holds the state a caller feeds it. The caller constructs it
 * with a Context, registers an EventListener, and passes media with setMedia(). createPlayerView()
 * then returns a RelativeLayout with a white seek bar pinned to its bottom edge. The bar's change
 * listener is attached at creation, but its callbacks do nothing.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

public class VrPlayerWrapper {
    private EventListener mEventWrapperListener ;
    private  InstaMediaItem mMediaItem;
    private boolean isPaused = false;
    private Context mContext;
    private  SeekBar mSeekBar;


    /**
     * Lists the callbacks for errors, playback state changes, remaining time and position changes,
     * reported to the owner set through setmEventListener().
     */
    protected interface  EventListener{
        public void onError(int errorCode,String errorMessage);
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState);
        public void onTimeInfo(long remainingTime);
        public void onPositionChanged();
    }

    public  void  setmEventListener(EventListener mEventWrapperListener){
        this.mEventWrapperListener = mEventWrapperListener;
    }
    protected VrPlayerWrapper(Context mContext)
    {
        this.mContext=mContext;
    }

    /**
     * Each call creates a new layout and seek bar and overwrites mSeekBar, so only the last
     * returned view's bar is referenced. The margins are raw pixels, not dp.
     */
    protected View createPlayerView(){
        RelativeLayout parentLayout = new RelativeLayout(mContext);
        mSeekBar = new SeekBar(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = 50;
        lp.rightMargin = 120;
        lp.leftMargin = 20;
        mSeekBar.setLayoutParams(lp);
        // SRC_ATOP tints the track and the thumb white while keeping their shapes.
        mSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        mSeekBar.getThumb().setColorFilter(Color.WHITE,PorterDuff.Mode.SRC_ATOP);
        parentLayout.addView(mSeekBar);
        // This call must come after mSeekBar is assigned, because it registers on that instance.
        setSeekbarListner();
        return  parentLayout;
    }

    private void setSeekbarListner() {

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Only stores the item; no view or playback state changes here.
     */
    protected void setMedia(InstaMediaItem mediaItem)
    {
        this.mMediaItem = mediaItem;

    }




}
