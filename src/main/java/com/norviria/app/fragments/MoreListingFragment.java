/*
 * Loads one page of recommendations for a title and shows it in a three-column grid, with
 * pull-to-refresh and an error view. onCreateView wires the header, the back buttons and the
 * refresh gesture, then calls loadList. loadList runs the request on a new thread and hands the
 * answer to showList on the main thread. The binding field is shared by these callbacks and is set
 * to null in onDestroyView, so each callback checks it before touching any view.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.adapters.MoreInMovieThemeAdapter;
import com.norviria.app.adapters.MoreInShowThemeAdapter;
import com.norviria.app.databinding.GeneralListingPageBinding;
import com.norviria.app.model.Item;
import com.norviria.app.model.ListResonse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The whole "Recommended" list of a movie details page, as a grid. Arguments (from
 * MovieDetailsFragment): "catalog_id", "selectedGenre" (comma-separated genres), "language",
 * "displayTitle" (the page title), "from". It makes the same recommendation request as the
 * details page; a tap opens the item's details page.
 */
public class MoreListingFragment extends Fragment {

    /**
     * Passed with each tap to Helper.moveToPageBasedOnTheme to name this screen as the source of
     * the navigation.
     */
    public static final String TAG = MoreListingFragment.class.getSimpleName();

    /**
     * Set in onCreateView and nulled in onDestroyView; the asynchronous callbacks treat null as
     * the view being gone.
     */
    private GeneralListingPageBinding binding;
    private ApiService mApiService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GeneralListingPageBinding.inflate(inflater, container, false);
        // Built once per view; loadList reuses it on every refresh.
        mApiService = new RestClient(getActivity()).getApiService();
        // With no arguments an empty Bundle stands in, so the title reads as the "" default
        // instead of failing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        binding.appBarLayout.header.setText(args.getString("displayTitle", ""));
        binding.appBarLayout.back.setOnClickListener(v -> requireActivity().onBackPressed());
        // Three cards per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.errorLayout.errorGoBack.setOnClickListener(v -> requireActivity().onBackPressed());
        // A pull reruns the whole request; loadList stops the pull indicator itself and shows
        // progressBar instead.
        binding.swifeContainer.setOnRefreshListener(this::loadList);
        loadList();
        return binding.getRoot();
    }

    private void loadList() {
        // Arguments are read again on each call, so a refresh sends the same ids; with no
        // arguments the ids go out as null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        binding.swifeContainer.setRefreshing(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The boolean is sent as its text, "true" or "false".
        String parental = PreferenceHandler.getIsParentControlEnabled(getContext()) + "";
        // Always the first page only: offset 0 and 20 items, with no further paging on this
        // screen.
        mApiService.getRecommetedList(args.getString("catalog_id"), args.getString("selectedGenre"), args.getString("language"), 0, 20, parental)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showList, throwable -> {
                    throwable.printStackTrace();
                    // The view may have been destroyed while the request was running.
                    if (binding != null) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void showList(ListResonse response) {
        // The response can arrive after onDestroyView has nulled the binding.
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // A missing response, data or item list all give null, which is then handled the same as
        // an empty list.
        List<Item> items = response != null && response.getData() != null ? response.getData().getItems() : null;
        if (items == null || items.isEmpty()) {
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.errorLayout.errorLayout.setVisibility(View.GONE);
        // Same choice as the details page: a "Movie"/"Movies" theme uses the movie cards.
        String theme = response.getData().getTheme();
        if (theme != null && (theme.equalsIgnoreCase("Movie") || theme.equalsIgnoreCase("Movies"))) {
            // A new adapter per response, so a refresh replaces the grid instead of appending to
            // the old items.
            MoreInMovieThemeAdapter adapter = new MoreInMovieThemeAdapter(getActivity());
            binding.recyclerView.setAdapter(adapter);
            adapter.appendUpdateItems(items);
            adapter.setOnItemClickListener(item -> Helper.moveToPageBasedOnTheme(getActivity(), item, TAG));
        } else {
            // Every other theme, null included, falls through to the show cards.
            MoreInShowThemeAdapter adapter = new MoreInShowThemeAdapter(getActivity());
            binding.recyclerView.setAdapter(adapter);
            adapter.appendUpdateItems(items);
            adapter.setOnItemClickListener(item -> Helper.moveToPageBasedOnTheme(getActivity(), item, TAG));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; callbacks still pending then see null and return.
        binding = null;
    }
}
