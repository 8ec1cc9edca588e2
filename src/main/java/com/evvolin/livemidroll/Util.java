package com.evvolin.livemidroll;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;

/** Screen and player helpers of the library. */
public class Util {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Decoder extensions are used when present; preferred over the platform's when asked. */
    public static RenderersFactory buildRenderersFactory(Context context, boolean preferExtensionDecoders) {
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(preferExtensionDecoders
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    /** Sizes the view to the screen's width and 9/16 of that height. */
    public static void setPlayerHeightWidth169RatioFullWidth(View view) {
        int width = getDisplayMetrics(view.getContext()).widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width * 9 / 16;
        view.setLayoutParams(params);
    }
}
