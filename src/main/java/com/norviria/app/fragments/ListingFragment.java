/*
 * Pages through the catalog list at "homeLink", PAGE_SIZE items per request, into a grid. reload
 * resets the paging state and asks for the first page. loadPage sends a request unless one is
 * pending, the last page has arrived or there is no link. showPage appends the page to items,
 * advances pageIndex and builds the grid when the first page arrives. Pull-to-refresh calls reload
 * and the scroll listener calls loadPage at the bottom; loading, lastPage and pageIndex are shared
 * by these paths and are all changed on the main thread.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.adapters.ListAdapter;
import com.norviria.app.databinding.GeneralListingPageBinding;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.DataError;
import com.norviria.app.model.HomeScreenResponse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The full list behind a rail's "more" (or a link): every item of the page named by the "homeLink"
 * argument, as a grid of cards, with the "displayTitle" argument as header. Further pages load as
 * the grid is scrolled to its end, until a page comes back short.
 */
public class ListingFragment extends Fragment {

    public static final String TAG = "ListingFragment";
    /**
     * A page shorter than this marks the end of the list.
     */
    static final int PAGE_SIZE = 20;

    private GeneralListingPageBinding binding;
    private ApiService apiService;
    private ListAdapter adapter;
    /**
     * Every item loaded so far, in page order; the adapter receives this whole list after each
     * page.
     */
    private final List<CatalogListItem> items = new ArrayList<>();
    private String homeLink;
    /**
     * Count of pages received, sent as the page index of the next request.
     */
    private int pageIndex = 0;
    /**
     * True while a request is pending, so repeated scroll events do not send a second one.
     */
    private boolean loading = false;
    private boolean lastPage = false;
    /**
     * Kept so that reload can cancel a request still in flight.
     */
    private Subscription pageSubscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GeneralListingPageBinding.inflate(inflater, container, false);
        apiService = new RestClient(getActivity()).getApiService();
        Bundle args = getArguments();
        homeLink = args != null ? args.getString("homeLink") : null;
        binding.appBarLayout.header.setText(args != null ? args.getString("displayTitle") : "");
        binding.appBarLayout.close.setVisibility(View.GONE);
        binding.appBarLayout.back.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.errorLayout.errorGoBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.errorLayout.errorLayout.setVisibility(View.GONE);
        binding.swifeContainer.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; the list's own progress bar shows the reload.
            binding.swifeContainer.setRefreshing(false);
            reload();
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that reaches the end asks for more; loadPage itself drops
                // repeats.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reload();
    }

    private void reload() {
        if (pageSubscription != null) {
            // Cancelling first keeps an old page from landing in the list after it was cleared.
            pageSubscription.unsubscribe();
        }
        loading = false;
        pageIndex = 0;
        lastPage = false;
        items.clear();
        // A null adapter makes the next showPage rebuild the grid from the new page's layout type.
        adapter = null;
        loadPage();
    }

    /** Asks for the next page unless one is on its way, the last one has come, or there is no link. */
    void loadPage() {
        if (loading || lastPage || TextUtils.isEmpty(homeLink)) {
            // A missing link shows the error layout and sends nothing.
            if (TextUtils.isEmpty(homeLink)) {
                binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        loading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The parental-control flag is sent as the text "true" or "false".
        String parental = PreferenceHandler.getIsParentControlEnabled(requireContext()) + "";
        pageSubscription = apiService.getHomeScreenDetailsBasedOnHomeLink(homeLink, parental, "true", PAGE_SIZE, pageIndex, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPage, this::showError);
    }

    void showPage(HomeScreenResponse response) {
        // Cleared before the binding check so that a late response cannot block later loads.
        loading = false;
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        List<CatalogListItem> page = response != null && response.getData() != null ? response.getData().getCatalogListItems() : null;
        if (page == null) {
            page = new ArrayList<>();
        }
        // Counts the page even when it is empty; an empty page has size 0, below PAGE_SIZE, so it
        // is also the last.
        pageIndex++;
        // Example: 20 items leave lastPage false, so the next scroll asks for page 1; 7 items set
        // it true and paging stops.
        lastPage = page.size() < PAGE_SIZE;
        if (adapter == null) {
            // The grid takes the layout type of the page; 2:3 posters go three to a row, others two.
            String layoutType = response != null && response.getData() != null ? response.getData().getLayoutType() : null;
            if (TextUtils.isEmpty(layoutType) && !page.isEmpty()) {
                layoutType = page.get(0).getLayoutType();
            }
            // With no layout type from the response or its first item, 16:9 small cards are used,
            // two per row.
            if (TextUtils.isEmpty(layoutType)) {
                layoutType = Constants.T_16_9_SMALL;
            }
            adapter = new ListAdapter(requireActivity(), layoutType);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), layoutType.contains("2_3") ? 3 : 2));
            binding.recyclerView.setAdapter(adapter);
        }
        items.addAll(page);
        adapter.updateListItems(items);
        // The error layout and the grid swap on whether anything has loaded at all, not on this
        // page alone.
        binding.errorLayout.errorLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showError(Throwable throwable) {
        loading = false;
        throwable.printStackTrace();
        if (binding == null || getActivity() == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // An error on a later page keeps the items already shown; only an empty list brings up the
        // error layout.
        if (items.isEmpty()) {
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
        }
        DataError error = Constants.getErrorMessage(throwable);
        // An HTTP 422 with app code 1016 means the session has expired.
        if (error.getError().getCode() == 1016 && throwable instanceof HttpException
                && ((HttpException) throwable).code() == 422) {
            Helper.clearLoginDetails(getActivity());
            Helper.showSessionExpired((AppCompatActivity) getActivity());
            Helper.deleteSearchHistory(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are dropped while items and the paging state stay on the fragment.
        binding = null;
    }
}
