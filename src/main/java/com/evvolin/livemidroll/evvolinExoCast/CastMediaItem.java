/*
 * Immutable value made through the nested Builder, whose setters chain. DefaultMediaItemConverter
 * reads the package-private fields directly.
 */
package com.evvolin.livemidroll.evvolinExoCast;

import android.net.Uri;

/** A stream to send to a Cast receiver: its URI, title and MIME type. */
public final class CastMediaItem {
    final Uri uri;
    final String title;
    final String mimeType;

    private CastMediaItem(Uri uri, String title, String mimeType) {
        this.uri = uri;
        this.title = title;
        this.mimeType = mimeType;
    }

    public static final class Builder {
        private Uri uri;
        private String title;
        private String mimeType;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        /**
         * No field is checked here, so unset fields stay null; the converter needs uri to be set,
         * since it calls uri.toString().
         */
        public CastMediaItem build() {
            return new CastMediaItem(uri, title, mimeType);
        }
    }
}
