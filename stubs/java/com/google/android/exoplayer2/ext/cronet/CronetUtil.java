/*
 * Stand-in for ExoPlayer's extension-cronet CronetUtil (not served at a version matching ExoPlayer
 * 2.19.1). buildCronetEngine asks the served cronet-api for the app's enabled Cronet providers and
 * builds an engine with the first that works, preferring one that is not the fallback; it returns
 * null when none can be had, and the caller then uses DefaultHttpDataSource.
 */
package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

import androidx.annotation.Nullable;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

import java.util.ArrayList;
import java.util.List;

public final class CronetUtil {
    private CronetUtil() {
    }

    @Nullable
    public static CronetEngine buildCronetEngine(Context context) {
        List<CronetProvider> providers = new ArrayList<>();
        try {
            for (CronetProvider provider : CronetProvider.getAllProviders(context)) {
                if (provider.isEnabled()) {
                    // the fallback provider goes last
                    providers.add(CronetProvider.PROVIDER_NAME_FALLBACK.equals(provider.getName()) ? providers.size() : 0, provider);
                }
            }
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
        for (CronetProvider provider : providers) {
            try {
                return provider.createBuilder().build();
            } catch (RuntimeException | LinkageError e) {
                // try the next provider
            }
        }
        return null;
    }
}
