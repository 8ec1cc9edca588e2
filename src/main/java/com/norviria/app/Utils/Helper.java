/*
 * Provides static helpers shared by an Android streaming app's screens: one progress bar or popup
 * of each kind held in static fields, custom-layout toasts, fragment transactions on
 * R.id.container, and routers that pick a details screen from an item's theme string and pass its
 * ids in a Bundle. Several show methods store the dialog or bar that the matching dismiss method
 * later acts on, and much of the UI work is posted to the main thread. Network calls are RxJava
 * subscriptions run on a new thread and observed on the main thread. The static activity stored by
 * the progress-bar methods feeds the display-metric queries, which give null or false until then.
 */
package com.norviria.app.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.login.LoginManager;
import com.firebase.ui.auth.AuthUI;
import com.google.gson.JsonObject;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.MainActivity;
import com.norviria.app.MyApplication;
import com.norviria.app.OnBoardingActivity;
import com.norviria.app.R;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.fragments.ContinueWatchingFragment;
import com.norviria.app.fragments.EventDetailsFragment;
import com.norviria.app.fragments.HomePageFragment;
import com.norviria.app.fragments.ListingFragment;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.fragments.MePageFragment;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.fragments.PlansFragment;
import com.norviria.app.fragments.RegisterFragment;
import com.norviria.app.fragments.SearchFragment;
import com.norviria.app.fragments.ShowDetailsPageFragment;
import com.norviria.app.fragments.SurSangramWebViewFragment;
import com.norviria.app.fragments.WatchListTabsFragment;
import com.norviria.app.model.ApiResponse;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.DataError;
import com.norviria.app.model.HeartBeatData;
import com.norviria.app.model.HeartBeatRequest;
import com.norviria.app.model.Item;
import com.norviria.app.model.ListItemObject;
import com.norviria.app.model.PlayList;
import com.norviria.app.model.PlayListItem;
import com.norviria.app.model.PlaybackRequest;
import com.norviria.app.model.PlaybackUpdate;
import com.norviria.app.model.SingleSubscription;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.ApiServiceForWatchHistory;
import com.norviria.app.rest.SignOutDetails;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * All state is static apart from what handleCustomLists, the single instance method, touches. The
 * constructor's sole effect is to replace the shared mProgressDialog with one bound to the given
 * activity.
 */
public class Helper {


    /**
     * Written only by showNetworkDialog and read only by dismissNetworkDialog. The other popups
     * keep their dialog in a local variable, so dismissNetworkDialog can only close the most
     * recent network dialog.
     */
    private static AlertDialog alertDialog;
    /**
     * Shared builder that showNetworkDialog, showSessionExpired and
     * showAppNotAvailableInThisRegionPopup reassign right before create(), so its value only
     * matters during that call. showSurSangramPopUp and showLoginPopup use their own local
     * builders instead.
     */
    private static AlertDialog.Builder builder;//alert dialog
    /**
     * Owned by showProgressDialog and dismissProgressDialog. It is set back to null on every
     * dismiss, which makes the next show build a new bar bound to the newest activity.
     */
    private static CustomeProgressBar mProgressDialog;//progress bar for loader
    /**
     * Owned by showProgressDialog2 and dismissProgressDialog2. Dismissing keeps the reference, and
     * the next showProgressDialog2 dismisses it again before replacing it.
     */
    private static CustomeProgressBar mProgressDialog2;//progress bar for loader
    /**
     * Becomes true once the region popup is actually on screen. It returns to false when that
     * popup is dismissed by any route or when its sign-in view is tapped.
     */
    public static boolean isRegionOk = false;
    public static boolean isGdprShowing = false;
    /**
     * True only while the popup from showSurSangramPopUp is on screen. Its close view, its sign-in
     * path and its dismiss listener all reset it to false.
     */
    public static boolean isPopupShowing = false;
    /**
     * Last activity passed to showProgressDialog or showProgressDialog2. getDeviceType and
     * isXHdPiResulutionDevice read display metrics from it, so they give null or false until one
     * of those methods has run.
     */
    private static AppCompatActivity activity;//activity context for dialog


    /**
     * 26 upper-case letters, 26 lower-case letters and 10 digits, 62 characters in all.
     * randomAlphaNumeric picks from them by index 0 to 61.
     */
    private static final String ALPHA_NUMERIC_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz" + "0123456789"; //characters for random strings


    /**
     * Replaces mProgressDialog with a bar for mActivity without dismissing one that may be
     * showing. showProgressDialog later reuses this bar rather than creating one for its own
     * activity.
     */
    public Helper(Activity mActivity) {
        mProgressDialog = new CustomeProgressBar(mActivity);
    }

    /**
     * A single worker thread, so database jobs submitted here run off the calling thread, one
     * after another in submission order.
     */
    private static Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Whatever the prior state, the bar that ends up shown is a newly created one for mActivity.
     * An existing bar is dismissed and replaced first, and both branches below post the same show
     * call. The cast requires an AppCompatActivity and throws ClassCastException for any other
     * activity type.
     */
    public static void showProgressDialog2(Activity mActivity)  //show progress bar
    {
        activity = (AppCompatActivity) mActivity;
        if (mProgressDialog2 != null) {
            mProgressDialog2.dismiss();
            mProgressDialog2 = null;
            mProgressDialog2 = new CustomeProgressBar(mActivity);
        }
        // When the field was null on entry this always creates the bar. After the replacement
        // above the test depends on the bar's activity field, and either outcome posts the same
        // show.
        if (mProgressDialog2 == null || mProgressDialog2.activity != mActivity) {
            mProgressDialog2 = null;
            mProgressDialog2 = new CustomeProgressBar(mActivity);

            // The runnable reads the static field when it runs on the main thread, not when it is
            // posted. A later call that replaces the field before then changes which bar gets
            // shown.
            runOnUIThread(new Runnable() {
                public void run() {
                    mProgressDialog2.setCancelable(false);
                    mProgressDialog2.show();
                }
            });
        } else {
            runOnUIThread(new Runnable() {
                public void run() {
                    mProgressDialog2.setCancelable(false);
                    mProgressDialog2.show();
                }
            });
        }
    }

    /**
     * Posts the dismiss to the main thread and keeps the reference. A later showProgressDialog2
     * still finds this bar and replaces it.
     */
    public static void dismissProgressDialog2() { //dismiss progress bar
        if (mProgressDialog2 != null) {
            runOnUIThread(new Runnable() {
                public void run() {
                    mProgressDialog2.dismiss();
                }
            });
        }
    }


    /**
     * Returns without doing anything when mActivity is null or already finishing; a null argument
     * passes the cast and is caught by the check that follows. Unlike showProgressDialog2, it
     * never replaces an existing bar.
     */
    public static void showProgressDialog(Activity mActivity) //show progress bar
    {
        activity = (AppCompatActivity) mActivity;
        if (null == activity || activity.isFinishing())
            return;

        // Runs on the activity's UI thread. Creation and show are wrapped, so an exception from
        // either is printed and the call still returns normally.
        activity.runOnUiThread(() -> {
            try {
                // A bar left over from an earlier call is reused even when it was built for a
                // different activity, because only dismissProgressDialog clears the field.
                if (null == mProgressDialog) {
                    mProgressDialog = new CustomeProgressBar(activity);
                    mProgressDialog.setCancelable(false);
                }
                // Repeated calls while the loader is already visible leave it as it is instead of
                // calling show again.
                if (!mProgressDialog.isShowing())
                    mProgressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Dismisses on the calling thread, not via runOnUIThread. The finally block clears the field
     * even when dismiss throws, so a following showProgressDialog builds a new bar.
     */
    public static void dismissProgressDialog() { //dismiss progress bar
        if (mProgressDialog == null)
            return;

        try {
            mProgressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mProgressDialog = null;
        }
    }

    /**
     * Shows a dimmed popup from network_switch_layout and stores it for dismissNetworkDialog.
     * Calling this again overwrites the stored reference, so an earlier popup can then be closed
     * only by its own views.
     */
    public static void showNetworkDialog(Activity activity) //show network dialog
    {

        // The dialog is held in a local variable that shadows the static alertDialog field, and is
        // also stored in that field so dismissNetworkDialog can close it. The user can close it
        // only by the close and pause views, because it is not cancelable.
        builder = new AlertDialog.Builder(activity);
        // Inflated with a null parent, so the layout_ attributes of the XML root are not applied;
        // setView below places the view in the dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.network_switch_layout, null);
        ImageView close = view.findViewById(R.id.close);
        CardView pauseLayout = view.findViewById(R.id.pauseLayout);

        AlertDialog alertDialog = builder.create();
        Helper.alertDialog = alertDialog;
        // The close view and the pause card do nothing beyond dismissing the dialog captured from
        // the local variable.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });

        pauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(false);//not cancelable by the user
        // The window exists right after create(), so the dim is set before show. 0.8 is on the 0
        // to 1 scale, where 1 makes the content behind fully black.
        alertDialog.getWindow().setDimAmount(0.8f);//for dimming the background
        alertDialog.show();
    }

    /**
     * Looks up the fragment now in R.id.container and asks it to pause when it is one of the four
     * detail screens. Movie and show screens get the argument true, live and event screens take no
     * argument, and any other fragment is left untouched.
     */
    private static void pausePlayerIfPlaying(Activity activity) { //pause the player if any videos playing
        Fragment currentFragment = Helper.getCurrentFragment(activity);
        if (currentFragment != null) {
            if (currentFragment instanceof MovieDetailsFragment) {
                MovieDetailsFragment mCurrentFrag = (MovieDetailsFragment) currentFragment;
                mCurrentFrag.pauseThePlayer(true);

            } else if (currentFragment instanceof ShowDetailsPageFragment) {
                ShowDetailsPageFragment mCurrentFrag = (ShowDetailsPageFragment) currentFragment;
                mCurrentFrag.pauseThePlayer(true);

            } else if (currentFragment instanceof LiveTvDetailsFragment) {
                LiveTvDetailsFragment mCurrentFrag = (LiveTvDetailsFragment) currentFragment;
                mCurrentFrag.pauseThePlayer();

            } else if (currentFragment instanceof EventDetailsFragment) {
                EventDetailsFragment mCurrentFrag = (EventDetailsFragment) currentFragment;
                mCurrentFrag.pauseThePlayer();
            }
        }
    }


    /**
     * Pauses any detail-screen player before building the popup. The dialog is not cancelable, so
     * the OK view is the only way out. The log call on the first line dereferences the activity,
     * so a non-null activity is required.
     */
    public static void showSessionExpired(Activity activity) { //showing the dialog when session expired
        Log.e("detailspage", "calledsession expired:" + activity.getLocalClassName());

        builder = new AlertDialog.Builder(activity);

        pausePlayerIfPlaying(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.session_expired, null);
        GradientTextView ok = view.findViewById(R.id.ok);
        AlertDialog alertDialog = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // CLEAR_TASK with NEW_TASK discards every activity in the task and starts
                // MainActivity as the new root, so back cannot return to the screen that hit the
                // expired session.
                Intent mIntent = new Intent(activity, MainActivity.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                // Starts a copy made from mIntent, which carries the same component and flags.
                activity.startActivity(new Intent(mIntent));
            }
        });


        alertDialog.setView(view);
        alertDialog.setCancelable(false);//not cancelable by the user
        // When the activity is finishing, the dialog is built and wired but never shown. Nothing
        // appears, and the player paused above stays paused.
        if (activity != null && !activity.isFinishing()) {
            alertDialog.getWindow().setDimAmount(0.8f);//for dimming the background
            alertDialog.show();
        }

    }

    /**
     * Does nothing unless the stored region equals "IN", ignoring case. In that case it pauses any
     * detail-screen player, shows a full-window popup, and sets isPopupShowing only once the popup
     * is on screen.
     */
    public static void showSurSangramPopUp(Activity activity) {

        if (PreferenceHandler.getRegion(activity).equalsIgnoreCase("IN")) {
            Log.d("TAG", "showSurSangramPopUp: popup is showing");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            pausePlayerIfPlaying(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.sur_sangram_popup, null);
            AlertDialog alertDialog = builder.create();

            GradientTextView sur_sangram = view.findViewById(R.id.sur_sangram);
            ImageView closePopup = view.findViewById(R.id.close_popup);

            // Match-parent size with a transparent window background lets the inflated layout fill
            // the screen and draw its own shape instead of the default dialog frame.
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            sur_sangram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logged-in users get the web view fragment through
                    // addFragmentForDetailsScreen with source "popup", tray name "NA" and position
                    // 0. Logged-out users get the login popup on top, and this popup stays open.
                    if (PreferenceHandler.isLoggedIn(activity)) {
                        alertDialog.dismiss();
                        isPopupShowing = false;
                        SurSangramWebViewFragment mWebViewFragment = new SurSangramWebViewFragment();
                        Bundle data = new Bundle();
                        data.putString("source", "popup");
                        data.putString("tray_name", "NA");
                        data.putInt("position_within_tray", 0);
                        mWebViewFragment.setArguments(data);
                        Helper.addFragmentForDetailsScreen(activity, mWebViewFragment, SurSangramWebViewFragment.TAG);
                    } else {
                        Helper.showLoginPopup(activity);
                    }
                }
            });

            closePopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cancel() also dismisses the dialog, so the dismiss listener below fires
                    // after this as well.
                    alertDialog.cancel();
                    isPopupShowing = false;
                }
            });

            // Catches every way the popup closes, including the outside touch allowed by
            // setCancelable(true), so isPopupShowing is cleared whenever the popup goes away.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isPopupShowing = false;
                }
            });

            alertDialog.setView(view);
            alertDialog.setCancelable(true); //making outside touch cancelable
            if (activity != null && !activity.isFinishing()) {
                alertDialog.getWindow().setDimAmount(0.8f);//for dimming the background
                alertDialog.show();
                // Set only when show() was actually called; a finishing activity leaves the flag
                // as it was.
                isPopupShowing = true;
            }
        }
    }

    /**
     * Shows a cancelable popup and sets isRegionOk once it is visible. Tapping sign-in or closing
     * it in any way sets the flag back to false. Sign-in opens OnBoardingActivity for result with
     * request code 100, passing MovieDetailsFragment.TAG as "from" and isLoggedIn true.
     */
    public static void showAppNotAvailableInThisRegionPopup(Activity activity) {
        Log.d("TAG", "showAppNotAvailableInThisRegionPopup: inside region popup");
        builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.not_available_region, null);
        GradientTextView mSignIn = view.findViewById(R.id.signin);
        AlertDialog alertDialog = builder.create();

        mSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss, the cancel and the second dismiss all leave the dialog closed.
                // Closing it fires the dismiss listener, which clears isRegionOk too.
                alertDialog.dismiss();
                alertDialog.cancel();
                isRegionOk = false;
                if (activity != null) {
                    alertDialog.dismiss();

                    Intent intent = new Intent(activity, OnBoardingActivity.class);
                    intent.putExtra("from", MovieDetailsFragment.TAG);
                    intent.putExtra("isLoggedIn", true);
                    // The result comes back to this activity's onActivityResult with request code
                    // 100.
                    activity.startActivityForResult(intent, 100);
                }
            }
        });


        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isRegionOk = false;
            }
        });
        alertDialog.setView(view);
        alertDialog.setCancelable(true);//making it outside touch cancelable
        if (activity != null && !activity.isFinishing()) {
            alertDialog.getWindow().setDimAmount(0.8f);//for dimming the background
            alertDialog.show();
            isRegionOk = true;

        }

    }

    /**
     * Builds a non-cancelable popup, so back presses and outside touches are ignored and only the
     * cancel or sign-in views close it. Sign-in starts OnBoardingActivity for result code 100 with
     * the same extras as the region popup.
     */
    public static void showLoginPopup(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.new_login_popup, null);
        AlertDialog alertDialog = builder.create();
        RelativeLayout mSignIn = view.findViewById(R.id.sign_in_popup);
        RelativeLayout mCancel = view.findViewById(R.id.cancel_popup);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        mSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (activity != null) {
                    Intent intent = new Intent(activity, OnBoardingActivity.class);
                    intent.putExtra("from", MovieDetailsFragment.TAG);
                    intent.putExtra("isLoggedIn", true);
                    activity.startActivityForResult(intent, 100);
                }
            }
        });

        alertDialog.setView(view);
        alertDialog.setCancelable(false);

        // Copies the window's current attributes and overrides only width and height with wrap
        // content. The dialog shrinks to the layout's size, and every other attribute stays as it
        // was.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A transparent background removes the default dialog frame, so only the inflated layout's
        // own drawing is visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setDimAmount(0.8f);//for dimming the background
        alertDialog.show();
    }


    /**
     * Posts the dismiss, so it may be called from any thread. Dismissing a dialog that is already
     * closed has no effect, so repeated calls change nothing.
     */
    public static void dismissNetworkDialog(Activity activity) //dismiss the network dialog
    {
        if (alertDialog != null) {
            runOnUIThread(new Runnable() {
                public void run() {
                    alertDialog.dismiss();
                }
            });
        }
    }

    /**
     * Creates a Handler on the main looper for each call. Even when the caller is already on the
     * main thread, the runnable runs later from the queue, not inline.
     */
    public static void runOnUIThread(Runnable runnable) {  //posting the runnable to the main thread
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    /**
     * Returns early for a null activity or a null or empty message. The icon is a drawable
     * resource id set on the layout's image view. The toast sits at the bottom, raised 150 pixels,
     * for the short duration.
     */
    public static void showErrorToast(Activity mActivity, String message, int icon) {
        if (mActivity == null || TextUtils.isEmpty(message))
            return;

        LayoutInflater inflater = mActivity.getLayoutInflater();
        // The root is looked up in the activity's own hierarchy. When no view there has that id,
        // the root is null and the returned view is the inflated layout itself; if such a view
        // existed, inflate would attach to it and return that view instead.
        View layout = inflater.inflate(R.layout.toast_error_layout, mActivity.findViewById(R.id.toast_layout_root));

        MyTextView text = (MyTextView) layout.findViewById(R.id.text);
        text.setText(message);

        ImageView iconImageView = layout.findViewById(R.id.image);
        iconImageView.setImageResource(icon);

        Toast toast = new Toast(mActivity);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        // Any exception from show is printed and swallowed, so a failed toast never reaches the
        // caller.
        try {
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as showErrorToast with the sign-in layout. No icon is set, so the image view
     * keeps whatever the layout declares.
     */
    public static void showSuccessToast(Activity mActivity, String message) {
        if (mActivity == null || TextUtils.isEmpty(message))
            return;

        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.sign_in_layout, mActivity.findViewById(R.id.success_layout_root));

        MyTextView text = (MyTextView) layout.findViewById(R.id.text);
        text.setText(message);

        ImageView iconImageView = layout.findViewById(R.id.image);

        Toast toast = new Toast(mActivity);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        try {
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern with the wrong-OTP layout and its own root id. The icon again comes from the
     * layout.
     */
    public static void showWrongOTPToast(Activity mActivity, String message) {
        if (mActivity == null || TextUtils.isEmpty(message))
            return;

        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.wrong_otp_layout, mActivity.findViewById(R.id.wrong_layout_root));

        MyTextView text = layout.findViewById(R.id.text);
        text.setText(message);

        ImageView iconImageView = layout.findViewById(R.id.image);

        Toast toast = new Toast(mActivity);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        try {
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the watchlist layout and root, at the bottom, raised 150 pixels, for the short
     * duration.
     */
    public static void showAddedtoListToast(Activity mActivity, String message) {
        if (mActivity == null || TextUtils.isEmpty(message))
            return;

        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.watchlist_layout_popup, mActivity.findViewById(R.id.watchlist_layout_root));

        MyTextView text = (MyTextView) layout.findViewById(R.id.text);
        text.setText(message);

        ImageView iconImageView = layout.findViewById(R.id.image);

        Toast toast = new Toast(mActivity);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        try {
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the watchlist layout and root with showAddedtoListToast, so the two toasts look the
     * same and differ only in their text.
     */
    public static void showClearSearchHistoryToast(Activity mActivity, String message) {
        if (mActivity == null || TextUtils.isEmpty(message))
            return;

        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.watchlist_layout_popup, mActivity.findViewById(R.id.watchlist_layout_root));

        MyTextView text = (MyTextView) layout.findViewById(R.id.text);
        text.setText(message);

        ImageView iconImageView = layout.findViewById(R.id.image);

        Toast toast = new Toast(mActivity);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        try {
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Like showErrorToast but with the general toast layout and the long duration. Callers pass
     * the icon as a drawable resource id.
     */
    public static void showToast(Activity mActivity, String message, int icon) {
        if (mActivity == null || TextUtils.isEmpty(message))
            return;

        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout, mActivity.findViewById(R.id.toast_layout_root));

        MyTextView text = (MyTextView) layout.findViewById(R.id.text);
        text.setText(message);

        ImageView iconImageView = layout.findViewById(R.id.image);
        iconImageView.setImageResource(icon);

        Toast toast = new Toast(mActivity);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        try {
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the title is required; the description may be null or empty. The toast sits at the top,
     * 40 pixels down, for the long duration.
     */
    public static void showToast(Activity mActivity, String title1, String description1, String image_url) {
        if (mActivity == null || TextUtils.isEmpty(title1))
            return;

        LayoutInflater inflater = mActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.notification_toast, mActivity.findViewById(R.id.toast_layout_root));

        MyTextView title = (MyTextView) layout.findViewById(R.id.title);
        title.setText(title1);
        MyTextView description = (MyTextView) layout.findViewById(R.id.description);
        description.setText(description1);

        ImageView iconImageView = layout.findViewById(R.id.image);
        // Picasso loads the image asynchronously into the view, so the toast can appear with the
        // placeholder and switch to the image once it arrives.
        Picasso.get().load(image_url).placeholder(R.drawable.placeholder_16x9).into(iconImageView);


        Toast toast = new Toast(mActivity);
        toast.setGravity(Gravity.TOP, 0, 40);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        try {
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a fragment that is not yet added. When it is already added, it replaces the container
     * with the fragment found under TAG. Both paths push the transaction onto the back stack, and
     * the cast requires an AppCompatActivity.
     */
    public static void addFragment(Activity mActivity, Fragment mFragment, String TAG) { //adding fragment
        AppCompatActivity mCatActivity = (AppCompatActivity) mActivity;

        FragmentTransaction transaction = mCatActivity.getSupportFragmentManager().beginTransaction(); //initialise Fragment transactions
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The four animations are, in order, enter, exit, pop enter and pop exit, so back
        // navigation slides the other way.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        if (!mFragment.isAdded()) {  //checking if the particular fragment is added or not
            transaction.add(R.id.container, mFragment, TAG);//adding fragment
            transaction.addToBackStack(null);//add transaction to the back stack
            // Allows the commit after the activity state has been saved; a change made then may be
            // lost if the activity is recreated.
            transaction.commitAllowingStateLoss();//commit even if the state is already saved
        } else {
            //if fragment is already added
            Fragment fragment = mCatActivity.getSupportFragmentManager().findFragmentByTag(TAG);//finding the fragment by tag
            // The replace branch uses commit(). Unlike the add branch, this throws
            // IllegalStateException when called after the activity has saved its state.
            transaction.replace(R.id.container, fragment, TAG);//replacing the container view to fragment
            transaction.addToBackStack(null);//add transaction to the back stack
            transaction.commit();//commit transactions
        }
    }

    /**
     * The removal is recorded on the back stack, so a back press restores the removed fragment.
     * Nothing happens when the activity is null or no fragment carries TAG.
     */
    public static void removeCurrentFragment(Activity mActivity, String TAG) { //remove the fragment with the given tag
        if (mActivity != null) {
            AppCompatActivity mCatActivity = (AppCompatActivity) mActivity;

            FragmentTransaction transaction = mCatActivity.getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            Fragment fragment = mCatActivity.getSupportFragmentManager().findFragmentByTag(TAG);
            if (fragment != null) {
                transaction.remove(fragment);
                transaction.addToBackStack(null);//add transaction to the back stack
                transaction.commit();//commit transactions
            }
        }
    }

    /**
     * Returns the fragment that the support manager holds for R.id.container, which is the most
     * recently added one. The result is null for a null activity or an empty container.
     */
    public static Fragment getCurrentFragment(Activity mActivity) { //getting current fragment
        if (mActivity != null) {
            AppCompatActivity mCatActivity = (AppCompatActivity) mActivity;
            Fragment fragment = mCatActivity.getSupportFragmentManager().findFragmentById(R.id.container);
            return fragment;
        }
        return null;
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so any other system UI flags on the decor
     * view are cleared. Nothing changes when no view has focus.
     */
    public static void fullScreenView(Activity mActivity) { //setting the light status bar flag on the focused window
        if (mActivity != null && mActivity.getCurrentFocus() != null)
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Hides the keyboard with the window token of the focused view. With no focused view nothing
     * happens, and the flag 0 sets no hide conditions.
     */
    public static void dismissKeyboard(Activity mActivity) { //closing the keyboard when we have to
        if (mActivity != null) {
            InputMethodManager imm = (InputMethodManager) mActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mActivity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus()
                        .getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * Same effect as dismissKeyboard: the same focus lookup, the same token and flag 0.
     */
    public static void dismissKeyboardWithoutFlags(Activity mActivity) {  //closing the keyboard
        if (mActivity != null) {
            InputMethodManager imm = (InputMethodManager) mActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mActivity.getCurrentFocus() != null) { //current focus will be the last view clicked
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus()
                        .getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * isActive() reports whether the input method is active for a view, which can be true while
     * the keyboard is hidden. A null activity throws inside the try, and the result is false.
     */
    public static boolean isKeyboardVisible(Activity mActivity) {   //checking whether the input method is active
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.isActive();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Dispatches on the item's link, compared ignoring case. Login and register open
     * OnBoardingActivity for result code 100, but only when the user is logged out. view_plans
     * opens the plans screen, and static_banner and premier do nothing. Any other non-empty link
     * opens a listing screen: for example, link "top_picks" opens ListingFragment with homeLink
     * "top_picks".
     */
    public static void moveToPageBasedOnListItemObject(Activity mActivity, CatalogListItem mData) //moving to the page based on the user click
    {
        if (mActivity != null && mData != null && mData.getListItemObject() != null) {  //checking availability of the activity.
            ListItemObject item = mData.getListItemObject();

            if (item.getLink() != null) {
                Analytics.getInstance(mActivity);

                if (item.getLink().equalsIgnoreCase("login")) {
                    if (PreferenceHandler.isLoggedIn(mActivity))
                        return;

                    // The login and register paths differ only in the "from" extra:
                    // HomePageFragment.TAG for login and RegisterFragment.TAG for register.
                    Intent intent = new Intent(mActivity, OnBoardingActivity.class);
                    intent.putExtra("from", HomePageFragment.TAG);
                    mActivity.startActivityForResult(intent, 100);

                } else if (item.getLink().equalsIgnoreCase("register")) {
                    if (PreferenceHandler.isLoggedIn(mActivity))
                        return;

                    Intent intent = new Intent(mActivity, OnBoardingActivity.class);
                    intent.putExtra("from", RegisterFragment.TAG);
                    mActivity.startActivityForResult(intent, 100);

                } else if (item.getLink().equalsIgnoreCase("view_plans")) {
                    PlansFragment mPlansFragment = new PlansFragment();
                    Helper.addFragmentForDetailsScreen(mActivity, mPlansFragment, PlansFragment.TAG);
                } else if (item.getLink().equalsIgnoreCase("static_banner")) {

                } else if (item.getLink().equalsIgnoreCase("premier")) {

                } else {
                    // The link is already known to be non-null here, so this only filters out the
                    // empty string. The listing goes through addFragment, not the details-screen
                    // path, so no existing screen is removed.
                    if (!TextUtils.isEmpty(item.getLink())) { //if the link is not empty we move to the listing screen
                        ListingFragment mListingFragment = new ListingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("displayTitle", mData.getDisplayTitle());
                        bundle.putString("homeLink", item.getLink());
                        bundle.putString("theme", mData.getTheme());
                        bundle.putString("layout_scheme", mData.getLayoutScheme());
                        mListingFragment.setArguments(bundle);

                        Helper.addFragment(mActivity, mListingFragment, ListingFragment.TAG);
                    }
                }
            }

        }
    }

    //opening the details page based on the theme of the item
    public static void moveToPageBasedOnTheme(Activity mActivity, CatalogListItem mData) {
        // The first matching theme test wins, so branch order matters. For example, theme "album"
        // is caught by the episode-or-album branch, which means the later show-or-album branch is
        // only reached by "show". Every branch reads getCatalogObject() without a null check, so a
        // catalog object is required. For themes show, episode and show_episode, the catalog
        // layout type must also be non-null.
        if (mData != null && mData.getTheme() != null) { //checking availability of data
            // Theme movie or video opens the movie details screen with the item and catalog ids
            // and, when present, the layout scheme.
            if (mData.getTheme().equalsIgnoreCase("movie") || mData.getTheme().equalsIgnoreCase("video"))
            {
                MovieDetailsFragment mDetailsFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                Log.d("TAG", "moveToPageBasedOnTheme: " + mData.getDisplayTitle());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                // layout_scheme is put only when non-empty, so the fragment sees the key as absent
                // rather than empty.
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                mDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mDetailsFragment, MovieDetailsFragment.TAG);
            }
            else if (mData.getTheme().equalsIgnoreCase("show") &&  (mData.getCatalogObject().getLayoutType().equalsIgnoreCase("show") || mData.getCatalogObject().getLayoutType().equalsIgnoreCase("shows")) ) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", false);

                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            }
            else if ((mData.getTheme().equalsIgnoreCase("episode")   || mData.getTheme().equalsIgnoreCase("show_episode") ) && (mData.getCatalogObject().getLayoutType().equalsIgnoreCase("show")  ||  mData.getCatalogObject().getLayoutType().equalsIgnoreCase("shows") || mData.getCatalogObject().getLayoutType().equalsIgnoreCase("episode") ) ) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                args.putString(Constants.SHOW_ID, mData.getShowThemeId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", true);
                args.putString("displayTitle", mData.getTitle());

                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);

            }
            else if (mData.getTheme().equalsIgnoreCase("episode") || mData.getTheme().equalsIgnoreCase("album")) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                args.putString(Constants.SHOW_ID, mData.getShowThemeId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", true);
                args.putString("displayTitle", mData.getTitle());

                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            }
            else if (mData.getTheme().equalsIgnoreCase("show") || mData.getTheme().equalsIgnoreCase("album")) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", false);
                args.putString("displayTitle", mData.getTitle());

                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);

            }
            else if (mData.getTheme().equalsIgnoreCase("live") || mData.getTheme().equalsIgnoreCase("linear")) {
                LiveTvDetailsFragment liveTvDetailsFragment = new LiveTvDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("catalog_id", mData.getCatalogID());
                args.putString("item_id", mData.getContentID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("displayTitle", mData.getTitle());
                args.putString("theme", mData.getTheme());
                args.putString("layoutTypeSelected", mData.getLayoutType());
                args.putString("layout_scheme", mData.getCatalogObject().getLayoutType());

                liveTvDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, liveTvDetailsFragment, LiveTvDetailsFragment.TAG);
            }
            else if (mData.getTheme().equalsIgnoreCase("event")) {
                EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("catalog_id", mData.getCatalogID());
                args.putString("item_id", mData.getContentID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("displayTitle", mData.getTitle());
                args.putString("theme", mData.getTheme());
                // layoutTypeSelected prefers the item's layout type and falls back to the
                // catalog's. If both are null, the key is left out.
                if (mData.getLayoutType() != null) {
                    args.putString("layoutTypeSelected", mData.getLayoutType());
                }
                else if ( mData.getCatalogObject() != null && mData.getCatalogObject().getLayoutType() != null)
                    args.putString("layoutTypeSelected", mData.getCatalogObject().getLayoutType());
                // layout_scheme receives the catalog layout type here, as in the live branch.
                args.putString("layout_scheme", mData.getCatalogObject().getLayoutType());
                eventDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, eventDetailsFragment, EventDetailsFragment.TAG);

            } else if (mData.getMedia_type() != null) {

                // A nested list opens a listing keyed by the item's friendly id instead of a link,
                // through addFragment.
                if (mData.getMedia_type().equalsIgnoreCase("list_in_list")) {
                    ListingFragment fragment = new ListingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("displayTitle", mData.getDisplayTitle());
                    bundle.putString("homeLink", mData.getFriendlyId());//friendly id in case of nested list
                    bundle.putString("theme", mData.getTheme());
                    bundle.putString("layout_scheme", mData.getLayoutScheme());
                    // The value is the literal text "TAG", not a fragment tag constant.
                    bundle.putString("fromwhere", "TAG");
                    fragment.setArguments(bundle);

                    Helper.addFragment(mActivity, fragment, ListingFragment.TAG);
                } else if (mData.getMedia_type().equalsIgnoreCase("quiz")) {

                    // Same rule as the popup: logged-in users get the web view fragment, here with
                    // the tray title and position 1, and others get the login popup.
                    if (PreferenceHandler.isLoggedIn(mActivity)) {
                        SurSangramWebViewFragment mWebViewFragment = new SurSangramWebViewFragment();
                        Bundle data = new Bundle();
                        data.putString("tray_name", mData.getDisplayTitle());
                        data.putInt("position_within_tray", 1);
                        mWebViewFragment.setArguments(data);
                        Helper.addFragmentForDetailsScreen(mActivity, mWebViewFragment, SurSangramWebViewFragment.TAG);
                    } else {
                        Helper.showLoginPopup(mActivity);
                    }
                }

            } else {
                // Fallback for any other theme with no media type: the movie details screen.
                MovieDetailsFragment movieFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                movieFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, movieFragment, MovieDetailsFragment.TAG);

            }
        }

    }

    //opening the details page based on the theme of the subscription
    public static void moveToPageBasedOnTheme(Activity mActivity, SingleSubscription mData) {
        // Same routing as the catalog-item version, using the subscription getters, with three
        // differences. The first branch also takes any theme whose catalog layout type is movie.
        // There is no media-type fallback, and live items get no layoutTypeSelected. Every theme
        // other than movie evaluates the catalog layout type in the first test, so a non-null
        // catalog object and layout type are required.
        if (mData != null && mData.getTheme() != null) {
            if (mData.getTheme().equalsIgnoreCase("movie") || mData.getCatalogObject().getLayoutType().equalsIgnoreCase("movie")) {
                MovieDetailsFragment mDetailsFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                mDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mDetailsFragment, MovieDetailsFragment.TAG);
            } else if (mData.getTheme().equalsIgnoreCase("show") && (mData.getCatalogObject().getLayoutType().equalsIgnoreCase("show") || mData.getCatalogObject().getLayoutType().equalsIgnoreCase("shows"))) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getCatalogFriendlyId());
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", false);

                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            } else if ((mData.getTheme().equalsIgnoreCase("episode") || mData.getTheme().equalsIgnoreCase("show_episode")) && (mData.getCatalogObject().getLayoutType().equalsIgnoreCase("show") || mData.getCatalogObject().getLayoutType().equalsIgnoreCase("shows") || mData.getCatalogObject().getLayoutType().equalsIgnoreCase("episode"))) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getCatalogFriendlyId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", true);
                args.putString("displayTitle", mData.getTitle());

                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);

            } else if (mData.getTheme().equalsIgnoreCase("episode") || mData.getTheme().equalsIgnoreCase("album")) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getCatalogFriendlyId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", true);
                args.putString("displayTitle", mData.getTitle());

                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            } else if (mData.getTheme().equalsIgnoreCase("show") || mData.getTheme().equalsIgnoreCase("album")) {
                // Unlike its sibling branches, this one puts plainCategoryType only through the
                // guarded check. The key is absent when the catalog has no plan category type.
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getCatalogFriendlyId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", false);
                args.putString("displayTitle", mData.getTitle());

                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);

            } else if (mData.getTheme().equalsIgnoreCase("live") || mData.getTheme().equalsIgnoreCase("linear")) {
                LiveTvDetailsFragment liveTvDetailsFragment = new LiveTvDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("displayTitle", mData.getTitle());
                args.putString("theme", mData.getTheme());
                // Here layout_scheme holds the catalog layout type, while the event branch below
                // uses the layout scheme.
                args.putString("layout_scheme", mData.getCatalogObject().getLayoutType());

                liveTvDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, liveTvDetailsFragment, LiveTvDetailsFragment.TAG);
            } else if (mData.getTheme().equalsIgnoreCase("event")) {
                EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("catalog_id", mData.getCatalogId());
                args.putString("item_id", mData.getContentId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("theme", mData.getTheme());
                args.putString("displayTitle", mData.getTitle());
                // Event items pass the layout scheme unconditionally, so the key is present even
                // when the value is null or empty.
                args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                eventDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, eventDetailsFragment, EventDetailsFragment.TAG);

            } else {
                MovieDetailsFragment movieFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                movieFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, movieFragment, MovieDetailsFragment.TAG);
            }
        }

    }


    /**
     * The from argument adds a source marker to the arguments. WatchListTabsFragment.TAG gives
     * fromWatchlater "watchlater", SearchFragment.TAG gives from "search", "trendingSearch" gives
     * from "trendingSearch", and ContinueWatchingFragment.TAG gives from with that tag. For
     * example, a movie opened with SearchFragment.TAG gets from "search". Live and event items
     * receive only the continue-watching marker.
     */
    public static void moveToPageBasedOnTheme(Activity mActivity, Item mData, String from) {
        if (mData != null && mData.getTheme() != null) {
            // Only theme "movie" matches here. "video" and any unmatched theme fall through to the
            // final else, which also opens the movie screen.
            if (mData.getTheme().equalsIgnoreCase("movie")) {
                MovieDetailsFragment mDetailsFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    // The watchlist marker uses its own key, so a watchlist source never sets
                    // "from".
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mDetailsFragment, MovieDetailsFragment.TAG);
            } else if (mData.getTheme().equalsIgnoreCase("show") && (mData.getCatalogObject().getLayoutType().equalsIgnoreCase("show") ||  mData.getCatalogObject().getLayoutType().equalsIgnoreCase("shows")) ) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", false);
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            } else if ((mData.getTheme().equalsIgnoreCase("episode") || mData.getTheme().equalsIgnoreCase("show_episode")) ) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                args.putString(Constants.SHOW_ID, mData.getShowThemeId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", true);
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);

            } else if (mData.getTheme().equalsIgnoreCase("episode") || mData.getTheme().equalsIgnoreCase("album")) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                args.putString(Constants.SHOW_ID, mData.getShowThemeId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", true);
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            } else if (mData.getTheme().equalsIgnoreCase("show") || mData.getTheme().equalsIgnoreCase("album")) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", false);
                args.putString(Constants.SHOW_ID, mData.getShowThemeId());
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);

            }


            else if (mData.getTheme().equalsIgnoreCase("live") || mData.getTheme().equalsIgnoreCase("linear")) {
                LiveTvDetailsFragment liveTvDetailsFragment = new LiveTvDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("catalog_id", mData.getCatalogId());
                args.putString("item_id", mData.getContentId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("theme", mData.getTheme());
                args.putString("layoutTypeSelected", mData.getCatalogObject().getLayoutType());
                args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                liveTvDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, liveTvDetailsFragment, LiveTvDetailsFragment.TAG);
            }else if (mData.getTheme().equalsIgnoreCase("event")) {
                EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("catalog_id", mData.getCatalogId());
                args.putString("item_id", mData.getContentId());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("theme", mData.getTheme());
                args.putString("layoutTypeSelected", mData.getCatalogObject().getLayoutType());
                args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());

                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                eventDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, eventDetailsFragment, EventDetailsFragment.TAG);

            } else {
                MovieDetailsFragment movieFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentId());
                args.putString("catalog_id", mData.getCatalogId());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                movieFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, movieFragment, MovieDetailsFragment.TAG);
            }
        }

    }

    /**
     * Searches the support fragment manager by tag. A null activity returns null instead of
     * throwing.
     */
    public static Fragment getFragmentByTag(Activity mActivity, String TAG) { //finding fragment by tag
        if (mActivity == null)
            return null;

        AppCompatActivity mCatActivity = (AppCompatActivity) mActivity;

        Fragment fragment = mCatActivity.getSupportFragmentManager().findFragmentByTag(TAG);
        return fragment;
    }

    /**
     * Clears the whole back stack and makes mFragment the container's only screen without
     * recording the change, so back leaves this screen rather than returning to an earlier one.
     * Nothing happens for a null activity.
     */
    public static void addWithoutBackStack(Activity mActivity, Fragment mFragment, String TAG) {
        if (mActivity != null) {
            AppCompatActivity mCatActivity = (AppCompatActivity) mActivity;
            FragmentManager fragmentManager = mCatActivity.getSupportFragmentManager();
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued, and
            // the replace committed below runs after it in queue order.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            // The lookup runs before the queued pop executes, so it sees the fragments as they
            // were on entry.
            Fragment fragment = fragmentManager.findFragmentByTag(TAG);
            // When a fragment with the same tag is already visible, nothing is replaced, but the
            // back stack has still been cleared.
            if (fragment != null && fragment.isVisible()) {
            } else {
                transaction.replace(R.id.container, mFragment, TAG);
                transaction.commit();
            }
        }

    }


    /**
     * Keeps at most one visible details screen per tag. A visible fragment with the same tag has
     * its player stopped and released and is then removed, and the new fragment is added on top
     * with a back-stack entry. The cast requires a non-null AppCompatActivity.
     */
    public static void addFragmentForDetailsScreen(Activity mActivity, Fragment mFragment, String TAG) {    //adding fragment for details screen

        Fragment fragment = getFragmentByTag(mActivity, TAG); //finding if the particular screen is on backstack or not
        if (fragment != null && fragment.isVisible()) { //stopping its player and removing the visible one first

            FragmentTransaction transaction = ((AppCompatActivity) mActivity).getSupportFragmentManager().beginTransaction();
            if (fragment instanceof ShowDetailsPageFragment) {
                ShowDetailsPageFragment mCurrentFrag = (ShowDetailsPageFragment) fragment;
                // A null player is skipped. stop and release run inside a try, so a failing player
                // does not block the removal below.
                InstaPlayView playerView = mCurrentFrag.getPlayerInfo();
                if (playerView != null) {
                    try {
                        playerView.stop();
                        playerView.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (fragment instanceof MovieDetailsFragment) {
                MovieDetailsFragment mCurrentFrag = (MovieDetailsFragment) fragment;
                InstaPlayView playerView = mCurrentFrag.getPlayerInfo();
                if (playerView != null) {
                    try {
                        playerView.stop();
                        playerView.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (fragment instanceof LiveTvDetailsFragment) {
                LiveTvDetailsFragment mCurrentFrag = (LiveTvDetailsFragment) fragment;
                InstaPlayView playerView = mCurrentFrag.getPlayerInfo();
                if (playerView != null) {
                    try {
                        playerView.stop();
                        playerView.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (fragment instanceof EventDetailsFragment) {
                EventDetailsFragment mCurrentFrag = (EventDetailsFragment) fragment;
                InstaPlayView playerView = mCurrentFrag.getPlayerInfo();
                if (playerView != null) {
                    try {
                        playerView.stop();
                        playerView.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The removal is committed on its own and is not recorded on the back stack, so back
            // navigation does not bring the removed screen back.
            transaction.remove(fragment).commitAllowingStateLoss();

        }
        FragmentTransaction transaction = ((AppCompatActivity) mActivity).getSupportFragmentManager().beginTransaction();

        // Added, not replaced, so the screen underneath stays in the container and reappears when
        // this entry is popped.
        transaction.add(R.id.container, mFragment, TAG);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Replaces the container contents and records the change on the back stack. commit() throws
     * IllegalStateException if the activity has already saved its state.
     */
    public static void addFragmentForDetailsScreenForGDPR(FragmentActivity mActivity, Fragment mFragment, String TAG) {    //adding fragment for gdpr  screen
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, mFragment, TAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Picks count characters, each at index floor(Math.random() * 62), so every character is
     * equally likely. For example, count 3 yields a string such as "a7Q", and count 0 returns an
     * empty string. count must be zero or positive.
     */
    public static String randomAlphaNumeric(int count) {    //getting a random alphanumeric string of the given length
        StringBuilder builder = new StringBuilder();
        while (count-- != 0) {
            int character = (int) (Math.random() * ALPHA_NUMERIC_STRING.length());
            builder.append(ALPHA_NUMERIC_STRING.charAt(character));
        }
        return builder.toString();
    }

    /**
     * setSystemUiVisibility replaces every other system UI flag with the light status bar flag;
     * the second call repeats the first.
     */
    public static void setLightStatusBarNonim(Activity mActivity) {//setting light status bar
        if (mActivity != null) {
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Chooses by the fragment now in the container. Home, search and me screens go to
     * setLightStatusBar, any other fragment goes to clearLightStatusBar, and an empty container
     * changes nothing.
     */
    public static void setStatusBarColor(Activity mActivity) {  //setting status bar based on various screens
        Fragment currentFragment = Helper.getCurrentFragment(mActivity);
        if (currentFragment != null) {
            if (currentFragment instanceof HomePageFragment || currentFragment instanceof SearchFragment || currentFragment instanceof MePageFragment) {
                Helper.setLightStatusBar(mActivity);
            } else {
                Helper.clearLightStatusBar(mActivity);
            }
        }
    }


    public static void setLightStatusBar(Activity mActivity) {
    }

    public static void clearLightStatusBar(Activity mActivity) {
    }

    /**
     * Tries the labels in a fixed order: first the region and plan variant ending in "_logo", then
     * the same label without it, then the first adaptive url. For example, region "in" with isPaid
     * true tries "mobile_paid_in_logo" and then "mobile_paid_in". Regions other than IN and US
     * leave both labels null, nothing matches, and the first url is used. region, smartObj and its
     * url list must be non-null.
     */
    public static String getPlayBackURL(String region, boolean isPaid, SmartUrlResponseV2 smartObj)//getting the playback url based on subscription an region
    {
        List<SmartUrlResponseV2.AdaptiveUrls> urls = smartObj.getAdaptive_urls();

        SmartUrlResponseV2.AdaptiveUrls url1 = new SmartUrlResponseV2.AdaptiveUrls();
        url1.setProtocol("hls");
        // The region test ignores case, and isPaid picks the paid or the free label.
        if (region.equalsIgnoreCase("IN") && !isPaid) {
            url1.setLabel("mobile_free_in_logo");
        } else if (region.equalsIgnoreCase("IN") && isPaid) {
            url1.setLabel("mobile_paid_in_logo");
        } else if (region.equalsIgnoreCase("US") && !isPaid) {
            url1.setLabel("mobile_free_us_logo");
        } else if (region.equalsIgnoreCase("US") && isPaid) {
            url1.setLabel("mobile_paid_us_logo");
        }

        SmartUrlResponseV2.AdaptiveUrls url2 = new SmartUrlResponseV2.AdaptiveUrls();
        if (region.equalsIgnoreCase("IN") && !isPaid) {
            url2.setLabel("mobile_free_in");
        } else if (region.equalsIgnoreCase("IN") && isPaid) {
            url2.setLabel("mobile_paid_in");
        } else if (region.equalsIgnoreCase("US") && !isPaid) {
            url2.setLabel("mobile_free_us");
        } else if (region.equalsIgnoreCase("US") && isPaid) {
            url2.setLabel("mobile_paid_us");
        }

        // The logo variant is tried first, so an entry with the "_logo" label wins over the plain
        // one when both exist.
        String playback_url = Helper.containsLable(urls, url1.getLabel());
        if (TextUtils.isEmpty(playback_url)) {
            playback_url = Helper.containsLable(urls, url2.getLabel());
        }
        if (TextUtils.isEmpty(playback_url)) {//if no label matched we fall back to the url at the 0th index
            // An empty list makes get(0) throw. The exception is printed, and the method returns
            // the empty string left by containsLable.
            try {
                playback_url = smartObj.getAdaptive_urls().get(0).getPlayback_url();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return playback_url;
    }

    /**
     * Returns the playback url of the first entry whose label equals location, ignoring case, and
     * skips null entries and null labels. No match, or a null location, gives "" rather than null.
     */
    public static String containsLable(Collection<SmartUrlResponseV2.AdaptiveUrls> c, String location) {
        for (SmartUrlResponseV2.AdaptiveUrls url1 : c) {
            if (url1 != null && url1.getLabel() != null && url1.getLabel().equalsIgnoreCase(location)) {
                return url1.getPlayback_url();
            }
        }
        return "";
    }

    /**
     * WIDTH is the device width minus paddingPx, and HEIGHT is WIDTH * 9 / 16 in integer division.
     * For example, 1080 pixels with 40 of padding gives 1040 by 585. With a null activity only
     * HEIGHT is set, from the px_200 dimension, so a caller reading WIDTH gets null.
     */
    public static Map<String, Integer> get16By9Height(Activity mActivity, int paddingPx)
    {
        Map<String, Integer> mapData = new HashMap<>();

        if (mActivity != null) {
            int width = Constants.getDeviceWidth(mActivity);
            width = width - paddingPx;
            mapData.put("WIDTH", width);

            // Integer division truncates: a width of 1000 gives 9000 / 16 = 562.
            int height = (width * 9) / 16;
            mapData.put("HEIGHT", height);

        } else
            mapData.put("HEIGHT", (int) MyApplication.getInstance().getResources().getDimension(R.dimen.px_200));
        return mapData;

    }

    /**
     * Splits the padded width into thirds and returns a square. For example, width 1080 with 30 of
     * padding gives 1050 / 3 = 350 for both WIDTH and HEIGHT. A null activity gives only HEIGHT,
     * from px_200.
     */
    public static Map<String, Integer> get2By3Width(Activity mActivity, int paddingPx) //to get width and height of a third of the screen
    {
        Map<String, Integer> mapData = new HashMap<>();

        if (mActivity != null) {
            int width = Constants.getDeviceWidth(mActivity);
            width = width - paddingPx;
            width = width / 3;

            mapData.put("WIDTH", width);
            int height = width;
            mapData.put("HEIGHT", height);

        } else
            mapData.put("HEIGHT", (int) MyApplication.getInstance().getResources().getDimension(R.dimen.px_200));
        return mapData;

    }

    /**
     * Scales the device width by a percentage and rounds to the nearest pixel. The multiplication
     * is done in float, so 33.3 percent of 1080 is 359.64, which rounds to 360.
     */
    public static int getimagesize(float width_percent, Context mContext) //getting image size
    {
        int width = Constants.getDeviceWidth(mContext);
        int value = Math.round(width * width_percent / 100);
        return value;
    }

    /**
     * Same as getimagesize but on the device height: 25 percent of 1920 is 480.
     */
    public static int getimageheight(float height_percent, Context mContext) //getting image height size
    {
        int height = Constants.getDeviceHeight(mContext);
        int value = Math.round(height * height_percent / 100);
        return value;
    }

    /**
     * Sends one watch-history update stamped with the local date and time. No request is made when
     * the context, user id or service is missing. The response is only logged, and errors are
     * printed and logged without being rethrown.
     */
    public static void reportPlaybackTime(Context mContext, ApiService mApiService, String contentId, String catalogId, String playbackTime, String mUserId) {  //reporting playback time to update in watch history
        if (mContext == null || TextUtils.isEmpty(mUserId) || mApiService == null)
            return;

        Calendar c = Calendar.getInstance();
        // Both formats use the device's default locale and time zone, and the joined timestamp
        // carries no zone offset.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = c.getTime();
        String dateStr = df.format(currentTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        String strDate = dateFormat.format(currentTime);

        // Joins the local date and time with "T". "HH" is the 24-hour field, so 15:04:09 is
        // written as 15:04:09. Both parts use the device's default time zone.
        String combine_date = dateStr + "T" + strDate;

        // playbackTime is forwarded as the caller formatted it; this method neither parses nor
        // checks it.
        PlaybackRequest mPlaybackRequest = new PlaybackRequest();
        mPlaybackRequest.setUser_id(mUserId);
        mPlaybackRequest.setContent_id(contentId);
        mPlaybackRequest.setCatalog_id(catalogId);
        mPlaybackRequest.setPlayback_time(playbackTime);
        mPlaybackRequest.setDate_time(combine_date);

        //reporting playback time to update in watch history
        mApiService.reportPlaybackTime(mPlaybackRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlaybackUpdate>() {
                    @Override
                    public void call(PlaybackUpdate mPlaybackUpdate) {
                        Log.e("playback", "playback");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                        Log.e("playback", " " + throwable.getLocalizedMessage());

                    }
                });
    }

    //returns android_tablet when the screen diagonal is 7 inches or more
    public static String getDeviceType() {
        // Returns null until a progress-bar method has stored an activity. The diagonal uses the
        // physical density on each axis. For example, 1080 by 1920 pixels at 420 dpi on both axes
        // is about 2.57 by 4.57 inches, a 5.2 inch diagonal, so the result is android_mobile.
        if (Helper.activity == null)
            return null;

        DisplayMetrics metrics = Helper.activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // xdpi and ydpi are the actual pixels per inch on each axis, so the inch sizes hold even
        // when the two densities differ.
        float widthInches = width / metrics.xdpi;
        float heightInches = height / metrics.ydpi;

        double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));

        // A diagonal of exactly 7.0 inches counts as a tablet.
        if (diagonalInches < 7.0)
            return "android_mobile";
        else
            return "android_tablet";
    }

    public static boolean isHighResulutionDevice() {

        return false;
    }

    public static boolean isTablet() {

        return false;
    }


    public static boolean isXHdPiResulutionDevice() {
        DisplayMetrics metrics = new DisplayMetrics();
        if (Helper.activity != null) {
            // Fills the local metrics from the default display of the last stored activity.
            Helper.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int denss = metrics.densityDpi;
            // Only an exact density of 320 dpi returns true. Any other density returns false, and
            // so does a call made before the static activity has been set.
            if (denss == DisplayMetrics.DENSITY_XHIGH) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Sends a heartbeat for the current playback position. No request is made when the context,
     * session id, content id or catalog id is missing or the position is negative. The outcome is
     * only logged.
     */
    public static void reportHeartBeat(final Context mContext, ApiServiceForWatchHistory mApiService, String contentId, String catalogId, long playbackTime) //reporting playback time to update in watch history
    {
        if (mContext == null)
            return;

        final String mSessionId = PreferenceHandler.getSessionId(mContext);
        if (TextUtils.isEmpty(mSessionId) || TextUtils.isEmpty(contentId) || TextUtils.isEmpty(catalogId) || playbackTime < 0)
            return;
        // Converts milliseconds to hours, minutes and seconds with at least two digits each, and
        // the hours do not wrap. For example, 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and
        // seconds 3725 % 60 = 5, so the text is "01:02:05". A position of 0 is sent as "00:00:00".
        String mPlaybackTime = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(playbackTime), TimeUnit.MILLISECONDS.toMinutes(playbackTime) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(playbackTime) % TimeUnit.MINUTES.toSeconds(1));

        HeartBeatRequest mHeartBeatRequest = new HeartBeatRequest();
        // The token string goes on the request wrapper, while the session id travels separately as
        // the first argument of reportHeartBeat.
        mHeartBeatRequest.setAuthToken("YOUR_AUTH_TOKEN");

        HeartBeatData mHeartBeatData = new HeartBeatData();
        mHeartBeatData.setCatalogID(catalogId);
        mHeartBeatData.setContentID(contentId);
        mHeartBeatData.setPlaybackTime(mPlaybackTime);
        mHeartBeatRequest.setHeartBeatData(mHeartBeatData);

        //reporting playback time to update in watch history
        if (mApiService != null)
            mApiService.reportHeartBeat(mSessionId, mHeartBeatRequest)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        // The JSON body of a successful response is not read; only a log line is
                        // written.
                        @Override
                        public void call(JsonObject jsonObject) {
                            Log.e("something", "something");
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // The error is parsed before the try, and the three checks below only
                            // write logs. The cast throws ClassCastException for errors that are
                            // not HTTP errors, the catch swallows it, and the 422 and message
                            // checks are then skipped.
                            DataError error = Constants.getErrorMessage(throwable);
                            String message = error.getError().getMessage();
                            int errorcode = error.getError().getCode();
                            Log.d("errorcode", "call: " + errorcode);
                            try {
                                if (errorcode == 1016) {
                                    Log.e("detailspage", " error1");
                                }
                                HttpException exception = (HttpException) throwable;
                                int code = exception.code();
                                if (code == 422) {
                                    Log.e("detailspage", " error2");
                                }
                                if (message.equalsIgnoreCase("Invalid User Id")) {
                                    Log.e("detailspage", "error3");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
    }

    /**
     * Pops back-stack entries until only the first totalPageCount remain, then adds or replaces
     * mFragment with a new back-stack entry. For example, 5 entries with totalPageCount 2 are
     * popped 3 times. When the stack already has totalPageCount or fewer entries, count is zero or
     * negative and nothing is popped.
     */
    public static void addWithoutBackStackAndKeepHome(Activity mActivity, Fragment mFragment, String TAG, int totalPageCount) {
        AppCompatActivity mCatActivity = (AppCompatActivity) mActivity;
        FragmentTransaction transaction = mCatActivity.getSupportFragmentManager().beginTransaction();

        FragmentManager fragmentManager = mCatActivity.getSupportFragmentManager();

        int count = 0;
        if (fragmentManager != null) {
            count = fragmentManager.getBackStackEntryCount() - totalPageCount; //keeping the first totalPageCount entries
        }
        //pop out till the page to be cleared
        for (int i = 0; i < count; i++) {
            // Each pop is queued, not run at once, so the pops and the transaction below execute
            // later in the order they were queued.
            fragmentManager.popBackStack();
        }

        // Same add-or-replace rule as addFragment, including commit() on the replace branch.
        if (!mFragment.isAdded()) {
            transaction.add(R.id.container, mFragment, TAG);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } else {
            Fragment fragment = mCatActivity.getSupportFragmentManager().findFragmentByTag(TAG);
            transaction.replace(R.id.container, fragment, TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Wipes all stored preferences, but first reads the app-wide URLs, the media activity interval
     * and the region and writes them back afterwards, so these survive while everything else
     * stored is cleared. The social login markers are set to empty strings, and both session id
     * constants are cleared.
     */
    public static void clearLoginDetails(Activity mContext) { //clearing the user login information
        String faqUrl = PreferenceHandler.getFAQURL(MyApplication.getInstance());
        String helpUrl = PreferenceHandler.getHelpURL(MyApplication.getInstance());
        String privacyUrl = PreferenceHandler.getPrivacyPolicy(MyApplication.getInstance());
        String tcUrl = PreferenceHandler.getTermsAndCondition(MyApplication.getInstance());
        String contactUsUrl = PreferenceHandler.getContactUs(MyApplication.getInstance());
        String getMediaPlayingInterval = PreferenceHandler.getMediaActiveInterval(MyApplication.getInstance());
        String region = PreferenceHandler.getRegion(MyApplication.getInstance());
        String complianceUrl = PreferenceHandler.getContentRedressalMEchanismUrl(MyApplication.getInstance());
        String refundPolicyUrl=PreferenceHandler.getRefundPolicyUrl(MyApplication.getInstance());
        // Must come after the reads above and before the writes below. In any other order the
        // saved settings would be lost or the restored ones erased.
        PreferenceHandler.clearAll(mContext); //clearing all shared preferences
        PreferenceHandler.setFacebook(MyApplication.getInstance(), "");
        PreferenceHandler.setGoogle(MyApplication.getInstance(), "");
        PreferenceHandler.setFacebook(MyApplication.getInstance(), "");
        PreferenceHandler.setFAQUrl(MyApplication.getInstance(), faqUrl);
        PreferenceHandler.setHelpURL(MyApplication.getInstance(), helpUrl);
        PreferenceHandler.setPrivacyUrl(MyApplication.getInstance(), privacyUrl);
        PreferenceHandler.setTermsAndConditionUrl(MyApplication.getInstance(), tcUrl);
        PreferenceHandler.setContactUsUrl(MyApplication.getInstance(), contactUsUrl);
        PreferenceHandler.setContentRedressalMEchanismUrl(MyApplication.getInstance(), complianceUrl);
        PreferenceHandler.setMediaActiveInterval(getMediaPlayingInterval, MyApplication.getInstance());
        // The region is written back with the activity passed in, while the other values use the
        // application instance.
        PreferenceHandler.setRegion(mContext, region);
        PreferenceHandler.setRefundPolicyUrl(MyApplication.getInstance(),refundPolicyUrl);
        Constants.CUR_SESSION_ID = "";
        Constants.SESSION_ID = "";
    }

    /**
     * Signs out through FirebaseUI. The returned task is not awaited, so sign-out may still be
     * running when this returns, and only exceptions thrown by the call itself are caught.
     */
    public static void logoutfromgmail(Activity mContext) {
        try {
            AuthUI.getInstance().signOut(mContext);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The database handle is obtained on the caller's thread, while the delete itself runs on the
     * single-thread executor, off the calling thread.
     */
    public static void deleteSearchHistory(Context mContext)  //delete the search history table
    {

        AppDatabase mAppDatabase = AppDatabase.getInstance(mContext);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mAppDatabase.recentSearchDao().deleteAllSearchHistory();

            }
        });
    }


    /**
     * Switches back to sensor-driven orientation 2000 ms later, using a new Timer thread for each
     * call and making the change from that thread. A null activity throws there, inside the timer,
     * not in the caller.
     */
    public static void resetToSensorOrientation(Activity mainActivity)
    {
        Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run() {
                Objects.requireNonNull(mainActivity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

            }
        }, 2000);
    }

    /**
     * Makes the same change at once; requireNonNull throws NullPointerException in the caller for
     * a null activity.
     */
    public static void resetToSensorOrientationWithoutDelay(Activity mainActivity)
    {
        Objects.requireNonNull(mainActivity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Locks the activity to portrait; nothing here switches it back to sensor orientation.
     */
    public static void setToPortAndResetToSensorOrientation(Activity mainActivity)
    {
        Objects.requireNonNull(mainActivity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Logged-out users send an empty profile map. Logged-in users send identity, the plan lists as
     * the stored comma-separated strings, is_subscribed as 1 or 0, login state, region, state,
     * city and app version. Email, mobile number, name and plan type are added when stored. A
     * failure reading user_period is ignored, and that key is left out.
     */
    public static void updateCleverTapDetails(Context mContext) //sending the user profile data to CleverTap
    {
        if (mContext != null) {
            HashMap<String, Object> profileUpdate = new HashMap<>();
            if (PreferenceHandler.isLoggedIn(mContext)) {
                profileUpdate.put("Identity", PreferenceHandler.getAnalyticsUserId(mContext));
                String activePlans = PreferenceHandler.getActivePlans();
                String inActivePlans = PreferenceHandler.getInActivePlans();
                if (!TextUtils.isEmpty(activePlans)) {
                    activePlans.split(",");
                    profileUpdate.put("active_plans", activePlans);
                }
                if (!TextUtils.isEmpty(inActivePlans)) {
                    inActivePlans.split(",");
                    profileUpdate.put("inactive_plans", inActivePlans);
                }
                if (PreferenceHandler.getIsSubscribed(mContext)) {
                    profileUpdate.put("is_subscribed", 1);
                } else {
                    profileUpdate.put("is_subscribed", 0);
                }
                try {
                    profileUpdate.put("user_period", PreferenceHandler.getUserPeriod(mContext));
                } catch (Exception e) {
                }
                profileUpdate.put("is_loggedIn", 1);
                profileUpdate.put("country", Constants.REGION);
                profileUpdate.put("state", Constants.STATE);
                profileUpdate.put("city", Constants.CITY);
                profileUpdate.put("app_version", "3.2.6");
                // Email and mobile number are sent only when non-null and non-empty, while name
                // and plan type are sent whenever they are non-null, even if empty.
                if (PreferenceHandler.getUserEmailID(mContext) != null && PreferenceHandler.getUserEmailID(mContext).length() > 0) {
                    profileUpdate.put("email_id", PreferenceHandler.getUserEmailID(mContext));
                }
                if (PreferenceHandler.getUserId(mContext) != null && PreferenceHandler.getUserId(mContext).length() > 0) {
                    profileUpdate.put("mobile_no", PreferenceHandler.getUserId(mContext));
                }
                if (PreferenceHandler.getUserName(MyApplication.getInstance()) != null) {
                    profileUpdate.put("first_name", PreferenceHandler.getUserName(MyApplication.getInstance()));
                }
                if (PreferenceHandler.getUserPlanType(MyApplication.getInstance()) != null) {
                    profileUpdate.put("user_plan_type", PreferenceHandler.getUserPlanType(MyApplication.getInstance()));
                }
            }
            AnalyticsProvider.sendProfileDataToCleverTap(profileUpdate, mContext);
        }
    }

    /**
     * Shows the shared progress bar, then asks the server to end the session. On a non-null
     * response it hides the bar, sends the profile, marks the user logged out and logs out of
     * Facebook. On error it only hides the bar and prints the error. A null response leaves the
     * bar showing.
     */
    public static void checkAndLogout(Activity mContext, ApiService mApiService) //signing the user out on the server
    {
        showProgressDialog(mContext);
        SignOutDetails mSignOutDetails = new SignOutDetails();
        mSignOutDetails.setAuthToken("YOUR_AUTH_TOKEN");
        mApiService.signOut(PreferenceHandler.getSessionId(mContext), mSignOutDetails)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        if (apiResponse != null) {
                            Helper.dismissProgressDialog();
                            // Runs before setIsLoggedIn(false), so the profile sent still carries
                            // the logged-in fields.
                            Helper.updateCleverTapDetails(mContext);
                            PreferenceHandler.setIsLoggedIn(mContext, false);
                            try {
                                LoginManager.getInstance().logOut();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Analytics.getInstance(mContext);
                            PreferenceHandler.getAnalyticsUserId(mContext);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Parses query-style text into a map: "code=abc&src=app" gives code=abc and src=app, and a
     * repeated key keeps its last value. A piece without a value, such as "code=" or "flag", or
     * with more than one "=", such as "a=1=2", throws inside the try and makes the whole result
     * null, as does a null applink.
     */
    public static Map<String, String> getReferalThingsData(String applink)  //setting referal things data
    {
        try {
            Map<String, String> earned = new HashMap<>();
            // The text is split on "&" first and then on "=", so keys and values cannot contain
            // either character.
            String[] contentArray = applink.split("&");
            for (int a = 0; a < contentArray.length; a++) {
                String[] nameValue = contentArray[a].split("=");
                for (int b = 0; b < nameValue.length; b += 2) {
                    earned.put(nameValue[b], nameValue[b + 1]);
                }
            }
            return earned;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Uses the system display density and truncates: 10 dp at density 2.75 is 27.5, returned as
     * 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Inverse of dpToPx, also truncating: 100 px at density 2.75 is 36.36, returned as 36.
     */
    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * Avoids repeating the maker in the name, and the prefix test ignores case. For example,
     * manufacturer "Maker" with model "Maker Z1" returns "Maker Z1", and model "Z1" also returns
     * "Maker Z1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    /**
     * Prefixes the release string with "Android ver : ". If reading the release throws, the result
     * is just the prefix.
     */
    public static String getAndroidVersion() //getting android version
    {
        String release = "";
        try {
            release = String.valueOf(Build.VERSION.RELEASE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Android ver : " + release;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID. A null context or a failing lookup leaves the fallback
     * text "androidfailed".
     */
    public static String getAndroidDeviceId(Context mContext) //getting android device id
    {
        String android_id = "androidfailed";
        try {
            android_id = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return android_id;
    }

    /**
     * Formats today in the default-locale date style, so the text varies with the device language.
     */
    public static String getDate() //getting current date
    {
        String date_n = "";
        Date date = new Date();
        date_n = SimpleDateFormat.getDateInstance().format(date);
        return date_n;
    }

    /**
     * Current time in the default-locale time style.
     */
    public static String getTime() //getting current time
    {
        Date time = new Date();
        String time1 = SimpleDateFormat.getTimeInstance().format(time);
        return time1;
    }

    /**
     * Maps the selected position to a quality name: 0 high, 1 medium, 2 low, and any other value
     * the empty string.
     */
    public static String getMeSelectedVideoQuality(int id) //getting the video quality name for the selected position
    {

        String download = "";

        if (id == 0) {
            download = "high";
        } else if (id == 1) {
            download = "medium";
        } else if (id == 2) {
            download = "low";
        } else {
            download = "";
        }
        return download;

    }

    /**
     * Saves the position only when the download setting was actually chosen; otherwise the stored
     * preference is left as it was.
     */
    public static void updateDownloadPref(Activity mActivity, boolean isDownloadSetClicked, int mSelectedPosition) //update video quality preference
    {
        if (isDownloadSetClicked) {
            PreferenceHandler.setDownloadQualityPref(mActivity, mSelectedPosition);
        }
    }

    /**
     * Returns a fresh copy of the global Constants.PLAYLISTITEMS. previouslySelected is set on
     * each item whose name matches a playlist in mPlayListsResults, ignoring case. A null argument
     * or a null global list gives an empty list.
     */
    public List<PlayListItem> handleCustomLists(List<PlayList> mPlayListsResults) { //handling custom lists
        List<PlayListItem> playListItems = new ArrayList<>();
        List<PlayListItem> playListItemsToSend = new ArrayList<>();
        if (mPlayListsResults == null || Constants.PLAYLISTITEMS == null)
            return playListItems;

        // The items come from doDeepCopy, so setting previouslySelected below does not change the
        // objects in Constants.PLAYLISTITEMS.
        playListItems = doDeepCopy(Constants.PLAYLISTITEMS);

        List<PlayListItem> listItemsForSelectedOne = new ArrayList<>();

        boolean isPrevSelected = false;
        for (PlayListItem playListItem : playListItems) {

            // The inner loop stops at the first name match with the flag true, and every
            // non-matching comparison sets the flag false.
            for (PlayList result : mPlayListsResults) {
                if (result != null && playListItem != null) {
                    if (result.getName().equalsIgnoreCase(playListItem.getName())) {
                        isPrevSelected = true;
                        break;

                    } else {
                        isPrevSelected = false;
                    }
                }

            }
            // Both branches add the item, so the output has one entry per copied item, and only
            // the flag differs.
            if (isPrevSelected) {
                playListItem.setPreviouslySelected(true);
                listItemsForSelectedOne.add(playListItem);
            } else {
                playListItem.setPreviouslySelected(false);
                listItemsForSelectedOne.add(playListItem);
            }

        }

        playListItemsToSend = listItemsForSelectedOne;
        return playListItemsToSend;
    }

    /**
     * Builds new PlayListItem objects copying name, type, id, selected and previously-selected, so
     * flag changes on the result never reach the source list. Null entries are dropped, and a null
     * list gives an empty one.
     */
    public static List<PlayListItem> doDeepCopy(List<PlayListItem> playListItemsGlobal) // deep copying the play list items
    {
        List<PlayListItem> playListItemList = new ArrayList<>();


        if (playListItemsGlobal == null)
            return playListItemList;

        for (PlayListItem mItem : playListItemsGlobal) {
            if (mItem != null) {
                PlayListItem playListItem = new PlayListItem();
                playListItem.setName(mItem.getName());
                playListItem.setType(mItem.getType());
                playListItem.setPlaylistId(mItem.getPlaylistId());
                playListItem.setSelected(mItem.isSelected());
                playListItem.setPreviouslySelected(mItem.isPreviouslySelected());
                playListItemList.add(playListItem);
            }
        }

        return playListItemList;
    }

    /**
     * Stores "wifi" when any Wi-Fi network reports connected. Otherwise it stores "mobile_data",
     * even when nothing is connected at all. If a network has no info, the resulting exception is
     * printed and nothing is stored.
     */
    public static void detectedNetwork(Context c)  //storing whether wifi or mobile data is connected
    {
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            Network[] networks = cm.getAllNetworks();
            NetworkInfo networkInfo;
            boolean wifiConnected = false;
            boolean mobileConnected = false;
            for (Network mNetwork : networks) {
                networkInfo = cm.getNetworkInfo(mNetwork);
                // |= keeps the flag true once any network of that type is connected, so a later
                // disconnected one cannot clear it.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    wifiConnected |= networkInfo.isConnected();
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                    mobileConnected |= networkInfo.isConnected();
            }
            Log.d("connection in wifi", "Wifi connected: " + wifiConnected);
            Log.d("connection in mobile", "Mobile connected: " + mobileConnected);


            if (wifiConnected) {
                PreferenceHandler.setNetworkType(c, "wifi");

            } else {
                PreferenceHandler.setNetworkType(c, "mobile_data");

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works with any Context, not just an activity, because it gets the inflater from the system
     * service. Every exception is printed and swallowed.
     */
    public static void showToastMessage(Context mContext, String mMessage, int iconId)  //showing a toast from any context
    {
        try {
            if (mContext == null || TextUtils.isEmpty(mMessage))
                return;
            Log.d("Test", "Came inside toast: ");

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the returned view is the layout itself.
            View layout = inflater.inflate(R.layout.toast_layout, null);

            MyTextView text = layout.findViewById(R.id.text);
            text.setText(mMessage);

            ImageView iconImageView = layout.findViewById(R.id.image);
            iconImageView.setImageResource(iconId);

            Toast toast = new Toast(mContext);
            // 60 pixels above the bottom, lower than the 150 used by the activity-based toasts.
            toast.setGravity(Gravity.BOTTOM, 0, 60);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);

            toast.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A simpler router for notification items. Movie and video open the movie screen, and show and
     * shows open the show page in series mode. Episode, album and show_episode open it in episode
     * mode with the show id, and every other theme opens the movie screen. The catalog layout type
     * is not consulted, but the catalog object must be non-null.
     */
    public static void moveToPageBasedOnNotification(Activity mActivity, CatalogListItem mData) //moving to the page based on the notification item
    {
        if (mData != null && mData.getTheme() != null) {  //checking availability of the data.
            if (mData.getTheme().equalsIgnoreCase("movie") || mData.getTheme().equalsIgnoreCase("video"))
            {
                MovieDetailsFragment mDetailsFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                mDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mDetailsFragment, MovieDetailsFragment.TAG);
            }
            else if (mData.getTheme().equalsIgnoreCase("show") || mData.getTheme().equalsIgnoreCase("shows") ) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", false);
                args.putString("displayTitle", mData.getTitle());
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            }
            else if ((mData.getTheme().equalsIgnoreCase("episode") || mData.getTheme().equalsIgnoreCase("album")|| mData.getTheme().equalsIgnoreCase("show_episode"))) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                args.putString(Constants.SHOW_ID,mData.getShowThemeId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", true);
                args.putString("displayTitle", mData.getTitle());
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            } else { //single screen
                MovieDetailsFragment mDetailsFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                mDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mDetailsFragment, MovieDetailsFragment.TAG);
            }
        }


    }

    /**
     * Same routing as the Item version of moveToPageBasedOnTheme, but for catalog list items with
     * their getters. The series branch still requires a show or shows layout type. The from
     * argument adds the same source markers, and live and event items receive only the
     * continue-watching one.
     */
    public static void moveToPageBasedOnThemeForTrendingSearch(Activity mActivity, CatalogListItem mData, String from) {
        if (mData != null && mData.getTheme() != null) {
            if (mData.getTheme().equalsIgnoreCase("movie")) {
                MovieDetailsFragment mDetailsFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mDetailsFragment, MovieDetailsFragment.TAG);
            } else if (mData.getTheme().equalsIgnoreCase("show") && (mData.getCatalogObject().getLayoutType().equalsIgnoreCase("show") || mData.getCatalogObject().getLayoutType().equalsIgnoreCase("shows"))) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", false);
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            } else if ((mData.getTheme().equalsIgnoreCase("episode") || mData.getTheme().equalsIgnoreCase("show_episode"))) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                args.putString(Constants.SHOW_ID, mData.getShowThemeId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", true);
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            } else if (mData.getTheme().equalsIgnoreCase("episode") || mData.getTheme().equalsIgnoreCase("album")) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                args.putString(Constants.SHOW_ID, mData.getShowThemeId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", true);
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);
            }
            else if (mData.getTheme().equalsIgnoreCase("show") || mData.getTheme().equalsIgnoreCase("album")) {
                ShowDetailsPageFragment mShowDetailsFragment = new ShowDetailsPageFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("friendly_id", mData.getFriendlyId());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                args.putBoolean("is_episode", false);
                args.putString(Constants.SHOW_ID, mData.getShowThemeId());
                args.putString("displayTitle", mData.getTitle());
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                mShowDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, mShowDetailsFragment, ShowDetailsPageFragment.TAG);

            }
            else if (mData.getTheme().equalsIgnoreCase("live") || mData.getTheme().equalsIgnoreCase("linear")) {
                // Live items here carry no display title, unlike the catalog-item router.
                LiveTvDetailsFragment liveTvDetailsFragment = new LiveTvDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("catalog_id", mData.getCatalogID());
                args.putString("item_id", mData.getContentID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());

                args.putString("theme", mData.getTheme());
                args.putString("layoutTypeSelected", mData.getCatalogObject().getLayoutType());
                args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                liveTvDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, liveTvDetailsFragment, LiveTvDetailsFragment.TAG);
            } else if (mData.getTheme().equalsIgnoreCase("event")) {
                EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("catalog_id", mData.getCatalogID());
                args.putString("item_id", mData.getContentID());
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("theme", mData.getTheme());
                args.putString("layoutTypeSelected", mData.getCatalogObject().getLayoutType());
                args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());

                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                eventDetailsFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, eventDetailsFragment, EventDetailsFragment.TAG);

            } else {
                // Fallback for every other theme, video included, with the same source markers as
                // the movie branch.
                MovieDetailsFragment movieFragment = new MovieDetailsFragment();
                Bundle args = new Bundle();
                args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                args.putString("item_id", mData.getContentID());
                args.putString("catalog_id", mData.getCatalogID());
                if (!TextUtils.isEmpty(from) && from.equals(WatchListTabsFragment.TAG)) {
                    args.putString("fromWatchlater", "watchlater");
                } else if (!TextUtils.isEmpty(from) && from.equals(SearchFragment.TAG)) {
                    args.putString("from", "search");
                } else if (!TextUtils.isEmpty(from) && from.equals("trendingSearch")) {
                    args.putString("from", "trendingSearch");
                }
                if (mData.getCatalogObject() != null && mData.getCatalogObject().getPlanCategoryType() != null)
                    args.putString("plainCategoryType", mData.getCatalogObject().getPlanCategoryType());
                if (!TextUtils.isEmpty(mData.getCatalogObject().getLayoutScheme())) {
                    args.putString("layout_scheme", mData.getCatalogObject().getLayoutScheme());
                }
                if (!TextUtils.isEmpty(from) && from.equals(ContinueWatchingFragment.TAG)) {
                    args.putString("from", ContinueWatchingFragment.TAG);
                }
                movieFragment.setArguments(args);
                addFragmentForDetailsScreen(mActivity, movieFragment, MovieDetailsFragment.TAG);
            }
        }

    }

}
