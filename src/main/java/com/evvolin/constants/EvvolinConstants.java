package com.evvolin.constants;

import com.evvolin.model.ChannelModel;

import java.util.HashMap;
import java.util.Map;

/** State shared by the players and screens of the library. */
public class EvvolinConstants {
    /** The channels of the config read by EvvolinStatusInit, by channel name. */
    public static Map<String, ChannelModel> newChannelMap = new HashMap<>();
    /** Set once the config has been read; the screens clear it to have it read again. */
    public static boolean isConfigReadingCompleted = false;
    /** Set when the host released the player; no rebuild happens while it is set. */
    public static boolean isPlayerReleased = false;
    public static String sdkImplementationDate = "";
    /** Values of the "action_name" extra of the audio notification's "LiveTV_Audio" broadcast. */
    public static final String PLAY_ACTION = "com.evvolin.action.PLAY_PAUSE";
    public static final String REMOVE_ACTION = "com.evvolin.action.REMOVE";
}
