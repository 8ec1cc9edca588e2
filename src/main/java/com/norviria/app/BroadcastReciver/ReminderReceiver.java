/*
 * Receives a reminder broadcast and reads its title and start time extras; onReceive does nothing
 * further with them and posts no notification.
 */
package com.norviria.app.BroadcastReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.appcompat.app.AppCompatActivity;

public class ReminderReceiver extends BroadcastReceiver {

    private RemoteViews notificationLayout;
    private Context context = new AppCompatActivity();

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String startTime = intent.getStringExtra("startTime");
    }
}
