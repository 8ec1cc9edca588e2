/*
 * Builds the Movies tab from one catalog request. setLiveTVData fetches the "movie-catalog-tab"
 * listing on a new thread. On success, updateUI clears the container and adds one view for each
 * child row of each top-level item. A child whose layout type is "t_16_9_banner" becomes a 16:9
 * ViewPager carousel. Any other child becomes a titled horizontal RecyclerView with a more button,
 * which can open ListingFragment. A language change repeats the request and rebuilds the rows, and
 * onDestroyView cancels the request still in flight.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.adapters.HomeRecyclerViewAdapter;
import com.norviria.app.adapters.HomeViewPagerItemAdapter;
import com.norviria.app.databinding.FragmentMoviesTabBinding;
import com.norviria.app.databinding.HomePageRecyclerViewItemBinding;
import com.norviria.app.databinding.HomePageViewPagerItemBinding;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.Data;
import com.norviria.app.model.ListResonse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MoviesTabFragment extends UniversalFragment {
    public static String TAG = MoviesTabFragment.class.getSimpleName();

    ApiService apiService;
    String mHomeLink, mDisplayTitle;
    private int PAGEINDEX = 0;
    /**
     * Set by attachViewPagerData. When there are several banner rows, total and size hold the item
     * count of the last banner attached, and currentPage follows whichever pager last reported a
     * scroll or selection.
     */
    int total = 0, currentPage;
    private boolean IS_LAST_ELEMENT = false;
    private FragmentMoviesTabBinding binding;
    Runnable update;
    Handler handler = new Handler();
    private int size = 0;
    private MutableLiveData<Object> selectedTitle;
    /**
     * Holds only the latest request. Each setLiveTVData call replaces it, so onDestroyView can
     * cancel only the most recent one.
     */
    private Subscription subscription;
    int startColor = 0;
    int endColor = 0;

    @Override
    protected void languageChanged() {
        // Sends the catalog request again, and its result clears and rebuilds every row.
        setLiveTVData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMoviesTabBinding.inflate(inflater, container, false);
        // A new RestClient is built each time the view is created.
        apiService = new RestClient(getActivity()).getApiService();
        RelativeLayout root = binding.getRoot();
        // Keeps this fragment instance across configuration changes, but the view is still
        // recreated, so onViewCreated fetches the catalog again.
        setRetainInstance(true);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The next line casts the host to MainActivity to mark MOVIES in the navigation, so any
        // other host throws ClassCastException.
        getArguments();
        ((MainActivity) getActivity()).setSelectedNavUI("MOVIES");
        setLiveTVData();
        // This is assigned right after the request starts, but results are delivered later on the
        // main thread, so it is already set when rows and click handlers use it.
        mDisplayTitle = "LiveTV";


    }

    public void setLiveTVData() {
        Helper.showProgressDialog(getActivity());
        // The network call runs on a fresh thread, and results come back on the main thread, so
        // updateUI and the dialog calls can touch views.
        subscription = apiService.getMovieScreenDetailsBasedOnHomeLink("movie-catalog-tab").subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse homeScreenResponse) {
                        Helper.dismissProgressDialog();

                        updateUI(homeScreenResponse);
                        // The app launch time is reported after every successful load, including
                        // reloads after a language change.
                        AnalyticsProvider analyticsProvider = new AnalyticsProvider(getContext());
                        analyticsProvider.reportApplaunchTime();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the error is only logged and the dialog closed, so rows
                        // already shown stay in place.
                        Log.e(TAG, throwable.toString());
                        Helper.dismissProgressDialog();
                    }
                });
    }

    /**
     * The container is cleared once, then the rows of every top-level item are added.
     */
    private void updateUI(ListResonse livescreen) {
        Data data = livescreen.getData();
        // If data or its item list is null, the current rows are left untouched.
        if (data != null) {
            List<CatalogListItem> catalogListItems = data.getCatalogListItems();
            if (catalogListItems != null && catalogListItems.size() >= 0) {
                binding.homePageItem.removeAllViews();
                for (CatalogListItem catalogListItem : catalogListItems) {
                    List<CatalogListItem> catalogListItemList = catalogListItem.getCatalogListItems();
                    // Rows are added in order. For example, two top-level items holding three rows
                    // each add six row views.
                    inflateItems(catalogListItemList);
                }
            }
        }
    }

    /**
     * Skips children that are null or have no items of their own. A child that equals the last
     * entry of this list gets px_20 of bottom padding, which spaces the final row of each group.
     * Any exception is printed and stops the rest of this list, but rows already added stay in the
     * container.
     */
    private void inflateItems(List<CatalogListItem> catalogListItemList) {

        try {
            for (final CatalogListItem catalogListItem : catalogListItemList) {

                if (catalogListItem != null && catalogListItem.getCatalogListItems() != null) {

                    if (catalogListItem.getLayoutType() != null && catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_banner")) {
                        // The local binding hides the fragment's field, so this.binding refers to
                        // the fragment's own layout. The row is inflated against the container to
                        // get layout params, then added explicitly below.
                        final HomePageViewPagerItemBinding binding = HomePageViewPagerItemBinding.inflate(LayoutInflater.from(requireContext()), this.binding.homePageItem, false);
                        attachViewPagerData(new ViewPagerItemViewHolder(binding), catalogListItem);
                        if (catalogListItemList.get(catalogListItemList.size() - 1).equals(catalogListItem)) {
                            binding.getRoot().setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_20));
                        }
                        this.binding.homePageItem.addView(binding.getRoot());
                    } else {

                        final HomePageRecyclerViewItemBinding binding = HomePageRecyclerViewItemBinding.inflate(LayoutInflater.from(requireContext()), this.binding.homePageItem, false);

                        setUpRecyclerView(new RecyclerItemViewHolder(binding), catalogListItem);
                        if (catalogListItemList.get(catalogListItemList.size() - 1).equals(catalogListItem)) {
                            binding.getRoot().setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_20));
                        }
                        this.binding.homePageItem.addView(binding.getRoot());
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void attachViewPagerData(ViewPagerItemViewHolder viewPagerItemViewHolder, CatalogListItem catalogListItem) {

        // Height comes from the "HEIGHT" entry returned by Helper.get16By9Height, cast to Integer,
        // so the pager keeps a 16:9 frame.
        HomeViewPagerItemAdapter adapter = new HomeViewPagerItemAdapter(getActivity(), catalogListItem.getCatalogListItems(), catalogListItem, true);

        viewPagerItemViewHolder.binding.myviewpager.setAdapter(adapter);
        viewPagerItemViewHolder.binding.myviewpager.setClipToPadding(false);
        viewPagerItemViewHolder.binding.myviewpager.setPadding((int) getResources().getDimension(R.dimen.px_0), 0, (int) getResources().getDimension(R.dimen.px_0), 0);

        final ViewGroup.LayoutParams layoutParams = viewPagerItemViewHolder.binding.myviewpager.getLayoutParams();
        layoutParams.height = ((Integer) Helper.get16By9Height(getActivity(), 1).get("HEIGHT"));
        viewPagerItemViewHolder.binding.myviewpager.setLayoutParams(layoutParams);

        // Both counters are set to this banner's item count, and currentPage starts again at 0.
        size = total = catalogListItem.getCatalogListItems().size();
        currentPage = 0;


        // During a drag, currentPage holds the position passed to onPageScrolled. After a page
        // settles, it holds the selected position.
        viewPagerItemViewHolder.binding.myviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setUpRecyclerView(RecyclerItemViewHolder recyclerItemViewHolder, final CatalogListItem catalogListItem) {


        // The adapter receives the whole row item and reads its children from it.
        HomeRecyclerViewAdapter homeRecyclerViewAdapter = new HomeRecyclerViewAdapter(getActivity(), catalogListItem);
        recyclerItemViewHolder.binding.recyclerViewItem.setAdapter(homeRecyclerViewAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        recyclerItemViewHolder.binding.recyclerViewItem.setLayoutManager(linearLayoutManager);

        recyclerItemViewHolder.binding.displayTitle.setText(catalogListItem.getDisplayTitle());
        recyclerItemViewHolder.binding.recyclerViewItem.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_5)));

        // If the row has no children, or a null list, both the list and its title are hidden.
        if (catalogListItem == null || (catalogListItem != null && catalogListItem.getCatalogListItems() == null) || catalogListItem.getCatalogListItems().size() <= 0) {
            recyclerItemViewHolder.binding.recyclerViewItem.setVisibility(View.GONE);
            recyclerItemViewHolder.binding.displayTitle.setVisibility(View.GONE);
        } else {
            recyclerItemViewHolder.binding.recyclerViewItem.setVisibility(View.VISIBLE);
            recyclerItemViewHolder.binding.displayTitle.setVisibility(View.VISIBLE);
        }

        /**
         * Clear the title drawables; show the more button only when a home link exists
         */

        if (TextUtils.isEmpty(catalogListItem.getHomeLink())) {
            recyclerItemViewHolder.binding.displayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            recyclerItemViewHolder.binding.moreitems.setVisibility(View.GONE);
        } else {
            recyclerItemViewHolder.binding.displayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            recyclerItemViewHolder.binding.moreitems.setVisibility(View.VISIBLE);
        }
        // This check runs last, so it alone decides whether the more button shows: it needs at
        // least five items. For example, 4 items with a home link hide it, and 6 items without one
        // show it, although a click then does nothing.
        if (catalogListItem.getCatalogListItems().size() < 5) {
            recyclerItemViewHolder.binding.moreitems.setVisibility(View.GONE);
        } else {
            recyclerItemViewHolder.binding.moreitems.setVisibility(View.VISIBLE);
        }

        recyclerItemViewHolder.binding.moreitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catalogListItem.getDisplayTitle();

                // A listing opens only when mDisplayTitle is set and not "ALL", and the row has a
                // home link. Otherwise the click has no effect.
                if (TextUtils.isEmpty(mDisplayTitle) || mDisplayTitle.equalsIgnoreCase("ALL") || TextUtils.isEmpty(catalogListItem.getHomeLink())) {

                } else {
                    ListingFragment fragment = new ListingFragment();
                    Bundle args = new Bundle();
                    args.putString("displayTitle", catalogListItem.getDisplayTitle());
                    args.putString("homeLink", catalogListItem.getHomeLink());
                    args.putString("theme", catalogListItem.getTheme());
                    args.putString("layout_scheme", catalogListItem.getLayoutScheme());
                    args.putString("fromwhere", MoviesTabFragment.TAG);
                    fragment.setArguments(args);
                    Helper.addFragment(getActivity(), fragment, ListingFragment.TAG);
                }

            }
        });
        // Tells the adapter to redraw now that the list, decoration and visibility are set.
        homeRecyclerViewAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        // The request is cancelled only if it is still pending. Its callbacks then never run, so
        // the dialog is dismissed here instead.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
    }


    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public int convertDipToPixels(float dips) {
        return (int) (dips * getActivity().getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Wraps a banner row's binding so attachViewPagerData can reach its pager.
     */
    static class ViewPagerItemViewHolder {

        HomePageViewPagerItemBinding binding;

        ViewPagerItemViewHolder(HomePageViewPagerItemBinding binding) {

            this.binding = binding;
        }
    }

    /**
     * Wraps a list row's binding so setUpRecyclerView can reach its list, title and more button.
     */
    static class RecyclerItemViewHolder {

        HomePageRecyclerViewItemBinding binding;

        RecyclerItemViewHolder(HomePageRecyclerViewItemBinding binding) {

            this.binding = binding;
        }
    }

}
