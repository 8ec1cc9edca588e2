/*
 * Sends app events to Firebase Analytics: each public method copies one event model's fields into
 * a Bundle under fixed parameter keys, adds the app version from Constants, and logs the Bundle
 * under a name taken from or built from the model. Callers share one instance obtained through
 * getInstance, which also replaces the static Firebase client and Context on every call. So every
 * logging method uses whatever was passed most recently, and getInstance must run before any
 * logging method because the Firebase client starts out null.
 */
package com.norviria.app.Analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.model.DownloadEvent;
import com.norviria.app.model.NewEvents;
import com.norviria.app.model.NewPaymentEvents;
import com.norviria.app.model.PlaybackEvents;

public class Analytics {

    private static Analytics analytics_instance;
    private String ID_SITE = "4";
    private String REC = "1";
    public static boolean IS_CLEVERTAP_ENABLED = false;

    // Obtain the FirebaseAnalytics instance.
    private static FirebaseAnalytics mFirebaseAnalytics;

    private static Context mContext;

    /**
     * The Analytics object is created only once, but the static Firebase client and Context are
     * overwritten on every call, even after the first; a later call with another Context changes
     * what every earlier holder of the instance uses.
     */
    public static Analytics getInstance(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mContext = context;
        if (analytics_instance == null) {
            analytics_instance = new Analytics();
        }
        return analytics_instance;
    }

    public void playBackEvents(PlaybackEvents events) {
        Bundle bundle = new Bundle();
        // VALUE and playback_duration both carry getValue(), so these two keys always hold the
        // same number.
        bundle.putInt(FirebaseAnalytics.Param.VALUE, events.getValue());
        bundle.putInt("playback_duration", events.getValue());
        bundle.putString("source", events.getSource());

        // tray_name, show_name and series_name are optional: each is added only when non-null, so
        // the key is left out rather than stored as null.
        if (events.getTray_name() != null) {
            bundle.putString("tray_name", events.getTray_name());
        }

        bundle.putString("video_name", events.getVideo_name());
        Log.d("fffffffffffffffffffff", "playBackEvents: " + events.getVideo_name());

        if (events.getShow_name() != null) {
            bundle.putString("show_name", events.getShow_name());
        }
        if (events.getSeries_name() != null) {
            bundle.putString("series_name", events.getSeries_name());
        }
        bundle.putString("genre", events.getGenre());
        bundle.putString("video_language", events.getLanguage());
        bundle.putString("subtitles", events.getSubtitles());
        bundle.putInt("chromecast", events.getChromecast());
        bundle.putString("quality", events.getQuality());
        bundle.putString("consumption_type", events.getConsumption_type());
        bundle.putString("content_type", events.getContent_type());
        bundle.putString("content_value", events.getContent_value());
        bundle.putString("video_id", events.getVideo_id());
        bundle.putString("content_provider", events.getContent_provider());
        // The full-screen state is read from the global Constants flag at the moment of logging,
        // not from the event model, and is encoded as 1 or 0.
        if (Constants.FULLSCREENFLAG) {
            bundle.putInt("full_screen", 1);
        } else {
            bundle.putInt("full_screen", 0);
        }
        bundle.putString("u_id", events.getU_id());
        bundle.putString("app_version", Constants.mVersionNumber);
        bundle.putString("platform", Helper.getDeviceType());

        // The model's event name gets a prefix, e.g. an event name of start is logged as
        // playback_start.
        mFirebaseAnalytics.logEvent("playback_" + events.getEvent_name(), bundle);
    }

    public void newAppEvents(NewEvents events) {
        Bundle bundle = new Bundle();
        bundle.putString("method", events.getMethod());
        bundle.putString("video_name", events.getTitle());
        bundle.putString("keyword", events.getKeyword());
        bundle.putBoolean("clicked", true);
        bundle.putString("content_type", events.getContent_type());
        bundle.putString("content_value", events.getContent_value());
        bundle.putString("genre", events.getGenre());
        bundle.putString("video_language", events.getLanguage());
        // A Bundle keeps one value per key, so this second video_name replaces the title put
        // earlier and the logged value comes from getVideo_name().
        bundle.putString("video_name", events.getVideo_name());
        bundle.putString("starcast_name", events.getStartcast_name());
        bundle.putString("source", events.getSource());
        bundle.putString("video_id", events.getVideo_id());
        bundle.putString("u_id", events.getU_id());
        if (events.getTray_name() != null)
            bundle.putString("tray_name", events.getTray_name());
        // Login state is read through mContext, the Context from the latest getInstance call;
        // guests get the device id plus the literal guest marker, while logged-in users get
        // neither key.
        if (!PreferenceHandler.isLoggedIn(mContext)) {
            bundle.putString("device_id", PreferenceHandler.getDeviceId(mContext));
            bundle.putString("guest_user_id", "guest");
        }
        bundle.putInt("position_within_tray", events.getPosition_within_tray());
        bundle.putString("app_version", Constants.mVersionNumber);
        bundle.putString("platform", Helper.getDeviceType());
        // Unlike the playback and download methods, this one logs the event name without a prefix.
        mFirebaseAnalytics.logEvent(events.getEvent_name(), bundle);
    }


    /**
     * Logged under the model's own event name, which is also sent as the event_name parameter;
     * pack_value is filled from the INR getter.
     */
    public void newPaymentEvents(NewPaymentEvents events, String event_type) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", events.getOrder_id());
        bundle.putString("source", events.getSource());
        bundle.putString("payment_mode", events.getPayment_mode());
        bundle.putString("coupon_code", events.getCoupen_code());
        bundle.putString("coupon_code_type", events.getCoupen_code_type());
        bundle.putString("plan_name", events.getPlan_name());
        bundle.putString("plan_type", events.getPlan_type());
        bundle.putString("pack_value_currency", events.getCur());
        bundle.putString("coupon_code_name", events.getCoupen_code_name());
        bundle.putString("price_charged", events.getPrice_charged());
        bundle.putString("platform", events.getPlatform());
        bundle.putString("t_action", events.getT_action());
        bundle.putString("event_name", events.getEvent_name());
        bundle.putString("failure_reason", events.getFailure_reason());
        bundle.putString("pack_value", events.getPack_value_INR());
        bundle.putString("u_id", events.getU_id());
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, events.getTransanction_id());
        bundle.putString("app_version", Constants.mVersionNumber);
        mFirebaseAnalytics.logEvent(events.getEvent_name(), bundle);
    }

    public void newPurchaseEvent(NewPaymentEvents events, String evnet_type) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, events.getTransanction_id());
        // The price string is parsed and 0.1 is added, e.g. "99" becomes 99.1; a null or
        // non-numeric price makes Float.parseFloat throw, which is not caught here, so no event is
        // logged and the exception reaches the caller.
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, Float.parseFloat(events.getPrice_charged()) + 0.1F);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, events.getCur());
        bundle.putString("order_id", events.getOrder_id());
        bundle.putString("source", events.getSource());
        bundle.putString("payment_mode", events.getPayment_mode());
        bundle.putString("coupon_code", events.getCoupen_code());
        bundle.putString("coupon_code_type", events.getCoupen_code_type());
        bundle.putString("plan_name", events.getPlan_name());
        bundle.putString("product_id", events.getPlan_name());
        bundle.putString("plan_type", events.getPlan_type());
        bundle.putString("coupon_code_name", events.getCoupen_code_name());
        bundle.putString("platform", events.getPlatform());
        bundle.putString("t_action", events.getT_action());
        bundle.putString("event_name", events.getEvent_name());
        bundle.putString("pack_value", events.getPack_value_INR());
        bundle.putString("u_id", events.getU_id());
        bundle.putString("app_version", Constants.mVersionNumber);

        // The standard purchase event carries its items as a Bundle array under ITEMS; one item is
        // sent, its id from the plan type and its name from the plan name, with the price kept as
        // the unparsed string.
        Bundle item1 = new Bundle();
        item1.putString(FirebaseAnalytics.Param.PRICE, events.getPrice_charged());
        item1.putString(FirebaseAnalytics.Param.ITEM_ID, events.getPlan_type());
        item1.putString(FirebaseAnalytics.Param.ITEM_NAME, events.getPlan_name());

        Bundle[] purchaseItems = new Bundle[1];
        purchaseItems[0] = item1;
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, purchaseItems);
        // Logged under Firebase's predefined purchase event name rather than the model's event
        // name.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }


    public void logDownloadEvent(DownloadEvent event) {
        Bundle bundle = new Bundle();
        // The source key name comes from Constants, unlike the literal keys used everywhere else
        // in this class.
        bundle.putString(Constants.source, event.getSource());
        bundle.putString("video_name", event.getVideo_name());
        bundle.putString("genre", event.getGenre());
        bundle.putString("video_language", event.getVideo_language());
        bundle.putString("download_quality", event.getDownload_quality());
        bundle.putString("content_type", event.getContent_type());
        bundle.putInt("percentage_downloaded", event.getPercentage_downloaded());
        bundle.putString("video_id", event.getVideo_id());
        bundle.putString("app_version", Constants.mVersionNumber);
        // Prefixed like playback events, e.g. an event name of completed is logged as
        // download_completed.
        mFirebaseAnalytics.logEvent("download_" + event.getEvent_name(), bundle);

    }
}
