/*
 * Shows a fixed-size Google Ad Manager banner inside the fragment's RelativeLayout unless the user
 * is subscribed. onCreateView inflates the layout and stores the ad container and activity in
 * static fields. It then calls the static showBannerAds, which builds an AdManagerAdView sized
 * from stored preferences, adds it to that container and starts a load. A failed load hides the
 * container. Because the container is static, showBannerAds acts only between onCreateView and the
 * onDestroyView that clears it, and getInstance reuses one fragment while it belongs to the given
 * activity.
 */
package com.norviria.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.norviria.app.databinding.FragmentRectangleBannerBinding;

public class RectangleBannerFragment extends Fragment {

    public RectangleBannerFragment() {
    }
    /**
     * Ad container of the most recently created view, shared with the static showBannerAds and
     * cleared in onDestroyView only when it still belongs to the view being destroyed.
     */
    public  static RelativeLayout adView;
    private static Activity context;
    public static final String TAG = "RectangleBannerFragment";

    static RectangleBannerFragment instance=new RectangleBannerFragment();

    public static RectangleBannerFragment getInstance(Context mContext){
        // A new fragment replaces the cached one whenever the cached one is attached to a
        // different activity or to none; before attachment getActivity() is null, so any activity
        // passed in yields a fresh fragment.
        if(instance == null||instance.getActivity()!= mContext)
        {
            instance= new RectangleBannerFragment();
        }
        return instance;

    }

    private FragmentRectangleBannerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRectangleBannerBinding.inflate(inflater, container, false);
        adView = binding.getRoot().findViewById(R.id.addView);
        context = getActivity();
        // Subscribers skip the ad request entirely and get the container collapsed.
        if (!PreferenceHandler.getIsSubscribed(getActivity()))
        {
            RectangleBannerFragment.showBannerAds(getActivity());
        }
        else
            adView.setVisibility(View.GONE);
        return binding.getRoot();
    }

    public static void showBannerAds(final Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        // All three conditions must hold; a null container, as before onCreateView or after
        // onDestroyView, makes the call do nothing.
        if (adView != null && PreferenceHandler.getBannerAdsFlag(mActivity) && Constants.AndroidAdsDetailsInfo.homePageAdAvailable) {
            // Index 0 of the stored size list is the width and index 1 the height, both in the
            // units AdSize expects.
            final int width = PreferenceHandler.getHomePageRectangleAdSize(MyApplication.getInstance()).get(0);
            final int height = PreferenceHandler.getHomePageRectangleAdSize(MyApplication.getInstance()).get(1);
            adView.setVisibility(View.VISIBLE);

            // This local variable shadows the static container field, so the container is reached
            // below through the class name.
            AdManagerAdView adView = new AdManagerAdView(mActivity);

            AdSize adSize = new AdSize(width, height);
            adView.setAdSizes(adSize);
            adView.setAdUnitId(PreferenceHandler.getHomeRectanglePageAdUnitID(MyApplication.getInstance()));

            RectangleBannerFragment.adView.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }
                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    Log.e("add", "onAddClosed");
                }
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    Log.e("add", "onloadfailed" + adError);
                    // Collapsing the container on failure keeps an empty box from taking layout
                    // space.
                    RectangleBannerFragment.adView.setVisibility(View.GONE);
                }
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    Log.e("add", "homepagerectangleonloaded");
                }
                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    Log.e("add", "onAddopened");
                }
            });

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            RelativeLayout container = binding.getRoot().findViewById(R.id.addView);
            // Each ad view added to this container is destroyed so its resources are released
            // along with the view.
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof AdManagerAdView) {
                    ((AdManagerAdView) child).destroy();
                }
            }
            // Another fragment's view may have replaced the static container since this one was
            // created; clearing only on a match keeps that newer container usable.
            if (adView == container) {
                adView = null;
                context = null;
            }
        }
    }


}
