/*
 * Fetches playback URL data with the same signed URL scheme as SmartUrlFetcher, but also reports
 * failures through onError callbacks. getFinalURL builds the request URL on the calling thread.
 * The request then runs on a new background thread, and results and errors are delivered on the
 * Android main thread. getSmartUrls parses a SmartUrls object for the SmartUrlFetcherListener.
 * getVideoUrls forces HTTP/1.1 and parses a SmartUrlResponseV2 for the
 * SmartUrlFetcherFinishListener. IOExceptions are rethrown as RuntimeException, so RxJava routes
 * them to the error action instead of emitting null.
 */
package com.lansarex.ott.instaplaysdk.smarturl;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SmartUrlFetcher2 {

    private final String mSmartUrl;
    private final String mServiceID;
    private final String mProtocol;
    private final String mAuthToken;
    private ArrayList<GetVideoUrl> mVideoUrls;

    /**
     * Holds the last parsed response.
     */
    private SmartUrlResponseV2 mSmartUrlRes;
    private SmartUrlFetcherFinishListener mListener;
    private SmartUrlFetcherListener smartUrlFetcherListener;

    public SmartUrlFetcher2(String url, String protocol, String token) {
        mSmartUrl = url;
        mProtocol = protocol;
        mAuthToken = token;
        mServiceID = "1";
    }

    /**
     * The three-argument constructor above defaults the service id to "1".
     */
    public SmartUrlFetcher2(String url, String protocol, String token, String serviceID) {
        mSmartUrl = url;
        mProtocol = protocol;
        mAuthToken = token;
        mServiceID = serviceID;
    }

    /**
     * Uses the SmartUrlFetcherListener for results; errors also reach mListener, as the error
     * action shows.
     */
    public void getSmartUrls() {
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
                            Response response = client.newCall(request).execute();
                            String jsonResponse = response.body().string();
                            Type collectionType = new TypeToken<SmartUrls>() {
                            }.getType();
                            smartUrls = new Gson().fromJson(jsonResponse, collectionType);

                            Log.d("Success Response", "Response is::::" + jsonResponse);

                        } catch (IOException e) {
                            e.printStackTrace();
                            // Wrapping is needed because Func1.call cannot throw a checked
                            // exception; the RuntimeException ends the stream with onError.
                            throw new RuntimeException(e);
                        }
                        return smartUrls;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SmartUrls>() {

                    @Override
                    public void call(SmartUrls smartUrls) {

                        if (smartUrlFetcherListener != null) {
                            // This log runs before onFinished and indexes element 0. A null
                            // response or an empty adaptive list therefore throws here, and the
                            // exception is sent to the error action instead of onFinished.
                            Log.d("!!", "!Smart url is " + smartUrls.getAdaptiveUrls().get(0).getPlaybackUrl());
                            smartUrlFetcherListener.onFinished(smartUrls);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d("Inside GetVideoURL", "Response is****Failed");
                        // Errors from getSmartUrls go to both the SmartUrlFetcherFinishListener and
                        // smartUrlFetcherListener.
                        if (mListener != null)
                            mListener.onError(throwable);
                        // A listener set through both overloads is notified once on each.
                        if (smartUrlFetcherListener != null)
                            smartUrlFetcherListener.onError(throwable);
                    }
                });
    }

    /**
     * method used to get all the quality urls of particular url
     */
    public void getVideoUrls() {
        // The Subscription is discarded, so the request cannot be cancelled once started.
        Observable.just(getFinalURL(mSmartUrl))
                .map(new Func1<String, SmartUrlResponseV2>() {
                    @Override
                    public SmartUrlResponseV2 call(String s) {
                        OkHttpClient client = new OkHttpClient();
                        // Restricts this client to HTTP/1.1, so HTTP/2 is never negotiated for
                        // this request.
                        client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
                        Request request = new Request.Builder()
                                .url(s)
                                .build();

                        try {
                            Response response = client.newCall(request).execute();
                            String jsonResponse = response.body().string();
                            // No TypeToken is needed since the target is a plain class. The field
                            // is overwritten on the worker thread each call, and Gson parse errors
                            // propagate to the error action.
                            mSmartUrlRes = new Gson().fromJson(jsonResponse, SmartUrlResponseV2.class);

                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                        // After an IOException the error is forwarded to mListener.onError.
                        return mSmartUrlRes;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SmartUrlResponseV2>() {

                    @Override
                    public void call(SmartUrlResponseV2 smartUrlResponseV2) {

                        // Gson can emit null, for example for an empty body, and that null is
                        // passed on to onFinished.
                        if (mListener != null)
                            mListener.onFinished(smartUrlResponseV2);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d("Inside GetVideoURL", "Response is****Failed");
                        // getVideoUrls errors go only to mListener, never to
                        // smartUrlFetcherListener.
                        if (mListener != null)
                            mListener.onError(throwable);
                    }
                });
    }


    /***
     * Need to call this method for getting the appropriate Url
     */
    private String getFinalURL(String url) {

        // With url U, service id S and protocol P the prefix is
        // "U?service_id=S&protocol=P&play_url=yes&us=", and the signature is appended after it.
        String urlRep = url + "?service_id=" + mServiceID + "&protocol=" + mProtocol + "&play_url=yes&us=";

        // The MD5 input is the token followed by the full prefix; a null token contributes the
        // text "null".
        return urlRep + md5(mAuthToken + urlRep);
    }

    /***
     * Need to call this method for getting the md5 string
     */
    private String md5(final String string) {
        // Not reachable from getFinalURL, whose argument is always a concatenated, non-null
        // string.
        if (string == null) {
            return null;
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // Encodes with the platform default charset before hashing.
            messageDigest.update(string.getBytes());
            byte[] messageDigestMD5 = messageDigest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : messageDigestMD5) {
                // Masking with 0xFF keeps bytes in 0 to 255, so byte -16 becomes 240 and prints
                // "f0".
                String hexString = Integer.toHexString(b & 0xFF);
                // Left-pads to two digits, so byte 5 gives "05" and the 16-byte digest gives 32
                // characters.
                while (hexString.length() < 2)
                    hexString = "0" + hexString;
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        // Reached only when MD5 is unavailable, after which the URL ends in "us=null".
        return null;
    }


    /**
     * The overload is picked by argument type: this listener receives getVideoUrls results and
     * errors from both fetch methods.
     */
    public void setOnFinishListener(SmartUrlFetcherFinishListener listener) {
        mListener = listener;
    }

    /**
     * This listener receives getSmartUrls results and errors.
     */
    public void setOnFinishListener(SmartUrlFetcherListener listener) {
        smartUrlFetcherListener = listener;
    }

    /**
     * onError receives the wrapping RuntimeException for I/O failures, with the IOException as its
     * cause.
     */
    public interface SmartUrlFetcherFinishListener {
        void onFinished(SmartUrlResponseV2 urlList);

        void onError(Throwable throwable);
    }

    /**
     * onFinished is reached only when the response has at least one adaptive URL, because of the
     * log call before it.
     */
    public interface SmartUrlFetcherListener {
        void onFinished(SmartUrls urlList);

        void onError(Throwable throwable);
    }
}
