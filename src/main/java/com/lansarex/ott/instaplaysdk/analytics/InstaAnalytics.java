/*
 * Sends periodic playback heartbeats for one piece of content to an HTTP endpoint and passes the
 * outcome to registered listeners. init() attaches a player event listener to the InstaPlayView,
 * and a play event starts a Handler loop. Every hBeatRate milliseconds the loop reads the player
 * position, builds a JSON request with Gson and posts it on an AsyncTask. A player error stops the
 * loop, completion sends one last heartbeat before stopping, and release() cancels the loop and
 * drops the handler so no further beats are scheduled.
 */
package com.lansarex.ott.instaplaysdk.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.InstaPlayView.PlayerEventListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

public class InstaAnalytics {
    private static final String TAG = "InstaAnalytics";

    public Context mContext;
    public String API_key;
    public InstaPlayView instaPlayView;
    public String contentID;
    public String catalogID;
    public String sessionID;
    public String endPoint;
    public static final int DEF_HEARTBEAT_RATE = 10000;
    /**
     * Delay in milliseconds between heartbeats. The constructor only replaces the default with a
     * larger value, so 5000 leaves 10000 in place while 20000 is kept.
     */
    public int hBeatRate = DEF_HEARTBEAT_RATE;
    /**
     * Highest position already reported. A beat at an earlier position is skipped, so after a
     * backward seek nothing is sent until playback passes this mark again.
     */
    private long CUR_PROGRESS_TIME = 0;

    /**
     * The copy-on-write set lets the AsyncTask worker iterate listeners while other threads add or
     * remove them. Adding the same listener twice has no effect.
     */
    private CopyOnWriteArraySet<InstaAnalyticsListener> mInstaAnalyticsListener;
    private Handler handler;

    public InstaAnalytics(final Context context, String endPoint, String contentID, String catalogID, String API_key,
                          String sessionID, int hBeatRate, InstaPlayView instaPlayView) {
        this.mContext = context;
        this.endPoint = endPoint;
        this.contentID = contentID;
        this.catalogID = catalogID;
        this.API_key = API_key;
        this.sessionID = sessionID;
        if (hBeatRate > DEF_HEARTBEAT_RATE)
            this.hBeatRate = hBeatRate;
        this.instaPlayView = instaPlayView;
        // Handler() binds to the calling thread's Looper, so the constructor must run on a thread
        // that has one, and heartBeatRunnable then runs on that thread.
        handler = new Handler();
        mInstaAnalyticsListener = new CopyOnWriteArraySet<>();
    }

    public interface InstaAnalyticsListener {
        void OnHeartBeatFailure(final int errorCode, final String errorMessage);

        void OnHeartBeatSuccess(final String message);

        void OnPostHeartBeat(final String heartBeatData);
    }


    public void init() {
        Log.d(TAG, "init: ");
        // Without this call OnPlay never reaches StartReportingHeartBeat, so no heartbeats are
        // sent.
        if (instaPlayView != null)
            instaPlayView.addPlayerEventListener(playerEventListener);
    }

    public void addInstaAnalyticsListener(final InstaAnalyticsListener listener) {
        if (mInstaAnalyticsListener != null)
            mInstaAnalyticsListener.add(listener);
    }


    public void removeInstaAnalyticsListener(final InstaAnalyticsListener listener) {
        if (mInstaAnalyticsListener != null)
            mInstaAnalyticsListener.remove(listener);
    }


    public void StartReportingHeartBeat() {
        // Clearing any pending run first keeps repeated OnPlay events from stacking several
        // parallel loops.
        removeHeartBeatRunnable();
        if (handler != null) {
            // The first heartbeat goes out only after one full interval, not at once.
            handler.postDelayed(heartBeatRunnable, hBeatRate);
        }
    }

    private void removeHeartBeatRunnable() {
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reschedules itself after each report. The loop ends when the view is
            // null or when release() has set handler to null.
            if (instaPlayView != null) {
                reportHeartBeat();
                if (handler != null) {
                    handler.postDelayed(heartBeatRunnable, hBeatRate);
                }
            }
        }
    };

    private void reportHeartBeat() {
        try {
            long CUR_TIME = instaPlayView.getCurrentPosition();

            // Missing ids or a negative position skip only this beat, and the loop keeps running.
            if (TextUtils.isEmpty(sessionID)
                    || TextUtils.isEmpty(contentID)
                    || TextUtils.isEmpty(catalogID)
                    || CUR_TIME < 0) {
                return;
            }

            if (CUR_TIME < CUR_PROGRESS_TIME) {
                return;
            }
            CUR_PROGRESS_TIME = CUR_TIME;

            // Example: 3725000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so
            // the result is "01:02:05". Hours are not wrapped, so the first field can grow past
            // two digits.
            @SuppressLint("DefaultLocale") final String playBackTime = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(CUR_TIME),
                    TimeUnit.MILLISECONDS.toMinutes(CUR_TIME) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(CUR_TIME) % TimeUnit.MINUTES.toSeconds(1));

            HeartBeatRequest heartBeatRequest = new HeartBeatRequest();
            heartBeatRequest.setAuthToken(API_key);

            HeartBeatData heartBeatData = new HeartBeatData();
            heartBeatData.setCatalogID(catalogID);
            heartBeatData.setContentID(contentID);
            heartBeatData.setPlaybackTime(playBackTime);
            heartBeatRequest.setHeartBeatData(heartBeatData);
            // params[0] is the URL and params[1] the JSON body. A new task is created for each
            // beat because an AsyncTask instance can execute only once.
            new HeartBeatReporter().execute(endPoint, new Gson().toJson(heartBeatRequest));

        } catch (Exception e) {
            // Failures while building the request are only logged and never reach listeners.
            Log.e(TAG, " reportHeartBeat " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    public void release() {
        removeHeartBeatRunnable();
        // With handler null, a runnable that is already running cannot reschedule, and later
        // StartReportingHeartBeat calls do nothing.
        handler = null;
    }

    private class HeartBeatReporter extends AsyncTask<String, Void, String> {
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection conn = null;
            try {

                // Listeners see the JSON before the connection opens, so every attempt is
                // announced even if it later fails.
                reportOnPostHeartBeat(params[1]);

                URL url = new URL(params[0]);
                conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type",
                        "application/json");
                conn.setRequestProperty("accept",
                        "application/json");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os));
                writer.write(params[1]);
                writer.flush();
                writer.close();
                os.close();
                // This blocks the worker thread until the server answers or the 15-second timeouts
                // expire.
                int responseCode = conn.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    Log.d(TAG, " Success: ");
                    // The success callback gets the HTTP status message, not the response body.
                    reportOnHeartBeatSuccess(conn.getResponseMessage());
                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    StringBuffer response = new StringBuffer("");
                    // Only the first line of the response body is kept
                    while ((line = br.readLine()) != null) {
                        response.append(line);
                        break;
                    }
                    br.close();
                    return response.toString();
                } else if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    reportOnHeartBeatError(responseCode, conn.getResponseMessage());
                    return ("Internal Error 500");
                } else {
                    reportOnHeartBeatError(responseCode, conn.getResponseMessage());
                    return ("Internal Error");
                }
            } catch (Exception e) {
                // -1 marks a thrown exception, such as a bad URL, a timeout or an I/O failure, as
                // opposed to a real HTTP status code.
                reportOnHeartBeatError(-1, e.getLocalizedMessage());
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }

            // Reached only after an exception. The returned strings go unused because
            // onPostExecute is empty.
            return ("catch");
        }

        @Override
        protected void onPostExecute(String result) {

        }

    }

    PlayerEventListener playerEventListener = new PlayerEventListener() {
        @Override
        public void OnStateChanged(int playWhenReadyState) {

        }

        @Override
        public void OnBuffering() {

        }

        @Override
        public void OnReady() {

        }

        @Override
        public void OnTimeInfo(long playTime) {

        }

        @Override
        public void OnError(int errorType, String errorString) {
            // A playback error stops the loop, and the next OnPlay starts it again.
            removeHeartBeatRunnable();
        }

        @Override
        public void OnPositionChanged(long currentPosition, long maxPosition) {

        }

        @Override
        public void OnPlay() {
            StartReportingHeartBeat();
        }

        @Override
        public void OnPaused() {

        }

        @Override
        public void OnCompleted() {
            // A final beat reports the end position before the loop stops. It still passes through
            // the same skip checks.
            reportHeartBeat();
            removeHeartBeatRunnable();
        }

        @Override
        public void OnMuteStateChanged(boolean isMuted) {

        }

        @Override
        public void OnCastDisconnected() {

        }

        @Override
        public void OnCastConnected() {

        }
    };

    /**
     * Called from the AsyncTask worker thread, so listeners must move any UI work to the main
     * thread themselves.
     */
    private void reportOnPostHeartBeat(final String heartBeatData) {
        if (mInstaAnalyticsListener != null) {
            for (InstaAnalyticsListener analyticsListener : mInstaAnalyticsListener) {
                analyticsListener.OnPostHeartBeat(heartBeatData);
            }
        }
    }


    private void reportOnHeartBeatSuccess(final String message) {
        if (mInstaAnalyticsListener != null) {
            for (InstaAnalyticsListener analyticsListener : mInstaAnalyticsListener) {
                analyticsListener.OnHeartBeatSuccess(message);
            }
        }
    }

    private void reportOnHeartBeatError(final int errorCode, final String errorMessage) {
        if (mInstaAnalyticsListener != null) {
            for (InstaAnalyticsListener analyticsListener : mInstaAnalyticsListener) {
                analyticsListener.OnHeartBeatFailure(errorCode, errorMessage);
            }
        }
    }
}
