/*
 * Runs a text search against the server and keeps a history of the queries in the app database.
 * Database work runs on one shared background thread, and its results come back to the main thread
 * through mainHandler; the server request runs through RxJava on a new thread. search is the
 * single entry point for both the keyboard action and a history tap, while showResults and
 * showRecentSearches update the two lists and their labels. The binding is nulled in
 * onDestroyView, and every late callback checks it first.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.RecentSearchScheme;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.adapters.RecentSearchAdapter;
import com.norviria.app.databinding.FragmentSearchPageBinding;
import com.norviria.app.databinding.SearcResultItemPageBinding;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.adapter.rxjava.HttpException;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The SEARCH tab. It asks the server for the titles of the whole catalogue whose title contains the entered text
 * (ApiService.getSearchResults); a tap opens the title's page. Each search is kept in the search history (newest
 * first), which can be searched again or cleared.
 */
public class SearchFragment extends Fragment {

    public static final String TAG = "SearchFragment";
    /**
     * Static, so all instances share it; a single thread runs tasks one after another, so a queued
     * insert is done before any read queued after it.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Posts database results back onto the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FragmentSearchPageBinding binding;
    private ApiService mApiService;
    private RecentSearchAdapter recentSearchAdapter;
    /**
     * Final and created with the fragment, so it outlives view recreation; showResults swaps its
     * items.
     */
    private final ResultAdapter resultAdapter = new ResultAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setSelectedNavUI(Constants.TABS.SEARCH);
        }
        // The trending list and voice search are hidden on this screen.
        binding.TrendingRecyclerView.setVisibility(View.GONE);
        binding.voiceSearch.setVisibility(View.GONE);
        binding.noSearch.getRoot().setVisibility(View.GONE);
        mApiService = new RestClient(getActivity()).getApiService();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(resultAdapter);
        recentSearchAdapter = new RecentSearchAdapter(getContext());
        // A history tap fills the box and runs the search again, which also writes the query to
        // the history again.
        recentSearchAdapter.setRecentSearchClickListener(searchString -> {
            binding.searchEditText.setText(searchString);
            search(searchString);
        });
        binding.resentSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resentSearchRecyclerView.setAdapter(recentSearchAdapter);

        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keys run a search; returning true consumes the action,
            // while other actions fall through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        // An empty query makes showResults hide both the result count and the no-results view.
        View.OnClickListener clear = v -> {
            binding.searchEditText.setText("");
            showResults(new ArrayList<>(), "");
        };
        binding.close.setOnClickListener(clear);
        binding.noSearch.clearSearch.setOnClickListener(clear);
        // The list is emptied on screen at once, without rereading the database.
        binding.clearAll.setOnClickListener(v -> {
            Helper.deleteSearchHistory(requireContext());
            showRecentSearches(new ArrayList<>());
        });
        loadRecentSearches();
    }

    /** Searches for the text, keeps it in the history and shows what was found. */
    void search(String text) {
        // Leading and trailing spaces are trimmed; blank or whitespace-only input does nothing and
        // writes no history row.
        String query = text.trim();
        if (TextUtils.isEmpty(query)) {
            return;
        }
        Helper.dismissKeyboard(getActivity());
        AppDatabase database = AppDatabase.getInstance(requireContext());
        // Insert and reread share one task on the single thread, so the list posted back already
        // includes this query.
        executor.execute(() -> {
            database.recentSearchDao().insert(new RecentSearchScheme(query));
            postRecentSearches(database.recentSearchDao().getAllSearchHistory());
        });
        // The dialog covers only the network request; the database write goes on independently of
        // it.
        Helper.showProgressDialog(getActivity());
        mApiService.getSearchResults(query)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResonse -> {
                    Helper.dismissProgressDialog();
                    // The view may have been destroyed before the results arrived.
                    if (binding != null) {
                        showResults(listResonse.getData().getCatalogListItems(), query);
                    }
                }, throwable -> {
                    Helper.dismissProgressDialog();
                    throwable.printStackTrace();
                    // getString below needs the fragment attached, so a detached fragment stops
                    // here.
                    if (!isAdded()) return;
                    // the server's message for its own errors (422), as the other screens show it
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 422) {
                        Helper.showErrorToast(getActivity(), Constants.getErrorMessage(throwable).getError().getMessage(), R.drawable.error_icon_red);
                    } else {
                        Helper.showErrorToast(getActivity(), getString(R.string.something_went_wrong), R.drawable.error_icon_red);
                    }
                });
    }

    private void showResults(List<CatalogListItem> items, String query) {
        // The list is taken by reference, not copied.
        resultAdapter.items = items;
        resultAdapter.notifyDataSetChanged();
        boolean searched = !TextUtils.isEmpty(query);
        // For example, 1 item shows "1 result" and 3 show "3 results"; 0 items hide the count and
        // show the no-results view instead.
        binding.searchCount.setVisibility(searched && !items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.searchCount.setText(items.size() == 1 ? "1 result" : items.size() + " results");
        binding.noSearch.getRoot().setVisibility(searched && items.isEmpty() ? View.VISIBLE : View.GONE);
        // The text is set even while the view is hidden.
        binding.noSearch.errorText.setText(getString(R.string.sorry_txt_for_search, query));
    }

    private void loadRecentSearches() {
        AppDatabase database = AppDatabase.getInstance(requireContext());
        // First fill of the history when the view is created.
        executor.execute(() -> postRecentSearches(database.recentSearchDao().getAllSearchHistory()));
    }

    private void postRecentSearches(List<String> searches) {
        // Reverses the list the DAO returned in place, on the worker thread, before it is handed
        // to the UI.
        Collections.reverse(searches);
        mainHandler.post(() -> {
            // The view may be gone by the time the posted task runs.
            if (binding != null) {
                showRecentSearches(searches);
            }
        });
    }

    private void showRecentSearches(List<String> searches) {
        recentSearchAdapter.updateData(searches);
        // The history list, its heading and Clear all are hidden together when the history is
        // empty.
        binding.resentSearchView.setVisibility(searches.isEmpty() ? View.GONE : View.VISIBLE);
        binding.resentSearchText.setVisibility(searches.isEmpty() ? View.GONE : View.VISIBLE);
        binding.clearAll.setVisibility(searches.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending database posts and network callbacks skip their work from here on.
        binding = null;
    }

    /** The titles found; a tap opens the title's page. */
    private class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {
        /**
         * Package-private so that showResults can replace it directly.
         */
        List<CatalogListItem> items = new ArrayList<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(SearcResultItemPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CatalogListItem item = items.get(position);
            // The display title is preferred and falls back to the title when it is null or empty.
            holder.binding.dispayName.setText(TextUtils.isEmpty(item.getDisplayTitle()) ? item.getTitle() : item.getDisplayTitle());
            // the kind of title in words (i_a_kind_<theme>): the theme itself is the key the app routes on
            int kind = getResources().getIdentifier("i_a_kind_" + item.getTheme(), "string", requireContext().getPackageName());
            holder.binding.geners.setText(kind != 0 ? getString(kind) : "");
            // The tags are hidden on every bind because holders are reused.
            holder.binding.liveTag.setVisibility(View.GONE);
            holder.binding.freeTag.setVisibility(View.GONE);
            holder.binding.premium.setVisibility(View.GONE);
            // Picks the small 16:9 thumbnail from the item's thumbnails.
            String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), Constants.T_16_9_SMALL);
            if (!TextUtils.isEmpty(url)) {
                Picasso.get().load(url).placeholder(R.drawable.placeholder_16x9).into(holder.binding.thumbnail);
            } else {
                // With no URL, the placeholder is loaded directly, which replaces any image left
                // in a reused holder.
                Picasso.get().load(R.drawable.placeholder_16x9).into(holder.binding.thumbnail);
            }
            // Routes through the trending-search helper, passing TAG as the source screen.
            holder.binding.parentView.setOnClickListener(v ->
                    Helper.moveToPageBasedOnThemeForTrendingSearch(getActivity(), item, TAG));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final SearcResultItemPageBinding binding;

            ViewHolder(SearcResultItemPageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
