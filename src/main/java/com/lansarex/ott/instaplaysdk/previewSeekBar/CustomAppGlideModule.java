/*
 * Sets Glide's cache sizes: applyOptions runs while Glide builds its instance and swaps in a
 * size-capped in-memory LRU cache and a disk cache in the app's internal cache directory, while
 * component registration keeps Glide's defaults.
 */
package com.lansarex.ott.instaplaysdk.previewSeekBar;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class CustomAppGlideModule extends AppGlideModule{

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 20 MB memory cache
        builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));
        // 100 MB disk cache
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024));
    }
    /**
     * Adds no loaders or decoders, so Glide keeps its built-in registry.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
