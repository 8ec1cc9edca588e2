/*
 * Each construction does all the work: it makes sure the channel exists, builds the notification
 * for the given state and posts it under a fixed id, so a new call replaces the earlier
 * notification instead of adding one. The icon, text and action follow the playing flag. The
 * notification is ongoing only while playing, so it can be swiped away only when paused, and a
 * swipe sends the REMOVE_ACTION broadcast.
 */
package com.evvolin.livemidroll.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evvolin.constants.EvvolinConstants;

/**
 * Posts (or replaces) the live audio notification: the title, a play/pause action and a dismiss.
 * Both send the "LiveTV_Audio" broadcast with the action in the "action_name" extra
 * (EvvolinConstants.PLAY_ACTION toggles playback, REMOVE_ACTION tells of the dismiss).
 */
public class NotificationHandler {
    /**
     * Package-visible so that OnClearFromRecentService can cancel this same notification.
     */
    static final int NOTIFICATION_ID = 4701;
    private static final String CHANNEL_ID = "evvolin_live_audio";

    public NotificationHandler(Context context, NotificationManager notificationManager, String title, boolean playing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not duplicate it, so this can run on
            // every post.
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Live audio", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(title)
                .setContentText(playing ? "Playing" : "Paused")
                .setOnlyAlertOnce(true)
                .setOngoing(playing)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                        playing ? "Pause" : "Play", broadcast(context, EvvolinConstants.PLAY_ACTION, 1))
                .setDeleteIntent(broadcast(context, EvvolinConstants.REMOVE_ACTION, 2));
        // The fixed id makes each post replace the one before.
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    private static PendingIntent broadcast(Context context, String action, int requestCode) {
        // setPackage limits delivery to receivers in this app's own package.
        Intent intent = new Intent("LiveTV_Audio").setPackage(context.getPackageName()).putExtra("action_name", action);
        // The request codes 1 and 2 keep the two PendingIntents apart; intents that differ only in
        // extras would otherwise match, and FLAG_UPDATE_CURRENT would give both the same action.
        // An explicit mutability flag is required from Android 12 on.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
