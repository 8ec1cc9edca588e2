package com.norviria.app.fragments;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.Dash;
import com.norviria.app.model.Data;
import com.norviria.app.model.DataError;
import com.norviria.app.model.Hl;
import com.norviria.app.model.Hl__1;
import com.norviria.app.model.PlayList;
import com.norviria.app.model.PlayListResponse;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.model.TvodPlans;
import com.norviria.app.model.UserInfo;
import com.norviria.app.rest.ApiService;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MovieDetailsFragment extends UniversalFragment implements
        SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener, DrmOfflineEventListener {

    public static final String TAG;

    private boolean dataLoadedSuccessfully;
    private boolean isDownloadInitiated;
    private String displayTitle;
    private boolean IS_SUBSCRIBED = false;
    private boolean PARKING_STATUS = false;
    public boolean IS_CONTINUE_WATCH = false;
    private String quality;

    private ShowDetailsResponse currentItem;
    private MovieDetailsBinding binding;
    String cbfc_rating;
    private ApiService mApiService;

    /**
     * This flag is static, so all instances share it. Each state request resets it to false.
     */
    private static boolean IS_MEDIA_ACTIVE_SENT = false;
    private boolean START_OVER;
    private boolean remove_high_resolution;
    private String adaptiveURL;
    private String licenseURL;
    private long CUR_PROGRESS_TIME;
    private boolean skipintro;
    private String skip_start_time;
    private String skip_end_time;

    private void setUpUI(final ShowDetailsResponse detailsPageResponse,
                         final Map<String, ArrayList> additionalData, boolean isComingSoonVisible) {
        if (detailsPageResponse != null) {
            final Data responseData = detailsPageResponse.getData();
            binding.downloadText.setText("Download");
            // Logged-out users get the play button drawn here, because getUserStates returns early
            // for them.
            if (!PreferenceHandler.isLoggedIn(getActivity())) {
                binding.playIcon.setVisibility(View.VISIBLE);
                setPlayButtonUI();
            }
            // Reset the download button only when no download has started, so a running download
            // keeps its progress view.
            if (!isDownloadInitiated) {
                binding.download.setVisibility(View.VISIBLE);
                binding.downloadProg.setVisibility(View.GONE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
            }


            if (responseData != null) {
                if (responseData.getItemCaption() != null) {
                    String me = responseData.getItemCaption().toString();
                    // Caption parts separated by "|" are shown with a middle dot instead, for
                    // example "2h|Drama" becomes "2h·Drama".
                    String itemCaption = me.replace("|", "·");
                    binding.metaData.setVisibility(View.VISIBLE);
                    binding.metaData.setText(itemCaption);
                } else {
                    binding.metaData.setVisibility(View.GONE);
                }
                if (responseData.getCbfc_rating() != null) {
                    binding.cbfcRating.setText(responseData.getCbfc_rating());
                    cbfc_rating = responseData.getCbfc_rating();
                }
                if (responseData.getCbfc_rating().isEmpty()) {
                    binding.cbfcRating.setVisibility(View.GONE);
                }
                // Any genre shows the "Recommended" heading. Ten or more also show the see-all
                // button, so 9 genres give a heading without see-all.
                if (responseData.getGenres().size() > 0) {
                    binding.moreTitle.setText("Recommended");
                } else {
                    binding.moreTitle.setVisibility(View.GONE);
                }

                if (responseData.getGenres().size() >= 10) {
                    binding.recommendedSeeAllBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.recommendedSeeAllBtn.setVisibility(View.GONE);
                }

                final String description = responseData.getDescription();
                if (!TextUtils.isEmpty(description)) {
                    binding.description.setVisibility(View.VISIBLE);
                    binding.description.setText(description);
                    binding.downArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.description.setVisibility(View.GONE);
                }
                // The down arrow is hidden only when the description is empty and there is no
                // additional data.
                if (TextUtils.isEmpty(description) && additionalData == null) {
                    binding.downArrow.setVisibility(View.GONE);
                }
                // The 16:9 banner thumbnail fills both the main image and youtubehide, with the
                // same placeholder in each.
                String appropriateThumbnailUrl = ThumnailFetcher.fetchAppropriateThumbnail(responseData.getThumbnails(), "t_16_9_banner");
                Picasso.get().load(appropriateThumbnailUrl).placeholder(R.drawable.placeholder_16x9).into(binding.image);
                Picasso.get().load(appropriateThumbnailUrl).placeholder(R.drawable.placeholder_16x9).into(binding.youtubehide);
                binding.skipPreview.setVisibility(View.GONE);
                if (responseData != null && responseData.getAccessControl() != null && responseData.getAccessControl().isFree_label_tag() != null) {
                    if (responseData.getAccessControl().isFree_label_tag())
                        binding.freeTag.setVisibility(View.VISIBLE);
                    else
                        binding.freeTag.setVisibility(View.GONE);
                }
                try {
                    if (responseData.getAccessControl() != null && responseData.getAccessControl().isPremium_label_tag() != null && responseData.getAccessControl().isPremium_label_tag()) {
                        if (responseData.getAccessControl().isPremium_label_tag())
                            binding.premiumTag.setVisibility(View.GONE);
                        else
                            binding.premiumTag.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                    Log.d(TAG, "setUpUI: " + e.toString());
                }
                if (responseData.getTitle() != null) {
                    binding.header.setText(responseData.getTitle());
                    binding.header.setVisibility(View.VISIBLE);
                    binding.itemTitle.setText(responseData.getTitle());
                    binding.playerTitleTxt.setText(responseData.getTitle());
                    displayTitle = responseData.getTitle();
                }

            }
        }
    }

    private void setPlayButtonUI() {
        // IS_CONTINUE_WATCH is a one-shot flag. The first call after it is set only hides the play
        // icon and clears it, so the next call draws the normal button.
        if (IS_CONTINUE_WATCH) {
            IS_CONTINUE_WATCH = false;
            binding.playIcon.setVisibility(View.GONE);

        } else {
            try {
                if (currentItem.getData().getTvodplans() != null) {
                    // Only the first plan is checked, and plan_type is matched case-insensitively.
                    // The rent label reads "RENT AT <price>/-".
                    if (((TvodPlans) currentItem.getData().getTvodplans().get(0)).getPlan_type().equalsIgnoreCase("TVOD")) {
                        if (IS_SUBSCRIBED) {
                            binding.rentTxt.setVisibility(View.GONE);
                            binding.btnTxt.setVisibility(View.VISIBLE);
                            binding.btnTxt.setText("WATCH NOW");
                            binding.downloadLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.downloadLayout.setVisibility(View.GONE);
                            binding.btnTxt.setVisibility(View.GONE);
                            binding.rentTxt.setVisibility(View.VISIBLE);
                            binding.rentTxt.setText("RENT AT " + ((TvodPlans) currentItem.getData().getTvodplans().get(0)).getRegion_prices().getPrice().toString() + "/-");
                        }
                    }
                } else {
                    binding.rentTxt.setVisibility(View.GONE);
                    binding.btnTxt.setVisibility(View.VISIBLE);
                    binding.btnTxt.setText("WATCH NOW");
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
                binding.rentTxt.setVisibility(View.GONE);
                binding.btnTxt.setVisibility(View.VISIBLE);
                binding.btnTxt.setText("WATCH NOW");
            }
            // A positive saved position means there is progress to resume. TVOD titles keep the
            // play icon, while others show newLinearLayout in its place.
            if (CUR_PROGRESS_TIME > 0) {

                if (currentItem.getData().getTvodplans() != null && !currentItem.getData().getTvodplans().isEmpty() && ((TvodPlans) currentItem.getData().getTvodplans().get(0)).getPlan_type().equalsIgnoreCase("TVOD")) {
                    binding.playIcon.setVisibility(View.VISIBLE);
                    binding.newLinearLayout.setVisibility(View.GONE);
                } else {
                    binding.newLinearLayout.setVisibility(View.VISIBLE);
                    binding.playIcon.setVisibility(View.GONE);
                }
            } else {
                binding.playIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getUserStates(final Data data) {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            return;
        }
        // Reset the lists, the watch-later and favourite UI, and the flags before the request, so
        // nothing from a previously shown item survives a slow or failed response.
        Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
        setWatchLaterUI("");
        setFavoriteUI("");
        IS_MEDIA_ACTIVE_SENT = false;
        dataLoadedSuccessfully = false;
        final String userId = PreferenceHandler.getSessionId(getActivity());
        final String contentId = getArguments().getString("item_id");
        final String catalogId = getArguments().getString("catalog_id");
        String pageType = getArguments().getString("plainCategoryType");
        final String timestamp = Constants.epochtime();
        // The hash key joins catalog id, content id, user id, timestamp and salt in that order.
        // The same timestamp goes out as ts, so the order and the timestamp value have to match
        // what the server rebuilds.
        String key = catalogId + contentId + userId + timestamp + "YOUR_API_SALT";
        final String md5 = Constants.md5(key);
        Log.d("MD5", md5);
        PlaylistRequestObject playlistRequestObject = new PlaylistRequestObject();
        playlistRequestObject.setAuthToken("YOUR_AUTH_TOKEN");
        playlistRequestObject.setCatalogId(catalogId);
        playlistRequestObject.setCategory(pageType);
        playlistRequestObject.setContentId(contentId);
        playlistRequestObject.setId(userId);
        playlistRequestObject.setMd5(md5);
        playlistRequestObject.setRegion(PreferenceHandler.getRegion(getContext()));
        playlistRequestObject.setTs(timestamp);
        // The request runs on a new thread and the result is delivered on the main thread, because
        // the callbacks update views.
        mApiService.getAllPlayListDetails(playlistRequestObject).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        Helper.dismissProgressDialog();
                        getAdsIfPresent(data);
                        Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
                        // Start from a deep copy of the shared PLAYLISTITEMS so edits for this
                        // item never touch the shared list. If the response carries playlists, the
                        // copy is replaced below.
                        Constants.PLAYLISTITEMSFORCURRENTITEM = Helper.doDeepCopy(Constants.PLAYLISTITEMS);
                        if (playListResponse != null) {
                            Data playListResponseData = playListResponse.getPlayListResponse();
                            if (playListResponseData != null) {
                                List<PlayList> listPlayLists = playListResponseData.getPlayLists();
                                if (listPlayLists != null && listPlayLists.size() > 0) {


                                    for (PlayList p : listPlayLists) {

                                        // Playlist names are matched case-insensitively against
                                        // "Watch Later", "Watch History" and "favourite".
                                        if (p.getName().equalsIgnoreCase("Watch Later")) {


                                            setWatchLaterUI(p.getListitemId());
                                        }
                                        if (p.getName().equalsIgnoreCase("Watch History")) {

                                            // The watch-history position is converted to
                                            // milliseconds and later decides whether the resume
                                            // layout appears.
                                            CUR_PROGRESS_TIME = Constants.parseTimeToMillis(p.getPos());
                                        }
                                        Log.d(TAG, "call time: " + CUR_PROGRESS_TIME);
                                        if (p.getName().equalsIgnoreCase("favourite")) {

                                            setFavoriteUI(p.getListitemId());
                                        }
                                    }


                                    Helper h = new Helper(getActivity());
                                    Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
                                    Constants.PLAYLISTITEMSFORCURRENTITEM = Helper.doDeepCopy(h.handleCustomLists(listPlayLists));


                                } else {
                                    setWatchLaterUI("");
                                    setFavoriteUI("");
                                }
                                // The subscription state is kept both in the field, for this
                                // screen, and in preferences, for other screens.
                                IS_SUBSCRIBED = playListResponseData.isSubscribed();
                                PreferenceHandler.setIsSubscribed(getActivity(), playListResponseData.isSubscribed());
                                dataLoadedSuccessfully = true;
                                licenseURL = playListResponse.getPlayListResponse().getAdaptiveUrls().getLiscenseUrls().getDash().getLaUrl();
                                // This must run after IS_SUBSCRIBED and CUR_PROGRESS_TIME are
                                // assigned above, because setPlayButtonUI reads both to pick the
                                // button and the resume layout.
                                setPlayButtonUI();

                                UserInfo userInfo = playListResponseData.getUserInfo();
                                if (userInfo != null) {
                                    String age = userInfo.getAge();
                                    if (age != null && !TextUtils.isEmpty(age)) {
                                        PreferenceHandler.setUserAge(getActivity(), age);
                                    }
                                    String analytics_user_id = userInfo.getAnalyticsUserId();
                                    if (analytics_user_id != null && !TextUtils.isEmpty(analytics_user_id)) {
                                        PreferenceHandler.setAnalyticsUserId(getActivity(), analytics_user_id);
                                    }

                                    String gender = userInfo.getGender();
                                    if (gender != null && !TextUtils.isEmpty(gender)) {
                                        PreferenceHandler.setUserGender(getActivity(), gender);
                                    }

                                    // Period, pack name and plan type are overwritten with "" when
                                    // absent, so values from a previous user are not kept. Age,
                                    // analytics id and gender keep their old stored values when
                                    // absent.
                                    String period = userInfo.getUserPeriod();
                                    if (period != null && !TextUtils.isEmpty(period)) {
                                        PreferenceHandler.setUserPeriod(getActivity(), period);
                                    } else {
                                        PreferenceHandler.setUserPeriod(getActivity(), "");
                                    }

                                    String pack_name = userInfo.getUserState();
                                    if (pack_name != null && !TextUtils.isEmpty(pack_name)) {
                                        PreferenceHandler.setUserPackName(getActivity(), pack_name);
                                    } else {
                                        PreferenceHandler.setUserPackName(getActivity(), "");
                                    }

                                    String plan_type = userInfo.getUserPlanType();
                                    if (plan_type != null && !TextUtils.isEmpty(plan_type)) {
                                        PreferenceHandler.setUserPlanType(getActivity(), plan_type);
                                    } else {
                                        PreferenceHandler.setUserPlanType(getActivity(), "");
                                    }

                                    // Only a period of "unsubscribed" turns SVOD off. Any other
                                    // value leaves the stored SVOD state as it was.
                                    if (period != null && period.equalsIgnoreCase("unsubscribed")) {
                                        //Subscription is over
                                        PreferenceHandler.setSVODActive(getActivity(), false);
                                    }

                                    currentItem.getData().getPlayUrlType();


                                    fireScreenView();
                                }
                            }
                        }

                        // Arriving from ContinueWatchingFragment takes the first HD DASH playback
                        // URL and sets the one-shot continue-watch flag.
                        if (getArguments() != null && getArguments().getString("from") != null) {

                            String fromBundleStr = getArguments().getString("from");
                            if (fromBundleStr.equals(ContinueWatchingFragment.TAG)) {


                                adaptiveURL = ((Dash) playListResponse.getPlayListResponse().getAdaptiveUrls().getHd().getDash().get(0)).getPlaybackUrl();
                                IS_CONTINUE_WATCH = true;
                            }
                        }
                        if (IS_CONTINUE_WATCH) {

                            binding.playIcon.setVisibility(View.GONE);
                        }
                        Helper.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        DataError dataError = Constants.getErrorMessage(throwable);
                        dataError.getError().getMessage();
                        int errorcode = dataError.getError().getCode();
                        // On failure the button is still drawn, from whatever subscription and
                        // progress state is already held.
                        setPlayButtonUI();

                        dataLoadedSuccessfully = false;
                        // Session expiry is handled only for error code 1016 together with HTTP
                        // 422. Short-circuit evaluation means the HttpException cast runs only
                        // once the code is 1016.
                        if (getActivity() != null && errorcode == 1016 && ((HttpException) throwable).code() == 422) {
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }
                    }
                });

    }

    private void getUserStatesPlayBack() {

        boolean IS_LOGGED_IN = PreferenceHandler.isLoggedIn(getActivity());
        Log.d(TAG, "Movie details page");
        // Guests may start playback only when access control marks the item free. Otherwise the
        // login popup is shown and no request is sent.
        if (!IS_LOGGED_IN && !currentItem.getData().getAccessControl().getIsFree()) {
            showLoginPopup();
            return;
        }
        final String userId;
        if (IS_LOGGED_IN) {
            userId = PreferenceHandler.getSessionId(getActivity());
        } else {
            userId = "YOUR_GUEST_SESSION_ID";
        }
        final String contentId = getArguments().getString("item_id");
        final String catalogId = getArguments().getString("catalog_id");
        String pageType = getArguments().getString("plainCategoryType");
        final String timestamp = Constants.epochtime();
        // Same key layout as the state request: catalog id, content id, user id, timestamp, then
        // salt. For guests, the guest session id takes the user id slot.
        String key = catalogId + contentId + userId + timestamp + "YOUR_API_SALT";
        final String md5 = Constants.md5(key);
        PlaylistRequestObject playlistRequestObject = new PlaylistRequestObject();
        playlistRequestObject.setAuthToken("YOUR_AUTH_TOKEN");
        playlistRequestObject.setCatalogId(catalogId);
        playlistRequestObject.setCategory(pageType);
        playlistRequestObject.setContentId(contentId);
        playlistRequestObject.setId(userId);
        playlistRequestObject.setMd5(md5);
        playlistRequestObject.setRegion(PreferenceHandler.getRegion(getContext()));
        playlistRequestObject.setTs(timestamp);
        // Only the playback request adds the platform field. The state request in getUserStates
        // leaves it unset.
        playlistRequestObject.setPlatform("android");
        mApiService.getAllPlayListDetails(playlistRequestObject).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        Helper.dismissProgressDialog();

                        if (playListResponse != null) {
                            Data playListResponseData = playListResponse.getPlayListResponse();
                            if (playListResponseData.getPlayer_details().isSkip_intro()) {
                                skipintro = playListResponseData.getPlayer_details().isSkip_intro();
                                skip_start_time = playListResponseData.getPlayer_details().getSkip_start_time().toString();
                                skip_end_time = playListResponseData.getPlayer_details().getSkip_end_time().toString();
                            }
                            IS_SUBSCRIBED = playListResponseData.isSubscribed();
                            PARKING_STATUS = playListResponseData.isParking_status();
                            PreferenceHandler.setIsSubscribed(getActivity(), true);

                            if (playListResponseData != null) {
                                List<PlayList> listPlayLists = playListResponseData.getPlayLists();
                                if (listPlayLists != null && listPlayLists.size() > 0) {
                                    for (PlayList p : listPlayLists) {
                                        // With START_OVER set, the watch-history position is
                                        // ignored and playback starts at 0.
                                        if ((p.getName().equalsIgnoreCase("Watch History")) & (!START_OVER)) {
                                            CUR_PROGRESS_TIME = Constants.parseTimeToMillis(p.getPos());
                                        } else {
                                            CUR_PROGRESS_TIME = 0;
                                        }
                                        Log.d(TAG, "call time: " + CUR_PROGRESS_TIME);
                                    }
                                }
                            }
                            licenseURL = playListResponse.getPlayListResponse().getAdaptiveUrls().getLiscenseUrls().getDash().getLaUrl();

                            // The comparison is exact, so only "yes" selects data saver. That
                            // picks the first SD HLS entry. Anything else picks the first HD HLS
                            // entry.
                            if (PreferenceHandler.getMobileDataSaverOn(getActivity()).equals("yes")) {
                                quality = "sd-auto";
                                if (playListResponse.getPlayListResponse().getAdaptiveUrls() != null)
                                    adaptiveURL = ((Hl__1) playListResponse.getPlayListResponse().getAdaptiveUrls().getSd().getHls().get(0)).getPlaybackUrl();
                            } else {
                                quality = "hd-auto";
                                if (playListResponse.getPlayListResponse().getAdaptiveUrls() != null)
                                    adaptiveURL = ((Hl) playListResponse.getPlayListResponse().getAdaptiveUrls().getHd().getHls().get(0)).getPlaybackUrl();
                            }

                            // When the user info carries the 720 filter, remove_high_resolution is
                            // set; otherwise it is cleared, so every response sets it afresh.
                            if (playListResponse.getPlayListResponse().getUserInfo().is_720_filter()) {
                                Log.e("showdetaispage", "removinghighresolution");
                                remove_high_resolution = true;
                            } else {
                                remove_high_resolution = false;
                            }

                        }
                        // Items rated "A" (case-insensitive) go through the age popup instead of
                        // straight to checkAccessControl.
                        if (currentItem != null && currentItem.getData().getCbfc_rating().equalsIgnoreCase("A")) {
                            showAgeRestrictPopup();
                        } else {

                            checkAccessControl();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        DataError dataError = Constants.getErrorMessage(throwable);
                        dataError.getError().getMessage();
                        int errorcode = dataError.getError().getCode();

                        dataLoadedSuccessfully = false;
                        if (getActivity() != null && errorcode == 1016 && ((HttpException) throwable).code() == 422) {
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }

                    }
                });
    }

    /**
     * Static so it can be shown from any activity. The dialog is not cancelable, so only the ok
     * view dismisses it.
     */
    public static void showExternalSubscriptionPopup(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View dialogView = inflater.inflate(R.layout.zing_users_subscrption_popup, null);
        GradientTextView tabSelectTextView = (GradientTextView) dialogView.findViewById(R.id.ok);
        final AlertDialog alertDialog = dialogBuilder.create();
        tabSelectTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        // Show only while the activity is alive and not finishing. The background is dimmed to
        // 0.8.
        if (activity != null && !activity.isFinishing()) {
            alertDialog.getWindow().setDimAmount(0.8f);
            alertDialog.show();
        }
    }

}
