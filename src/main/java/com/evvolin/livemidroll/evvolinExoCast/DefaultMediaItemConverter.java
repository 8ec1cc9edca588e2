/*
 * Wraps the item's URI, MIME type and optional title into Cast MediaInfo inside a single queue
 * item.
 */
package com.evvolin.livemidroll.evvolinExoCast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;

/** Turns a CastMediaItem into the queue item a Cast receiver loads. */
public class DefaultMediaItemConverter {
    public MediaQueueItem toMediaQueueItem(CastMediaItem item) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        // The title is optional; without one, the metadata carries only the movie media type.
        if (item.title != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, item.title);
        }
        // Every item is marked as a live stream whatever its source, and the MIME type is passed
        // on unchanged, even when null.
        MediaInfo mediaInfo = new MediaInfo.Builder(item.uri.toString())
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType(item.mimeType)
                .setMetadata(metadata)
                .build();
        return new MediaQueueItem.Builder(mediaInfo).build();
    }
}
