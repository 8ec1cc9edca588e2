package com.norviria.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.norviria.app.OnlinePlayerActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.adapters.SeasonAdapter;
import com.norviria.app.databinding.DetailsPageBinding;
import com.norviria.app.databinding.SeasonItemBinding;
import com.norviria.app.interfaces.SeasonAdapterClickListner;
import com.norviria.app.model.AccessControl;
import com.norviria.app.model.AddPlayListItems;
import com.norviria.app.model.Data;
import com.norviria.app.model.DataError;
import com.norviria.app.model.Item;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.Listitem;
import com.norviria.app.model.PlayList;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The details page of a show (or an album): its poster, title, caption and description, its
 * seasons and the episodes of the season picked (the first at the start; a show without seasons
 * lists its episodes directly). Play starts the first episode listed, a tap on an episode that
 * episode, both in the full-screen player (OnlinePlayerActivity), which plays for a signed-in user
 * only: a guest is asked to sign in, and a paid episode the server finds the user not entitled to
 * opens the subscribe sheet instead. My List and Share work as on the movie page.
 * <p>
 * Arguments: "item_id" and "catalog_id"; "is_episode" true when item_id is an episode, whose show is
 * then Constants.SHOW_ID; "plainCategoryType" and "displayTitle".
 */
public class ShowDetailsPageFragment extends Fragment implements SeasonAdapterClickListner {

    public static final String TAG = "ShowDetailsPageFragment";
    static final String ORDER = "asc";

    private DetailsPageBinding binding;
    private ApiService apiService;
    private SeasonAdapter episodeAdapter;
    private Data show;
    private List<Item> seasons = new ArrayList<>();
    private int selectedSeason = 0;
    /** The episodes listed (of the season picked). */
    private List<Item> episodes = new ArrayList<>();
    /** Counts the episode lists asked for; only the answer to the latest one is shown. */
    private int episodesRequest;
    private boolean isItemInWatchLater;
    /** The show's entry in My List (its listitem_id), which taking it off names. */
    private String listIdSelected = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DetailsPageBinding.inflate(inflater, container, false);
        apiService = new RestClient(getActivity()).getApiService();
        binding.header.setText(arg("displayTitle"));
        binding.close.setVisibility(View.GONE);
        binding.back.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.errorLayout.errorGoBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.instaplay.setVisibility(View.GONE);
        binding.swifeContainer.setOnRefreshListener(() -> {
            binding.swifeContainer.setRefreshing(false);
            getDetails();
        });
        binding.playIcon.setOnClickListener(v -> play(null));
        binding.btnTxt.setOnClickListener(v -> play(null));
        binding.watchLater.setOnClickListener(v -> myList());
        binding.share.setOnClickListener(v -> share());
        episodeAdapter = new SeasonAdapter(getActivity(), this);
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewEpisodes.setAdapter(episodeAdapter);
        binding.recyclerViewSeasons.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDetails();
    }

    private String arg(String key) {
        return getArguments() != null ? getArguments().getString(key) : null;
    }

    /** The show's content id: the show of the episode when the page was opened for an episode. */
    String showId() {
        boolean isEpisode = getArguments() != null && getArguments().getBoolean("is_episode", false);
        String showId = arg(Constants.SHOW_ID);
        return isEpisode && !TextUtils.isEmpty(showId) ? showId : arg("item_id");
    }

    private void getDetails() {
        binding.errorLayout.errorLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        apiService.getShowDetailsResponse(arg("catalog_id"), showId(), "published")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetails, this::showError);
    }

    void showDetails(ShowDetailsResponse response) {
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        show = response != null ? response.getData() : null;
        if (show == null) {
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.displayTitle.setText(show.getTitle());
        binding.header.setText(show.getTitle());
        binding.metaData.setText(show.getItemCaption());
        binding.description.setText(show.getDescription());
        binding.cbfcRating.setText(show.getCbfc_rating());
        AccessControl access = show.getAccessControl();
        binding.freeTag.setVisibility(access != null && Boolean.TRUE.equals(access.isFree_label_tag()) ? View.VISIBLE : View.GONE);
        binding.premiumTag.setVisibility(access != null && Boolean.TRUE.equals(access.isPremium_label_tag()) ? View.VISIBLE : View.GONE);
        String url = ThumnailFetcher.fetchAppropriateThumbnail(show.getThumbnails(), Constants.T_16_9_BANNER);
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_16x9).into(binding.image);
        }
        seasons = show.getSubCategoriesList() != null ? show.getSubCategoriesList() : new ArrayList<>();
        selectedSeason = 0;
        binding.seasonRelative.setVisibility(seasons.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerViewSeasons.setAdapter(new SeasonsAdapter());
        getEpisodes();
        getListState();
    }

    /** The episodes of the season picked, or of the show when it has no seasons. */
    private void getEpisodes() {
        episodes = new ArrayList<>();
        episodeAdapter.updateList(episodes);
        final int request = ++episodesRequest;
        rx.Observable<ListResonse> call = seasons.isEmpty()
                ? apiService.getAllEpisodesUnderShow(arg("catalog_id"), showId(), 0, 20, ORDER)
                : apiService.getItemsInSeasons(seasons.get(selectedSeason).getContentId(), ORDER, "published");
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResonse -> {
                    if (binding == null || request != episodesRequest) {
                        return;
                    }
                    List<Item> items = listResonse != null && listResonse.getData() != null ? listResonse.getData().getItems() : null;
                    episodes = items != null ? items : new ArrayList<>();
                    episodeAdapter.updateList(episodes);
                    binding.episodeHeading.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
                }, this::showError);
    }

    /** The episode that Play or a tap starts: the one tapped, else the first listed. */
    @Nullable
    private Item toPlay(@Nullable Item episode) {
        return episode != null ? episode : episodes.isEmpty() ? null : episodes.get(0);
    }

    /**
     * Starts the player on the given episode, or on the first one listed when episode is null. The
     * player plays for a signed-in user only, so a guest is asked to sign in; a paid episode plays
     * once the server finds the user entitled to it (as the player asks it), else the subscribe
     * sheet opens.
     */
    void play(@Nullable Item episode) {
        Item target = toPlay(episode);
        if (show == null || target == null || getActivity() == null) {
            return;
        }
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            Helper.showLoginPopup(getActivity());
            return;
        }
        Intent intent = playIntent(episode);
        AccessControl access = target.getAccessControl() != null ? target.getAccessControl() : show.getAccessControl();
        if (access == null || access.getIsFree()) {
            startActivity(intent);
            return;
        }
        apiService.getAllPlayListDetails(playlistRequest(target.getContentId(), target.getCatalogId()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (binding == null) {
                        return;
                    }
                    Data state = response != null ? response.getPlayListResponse() : null;
                    if (state != null && state.isSubscribed()) {
                        startActivity(intent);
                    } else {
                        showSubscribeSheet(access.getLoginRequired());
                    }
                }, this::showError);
    }

    /** The movie page's subscribe sheet; its Subscribe opens the plans. */
    private void showSubscribeSheet(boolean loginRequired) {
        SubscribeBottomSheetDialog sheet = new SubscribeBottomSheetDialog();
        sheet.updateStatus(true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("ACCESS_CONTROL_IS_LOGIN_REG", loginRequired);
        sheet.setArguments(bundle);
        sheet.setBottomSheetClickListener(new SubscribeBottomSheetDialog.BottomSheetClickListener() {
            @Override
            public void onSubscribeClick() {
                Helper.addFragmentForDetailsScreen(getActivity(), new PlansFragment(), PlansFragment.TAG);
            }

            // The sheet offers sign-in only to a guest, and a guest is asked to sign in before it.
            @Override
            public void onLoginClicked() {
            }

            @Override
            public void onClickLogin() {
            }

            @Override
            public void onCancelClick() {
            }
        });
        sheet.show(requireActivity().getSupportFragmentManager(), "BottomSheetDialogFragment");
    }

    /** The user's state for one title (lists, entitlement), asked as the player asks it. */
    private PlaylistRequestObject playlistRequest(String contentId, String catalogId) {
        String session = PreferenceHandler.getSessionId(getActivity());
        String ts = Constants.epochtime();
        PlaylistRequestObject request = new PlaylistRequestObject();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        request.setCatalogId(catalogId);
        request.setCategory(arg("plainCategoryType"));
        request.setContentId(contentId);
        request.setId(session);
        request.setMd5(Constants.md5(catalogId + contentId + session + ts + "YOUR_API_SALT"));
        request.setRegion(PreferenceHandler.getRegion(getActivity()));
        request.setTs(ts);
        return request;
    }

    /** Whether the show is on the signed-in user's My List. */
    private void getListState() {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            return;
        }
        apiService.getAllPlayListDetails(playlistRequest(show.getContentId(), show.getCatalogId()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Data state = response != null ? response.getPlayListResponse() : null;
                    String listId = "";
                    if (state != null && state.getPlayLists() != null) {
                        for (PlayList list : state.getPlayLists()) {
                            if (list.getName().equalsIgnoreCase("Watch Later")) {
                                listId = list.getListitemId();
                            }
                        }
                    }
                    setWatchLaterUI(listId);
                }, this::showError);
    }

    /** A non-empty list id: the show is on My List under that entry. */
    private void setWatchLaterUI(String listId) {
        if (binding == null || getContext() == null) {
            return;
        }
        isItemInWatchLater = !TextUtils.isEmpty(listId);
        listIdSelected = isItemInWatchLater ? listId : "";
        binding.watchLaterImg.setImageResource(isItemInWatchLater ? R.drawable.ic_icon_addedtowatchlist : R.drawable.ic_icon_addtowatchlist);
        binding.watchLaterTxt.setTextColor(ContextCompat.getColor(getContext(), isItemInWatchLater ? R.color.back_arrow_color : R.color.txt_color));
        binding.watchLaterTxt.setText(isItemInWatchLater ? "Added to List" : "Add to List");
    }

    /**
     * My List, as on the movie page: a guest is asked to sign in; otherwise the show is added to the
     * list, or taken off when it is on it. The button rests 500 ms after a tap.
     */
    private void myList() {
        if (show == null || getActivity() == null) {
            return;
        }
        View button = binding.watchLater;
        button.setEnabled(false);
        button.postDelayed(() -> button.setEnabled(true), 500);
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            Helper.showLoginPopup(getActivity());
            return;
        }
        String session = PreferenceHandler.getSessionId(getActivity());
        boolean remove = isItemInWatchLater;
        rx.Observable<JsonObject> call;
        if (remove) {
            call = apiService.removeWatchLaterItem(session, listIdSelected);
        } else {
            Listitem listitem = new Listitem();
            listitem.setCatalogId(show.getCatalogId());
            listitem.setContentId(show.getContentId());
            listitem.setMedia_type(show.getTheme());
            AddPlayListItems items = new AddPlayListItems();
            items.setAuthToken("YOUR_AUTH_TOKEN");
            items.setListitem(listitem);
            call = apiService.setWatchLater(session, "watchlater", items);
        }
        Helper.showProgressDialog(getActivity());
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    Helper.dismissProgressDialog();
                    if (remove) {
                        setWatchLaterUI("");
                        Helper.showAddedtoListToast(getActivity(), "Removed from MyList!");
                        return;
                    }
                    String listId = "";
                    for (JsonElement entry : json.getAsJsonArray("data")) {
                        listId = entry.getAsJsonObject().get("listitem_id").getAsString();
                    }
                    setWatchLaterUI(listId);
                    if (getActivity() != null) {
                        Helper.showAddedtoListToast(getActivity(), getString(R.string.added_to_watch_list));
                    }
                }, throwable -> {
                    Helper.dismissProgressDialog();
                    showError(throwable);
                });
    }

    /** Share, as on the movie page: the show's share address in a message, through the chooser. */
    private void share() {
        if (show == null || TextUtils.isEmpty(show.getShareUrl())) {
            return;
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                "Hey !\nI'm watching some really amazing videos on Norviria. Check this one. It's one of my favourites! \n " + show.getShareUrl().toLowerCase());
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    Intent playIntent(@Nullable Item episode) {
        Intent intent = new Intent(getActivity(), OnlinePlayerActivity.class);
        intent.putExtra("video_origin", "episode");
        intent.putExtra("catalog_id", arg("catalog_id"));
        intent.putExtra("plainCategoryType", arg("plainCategoryType"));
        List<String> guidelines = show != null ? show.getOtt_guidelines() : null;
        if (episode == null) {
            intent.putExtra("item_id", showId());
            intent.putExtra("is_episode", false);
        } else {
            intent.putExtra("item_id", episode.getContentId());
            intent.putExtra("is_episode", true);
            intent.putExtra(Constants.SHOW_ID, showId());
            if (episode.getOtt_guidelines() != null) {
                guidelines = episode.getOtt_guidelines();
            }
        }
        // The player plays the episode of this number in the season's list (for Play, the first one).
        Item target = toPlay(episode);
        if (target != null && target.getSequenceNo() != null) {
            intent.putExtra("initial_sequenceno", target.getSequenceNo().intValue());
        }
        // A season other than the first is named, so the player lists that season's episodes.
        if (!seasons.isEmpty() && selectedSeason > 0) {
            intent.putExtra("is_season_changed", true);
            intent.putExtra("new_season_content_id", seasons.get(selectedSeason).getContentId());
        }
        if (guidelines != null) {
            intent.putStringArrayListExtra("ott_guidelines", new ArrayList<>(guidelines));
        }
        return intent;
    }

    private void showError(Throwable throwable) {
        throwable.printStackTrace();
        if (binding == null || getActivity() == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        if (show == null) {
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
        }
        DataError error = Constants.getErrorMessage(throwable);
        // An HTTP 422 with app code 1016 means the session has expired.
        if (error.getError().getCode() == 1016 && throwable instanceof HttpException
                && ((HttpException) throwable).code() == 422) {
            setWatchLaterUI("");
            Helper.clearLoginDetails(getActivity());
            Helper.showSessionExpired((AppCompatActivity) getActivity());
            Helper.deleteSearchHistory(getActivity());
        }
    }

    /** The page's player view (the page itself plays nothing inline). */
    public InstaPlayView getPlayerInfo() {
        return binding != null ? binding.instaplay : null;
    }

    public void pauseThePlayer(boolean isPaused) {
        if (binding != null && binding.instaplay.isPlaying()) {
            binding.instaplay.pause();
        }
    }

    @Override
    public void OnseasonClick(Item episode) {
        play(episode);
    }

    @Override
    public void onSeasonItemMetaDataClick(Item episode) {
        play(episode);
    }

    // Episodes are not downloaded from this page: SeasonAdapter keeps their download button hidden.
    @Override
    public void downloadItem(Item item) {
    }

    @Override
    public void queueClick(Item item) {
    }

    @Override
    public void pauseItem(Item item) {
    }

    @Override
    public void resumeItem(Item item) {
    }

    @Override
    public void deleteItem(Item item) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The season names; the one picked is selected, and picking another loads its episodes. */
    private class SeasonsAdapter extends RecyclerView.Adapter<SeasonsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(SeasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.seasonName.setText(seasons.get(position).getTitle());
            holder.binding.seasonName.setSelected(position == selectedSeason);
            holder.binding.seasonName.setBackgroundResource(position == selectedSeason
                    ? R.drawable.season_episodebg : R.drawable.season_item_not_selected_bg);
            holder.binding.seasonName.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && pos != selectedSeason) {
                    selectedSeason = pos;
                    notifyDataSetChanged();
                    getEpisodes();
                }
            });
        }

        @Override
        public int getItemCount() {
            return seasons.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final SeasonItemBinding binding;

            ViewHolder(SeasonItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
