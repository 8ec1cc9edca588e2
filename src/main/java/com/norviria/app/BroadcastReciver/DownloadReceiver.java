/*
 * Handles the cancel and pause actions sent from download notifications. Each action reads the
 * content id and notification id from the intent extras, tells the shared DownloadSupervisor to
 * cancel or pause that content, removes the notification and shows a custom toast. Cancelling also
 * posts a CancelEvent on the default EventBus, so subscribers can react to the same content id.
 */
package com.norviria.app.BroadcastReciver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.R;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.service.CancelEvent;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadSupervisor;

import org.greenrobot.eventbus.EventBus;

public class DownloadReceiver extends BroadcastReceiver {
    /**
     * onReceive compares the intent action with these two strings; any other action does nothing.
     */
    public static final String ACTION_1 = "CancelClick";
    public static final String ACTION_2 = "PauseClick";

    DownloadDbScheme dbScheme;

    private NotificationManager notificationManager;
    AnalyticsProvider analyticsProvider;

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        // The intent must carry an action: a null action throws here, outside both try blocks.
        if (action.equals(ACTION_1)) {
            try {

                /*getting all the necessery data*/
                String ContentId = intent.getExtras().getString("item_id");
                String title = intent.getExtras().getString("displayTitle");
                String theme = intent.getExtras().getString("theme");
                String contentPrice = intent.getExtras().getString("content_price");
                String plainCat = intent.getExtras().getString("plainCategoryType");
                // A missing NotificationID extra reads as 0; if the extras are missing altogether,
                // the call throws inside the try, the error is printed and the rest of the branch
                // is skipped, so no cancel or toast happens.
                int notificationID = (int) intent.getExtras().getInt("NotificationID");
                // The event is posted before the supervisor cancel, so subscribers are told even
                // if the cancel below throws.
                EventBus.getDefault().post(new CancelEvent(ContentId));

                cancelTheDownload(context, ContentId, notificationID);

                showToast(context, "Download cancelled");
                analyticsProvider = new AnalyticsProvider(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (action.equals(ACTION_2)) {
            try {
                /*getting all the necessery data*/
                String ContentId = (String) intent.getExtras().getString("item_id");
                int notificationID = (int) intent.getExtras().getInt("NotificationID");

                pauseTheDownload(context, ContentId, notificationID);
                showToast(context, "Download Paused");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void cancelTheDownload(Context context, String ContentID, int notificationID) {

        DownloadSupervisor.INSTANCE.cancelDownload(ContentID);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is removed by the id carried in the intent, so that id has to match the
        // one the notification was posted with.
        notificationManager.cancel(notificationID);


    }

    private void pauseTheDownload(Context context, String ContentID, int notificationID) {

        DownloadSupervisor.INSTANCE.pauseDownload(ContentID);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationID);
    }

    private void showToast(Context context, String s) {

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A receiver has no parent view, so the toast layout is inflated with a null root and
            // becomes the toast's whole content view.
            View layout = inflater.inflate(R.layout.toast_layout,
                    null);

            MyTextView text = (MyTextView) layout.findViewById(R.id.text);
            text.setText(s);
            ImageView img = (ImageView) layout.findViewById(R.id.image);
            img.setImageResource(R.drawable.ic_error_icon);


            Toast toast = new Toast(context);
            // The toast is placed at the bottom and lifted 60 pixels; any failure while building
            // it is printed and swallowed, so it never propagates out of onReceive.
            toast.setGravity(Gravity.BOTTOM, 0, 60);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
