/*
 * Shows one event's details and plays its stream in place. onViewCreated fetches the published
 * item by the "catalog_id" and "item_id" arguments. showDetails stores it in event and fills the
 * poster, texts and premium tag, or shows the error layout when the response holds no data. A tap
 * on the play icon runs play, which checks login and subscription, picks a source with streamUrl,
 * resolves it through SmartUrlFetcher2 and hands the result to startPlayer. The binding is null
 * after onDestroyView, so each callback that can arrive later checks it first.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlFetcher2;
import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.FragmentEventDetailsBinding;
import com.norviria.app.model.AccessControl;
import com.norviria.app.model.Data;
import com.norviria.app.model.DataError;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.squareup.picasso.Picasso;

import retrofit2.adapter.rxjava.HttpException;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The details page of an event (theme "event"): its poster, title, caption and description, and
 * its stream, played on the page once the play icon is tapped. Content that needs a login asks for
 * one first; paid content without a subscription opens the plans instead. Arguments: "item_id",
 * "catalog_id", "displayTitle".
 */
public class EventDetailsFragment extends Fragment {

    public static final String TAG = "EventDetailsFragment";

    /**
     * Null between onDestroyView and the next onCreateView; late callbacks test it before touching
     * any view.
     */
    private FragmentEventDetailsBinding binding;
    private ApiService apiService;
    /**
     * Set only by showDetails and null until details arrive; play does nothing while it is null.
     */
    private Data event;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEventDetailsBinding.inflate(inflater, container, false);
        // The API client is built here so that the request in onViewCreated can use it.
        apiService = new RestClient(getActivity()).getApiService();
        // The header starts with the caller's title, and showDetails replaces it with the event
        // title.
        binding.appBar.header.setText(arg("displayTitle"));
        binding.appBar.close.setVisibility(View.GONE);
        binding.appBar.back.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.errorLayout.errorGoBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.errorLayout.errorLayout.setVisibility(View.GONE);
        // The player stays hidden until startPlayer has a playback URL; until then the poster and
        // play icon show.
        binding.instaplay.setVisibility(View.GONE);
        binding.playIcon.setOnClickListener(v -> play());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request runs on a new thread, and its result or error is delivered on the main
        // thread, where the views may be touched.
        apiService.getShowDetailsResponse(arg("catalog_id"), arg("item_id"), "published")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetails, this::showError);
    }

    private String arg(String key) {
        // Null when the fragment was created without arguments or the key is absent.
        return getArguments() != null ? getArguments().getString(key) : null;
    }

    void showDetails(ShowDetailsResponse response) {
        // The response can arrive after the view was destroyed.
        if (binding == null) {
            return;
        }
        event = response != null ? response.getData() : null;
        if (event == null) {
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.title.setText(event.getTitle());
        binding.appBar.header.setText(event.getTitle());
        binding.metaData.setText(event.getItemCaption());
        binding.description.setText(event.getDescription());
        AccessControl access = event.getAccessControl();
        // The premium tag shows only when access control exists and its label flag is exactly
        // TRUE; a null flag hides it.
        binding.premium.setVisibility(access != null && Boolean.TRUE.equals(access.isPremium_label_tag()) ? View.VISIBLE : View.GONE);
        String url = ThumnailFetcher.fetchAppropriateThumbnail(event.getThumbnails(), Constants.T_16_9_BANNER);
        // With no banner thumbnail, the layout's image is left as it is.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_16x9).into(binding.image);
        }
    }

    /** The event's stream: the lansarex URL, else the play URL, else the smart URL; "" when none. */
    static String streamUrl(Data data) {
        // Example: an empty nested URL under getLansarex() falls through to the play URL; if that
        // is empty too, the smart URL is returned, and a null smart URL yields "".
        if (data.getPlayUrl() != null && data.getPlayUrl().getLansarex() != null
                && !TextUtils.isEmpty(data.getPlayUrl().getLansarex().getUrl())) {
            return data.getPlayUrl().getLansarex().getUrl();
        }
        if (data.getPlayUrl() != null && !TextUtils.isEmpty(data.getPlayUrl().getUrl())) {
            return data.getPlayUrl().getUrl();
        }
        return data.getSmartUrl() != null ? data.getSmartUrl() : "";
    }

    /** Checks the login and the subscription the event needs, then resolves and plays its stream. */
    void play() {
        if (event == null || getActivity() == null) {
            return;
        }
        AccessControl access = event.getAccessControl();
        // Login is checked first, so a guest on login-only content gets the login popup and is
        // never sent to the plans.
        if (access != null && access.getLoginRequired() && !PreferenceHandler.isLoggedIn(getActivity())) {
            Helper.showLoginPopup(getActivity());
            return;
        }
        // Read once here and reused inside the fetcher callback to choose the playback URL.
        boolean subscribed = PreferenceHandler.getIsSubscribed(getActivity());
        // Content without access control counts as free and open to everyone.
        if (access != null && !access.getIsFree() && !subscribed) {
            Helper.addFragmentForDetailsScreen(getActivity(), new PlansFragment(), PlansFragment.TAG);
            return;
        }
        String url = streamUrl(event);
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getActivity(), "Unable to Play! , Please try after some time", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both fetcher callbacks dismiss this dialog, on success and on error.
        Helper.showProgressDialog(getActivity());
        SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(url, "hls", "YOUR_SMART_URL_TOKEN");
        fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
            @Override
            public void onFinished(SmartUrlResponseV2 smartUrlResponse) {
                Helper.dismissProgressDialog();
                // A null response is handled like a failure: startPlayer receives "" and shows the
                // toast.
                String playback = smartUrlResponse != null ? Helper.getPlayBackURL(Constants.REGION, subscribed, smartUrlResponse) : "";
                startPlayer(playback);
            }

            @Override
            public void onError(Throwable error) {
                Helper.dismissProgressDialog();
                // Any fetch error ends in the same toast as an empty URL.
                startPlayer("");
            }
        });
        // Starts the fetch; the listener must already be set at this point.
        fetcher.getVideoUrls();
    }

    private void startPlayer(String playbackUrl) {
        // The fetch can finish after the user has left the page.
        if (binding == null || getActivity() == null) {
            return;
        }
        if (TextUtils.isEmpty(playbackUrl)) {
            Toast.makeText(getActivity(), "Unable to Play! , Please try after some time", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.image.setVisibility(View.GONE);
        binding.playIcon.setVisibility(View.GONE);
        binding.instaplay.setVisibility(View.VISIBLE);
        binding.instaplay.setMediaItem(new InstaMediaItem(playbackUrl));
        // Playback begins as soon as prepare completes.
        binding.instaplay.AutoPlayEnable(true);
        binding.instaplay.prepare();
    }

    private void showError(Throwable throwable) {
        throwable.printStackTrace();
        if (binding == null || getActivity() == null) {
            return;
        }
        binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
        // The server's error body is parsed for every failure, but only the session case below
        // acts on it.
        DataError error = Constants.getErrorMessage(throwable);
        // An HTTP 422 with app code 1016 means the session has expired.
        if (error.getError().getCode() == 1016 && throwable instanceof HttpException
                && ((HttpException) throwable).code() == 422) {
            // An expired session clears the stored login, shows the expired notice and deletes the
            // search history.
            Helper.clearLoginDetails(getActivity());
            Helper.showSessionExpired((AppCompatActivity) getActivity());
            Helper.deleteSearchHistory(getActivity());
        }
    }

    public InstaPlayView getPlayerInfo() {
        // Null once the view is destroyed.
        return binding != null ? binding.instaplay : null;
    }

    public void pauseThePlayer() {
        // Pausing only while playing leaves a stopped or unprepared player untouched.
        if (binding != null && binding.instaplay.isPlaying()) {
            binding.instaplay.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the fragment leaves the foreground.
        pauseThePlayer();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // The player is stopped and released before the binding is dropped, because afterwards
            // it can no longer be reached.
            binding.instaplay.stop();
            binding.instaplay.release();
        }
        binding = null;
        super.onDestroyView();
    }
}
