/*
 * Turns a reminder broadcast for a live TV item into a notification. The intent's extras feed both
 * a MainActivity launch intent themed livetv and a custom RemoteViews layout with the title, the
 * start time and a watch_now click target. The notification is posted under id 1 while Picasso
 * fetches the item image; when the bitmap arrives after the builder exists, it is set on the
 * shared layout and the notification is posted again under the same id, replacing the first one.
 */
package com.norviria.app.BroadcastReciver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ReminderNotificationReceiver extends BroadcastReceiver {


    private RemoteViews notificationLayout;
    private NotificationCompat.Builder notificationBuilder;
    private Context context = new AppCompatActivity();

    @Override
    public void onReceive(Context context, Intent intent) {

        String title = intent.getStringExtra("title");
        String startTime = intent.getStringExtra("startTime");
        String catalog_id = intent.getStringExtra("catalog_id");
        String item_id = intent.getStringExtra("item_id");
        String layout_scheme = intent.getStringExtra("layout_scheme");
        String layoutTypeSelected = intent.getStringExtra("layoutTypeSelected");
        String imageUrl = intent.getStringExtra("image_url");

        String current_time = intent.getStringExtra("current_time");

        Log.d("time", "onReceive: "+current_time);
        //send notification
        // Create an Intent for the activity you want to start

        Intent intent1 = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("catalog_id", catalog_id);
        bundle.putString("item_id", item_id);
        bundle.putString("theme", "livetv");
        bundle.putString("layout_scheme", layout_scheme);
        bundle.putString("layoutTypeSelected", layoutTypeSelected);
        intent1.putExtras(bundle);
        PendingIntent pendingIntent = null;
        // Android 12 and later require an explicit mutability flag on PendingIntents, while older
        // versions take FLAG_UPDATE_CURRENT alone; with request code 0 and UPDATE_CURRENT, a later
        // reminder overwrites the extras of an earlier pending one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }


        if (context != null) {
            notificationLayout = new RemoteViews(context.getPackageName(), R.layout.reminder_notification_layout);
        }
        notificationLayout.setOnClickPendingIntent(R.id.watch_now, pendingIntent);
        notificationLayout.setTextViewText(R.id.titleText, title + " is about to");

        notificationLayout.setTextViewText(R.id.sub_titletext, "Your favorite TV show is about to start at " + startTime);
        // The image loads asynchronously and onPrepareLoad shows the placeholder in the meantime;
        // onBitmapLoaded reposts only once notificationBuilder is set, so a bitmap delivered
        // earlier just updates the layout that the builder then uses.
        Picasso.get().load(imageUrl).into(new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                notificationLayout.setImageViewBitmap(R.id.image_notification, bitmap);
                if (notificationBuilder != null) {
                    NotificationManagerCompat.from(context).notify(1, notificationBuilder.build());
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                e.printStackTrace();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                notificationLayout.setImageViewResource(R.id.image_notification, R.drawable.placeholder_1x1);
            }
        });
        // Skip the notification when it was scheduled for the current minute
        if (current_time != null) {
            // current_time is compared with the whole minutes since the epoch written as a decimal
            // string, e.g. 120000 ms gives "2"; on a match, onReceive returns before any builder
            // is created, so this path posts nothing.
            if (current_time.equals(System.currentTimeMillis()/60000+"")) {
                return;
            }
        }
        // Build the notification
        notificationBuilder = new NotificationCompat.Builder(context, "My Notification")
                .setSmallIcon(R.drawable.ic_icon_notifyme_seletced)
                .setContentTitle(title)
                .setContentText(startTime)
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(notificationLayout)
                .setContent(notificationLayout)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // Show the notification
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting with the fixed id 1 means each reminder replaces any earlier reminder
        // notification that is still shown.
        notificationManager.notify(1, notificationBuilder.build());
    }
}
