/*
 * Plays a bundled splash video while it looks up the device's region and then the app's remote
 * settings, saving what comes back in preferences and in static fields of Constants. Playback
 * ending or a touch calls appConfigAPI, which stores the config and, when the region is supported,
 * leads through configureTabDetails and setHomeScreenBasedOnLink to goToHomePage. That last step
 * opens MainActivity and finishes this screen. When a request fails, a retry button appears and
 * getAllDownloads shows a downloads shortcut if anything is saved offline. Connectivity callbacks
 * show an offline fragment and, once the network returns, rerun the region and config requests.
 */
package com.norviria.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norviria.app.BroadcastReciver.NetworkChangeReceiver;
import com.norviria.app.Database.GetAllDownloadsAsync;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.ActivitySplashScreenBinding;
import com.norviria.app.fragments.InternetUpdateFragment;
import com.norviria.app.model.AndroidUrls;
import com.norviria.app.model.AppConfigDetails;
import com.norviria.app.model.ConfigParams;
import com.norviria.app.model.Data;
import com.norviria.app.model.HomeScreenResponse;
import com.norviria.app.model.ListResonse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.norviria.app.viewModel.HomePageViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Also serves as the listener for NetworkChangeReceiver, so connectivity changes arrive through
 * onNetworkDisconnected and onNetworkConnected below.
 */
public class SplashScreenActivity extends AppCompatActivity implements NetworkChangeReceiver.NetworkChangeListener {
    private ActivitySplashScreenBinding binding;
    private ApiService mApiService;
    /**
     * Set when the offline fragment is added and cleared on reconnect, so the fragment is added
     * only once per outage and the reload on reconnect runs only after an outage was seen.
     */
    private boolean isDiconnected = false;
    /**
     * Replaced with a new instance on every disconnect callback, but only attached when
     * isDiconnected was false.
     */
    private InternetUpdateFragment framgment;
    /**
     * Created in onCreate, registered in onResume and unregistered in onStop.
     */
    private NetworkChangeReceiver receiver;
    public static String TAG = "SplashScreenActivity";
    /**
     * Holds the region flag from the most recent config response, and decides between loading home
     * tabs and showing the no-region layout.
     */
    private boolean isRegionSupported;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The REST service is needed before proceedFurther and appConfigAPI run, since both use it
        // straight away.
        mApiService = new RestClient(this).getApiService();
        Helper.setLightStatusBar(this);

        /**
         * If launched from the launcher while the app task already exists,
         * go straight to the home page
         */
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            // The early return skips the video, the receiver setup and the region lookup entirely;
            // goToHomePage finishes this activity at once.
            goToHomePage();
            return;
        }

        // A playback setup failure is only logged, so startup continues with the region request
        // even if no video plays.
        try {
            splashPlayer();
        } catch (Exception e) {
            Log.e("splashscreen", "error:" + e.getLocalizedMessage());
            e.printStackTrace();
        }

        // The receiver has to exist before onResume registers it, which is why it is built here
        // rather than there.
        receiver = new NetworkChangeReceiver();
        receiver.setNetworkChangeListener(this);
        mViewModel = ViewModelProviders.of(this).get(HomePageViewModel.class);

        // Runs alongside the video: the region response is handled on the main thread while
        // playback continues.
        proceedFurther();

        // Both buttons share one handler, which tells them apart by view id.
        binding.popupNegetiveButton.setOnClickListener(this::onViewClicked);
        binding.downloadNegetiveButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onRestart() {
        // Restarting the video means its completion or touch handler calls appConfigAPI again, and
        // hiding both buttons clears any failure state from the last visit.
        try {
            splashPlayer();

            //set default visibilities
            binding.popupNegetiveButton.setVisibility(View.GONE);
            binding.downloadNegetiveButton.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onRestart();
    }

    /**
     * Wires the splash VideoView: the prepared listener crops to the screen shape, completion or a
     * touch moves on to the config request, and playback starts at once.
     */
    public void splashPlayer() {
        // Builds a resource URI for the raw video, so it plays from inside the APK with no network
        // access.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tv_splash_screen);
        /*
         * Play the video in full screen
         */

        binding.videoLayout.setOnPreparedListener(mp -> {
            // Adjust the size of the video
            // so it fits on the screen

            //videoWidth, videoHeight, follows the aspect ratio of the original video, for example, 16:9, 4:3
            float videoProportion = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
            // Uses the view's own size as the screen size, since the video fills this layout.
            float screenWidth = binding.videoLayout.getWidth();
            float screenHeight = binding.videoLayout.getHeight();
            float screenProportion = screenWidth / screenHeight;

            // We want to zoom in / crop the video on its height
            float ratio = videoProportion / screenProportion;
            // Example: a 1920x1080 video (1.78) in a 1080x1920 view (0.5625) gives ratio 3.16, so
            // the view is stretched 3.16 times wide; a 4:3 video (1.33) in a 16:9 view (1.78)
            // gives 0.75, so height is scaled by 1.33.
            if (ratio >= 1)
                binding.videoLayout.setScaleX(ratio);
            else
                binding.videoLayout.setScaleY(1 / ratio);
        });

        // The prepared listener is set before the URI, so it is in place before the player starts
        // preparing.
        binding.videoLayout.setVideoURI(uri);

        //when video completes, load the app config
        binding.videoLayout.setOnCompletionListener(mp -> appConfigAPI());
        binding.videoLayout.start();
        // Any touch-down skips the rest of the video; returning true consumes every touch event,
        // and each new touch-down sends another config request.
        binding.videoLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ((VideoView) v).stopPlayback();
                appConfigAPI();
            }
            return true;
        });
    }

    /**
     * Fetches the device's region, saves its fields, sets the user state label and refreshes
     * account details; any failure or missing country shows the retry button and checks for
     * downloads.
     */
    @SuppressLint("CheckResult")
    public void proceedFurther() {

        mApiService.getRegions()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    // Dismissed on every outcome so the dialog shown by the retry button never
                    // lingers.
                    Helper.dismissProgressDialog();
                    if (object != null) {
                        JsonObject dataObject = object.get("region").getAsJsonObject();
                        if (dataObject != null) {
                            // Stays empty unless the response has a non-empty country code, and
                            // that decides which branch runs below.
                            String country = "";

                            if (!TextUtils.isEmpty(dataObject.get("country_code2").getAsString())) {
                                country = dataObject.get("country_code2").getAsString();
                                PreferenceHandler.setCallingCode2(SplashScreenActivity.this, country);
                            }

                            // The optional fields share one try, so if one throws, the fields
                            // after it are left unset while the country code read above is kept.
                            try {
                                if (!TextUtils.isEmpty(dataObject.get("ip").getAsString())) {
                                    Constants.IP = dataObject.get("ip").getAsString();
                                    PreferenceHandler.setIp(SplashScreenActivity.this, Constants.IP);
                                }

                                if (!TextUtils.isEmpty(dataObject.get("calling_code").getAsString())) {
                                    Constants.CALLING_CODE = dataObject.get("calling_code").getAsString();
                                    PreferenceHandler.setCallingCode(SplashScreenActivity.this, Constants.CALLING_CODE);
                                }

                                if (!TextUtils.isEmpty(dataObject.get("real_region_name").getAsString())) {
                                    // The state name goes only to Constants, unlike the other
                                    // fields, which are also written to preferences.
                                    Constants.STATE = dataObject.get("real_region_name").getAsString();
                                }

                                if (!TextUtils.isEmpty(dataObject.get("city_name").getAsString())) {
                                    Constants.CITY = dataObject.get("city_name").getAsString();
                                    PreferenceHandler.setCityName(SplashScreenActivity.this, Constants.CITY);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Example: country "IN" sets REGION and the user state; an empty code
                            // shows a toast and the retry button instead.
                            if (country != null && !country.isEmpty()) {
                                Constants.REGION = country;
                                PreferenceHandler.setRegion(SplashScreenActivity.this, Constants.REGION);

                                // Label from stored flags: logged in and subscribed gives
                                // "Subscribed", logged in only gives "Registered", otherwise
                                // "Anonymous". It uses the stored subscription flag from before
                                // the account refresh that follows.
                                if (PreferenceHandler.isLoggedIn(this)) {
                                    if (PreferenceHandler.getIsSubscribed(this)) {
                                        PreferenceHandler.setUserState(this, "Subscribed");
                                    } else {
                                        PreferenceHandler.setUserState(this, "Registered");
                                    }
                                } else {
                                    PreferenceHandler.setUserState(this, "Anonymous");
                                }
                                getAccountDetailsIfLoggedIn();
                            } else {
                                Helper.showToast(this, getResources().getString(R.string.no_country_dec), R.drawable.ic_error_icon);
                                binding.popupNegetiveButton.setVisibility(View.VISIBLE);
                                getAllDownloads();
                            }
                        } else {
                            binding.popupNegetiveButton.setVisibility(View.VISIBLE);
                            getAllDownloads();
                        }
                    } else {
                        binding.popupNegetiveButton.setVisibility(View.VISIBLE);
                        getAllDownloads();
                    }


                }, e -> {
                    Helper.dismissProgressDialog();
                    binding.popupNegetiveButton.setVisibility(View.VISIBLE);
                    getAllDownloads();
                });

        // The preference defaults below run at once on each call, before the region response
        // arrives.
        Helper.setLightStatusBar(this);

        // An empty stored value means the setting was never chosen, so notifications default to
        // "yes".
        if (PreferenceHandler.getNotificationOn(this).equals("") || PreferenceHandler.getNotificationOn(this).equals(null)) {
            PreferenceHandler.setNotificationOn(this, "yes");
        }

        // Language likewise defaults to "en" when nothing is stored.
        if (PreferenceHandler.getLang(this).equals("") || PreferenceHandler.getLang(this).equals(null)) {
            PreferenceHandler.setLang(this, "en");
        }


    }

    /**
     * Opens MainActivity in a fresh task with this screen removed, forwarding any deep link or
     * notification payload, then finishes.
     */
    private void goToHomePage() {

        Intent intentFromSplash = getIntent();
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task keeps the splash screen out of the back stack, so Back from the home
        // page does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intentFromSplash != null && intentFromSplash.getData() != null) {
            intent.setData(intentFromSplash.getData());
        }

        // These extras send MainActivity to the live TV section rather than downloads, in contrast
        // to the download button path in onViewClicked.
        intent.putExtra("navToDownload", false);
        intent.putExtra("navToLiveTv", true);
        // A notification bundle is passed on as is; only without one does a "URL" extra become the
        // intent data, replacing any data copied above.
        Bundle bundle = intentFromSplash.getBundleExtra("fromNotification");
        if (bundle != null) {
            intent.putExtra("fromNotification", bundle);
        } else {
            if (intentFromSplash != null && intentFromSplash.getExtras() != null
                    && !TextUtils.isEmpty(intentFromSplash.getExtras().getString("URL"))) {
                intent.setData(Uri.parse(intentFromSplash.getExtras().getString("URL")));
            }
        }
        startActivity(intent);

        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a progress dialog from outliving the activity that showed it.
        Helper.dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Obtained in onCreate.
     */
    HomePageViewModel mViewModel;


    /**
     * Click handler for the retry and download buttons.
     */
    public void onViewClicked(View view) {
        final int id = view.getId();

        // The clicked button is disabled for 500 ms, so a quick double tap does not fire two
        // rounds of requests.
        view.setClickable(false);
        new Handler().postDelayed(() -> view.setClickable(true), 500);

        if (id == R.id.popup_negetive_button) {
            Helper.showProgressDialog(this);
            binding.popupNegetiveButton.setVisibility(View.GONE);

            // Retry repeats both startup requests, the region lookup and the config, without
            // waiting for the video.
            proceedFurther();
            appConfigAPI();
        } else if (id == R.id.download_negetive_button) {
            // The download path skips the config and opens MainActivity on the downloads section,
            // clearing the task like goToHomePage.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("navToDownload", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Refreshes subscription and plan data for a logged-in session; a logged-out user is only
     * marked "Anonymous" and no request is made.
     */
    @SuppressLint("CheckResult")
    private void getAccountDetailsIfLoggedIn() {
        if (!PreferenceHandler.isLoggedIn(this)) {
            PreferenceHandler.setUserState(this, "Anonymous");
            return;
        }

        mApiService.getAccountDetails(PreferenceHandler.getSessionId(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resonse -> {
                    if (resonse != null) {
                        Helper.dismissProgressDialog();
                        // A null response leaves the stored subscription data as it was.
                        updateDetails(resonse);
                    }
                }, e -> {
                    Helper.dismissProgressDialog();
                    e.printStackTrace();
                });
    }

    /**
     * Copies the subscription flag and both plan lists into PreferenceHandler; each list is
     * written only when present, so a missing one keeps the old stored value.
     */
    private void updateDetails(ListResonse resonse) {
        Data data = resonse.getData();
        if (data != null) {
            PreferenceHandler.setIsSubscribed(this, data.isSubscribed());

            if (data.getActivePlans() != null) {
                PreferenceHandler.udpateActivePlans(data.getActivePlans());
            }

            if (data.getInActivePlans() != null) {
                PreferenceHandler.udpateInActivePlans(data.getInActivePlans());
            }
        }
    }

    /**
     * Loads saved downloads off the main thread and shows the download button only when at least
     * one exists.
     */
    private void getAllDownloads() {
        GetAllDownloadsAsync async = new GetAllDownloadsAsync();
        async.setDownloads(downloads -> {
            if (downloads.size() > 0) {
                binding.downloadNegetiveButton.setVisibility(View.VISIBLE);
            } else {
                binding.downloadNegetiveButton.setVisibility(View.GONE);
            }
        });
        async.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume, so connectivity changes are observed while the screen is in
        // the foreground.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering a receiver that is not currently registered throws, so the call is wrapped
        // and the exception only logged.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        framgment = new InternetUpdateFragment();
        if (!isDiconnected) {
            // Adds the offline fragment only on the first disconnect of an outage; later callbacks
            // while offline do nothing.
            Helper.addFragment(this, framgment, InternetUpdateFragment.TAG);
            isDiconnected = true;
        }
    }

    @Override
    public void onNetworkConnected() {
        if (isDiconnected) {
            isDiconnected = false;

            // On reconnect both buttons are hidden and both startup requests rerun, the same reset
            // as a retry tap.
            binding.popupNegetiveButton.setVisibility(View.GONE);
            binding.downloadNegetiveButton.setVisibility(View.GONE);
            proceedFurther();
            appConfigAPI();
        }
    }

    @SuppressLint("CheckResult")
    public void appConfigAPI() {
        // Requests the remote app config with a fixed argument and stores its settings before
        // deciding whether to continue to the home page.
        mApiService.getConfigParms("162")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppConfigDetails>() {
                    @Override
                    public void call(final AppConfigDetails appConfigDetails) {
                        com.norviria.app.model.Data data = appConfigDetails.getData();
                        if (data != null) {
                            isRegionSupported = data.isIs_region_supported();
                            Log.d(TAG, "regionnn: " + data.isIs_region_supported());
                        }
                        // Every write below runs only when the response carries data; with no data
                        // nothing is stored and nothing changes on screen.
                        if (data != null) {
                            com.norviria.app.model.ParamsHash2 params = data.getParamsHash2();
                            ConfigParams configParams = params.getConfigParams();

                            if (configParams != null) {

                                if (configParams.getFreeTrialConfig() != null) {
                                    // The trial message is saved only when a trial is on, so a
                                    // turned-off trial keeps any message stored earlier.
                                    PreferenceHandler.setIsTrailAvaliable(MyApplication.getInstance(), configParams.getFreeTrialConfig().getFreeTrail());

                                    if (configParams.getFreeTrialConfig().getFreeTrail()) {
                                        PreferenceHandler.setStartTrailMessage(MyApplication.getInstance(), configParams.getFreeTrialConfig().getFreeTrailMsg());
                                    }
                                }

                                if (configParams.getAndroidVersion() != null) {
                                    // The flag arrives as a string; Boolean.parseBoolean yields
                                    // true only for "true" in any case, so any other value or null
                                    // means no forced upgrade.
                                    PreferenceHandler.setForceUpgrade(MyApplication.getInstance(), Boolean.parseBoolean(configParams.getAndroidVersion().getForceUpgrade()));

                                    PreferenceHandler.setAndroidVersion(MyApplication.getInstance(), configParams.getAndroidVersion().getCurrentVersion());

                                    PreferenceHandler.setAndroidVersionCode(MyApplication.getInstance(), configParams.getAndroidVersion().getGetCurrentVersionCode());
                                }
                            }

                            if (configParams != null) {
                                //watchhistory api url
                                String watchHistoryApiUrl = configParams.getWatch_history_api();
                                if (watchHistoryApiUrl != null) {
                                    PreferenceHandler.setWatchHistoryApiUrl(MyApplication.getInstance(), watchHistoryApiUrl);
                                }

                                //android urls
                                AndroidUrls androidUrls = configParams.getAndroidUrls();
                                // All nine URLs are written together whenever the block exists, so
                                // a URL missing from the response is written as whatever its
                                // getter returns.
                                if (androidUrls != null) {
                                    String faqUrl = androidUrls.getFaq();
                                    String helpUrl = androidUrls.getHelp();
                                    String privacyPolicyUrl = androidUrls.getPrivacyPolicy();
                                    String termsAndCondition = androidUrls.getTermsConditions();
                                    String contactUs = androidUrls.getContactUs();
                                    String contentManagementRedaddal = androidUrls.getContentRedressalUrl();
                                    String googlePayment = androidUrls.getGoogle_payment();
                                    String refundPolicy = androidUrls.getRefund_policy_url();
                                    String paymentUrl = androidUrls.getApp_plans();
                                    PreferenceHandler.setFAQUrl(MyApplication.getInstance(), faqUrl);
                                    PreferenceHandler.setHelpURL(MyApplication.getInstance(), helpUrl);
                                    PreferenceHandler.setPrivacyUrl(MyApplication.getInstance(), privacyPolicyUrl);
                                    PreferenceHandler.setTermsAndConditionUrl(MyApplication.getInstance(), termsAndCondition);
                                    PreferenceHandler.setContactUsUrl(MyApplication.getInstance(), contactUs);
                                    PreferenceHandler.setContentRedressalMEchanismUrl(MyApplication.getInstance(), contentManagementRedaddal);
                                    PreferenceHandler.setGooglePaymentURl(MyApplication.getInstance(), googlePayment);
                                    PreferenceHandler.setRefundPolicyUrl(MyApplication.getInstance(), refundPolicy);
                                    PreferenceHandler.setPaymentUrl(MyApplication.getInstance(), paymentUrl);
                                }

                                //check for clevertap enable or disable
                                com.norviria.app.model.Analytics analyticsData = configParams.getAnalytics();

                                if (analyticsData != null) {

                                    // Analytics settings are saved for use elsewhere in the app.
                                    PreferenceHandler.setMediaActiveInterval(analyticsData.getMediaActiveXMin(), MyApplication.getInstance());

                                    PreferenceHandler.setCleverMediaEnabled(analyticsData.isClevertap_mediaevents(), MyApplication.getInstance());

                                    com.norviria.app.Analytics.Analytics.IS_CLEVERTAP_ENABLED = analyticsData.isClevertap_mediaevents();
                                    com.norviria.app.Analytics.Analytics.IS_CLEVERTAP_ENABLED = true;
                                }

                                // A limit of zero or less from the server falls back to 5
                                // profiles.
                                if (configParams.getProfileLimit() > 0) {
                                    PreferenceHandler.setUserProfileLimit(MyApplication.getInstance(), configParams.getProfileLimit());
                                } else {
                                    PreferenceHandler.setUserProfileLimit(MyApplication.getInstance(), 5);
                                }


                            }

                            if (configParams != null) {
                                Constants.GOOGLEPAYMENTURL = configParams.getGooglepaymenturl();
                                if (configParams.getAndroidUrls() != null)
                                    Constants.LIVE_EPG_URL = configParams.getAndroidUrls().getLiveEpgUrl();
                                Log.d(TAG, "run: " + Constants.LIVE_EPG_URL);

                                // Registered Devices Url
                                Constants.REGISTERED_DEVICES_URL = configParams.getRegisteredDevicesURL();
                            }
                            // Normalised to an empty string so readers of REGISTERED_DEVICES_URL
                            // never get null.
                            if (Constants.REGISTERED_DEVICES_URL == null)
                                Constants.REGISTERED_DEVICES_URL = "";

                            // A supported region moves on to loading home tabs; otherwise the
                            // no-region layout is shown and the screen stays here.
                            if (isRegionSupported) {
                                configureTabDetails();
                                binding.noRegionUi.setVisibility(View.GONE);
                            } else {
                                binding.noRegionUi.setVisibility(View.VISIBLE);
                            }


                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A config failure shows the retry button and checks for downloads, the
                        // same handling as a failed region lookup.
                        throwable.getMessage();
                        Helper.dismissProgressDialog();
                        binding.popupNegetiveButton.setVisibility(View.VISIBLE);
                        getAllDownloads();
                    }
                });
    }

    /**
     * Fetches the home screen tabs, saves them as JSON, and loads the first tab's home link.
     */
    @SuppressLint("CheckResult")
    public void configureTabDetails() {
        mApiService.getHomeScreenTabs()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Proceeds only when the response has at least one catalog item, since the
                    // first item is read right after.
                    if (response != null && response.getData() != null && response.getData().getCatalogListItems() != null && !response.getData().getCatalogListItems().isEmpty()) {
                        // The full tab response is saved as JSON so later screens can read the
                        // tabs without another request.
                        PreferenceHandler.setHomeTabs(this, new Gson().toJson(response));//map store local

                        // Only the first tab's link is used to build the home page shown after the
                        // splash.
                        String homelink = response.getData().getCatalogListItems().get(0).getHomeLink();

                        if (homelink != null) {
                            setHomeScreenBasedOnLink(homelink);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Unlike the other failure handlers, this one shows no retry button and
                        // leaves the screen as it is.
                        Helper.dismissProgressDialog();
                    }
                });
    }

    /**
     * Loads the first page of home content for the given link, saves it, and navigates home once
     * it holds items.
     */
    @SuppressLint("CheckResult")
    public void setHomeScreenBasedOnLink(final String homelink) {
        Log.d("linkIs", homelink);
        // Asks for page 0 with 10 items per page.
        int pageNumber = 0;
        int pageSize = 10;
        // The parental-control setting is sent as its string form, for example "true" or "false".
        String ratingIndex = "" + PreferenceHandler.getIsParentControlEnabled(this);
        String isTrailerDisplayRequired = "true";
        mApiService.getHomeScreenDetailsBasedOnHomeLink(homelink, ratingIndex, isTrailerDisplayRequired, pageSize, pageNumber, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HomeScreenResponse>() {
                    @Override
                    public void call(HomeScreenResponse homeResponseData) {

                        // An empty or missing catalog list leaves the screen unchanged and does
                        // not navigate.
                        if (homeResponseData != null && homeResponseData.getData() != null && homeResponseData.getData().getCatalogListItems() != null && !homeResponseData.getData().getCatalogListItems().isEmpty()) {
                            String mapA = new Gson().toJson(homeResponseData);
                            // The response is stored before navigating, so MainActivity can read
                            // the home content without refetching it.
                            PreferenceHandler.setHomeResponse(SplashScreenActivity.this, mapA);
                            goToHomePage();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.toString());
                        Helper.dismissProgressDialog();
                        // A failure here shows the retry button, which reruns the region and
                        // config requests and so this chain from the start.
                        binding.popupNegetiveButton.setVisibility(View.VISIBLE);
                        getAllDownloads();
                    }
                });
    }
}
