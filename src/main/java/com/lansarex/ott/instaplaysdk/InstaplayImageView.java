/*
 * Holds up to ten drawables for player control states, read from the view's XML attributes when it
 * is inflated: full screen on and off, play and pause, cast play and pause, mute and unmute, live
 * and non-live. The view only stores these drawables and never displays one. Whatever switches
 * icons must read a field or getter and set the image itself. Each drawable is also a public
 * field, so getters, setters and direct writes all reach the same storage.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view holding drawables for the player control states, read from XML attributes.
 */
public class InstaplayImageView extends AppCompatImageView {

    /**
     * Null until an XML attribute or its setter supplies a drawable; the same holds for each
     * drawable field below.
     */
    public Drawable enterFullScreenTag;
    public Drawable exitFullScreenTag;
    public Drawable playTag;
    public Drawable pauseTag;
    public Drawable castPlayTag;
    public Drawable castPauseTag;
    public Drawable muteTag;
    public Drawable unMuteTag;
    public Drawable liveTag;
    public Drawable nonLiveTag;

    public InstaplayImageView(Context context) {
        super(context);
        init(null);
    }

    public InstaplayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public InstaplayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * attrs is null when the view is built in code, which leaves all ten fields null.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the InstaplayImageView attributes from attrs alone, with no default style
            // attribute or resource.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InstaplayImageView);

            Drawable enterFull = a.getDrawable(R.styleable.InstaplayImageView_enterFullScreenTag);
            // A missing attribute yields null and is skipped, so the field keeps its existing
            // value.
            if (enterFull != null) setEnterFullScreenTag(enterFull);

            Drawable exitFull = a.getDrawable(R.styleable.InstaplayImageView_exitFullScreenTag);
            if (exitFull != null) setExitFullScreenTag(exitFull);

            Drawable play = a.getDrawable(R.styleable.InstaplayImageView_playTag);
            if (play != null) setPlayTag(play);

            Drawable pause = a.getDrawable(R.styleable.InstaplayImageView_pauseTag);
            if (pause != null) setPauseTag(pause);

            Drawable castPlay = a.getDrawable(R.styleable.InstaplayImageView_castPlayTag);
            if (castPlay != null) setCastPlayTag(castPlay);

            Drawable castPause = a.getDrawable(R.styleable.InstaplayImageView_castPauseTag);
            if (castPause != null) setCastPauseTag(castPause);

            Drawable mute = a.getDrawable(R.styleable.InstaplayImageView_muteTag);
            if (mute != null) setMuteTag(mute);

            Drawable unMute = a.getDrawable(R.styleable.InstaplayImageView_unMuteTag);
            if (unMute != null) setUnMuteTag(unMute);

            Drawable live = a.getDrawable(R.styleable.InstaplayImageView_liveTag);
            if (live != null) setLiveTag(live);

            Drawable nonLive = a.getDrawable(R.styleable.InstaplayImageView_nonLiveTag);
            if (nonLive != null) setNonLiveTag(nonLive);

            // Recycled once all ten attributes are read; the TypedArray must not be used after
            // this point.
            a.recycle();
        }
    }

    public Drawable getEnterFullScreenTag() {
        return enterFullScreenTag;
    }

    /**
     * Only stores the drawable; the image on screen stays unchanged until a caller sets it. The
     * other setters behave the same way.
     */
    public void setEnterFullScreenTag(Drawable enterFullScreenTag) {
        this.enterFullScreenTag = enterFullScreenTag;
    }

    public Drawable getExitFullScreenTag() {
        return exitFullScreenTag;
    }

    public void setExitFullScreenTag(Drawable exitFullScreenTag) {
        this.exitFullScreenTag = exitFullScreenTag;
    }

    public Drawable getPlayTag() {
        return playTag;
    }

    public void setPlayTag(Drawable playTag) {
        this.playTag = playTag;
    }

    public Drawable getPauseTag() {
        return pauseTag;
    }

    public void setPauseTag(Drawable pauseTag) {
        this.pauseTag = pauseTag;
    }

    public Drawable getCastPlayTag() {
        return castPlayTag;
    }

    public void setCastPlayTag(Drawable castPlayTag) {
        this.castPlayTag = castPlayTag;
    }

    public Drawable getCastPauseTag() {
        return castPauseTag;
    }

    public void setCastPauseTag(Drawable castPauseTag) {
        this.castPauseTag = castPauseTag;
    }

    public Drawable getMuteTag() {
        return muteTag;
    }

    public void setMuteTag(Drawable muteTag) {
        this.muteTag = muteTag;
    }

    public Drawable getUnMuteTag() {
        return unMuteTag;
    }

    public void setUnMuteTag(Drawable unMuteTag) {
        this.unMuteTag = unMuteTag;
    }

    public Drawable getLiveTag() {
        return liveTag;
    }

    public void setLiveTag(Drawable liveTag) {
        this.liveTag = liveTag;
    }

    public Drawable getNonLiveTag() {
        return nonLiveTag;
    }

    public void setNonLiveTag(Drawable nonLiveTag) {
        this.nonLiveTag = nonLiveTag;
    }
}
