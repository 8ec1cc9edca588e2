/*
 * Lets the user tick playlists in a sheet and sends one add request for each playlist that is
 * ticked now and did not already hold the title. onCreateView copies the shared
 * Constants.PLAYLISTITEMSFORCURRENTITEM into playLists, which the inner adapter shows.
 * addToSelectedPlaylists then reads the selected flags on that copy. Each successful request marks
 * the matching entry of the shared list as previously selected, so a sheet opened later for the
 * same title skips it. The sheet closes as soon as the requests start, and toasts on the activity
 * report each result.
 */
package com.norviria.app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.PlaylistBottomsheetBinding;
import com.norviria.app.model.AddPlayListItems;
import com.norviria.app.model.Listitem;
import com.norviria.app.model.PlayListItem;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.norviria.app.viewModel.PlayListViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sheet that adds the title on a details page to the user's own playlists. It lists
 * Constants.PLAYLISTITEMSFORCURRENTITEM (the playlists with the ones already holding this title
 * marked, filled by the details page); the user ticks playlists and taps "add". Arguments:
 * "contentId", "catalogId", "category".
 */
public class BottomsheetDialogFragment extends BottomSheetDialogFragment {

    private PlaylistBottomsheetBinding binding;
    private ApiService mApiService;
    /**
     * The sheet's working list; its order matches the adapter positions, and its selected flags
     * decide which requests are sent.
     */
    private List<PlayListItem> playLists;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PlaylistBottomsheetBinding.inflate(inflater, container, false);
        mApiService = new RestClient(getActivity()).getApiService();
        // A copy, so ticking a row does not change the shared list until the add succeeds.
        playLists = Helper.doDeepCopy(Constants.PLAYLISTITEMSFORCURRENTITEM);

        binding.playlistText.setText(R.string.Playlist);
        binding.addToPlaylist.setText("ADD");
        binding.playlistDone.setText("DONE");
        binding.emptyText.setText("You have no playlists yet.");
        // With no playlists the add button is hidden, so addToSelectedPlaylists can only run when
        // at least one row exists.
        binding.emptyText.setVisibility(playLists.isEmpty() ? View.VISIBLE : View.GONE);
        binding.addToPlaylist.setVisibility(playLists.isEmpty() ? View.GONE : View.VISIBLE);
        binding.playlistRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.playlistRecyclerview.setAdapter(new PlayListAdapter());
        binding.addToPlaylist.setOnClickListener(v -> addToSelectedPlaylists());
        binding.playlistDone.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /**
     * Builds one Listitem from the arguments for each playlist that is selected but not previously
     * selected, and posts it. Example: A is ticked and already holds the title, B is ticked, C is
     * not ticked; only B gets a request and the sheet closes. If only A were ticked, nothing is
     * sent and a toast asks for a selection.
     */
    private void addToSelectedPlaylists() {
        // Missing arguments give an empty bundle, so the request then carries null ids instead of
        // failing here.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Captured before dismiss() so the callbacks can still show toasts after the sheet is
        // gone; they check it for null and finishing first.
        Activity activity = getActivity();
        boolean any = false;
        for (PlayListItem playList : playLists) {
            if (!playList.isSelected() || playList.isPreviouslySelected()) {
                continue;
            }
            any = true;
            Listitem listitem = new Listitem();
            listitem.setCatalogId(args.getString("catalogId"));
            listitem.setContentId(args.getString("contentId"));
            listitem.setMedia_type(args.getString("category"));
            AddPlayListItems items = new AddPlayListItems();
            items.setAuthToken("YOUR_AUTH_TOKEN");
            items.setListitem(listitem);
            // Each request subscribes on its own new thread and reports on the main thread, so
            // results for several playlists can arrive in any order.
            mApiService.setWatchLater(PreferenceHandler.getSessionId(activity), playList.getPlaylistId(), items)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The shared list now marks this playlist as holding the title.
                        for (PlayListItem shared : Constants.PLAYLISTITEMSFORCURRENTITEM) {
                            // Matches by playlist id; entries of the shared list with a null id
                            // are never marked.
                            if (shared.getPlaylistId() != null && shared.getPlaylistId().equals(playList.getPlaylistId())) {
                                shared.setPreviouslySelected(true);
                            }
                        }
                        if (activity != null && !activity.isFinishing()) {
                            Helper.showAddedtoListToast(activity, "Added to " + playList.getName());
                        }
                    }, throwable -> {
                        // On failure the shared list is left unchanged, so the same playlist is
                        // offered again the next time the sheet opens.
                        throwable.printStackTrace();
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, "Could not add to " + playList.getName(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
        if (!any) {
            Toast.makeText(getContext(), "Select a playlist first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Dismisses without waiting for the requests; their callbacks rely only on the captured
        // activity, not on this sheet's views.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class PlayListAdapter extends RecyclerView.Adapter<PlayListViewHolder> {
        @NonNull
        @Override
        public PlayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_select, parent, false);
            PlayListViewHolder holder = new PlayListViewHolder(view);
            // The holder flips the item's selected flag itself; nothing else happens on a tick.
            holder.setOnItemClickListener(item -> { });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull PlayListViewHolder holder, int position) {
            PlayListItem item = playLists.get(position);
            // The row's view carries its item as a tag, and updateUI draws the current selected
            // state from the copy.
            holder.itemView.setTag(item);
            holder.updateUI(item);
        }

        @Override
        public int getItemCount() {
            return playLists.size();
        }
    }
}
