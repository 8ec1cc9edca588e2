/*
 * Fetches playback URL data over HTTP on a new background thread and hands the parsed result to a
 * listener on the Android main thread. Both fetch methods build the same signed request URL
 * through getFinalURL: query parameters, then an MD5 digest of the auth token followed by that
 * query prefix. The JSON body is then parsed with Gson. getSmartUrls parses one SmartUrls object
 * for the listener set through the SmartUrlFetcherListener overload. getVideoUrls parses a list of
 * GetVideoUrl for the one set through the SmartUrlFetcherFinishListener overload. Each listener
 * field is read only when the result arrives, so whatever is set at that moment receives it.
 */
package com.lansarex.ott.instaplaysdk.smarturl;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SmartUrlFetcher {

    private final String mSmartUrl;
    private final String mServiceID;
    private final String mProtocol;
    private final String mAuthToken;
    /**
     * Shared across calls: each getVideoUrls run overwrites it on its own worker thread before
     * emitting it.
     */
    private ArrayList<GetVideoUrl> mVideoUrls;
    private SmartUrlFetcherFinishListener mListener;
    private SmartUrlFetcherListener smartUrlFetcherListener;

    /**
     * Uses service id "1" when none is given.
     */
    public SmartUrlFetcher(String url, String protocol, String token) {
        mSmartUrl = url;
        mProtocol = protocol;
        mAuthToken = token;
        mServiceID = "1";
    }

    public SmartUrlFetcher(String url, String protocol, String token, String serviceID) {
        mSmartUrl = url;
        mProtocol = protocol;
        mAuthToken = token;
        mServiceID = serviceID;
    }

    /**
     * The Subscription is not kept, so a started request cannot be cancelled and its listener
     * still runs when it finishes.
     */
    public void getSmartUrls() {
        // getFinalURL runs here on the calling thread, before subscribeOn applies; only the
        // request inside map runs on the background thread.
        Observable.just(getFinalURL(mSmartUrl))
                .map(new Func1<String, SmartUrls>() {
                    @Override
                    public SmartUrls call(String s) {
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(s)
                                .build();
                        SmartUrls smartUrls = null;
                        try {
                            // execute is synchronous, but it blocks only the new thread chosen by
                            // subscribeOn, not the caller.
                            Response response = client.newCall(request).execute();
                            String jsonResponse = response.body().string();
                            // An anonymous TypeToken subclass gives Gson the full target type to
                            // deserialize into.
                            Type collectionType = new TypeToken<SmartUrls>() {
                            }.getType();
                            smartUrls = new Gson().fromJson(jsonResponse, collectionType);

                            Log.d("Success Response", "Response is::::" + jsonResponse);

                        } catch (IOException e) {
                            // Only IOException is caught, and it leaves smartUrls null, which is
                            // still emitted. A Gson parse exception escapes map and goes to the
                            // error action, which only logs and notifies no listener.
                            e.printStackTrace();
                        }
                        return smartUrls;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SmartUrls>() {

                    @Override
                    public void call(SmartUrls smartUrls) {

                        // With no listener set, the result is dropped.
                        if (smartUrlFetcherListener != null) {
                            if (smartUrls != null && smartUrls.getAdaptiveUrls() != null
                                    && !smartUrls.getAdaptiveUrls().isEmpty())
                                Log.d("!!", "!Smart url is " + smartUrls.getAdaptiveUrls().get(0).getPlaybackUrl());
                            // Runs whenever a listener is set, even for a null result or an empty
                            // adaptive list; the unbraced if above guards only the log line.
                            smartUrlFetcherListener.onFinished(smartUrls);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d("Inside GetVideoURL", "Response is****Failed");
                    }
                });
    }

    /**
     * method used to get all the quality urls of particular url
     */
    public void getVideoUrls() {
        // Same pipeline as getSmartUrls, but parsed as a list and reported to mListener.
        Observable.just(getFinalURL(mSmartUrl))
                .map(new Func1<String, ArrayList<GetVideoUrl>>() {
                    @Override
                    public ArrayList<GetVideoUrl> call(String s) {
                        OkHttpClient client = new OkHttpClient();

                        Request request = new Request.Builder()
                                .url(s)
                                .build();


                        Log.d("HI", "!request " + request);
                        Log.d("HI", "!Request " + request.httpUrl());
                        Log.d("HI", "!Request " + request.url());
                        Log.d("HI", "!Request " + request.urlString());

                        try {
                            Response response = client.newCall(request).execute();
                            String jsonResponse = response.body().string();
                            Type collectionType = new TypeToken<ArrayList<GetVideoUrl>>() {
                            }.getType();
                            // The result is stored in the field; after an IOException it is
                            // cleared, so null is emitted.
                            mVideoUrls = new Gson().fromJson(jsonResponse, collectionType);

                            Log.d("Success Response", "Response is::::" + jsonResponse);

                        } catch (IOException e) {
                            e.printStackTrace();
                            mVideoUrls = null;
                        }
                        return mVideoUrls;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<GetVideoUrl>>() {

                    @Override
                    public void call(ArrayList<GetVideoUrl> mVideoUrls) {

                        // A failed request reaches the listener as a null list, not as an error.
                        if (mListener != null)
                            mListener.onFinished(mVideoUrls);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d("Inside GetVideoURL", "Response is****Failed");
                    }
                });
    }


    /***
     * Need to call this method for getting the appropriate Url
     */
    private String getFinalURL(String url) {

        // With url U, service id "1" and protocol P this gives
        // "U?service_id=1&protocol=P&play_url=yes&us=", so the url must not already carry a query
        // string.
        String urlRep = url + "?service_id=" + mServiceID + "&protocol=" + mProtocol + "&play_url=yes&us=";

        // The digest covers the token followed by the whole prefix, including "us=". Its 32 hex
        // characters become the value of the trailing us parameter.
        return urlRep + md5(mAuthToken + urlRep);
    }

    /***
     * Need to call this method for getting the md5 string
     */
    private String md5(final String string) {
        // Never taken from getFinalURL, because string concatenation turns a null token into the
        // text "null".
        if (string == null) {
            return null;
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII tokens hash by that
            // encoding.
            messageDigest.update(string.getBytes());
            byte[] messageDigestMD5 = messageDigest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : messageDigestMD5) {
                // Masking makes the byte unsigned: byte -1 becomes 255 and prints as "ff" rather
                // than a sign-extended value.
                String hexString = Integer.toHexString(b & 0xFF);
                // Pads single digits so each byte gives two characters: 0x0A becomes "a", then
                // "0a", so 16 bytes always give 32 characters.
                while (hexString.length() < 2)
                    hexString = "0" + hexString;
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        // Reached only if MD5 is unavailable; getFinalURL then appends the text "null" as the us
        // value.
        return null;
    }


    /**
     * Overloaded by listener type: this one serves getVideoUrls. A bare null argument is ambiguous
     * and needs a cast.
     */
    public void setOnFinishListener(SmartUrlFetcherFinishListener listener) {
        mListener = listener;
    }

    /**
     * Serves getSmartUrls only.
     */
    public void setOnFinishListener(SmartUrlFetcherListener listener) {
        smartUrlFetcherListener = listener;
    }

    /**
     * Receives null when the request failed with an IOException.
     */
    public interface SmartUrlFetcherFinishListener {
        void onFinished(ArrayList<GetVideoUrl> getUrls);
    }

    /**
     * Receives null when the request failed with an IOException.
     */
    public interface SmartUrlFetcherListener {
        void onFinished(SmartUrls urlList);
    }
}
