/*
 * Image view that clips its drawing to a rectangle with rounded corners of a fixed 18-pixel
 * radius.
 */
package com.norviria.app.customeUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LansarexRoundedCornerImageView extends ImageView {

    private float radius = 18.0f;
    private Path path;
    private RectF rect;

    public LansarexRoundedCornerImageView(Context context) {
        super(context);
        init();
    }

    public LansarexRoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LansarexRoundedCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * One Path is made here and reset on each draw, so drawing reuses it.
     */
    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is rebuilt from the current size at each draw, so resizing needs no extra
        // handling; clipping before super.onDraw cuts the image to the rounded shape, while the
        // background, drawn by View before onDraw, stays square.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
