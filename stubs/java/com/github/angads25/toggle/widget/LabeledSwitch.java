package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.github.angads25.toggle.widget.LabeledSwitch (angads25 Toggle library; no registry serves it).
 * A switch with a label: a tap turns it on or off, and it draws a rounded track with its thumb and the word ON or
 * OFF on the free side. Its state is the view's activated state (isActivated / setActivated).
 */
public class LabeledSwitch extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public boolean performClick() {
        setActivated(!isActivated());
        return super.performClick();
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (56 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean on = isActivated();
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        track.set(0, 0, w, h);
        paint.setColor(on ? 0xFF2E9E4F : Color.GRAY);
        canvas.drawRoundRect(track, r, r, paint);
        float thumbX = on ? w - r : r;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, r, r * 0.8f, paint);
        float labelX = on ? (w - 2 * r) / 2 : 2 * r + (w - 2 * r) / 2;
        canvas.drawText(on ? "ON" : "OFF", labelX, r - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
