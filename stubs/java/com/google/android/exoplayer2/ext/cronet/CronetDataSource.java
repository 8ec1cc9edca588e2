/*
 * Stand-in for ExoPlayer's extension-cronet CronetDataSource (com.google.android.exoplayer2:
 * extension-cronet), which no registry serves at a version matching ExoPlayer 2.19.1. Only the
 * Factory(CronetEngine, Executor) that InstaDrmDownloadHelper calls is here: it makes the served
 * DefaultHttpDataSource, so HTTP goes through HttpURLConnection instead of the Cronet engine.
 */
package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import org.chromium.net.CronetEngine;

import java.util.Map;
import java.util.concurrent.Executor;

public final class CronetDataSource {
    private CronetDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();

        public Factory(CronetEngine cronetEngine, Executor executor) {
        }

        @Override
        public HttpDataSource createDataSource() {
            return httpFactory.createDataSource();
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            httpFactory.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }
    }
}
