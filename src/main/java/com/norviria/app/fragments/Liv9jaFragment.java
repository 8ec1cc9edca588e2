/*
 * Fetches the "all-events" listing from the API and turns it into a vertical stack of content
 * rows. setLiveTVData runs the request on a new thread and delivers the response on the main
 * thread. There updateUI takes the first top-level catalog entry and hands its children to
 * inflateItems. Each child becomes either a swipeable banner pager (layout type "t_16_9_banner")
 * or a horizontal list row whose "more" button can open a ListingFragment. A progress dialog
 * covers the request; it is dismissed on success, on error, or in onDestroyView if the request is
 * still active, and languageChanged reruns the same load.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.adapters.HomeRecyclerViewAdapter;
import com.norviria.app.adapters.HomeViewPagerItemAdapter;
import com.norviria.app.databinding.FragmentLiv9jaBinding;
import com.norviria.app.databinding.HomePageRecyclerViewItemBinding;
import com.norviria.app.databinding.HomePageViewPagerItemBinding;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.Data;
import com.norviria.app.model.ListResonse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * onCreateView casts the host activity to MainActivity, so this fragment can only be shown inside
 * one; it marks the "LIV9JA" navigation entry as selected.
 */
public class Liv9jaFragment extends UniversalFragment {
    /**
     * Serves as the log tag, and is also passed to ListingFragment under the "fromwhere" key.
     */
    public static String TAG = "Liv9jaFragment";
    private int PAGEINDEX = 0;
    private boolean IS_LAST_ELEMENT = false;
    private MutableLiveData<Object> selectedTitle;
    private FragmentLiv9jaBinding binding;


    /**
     * Written by the pager listener of every banner row, so with several banners it holds the
     * position of whichever pager last scrolled.
     */
    int currentPage;
    /**
     * Overwritten by each banner row built, so it ends up holding the item count of the last
     * banner row.
     */
    int total = 0;
    String mHomeLink;
    String mDisplayTitle;
    /**
     * Holds only the most recent load request, which is the one onDestroyView checks and cancels.
     */
    private Subscription liveTVSubscription;
    int startColor = 0;
    int endColor = 0;

    public Liv9jaFragment() {
    }



    @Override
    protected void languageChanged() {
        setLiveTVData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the returned root is attached to the container by the
        // fragment system itself.
        binding = FragmentLiv9jaBinding.inflate(inflater, container, false);
        ((MainActivity) getActivity()).setSelectedNavUI("LIV9JA");
        // apiService is first assigned here, so setLiveTVData cannot run before onCreateView.
        apiService = new RestClient(getActivity()).getApiService();
        // The fragment instance, and so fields such as apiService, survives configuration changes,
        // though the view is still inflated again.
        setRetainInstance(true);
        binding.liv9layout.appBarLayout.close.setVisibility(View.GONE);
        binding.liv9layout.message.setVisibility(View.GONE);
        // The back arrow defers to the activity's normal back handling.
        binding.liv9layout.appBarLayout.back.setOnClickListener(view -> {
            getActivity().onBackPressed();
                });
        return  binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        // The load starts only once the view exists, because updateUI writes into binding.
        setLiveTVData();
    }

    public void setLiveTVData( ) {
        Helper.showProgressDialog(getActivity());
        // subscribeOn moves the network call off the main thread, and observeOn brings both
        // callbacks back to it so they can touch views.
        liveTVSubscription = apiService.getEventsScreenDetailsBasedOnHomeLink("all-events", 0, "100").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ListResonse>() {
            @Override
            public void call(ListResonse homeScreenResponse) {
                // The dialog is dismissed before the rows are built, so an exception while
                // building cannot leave it showing.
                Helper.dismissProgressDialog();
                 updateUI(homeScreenResponse);
                 // Launch time is reported after every successful load, including reloads
                 // triggered by languageChanged.
                 AnalyticsProvider analyticsProvider = new AnalyticsProvider(getContext());
                 analyticsProvider.reportApplaunchTime();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On error the failure is only logged, and the screen keeps whatever rows it
                // already had.
                Log.e(TAG, throwable.toString());
                Helper.dismissProgressDialog();
            }
        });
    }

    private void updateUI(ListResonse livescreen) {
            Data data = livescreen.getData();

            // A response with null data or an empty catalog list leaves the current rows
            // untouched.
            if(data != null) {
                List<CatalogListItem> catalogListItems = data.getCatalogListItems();
                if (catalogListItems != null && catalogListItems.size() > 0) {
                     // Only the first top-level entry is used. If its child list is null, the loop
                     // in inflateItems throws after clearing the container, and its catch leaves
                     // the screen empty.
                     List<CatalogListItem> subCat = catalogListItems.get(0).getCatalogListItems();
                    inflateItems(subCat);
                }
            }
    }


    private void inflateItems(List<CatalogListItem> catalogListItems) {
        try {
            // Clearing first makes a reload replace the rows instead of appending a second set.
            binding.homePageItem.removeAllViews();
            for (CatalogListItem catalogListItem : catalogListItems) {
                // Children that are null or have no items of their own produce no row at all.
                if (catalogListItem != null && catalogListItem.getCatalogListItems() != null) {
                    if (catalogListItem.getLayoutType() != null && catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_banner")) {
                        HomePageViewPagerItemBinding pageViewPagerItemBinding = HomePageViewPagerItemBinding.inflate(LayoutInflater.from(requireContext()), binding.homePageItem, false);
                        ViewPagerItemViewHolder viewHolder = new ViewPagerItemViewHolder(pageViewPagerItemBinding);
                        attachViewPagerData(viewHolder, catalogListItem);

                        // The row whose item equals the final entry gets extra px_20 bottom
                        // padding.
                        if (catalogListItems.get(catalogListItems.size() - 1).equals(catalogListItem)) {
                            viewHolder.binding.myviewpager.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_20));
                        }

                        // Only the pager view is added to the container, not the binding's root.
                        binding.homePageItem.addView(viewHolder.binding.myviewpager);
                    } else {
                        HomePageRecyclerViewItemBinding recyclerViewItemBinding = HomePageRecyclerViewItemBinding.inflate(LayoutInflater.from(requireContext()), binding.homePageItem, false);
                        RecyclerItemViewHolder viewHolder = new RecyclerItemViewHolder(recyclerViewItemBinding);
                          setUpRecyclerView(viewHolder, catalogListItem);

                        if (catalogListItems.get(catalogListItems.size() - 1).equals(catalogListItem)) {
                            viewHolder.binding.recyclerViewItem.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_20));
                        }

                        binding.homePageItem.addView(viewHolder.binding.recyclerViewItem);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }







    private void attachViewPagerData(ViewPagerItemViewHolder holder, final CatalogListItem catalogListItem) {
        HomeViewPagerItemAdapter adapter = new HomeViewPagerItemAdapter(getActivity(), catalogListItem.getCatalogListItems(), catalogListItem,true);
        holder.binding.myviewpager.setAdapter(adapter);
        holder.binding.myviewpager.setClipToPadding(false);
        // With clipToPadding off, pages may draw into the px_0 side padding.
        holder.binding.myviewpager.setPadding((int) this.getResources().getDimension(R.dimen.px_0), 0, (int) this.getResources().getDimension(R.dimen.px_0), 0);

        final ViewGroup.LayoutParams layoutParams = holder.binding.myviewpager.getLayoutParams();
        // Helper supplies the 16:9 height under the "HEIGHT" key. If that entry is missing,
        // unboxing throws, and inflateItems catches the exception.
        Map responseMap = Helper.get16By9Height(getActivity(), 1);
        layoutParams.height = (Integer) responseMap.get("HEIGHT");
        holder.binding.myviewpager.setLayoutParams(layoutParams);
        // The field size mirrors total, so both reflect the latest banner row.
        total = catalogListItem.getCatalogListItems().size();
        size = total;
        currentPage = 0;

        holder.binding.myviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While dragging, position is the index of the leftmost visible page, so
                // currentPage follows the swipe before onPageSelected settles it.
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
    private void setUpRecyclerView(RecyclerItemViewHolder holder, final CatalogListItem catalogListItem) {
        HomeRecyclerViewAdapter adapter = new HomeRecyclerViewAdapter(getActivity(), catalogListItem);
        holder.binding.recyclerViewItem.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        holder.binding.recyclerViewItem.setLayoutManager(layoutManager);
        holder.binding.displayTitle.setText(catalogListItem.getDisplayTitle());

        // Each row gets spacing from the px_5 dimension.
        holder.binding.recyclerViewItem.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_5)));

        // inflateItems already skips items with a null child list, so in practice this hides the
        // list, title and more button when the child list is empty.
        if ((catalogListItem != null && catalogListItem.getCatalogListItems() == null) || !(catalogListItem.getCatalogListItems().size() > 0)) {
            holder.binding.recyclerViewItem.setVisibility(View.GONE);
            holder.binding.displayTitle.setVisibility(View.GONE);
            holder.binding.moreitems.setVisibility(View.GONE);
        } else {
            holder.binding.recyclerViewItem.setVisibility(View.VISIBLE);
            holder.binding.displayTitle.setVisibility(View.VISIBLE);
            holder.binding.moreitems.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(catalogListItem.getHomeLink())) {
            holder.binding.displayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.binding.displayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }


        // Opens the full listing for this row, unless the section title is "ALL"
        holder.binding.moreitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is shared by all rows, so it keeps the title of the last row whose
                // more button was tapped.
                mDisplayTitle = catalogListItem.getDisplayTitle();
                // The check reads this row's title, stored in mDisplayTitle. An empty
                // value or "ALL" disables navigation. The row must also have a home link.
                if (!TextUtils.isEmpty(mDisplayTitle) && !mDisplayTitle.equalsIgnoreCase("ALL")) {
                    if (!TextUtils.isEmpty(catalogListItem.getHomeLink())){
                        // Each qualifying tap builds and adds a new ListingFragment, so repeated
                        // taps add one listing per tap.
                        ListingFragment listFragment = new ListingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("displayTitle", catalogListItem.getDisplayTitle());
                        bundle.putString("homeLink", catalogListItem.getHomeLink());
                        bundle.putString("theme", catalogListItem.getTheme());
                        bundle.putString("layout_scheme", catalogListItem.getLayoutScheme());
                        bundle.putString("fromwhere", TAG);
                        listFragment.setArguments(bundle);
                        Helper.addFragment(getActivity(), listFragment, ListingFragment.TAG);
                    }
                }
            }
        });

        // The adapter was created just above, so this redraws the row with its initial data.
        adapter.notifyDataSetChanged();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request that has already finished or been unsubscribed is skipped here; the success
        // and error callbacks have already dismissed the dialog.
        if (liveTVSubscription != null && !liveTVSubscription.isUnsubscribed()) {
            liveTVSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
     }


    /**
     * Wraps a banner row's binding so attachViewPagerData and the padding step can reach its
     * pager.
     */
    static class ViewPagerItemViewHolder {
        HomePageViewPagerItemBinding binding;

        ViewPagerItemViewHolder(HomePageViewPagerItemBinding binding) {
            this.binding = binding;
        }
    }

   /**
    * Wraps a list row's binding for setUpRecyclerView and the padding step.
    */
   static class RecyclerItemViewHolder {
        HomePageRecyclerViewItemBinding binding;

        RecyclerItemViewHolder(HomePageRecyclerViewItemBinding binding) {
            this.binding = binding;
        }
    }


    Handler handler = new Handler();
    Runnable update;

    /**
     * Assigned from total each time a banner row is built.
     */
    private int size = 0;


    /**
     * Multiplies by screen density, then adds 0.5 before truncating, which rounds to the nearest
     * pixel; for example, 10 dips at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26. It
     * needs an attached activity.
     */
    public int convertDipToPixels(float dips) {
        return (int) (dips * getActivity().getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Assigned in onCreateView and used by setLiveTVData for every load.
     */
    ApiService apiService;
}
