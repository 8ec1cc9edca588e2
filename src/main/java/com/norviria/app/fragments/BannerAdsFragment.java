/*
 * Shows a single ad-manager banner inside this fragment's layout for users who have not
 * subscribed. onCreateView stores the layout's container in the static adView, then calls the
 * static showBannerAds, which other code can also call with any activity. showBannerAds works only
 * while adView is set, which is between onCreateView and onDestroyView. onDestroyView destroys the
 * banners and clears both static fields.
 */
package com.norviria.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.norviria.app.MyApplication;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.PreferenceHandler;

public class BannerAdsFragment extends Fragment {

    public static final String TAG = "BannerAdsFragment";
    /**
     * Shared by showBannerAds and its listener; only the most recently created view's container is
     * held.
     */
    public static LinearLayout adView;

    static BannerAdsFragment instance = new BannerAdsFragment();

    /**
     * A cached fragment is reused only if it is attached to mContext's activity. A never-attached
     * fragment has a null activity, so any non-null context gets a new instance.
     */
    public static BannerAdsFragment getInstance(Context mContext) {

        if (instance == null || instance.getActivity() != mContext) {
            instance = new BannerAdsFragment();
        }
        return instance;
    }
    /**
     * Set in onCreateView and cleared in onDestroyView only when it still matches this fragment's
     * activity.
     */
    private static Activity context;

    public BannerAdsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_banner_ads, container, false);

        // This must be assigned before showBannerAds runs, because that method does nothing while
        // adView is null.
        adView = rootView.findViewById(R.id.addView);

        context = getActivity();

        // For subscribed users no request is made and the container takes no layout space.
        if (!PreferenceHandler.getIsSubscribed(getActivity())) {
            showBannerAds(getActivity());
        } else {
            adView.setVisibility(View.GONE);
        }
        return rootView;
    }

    public static void showBannerAds(Activity mActivity) {

        // Every check must pass: activity and container present, banner flag set, home-page ad
        // available. If any fails, nothing changes.
        if (mActivity != null && adView != null) {
            if (PreferenceHandler.getBannerAdsFlag(mActivity)) {
                if (Constants.AndroidAdsDetailsInfo.homePageAdAvailable) {
                    try {

                        // Index 0 is the width and index 1 the height, so a stored list [320, 50]
                        // gives a 320x50 banner. A short list or a non-Integer entry throws, and
                        // the catch below skips the banner.
                        int width = (Integer) PreferenceHandler.getHomePageAdSize(MyApplication.getInstance()).get(0);
                        int height = (Integer) PreferenceHandler.getHomePageAdSize(MyApplication.getInstance()).get(1);

                        adView.setVisibility(View.VISIBLE);
                        AdManagerAdView mAdsView = new AdManagerAdView(mActivity);
                        mAdsView.setAdSizes(new AdSize(width, height));
                        mAdsView.setAdUnitId(PreferenceHandler.getHomePageAdUnitID(MyApplication.getInstance()));
                        // Each call appends another banner; earlier ones stay until onDestroyView
                        // removes them.
                        adView.addView(mAdsView);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        mAdsView.loadAd(adRequest);

                        mAdsView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                Log.e("add", "homepageonloaded");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.e("add", "onloadfailed" + loadAdError);
                                // Collapses the container so a failed request leaves no empty
                                // slot.
                                adView.setVisibility(View.GONE);


                            }

                            @Override
                            public void onAdOpened() {
                                Log.e("add", "onAddopened");
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                                Log.e("add", "onAddClosed");

                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs only when the static container belongs to this fragment's own view. If
        // another instance replaced it, that instance's banners are left alone.
        if (adView != null && getView() != null && getView().findViewById(R.id.addView) == adView) {
            for (int i = 0; i < adView.getChildCount(); i++) {
                View child = adView.getChildAt(i);
                // Each banner is destroyed before removeAllViews detaches it, so its loading stops
                // along with the view.
                if (child instanceof AdManagerAdView) {
                    ((AdManagerAdView) child).destroy();
                }
            }
            adView.removeAllViews();
            adView = null;
        }
        if (context == getActivity()) {
            context = null;
        }
        super.onDestroyView();
    }

}
