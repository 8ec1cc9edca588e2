/*
 * Crops one cell out of a collage of preview thumbnails so Glide can show it. The constructor
 * turns a playback position into a column and row in a 5 by 5 grid. transform cuts that cell from
 * the loaded bitmap. The disk cache key, equals and hashCode depend on the same column and row, so
 * positions that land in the same cell share one result.
 */
package com.lansarex.ott.instaplaysdk.previewSeekBar;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation Thumbnail that extract thumbnail from a collage
 */
public class GlideThumbnailTransformation extends BitmapTransformation {


    private static final String ID = "com.etvwin.androidtv.previewSeekBar.GlideThumbnailTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    public static final int IMAGE_WIDTH = 960;
    public static final int IMAGE_HEIGHT = 540;
    /**
     * Each grid cell covers this many position units, so with 5 columns and 5 lines the cell
     * pattern repeats every 250000 units.
     */
    private static final int THUMBNAILS_EACH = 10000;
    private static final int MAX_COLUMNS = 5;
    private static final int MAX_LINES = 5;
    /**
     * Position X in a collage
     */
    private int x;

    /**
     * Position Y in a collage
     */
    private int y;
    private Long positions;

    /**
     * Main constructor with position wanted
     *
     * @param position position wanted
     */
    public GlideThumbnailTransformation(long position) {
        this.positions = position;
        // Example: position 73000 gives index 7, so x = 7 % 5 = 2 and y = (7 / 5) % 5 = 1; index
        // 25 wraps back to cell 0,0.
        int indexCollage = (int) (position / THUMBNAILS_EACH);
        y = (indexCollage / MAX_COLUMNS) % MAX_LINES;
        x = indexCollage % MAX_COLUMNS;
        Log.e("preview", "GlideThumbnailTransformation: main " + x + " " + y + " " + position + " " + indexCollage + " " + (indexCollage / MAX_COLUMNS) + " " + x);

    }

    private int getX() {
        return x;
    }

    private int getY() {
        return y;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cell size comes from the bitmap actually loaded, so a 4800 by 2700 collage yields 960 by
        // 540 cells; since x and y stay below 5, the crop stays inside the bitmap.
        int w = toTransform.getWidth() / 5;
        int h = (toTransform.getHeight() / 5);
        Log.e("preview", "GlideThumbnailTransformation transform: x+ " + (getX() * w) + " y + " + (getY() * h) + "  w " + w + " h " + h);
        return Bitmap.createBitmap(toTransform, getX() * w, getY() * h, w, h);
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The key depends on x and y, matching equals, so cached crops are reused only for the
        // same cell.
        messageDigest.update(
                ByteBuffer.allocate(16).putInt(x).putInt(y).putInt(MAX_LINES).putInt(MAX_COLUMNS).array());
        Log.e("preview", "GlideThumbnailTransformation updateDiskCacheKey: " + x + " " + y);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideThumbnailTransformation) {
            GlideThumbnailTransformation other = (GlideThumbnailTransformation) o;
            // positions is not compared, so any two positions in the same cell are equal.
            return x == other.x && y == other.y;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 153974786 + x * 31 + y + 155 + MAX_LINES;
    }
}
