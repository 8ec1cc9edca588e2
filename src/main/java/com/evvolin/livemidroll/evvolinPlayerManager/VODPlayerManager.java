package com.evvolin.livemidroll.evvolinPlayerManager;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

/** The on-demand player's side: its Cast player, released by a live player that starts. */
public class VODPlayerManager {
    public static CastPlayer vodCastPlayer;
}
