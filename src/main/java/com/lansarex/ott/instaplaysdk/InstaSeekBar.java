/*
 * A seek bar that drives a PreviewDelegate and can also serve ExoPlayer code as a TimeBar. Touch
 * events reach one internal SeekBar listener, which forwards each start, move and stop to the
 * delegate. It also forwards starts, stops and user-made moves to the TimeBar listeners registered
 * through addListener, skipping the built-in default one. Progress and max changes are passed to
 * the delegate, and the preview frame is found by ID in the parent during layout. Besides the
 * normal drawing, it paints a marker rectangle at each second position given to setDots, scaled by
 * the duration from setMaxDuration.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.exoplayer2.ui.TimeBar;
import com.lansarex.ott.instaplaysdk.previewSeekBar.PreviewAnimator;
import com.lansarex.ott.instaplaysdk.previewSeekBar.PreviewBar;
import com.lansarex.ott.instaplaysdk.previewSeekBar.PreviewDelegate;
import com.lansarex.ott.instaplaysdk.previewSeekBar.PreviewLoader;

import java.util.ArrayList;
import java.util.List;

public class InstaSeekBar extends AppCompatSeekBar implements PreviewBar, TimeBar {
    /**
     * Created in init, so it is still null while the superclass constructor runs.
     */
    private PreviewDelegate delegate;
    /**
     * Resource ID of the preview FrameLayout looked up during layout; -1 when the attribute is
     * absent.
     */
    private int previewId;
    /**
     * TimeBar listeners in registration order; init adds the default listener first.
     */
    private List<TimeBar.OnScrubListener> listeners;
    private int scrubberColor;

    /**
     * Marker positions in seconds from the start; null or empty means no markers are drawn.
     */
    private ArrayList<Integer> mDotsPositions = null;
    /**
     * Duration in milliseconds, used to scale marker positions; zero or less draws no markers.
     */
    private long mDuration;
    private int DEF_MARKER_COLOR = Color.YELLOW;
    /**
     * Half the marker width in pixels: each marker extends this far to either side of its
     * position.
     */
    private int DEF_WIDTH = 5;
    private Paint paint;

    public InstaSeekBar(Context context) {
        super(context);
        scrubberColor = Color.TRANSPARENT;
        init(null);
    }

    public InstaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrubberColor = Color.TRANSPARENT;
        init(attrs);
    }

    public InstaSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrubberColor = Color.TRANSPARENT;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        delegate = new PreviewDelegate(this);
        listeners = new ArrayList<>();

        // attrs is null when the bar is built in code, and every lookup then falls back to its
        // default.
        TypedArray t = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.media_seekbar,
                0, 0);
        // The theme's colorAccent, or 0 if the theme lacks it, is the default thumb tint.
        TypedArray color = this.getContext().getTheme().obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        int fillColor = color.getColor(0, 0);
        color.recycle();
        previewId = t.getResourceId(R.styleable.media_seekbar_previewFrameLayout, -1);
        scrubberColor = t.getColor(R.styleable.media_seekbar_previewFrameLayout, fillColor);

        setPreviewThumbTint(scrubberColor);
        // Preview, preview animation and auto-hide all default to enabled.
        delegate.setAnimationEnabled(t.getBoolean(R.styleable.media_seekbar_previewAnimationEnabled, true));
        delegate.setPreviewEnabled(t.getBoolean(R.styleable.media_seekbar_previewEnabled, true));
        delegate.setAutoHidePreview(t.getBoolean(R.styleable.media_seekbar_previewAutoHide, true));

        //Dot Marker
        DEF_WIDTH = t.getInt(R.styleable.media_seekbar_marker_width,5);
        DEF_MARKER_COLOR = t.getColor(R.styleable.media_seekbar_marker_color,Color.YELLOW);

        paint = new Paint();
        paint.setColor(DEF_MARKER_COLOR);

        t.recycle();
        // The internal listener below skips this one because it calls the delegate directly;
        // without the skip, each touch scrub would reach the delegate twice.
        TimeBar.OnScrubListener defaultListener = new InstaSeekBar.TimeBarDefaultOnScrubListener();
        addListener(defaultListener);

        // This calls super because this class's own setOnSeekBarChangeListener discards its
        // argument. The listener set here is the only path from touch events to the delegate and,
        // on the user's scrubs, to the other registered time-bar listeners.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // The delegate sees every change, including setProgress calls from code that
                // arrive with fromUser false; registered listeners see only user moves.
                delegate.onScrubMove(i, fromUser);
                if (fromUser) for (TimeBar.OnScrubListener l : listeners) if (l != defaultListener) l.onScrubMove(InstaSeekBar.this, i);
                Log.e("Preview", "delegate.onProgressChanged()");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                delegate.onScrubStart();
                for (TimeBar.OnScrubListener l : listeners) if (l != defaultListener) l.onScrubStart(InstaSeekBar.this, seekBar.getProgress());
                Log.e("Preview", "delegate.onScrubStart()");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("Preview", "delegate.onStopTrackingTouch()");
                delegate.onScrubStop();
                // Passes false for canceled, since onStopTrackingTouch carries no cancel flag.
                for (TimeBar.OnScrubListener l : listeners) if (l != defaultListener) l.onScrubStop(InstaSeekBar.this, seekBar.getProgress(), false);
            }
        });

    }

    /**
     * Stores the list itself, not a copy, then redraws; later edits to the list show on the next
     * draw.
     */
    public void setDots(ArrayList<Integer> dots) {
        mDotsPositions = dots;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Markers are laid over the progress drawable's width, and offset centres that width in
        // the view: a 840 px view with an 800 px drawable gives an offset of 20.
        int actualWidth = getProgressDrawable().getBounds().width();
        int offset = (getWidth() - actualWidth) / 2;


        // Reapplied on every draw so that setMarkerColor takes effect on the next redraw.
        paint.setColor(DEF_MARKER_COLOR);

        if (mDuration <= 0) {
            return;
        }

        // Duration in whole seconds; dot positions are in seconds
        float sec = mDuration / 1000L;
        if (mDotsPositions == null || mDotsPositions.size() == 0) {
            return;
        }

        for (int pos : mDotsPositions) {
            // Duration 120500 ms gives sec 120 by whole-second long division. A dot at 30 then
            // gives factor 0.25, and with 800 px of drawable at offset 20 it lands at x 220.
            float widthFactor = pos / sec;

            float offset2 = actualWidth * widthFactor;

            int maxHeight2 = getMinimumHeight() / 2;
            // The rectangle spans x plus or minus DEF_WIDTH, for example 215 to 225. It is centred
            // vertically, with a height of about getMinimumHeight().
            canvas.drawRect((offset + offset2) - DEF_WIDTH, (getHeight() / 2) - maxHeight2, (offset + offset2) + DEF_WIDTH, (getHeight() / 2) + maxHeight2, paint);
        }
    }

    /**
     * Does not redraw; the new duration is used by the next onDraw. TimeBar's setDuration does not
     * reach this field.
     */
    public void setMaxDuration(long mDuration) {
        this.mDuration = mDuration;

    }

    /**
     * Does not redraw by itself.
     */
    public void setMarkerColor(int color) {
        DEF_MARKER_COLOR = color;
    }

    public void setMarkerWidth(int width) {
        // A width of zero or less is ignored and the current width kept.
        if (width > 0)
            DEF_WIDTH = width;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Retried on every layout until a view is attached, and skipped in the layout editor. The
        // parent must be a ViewGroup for the cast.
        if (!delegate.isPreviewViewAttached() && !this.isInEditMode()) {
            FrameLayout view = PreviewDelegate.findPreviewView((ViewGroup) this.getParent(), previewId);
            if (view != null) {
                delegate.attachPreviewView(view);
            }
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // ProgressBar's constructor calls setProgress and setMax before init has created the
        // delegate, hence the null check here and in setMax.
        if (delegate != null) delegate.updateProgress(progress, getMax());
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        if (delegate != null) delegate.updateProgress(getProgress(), getMax());
    }

    @Override
    public void attachPreviewView(FrameLayout view) {
        delegate.attachPreviewView(view);
    }

    @Override
    public void setPreviewThumbTint(int tint) {
        // DrawableCompat.wrap lets the tint apply on older platform versions; the tint is also
        // kept for getScrubberColor.
        Drawable thumbDrawable = DrawableCompat.wrap(this.getThumb());
        DrawableCompat.setTint(thumbDrawable, tint);
        this.setThumb(thumbDrawable);
        scrubberColor = tint;
    }

    @Override
    public void setPreviewThumbTintResource(int res) {
        setPreviewThumbTint(ContextCompat.getColor(getContext(), res));
    }

    @Override
    public int getScrubberColor() {
        return scrubberColor;
    }

    @Override
    public boolean isShowingPreview() {
        return delegate.isShowingPreview();
    }

    @Override
    public boolean isPreviewEnabled() {
        return delegate.isPreviewEnabled();
    }

    @Override
    public void setPreviewEnabled(boolean enabled) {
        delegate.setPreviewEnabled(enabled);
    }

    @Override
    public void showPreview() {
        delegate.show();
    }

    @Override
    public void hidePreview() {
        delegate.hide();
    }

    @Override
    public void setAutoHidePreview(boolean autoHide) {
        delegate.setAutoHidePreview(autoHide);
    }

    @Override
    public void setPreviewLoader(PreviewLoader previewLoader) {
        delegate.setPreviewLoader(previewLoader);
    }

    @Override
    public void addOnScrubListener(PreviewBar.OnScrubListener onScrubListener) {
        delegate.addOnScrubListener(onScrubListener);
    }

    @Override
    public void removeOnScrubListener(PreviewBar.OnScrubListener onScrubListener) {
        delegate.removeOnScrubListener(onScrubListener);
    }

    @Override
    public void addOnPreviewVisibilityListener(OnPreviewVisibilityListener onPreviewVisibilityListener) {
        delegate.addOnPreviewVisibilityListener(onPreviewVisibilityListener);
    }

    @Override
    public void removeOnPreviewVisibilityListener(OnPreviewVisibilityListener onPreviewVisibilityListener) {
        delegate.removeOnPreviewVisibilityListener(onPreviewVisibilityListener);
    }

    @Override
    public void setPreviewAnimator(PreviewAnimator previewAnimator) {
        delegate.setAnimator(previewAnimator);
    }

    @Override
    public void setPreviewAnimationEnabled(boolean enabled) {
        delegate.setAnimationEnabled(enabled);
    }

    public void setProgressTint(int tint) {
        Drawable progressDrawable = DrawableCompat.wrap(this.getProgressDrawable());
        DrawableCompat.setTint(progressDrawable, tint);
        this.setProgressDrawable(progressDrawable);
    }

    public void setProgressTintResource(int res) {
        setProgressTint(ContextCompat.getColor(getContext(), res));
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // Listeners from outside are dropped; use addListener to observe scrubs.
        return;
    }

    @Override
    public void addListener(TimeBar.OnScrubListener listener) {
        // The listener must not be null, because the log line reads its class. Adding the same
        // listener twice makes it fire twice.
        Log.d("Preview", "Add listener: " + listener.getClass().getSimpleName());
        listeners.add(listener);
    }

    @Override
    public void removeListener(TimeBar.OnScrubListener listener) {
        Log.d("Preview", "removeListener: " + listener.getClass().getSimpleName());
        // Removes only the first matching entry.
        listeners.remove(listener);
    }

    @Override
    public void setKeyTimeIncrement(long timeIncrement) {
        //no-op
    }

    @Override
    public void setKeyCountIncrement(int count) {
        //no-op
    }

    /**
     * Position, buffered position and duration pushed through TimeBar are dropped. The bar moves
     * only through setProgress and setMax, and markers scale by setMaxDuration.
     */
    @Override
    public void setPosition(long position) {
        //no-op
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        //no-op
    }

    @Override
    public void setDuration(long duration) {
        //no-op
    }

    @Override
    public long getPreferredUpdateDelay() {
        return 0;
    }

    @Override
    public void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
        //no-op
    }

    /**
     * Turns TimeBar scrub calls into delegate calls, treating every move as user-made and
     * narrowing positions to int.
     */
    private class TimeBarDefaultOnScrubListener implements TimeBar.OnScrubListener {

        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            delegate.onScrubStart();
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            delegate.onScrubMove((int) position, true);
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            delegate.onScrubStop();
        }
    }


}
