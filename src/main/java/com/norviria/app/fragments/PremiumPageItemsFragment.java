/*
 * Builds a scrolling page of content rows for one home link, given by the "displayTitle" and
 * "homeLink" arguments. setHomeScreenBasedOnLink fetches a page of catalog rows on a background
 * thread. On the main thread, updateUI and inflateItems then append one view per row to
 * binding.homePageItem, chosen by the row's layout type: horizontal lists, a two-column grid, 16:9
 * carousels with dot indicators, ad slots, or child fragments placed in their own containers.
 * pageIndex counts fetched pages. Each reload (first time visible, or resuming after a pause)
 * resets pageIndex, clears the container and fetches again from page 0. mDisplayTitle and
 * mHomeLink are re-read from the arguments on each load, and later row-building code uses them for
 * colours and for the "more" click.
 */
package com.norviria.app.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.MyApplication;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.adapters.HomeRecyclerViewAdapter;
import com.norviria.app.adapters.HomeViewPagerItemAdapter;
import com.norviria.app.adapters.ListAdapter;
import com.norviria.app.databinding.FragmentEpgBinding;
import com.norviria.app.databinding.FragmentPremiumPageItemsBinding;
import com.norviria.app.databinding.HomePageBannerAdLayoutBinding;
import com.norviria.app.databinding.HomePageNewLayoutBinding;
import com.norviria.app.databinding.HomePageRectangleAdLayoutBinding;
import com.norviria.app.databinding.HomePageRecyclerViewItemBinding;
import com.norviria.app.databinding.HomePageViewPagerItemBinding;
import com.norviria.app.model.AppEvents;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.Data;
import com.norviria.app.model.HomeScreenResponse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PremiumPageItemsFragment extends Fragment {

    /**
     * Used as the log tag, as the tag of every child fragment transaction and as the "fromwhere"
     * value passed to ListingFragment.
     */
    public static final String TAG = "PremiumPageItemsFragment";
    private DisplayTitleClickListener listener;
    private MutableLiveData<Object> selectedTitle;
    /**
     * Created empty in onCreateView. updateUI appends each fetched batch, and the finally block of
     * inflateItems clears it again, so it holds rows only while a batch is being inflated.
     */
    private List<CatalogListItem> mMasterData;
    private FragmentPremiumPageItemsBinding binding;
    private FragmentEpgBinding fragmentEpgBinding;
    private Analytics mAnalyticsEvent;
    /**
     * Each ad row overwrites these, so they point at the container of the last banner or rectangle
     * slot built.
     */
    LinearLayout adContainerBanner, adContainerRectangle;
    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    public static String tray_name="NA";

    /**
     * apiService is assigned in onCreateView. The two strings come from the arguments and are
     * re-read before each reload.
     */
    ApiService apiService;
    String mDisplayTitle, mHomeLink;
    /**
     * Page number sent with each request. It goes up by one after every successful response and is
     * reset to 0 on reload, so the next call asks for the following page.
     */
    private int pageIndex;
    /**
     * Lets setUserVisibleHint trigger its reload only once. onResume also sets it, so a reload
     * there stops the hint from loading again.
     */
    private boolean hasLoadedOnce = false;
    /**
     * setUpRecyclerView sets these from a scheme colour. When no scheme is found they keep the
     * values from the previous row.
     */
    int startColor = 0, endColor = 0;
    /**
     * Built only once per fragment instance. Later continue-watching rows and reloads re-add the
     * same cached view instead of creating a new fragment.
     */
    private ContinueWatchingFragment continueFrag;
    private View continueWatchView;
    /**
     * Set by updateUI for every batch: true when the batch had at least five rows.
     */
    private boolean isPaginationNeeded = false;
    private AppEvents appEvents;
    private boolean isPopupShown = true;
    /**
     * Set in onPause and cleared in onResume, so only a resume that follows a pause reloads the
     * page.
     */
    private boolean isReturningFromOtherFragment = false;
    /**
     * Written by attachViewPagerData for the carousel built most recently. Because they are
     * fields, every carousel's page listener reads and writes the same currentPage.
     */
    int total = 0, currentPage;
    private int size = 0;
    Handler handler = new Handler();
    Runnable update;


    /**
     * Creates the binding and the objects every later step depends on: apiService from a
     * RestClient, the analytics instance, the LiveData and the empty mMasterData. All of these
     * must exist before onViewCreated starts a fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPremiumPageItemsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        RestClient restClient = new RestClient(getActivity());
        mAnalyticsEvent = Analytics.getInstance(getContext());
        apiService = restClient.getApiService();
        selectedTitle = new MutableLiveData<>();
        mMasterData = new ArrayList<>();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle mArgs = getArguments();

        if (mArgs != null) {
            mDisplayTitle = mArgs.getString("displayTitle");
            mHomeLink = mArgs.getString("homeLink");

            Log.d(TAG, "onViewCreated: "+mDisplayTitle + "          "+ mHomeLink);
            // The match ignores case, so "KIDS_PROFILE" also counts. That path fetches and returns
            // at once, skipping the popup check below.
            if (!TextUtils.isEmpty(mDisplayTitle)&&mDisplayTitle.equalsIgnoreCase("kids_profile")){
                setHomeScreenBasedOnLink(mHomeLink);
                return;
            } else {
                // For any other title, a request is made only when homeLink is non-empty.
                if (!TextUtils.isEmpty(mHomeLink)) {
                    setHomeScreenBasedOnLink(mHomeLink);
                }
            }


        }

        // The popup is shown only when no popup is already showing and the stored preference asks
        // for it. The check also runs when there are no arguments.
        if (!Helper.isPopupShowing)
        if (PreferenceHandler.getShowSurSangramPopup(getActivity())) {
            Helper.showSurSangramPopUp(getActivity());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(true);
        // Make sure that we are currently visible
        if (this.isVisible()) {
            // If we are becoming visible and not yet launched, then
            if (isVisibleToUser) {
                if (!hasLoadedOnce) {
                    pageIndex = 0;
                    mMasterData.clear();
                    binding.homePageItem.removeAllViews();
                    isPaginationNeeded = false;
                    Bundle mArgs = getArguments();
                    if (mArgs != null) {
                        mDisplayTitle = mArgs.getString("displayTitle");
                        mHomeLink = mArgs.getString("homeLink");
                        // Here the guard is the title, not the link, so a non-empty title with an
                        // empty link still issues a request.
                        if (!TextUtils.isEmpty(mDisplayTitle)) {
                            setHomeScreenBasedOnLink(mHomeLink);
                        }

                    }

                    // Set even when there are no arguments, so this block runs at most once unless
                    // something resets the flag.
                    hasLoadedOnce = true;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a progress dialog and requests page pageIndex for the link. It sends the
     * parental-control preference as a string, the literal "true", 10 and 0 along with the page.
     * The dialog is dismissed on both success and error.
     */
    public void setHomeScreenBasedOnLink(String mHomeLink) {

        Log.d("linkIs", mHomeLink);

        Helper.showProgressDialog(getActivity());
        // subscribeOn runs the request on a new thread. observeOn delivers the result on the main
        // thread, because updateUI adds views and views may only be touched there.
        apiService.getHomeScreenDetailsBasedOnHomeLink(mHomeLink, PreferenceHandler.getIsParentControlEnabled(getContext()) + "", "true", 10, pageIndex, 0
                ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HomeScreenResponse>() {
                    @Override
                    public void call(HomeScreenResponse homeScreenResponse) {
                        Helper.dismissProgressDialog();

                        // The page counter is increased before the rows are inflated, so a later
                        // call to this method asks for the next page.
                        pageIndex++;
                        updateUI(homeScreenResponse);
                        // The app-launch time is reported again after every successful page, not
                        // only the first one.
                        new AnalyticsProvider(getContext()).reportApplaunchTime();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only a log line is written. pageIndex is unchanged, so a
                        // retry requests the same page again.
                        Log.e(TAG, throwable.toString());
                        Helper.dismissProgressDialog();
                    }
                });
    }

    private void updateUI(HomeScreenResponse homeScreenResponse) {
        // A response without data adds nothing and leaves isPaginationNeeded as it was.
        Data data = homeScreenResponse.getData();
        if (data != null) {
            List<CatalogListItem> catalogItems = data.getCatalogListItems();
            // For example, a batch of 7 rows sets the flag to true and a batch of 4 sets it to
            // false.
            if (catalogItems.size() >= 5) {
                //condition for pagination
                isPaginationNeeded = true;
            } else {
                isPaginationNeeded = false;
            }
            if (catalogItems.size() >= 0) {
                // The rows are added to mMasterData before inflating, and inflateItems empties it
                // again when it finishes.
                mMasterData.addAll(catalogItems);
                inflateItems(catalogItems);
            }
        }
    }


    /**
     * Walks the batch in order and appends one view per row to homePageItem. Any exception stops
     * the remaining rows of this batch, is printed, and leaves the rows already added in place.
     */
    private void inflateItems(List<CatalogListItem> catalogItems) {
        try {
            Log.d(TAG, "inflateItems: "+catalogItems.size());
            boolean gridAdded = false;
            for (CatalogListItem item : catalogItems) {
                // Null rows are skipped and produce no view.
                if(item == null) continue;
                // The first item without a nested list becomes a two-column grid filled with the
                // whole batch, not just this item; later such items are already in it.
                if (null == item.getCatalogListItems() && !gridAdded) {
                    gridAdded = true;
                    HomePageRecyclerViewItemBinding recyclerViewItemBinding = HomePageRecyclerViewItemBinding.inflate(LayoutInflater.from(requireContext()), binding.homePageItem, false);
                    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.home_page_recycler_view_item, binding.homePageItem, false);
                    // The grid receives the whole batch list, not only this row.
                    setupGridReyclerview(new PremiumPageItemsFragment.RecyclerItemViewHolder(itemView),catalogItems);

                    // Rows are compared with equals against the last element. Only the last row of
                    // the batch gets the px_12 bottom padding.
                    if (catalogItems.get(catalogItems.size() - 1).equals(item)) {
                        itemView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_12));
                    }
                    binding.homePageItem.addView(itemView);
                }
                if (item.getLayoutType() != null) {
                    if (item.getLayoutType().equalsIgnoreCase("t_16_5_subscribe")) {

                    }
                }
                // Ad rows: a subscriber hits continue, so nothing is added and no later check runs
                // for that row. Otherwise the slot is added only when both the banner-ads
                // preference and homePageAdAvailable are true.
                if (item.getLayoutType() != null && item.getLayoutType().equalsIgnoreCase("t_banner_ads")) {

                    if (PreferenceHandler.getIsSubscribed(getActivity())) {
                        continue;
                    }
                    HomePageBannerAdLayoutBinding pageBannerAdLayoutBinding = HomePageBannerAdLayoutBinding.inflate(LayoutInflater.from(requireContext()), binding.homePageItem, false);
                    View adAdview = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_banner_ad_layout, binding.homePageItem, false);
                    if (PreferenceHandler.getBannerAdsFlag(getActivity())) {

                        if (Constants.AndroidAdsDetailsInfo.homePageAdAvailable) {
                            adContainerBanner = adAdview.findViewById(R.id.banneradView);

                            // The ad view is built in code with the home-page ad unit id, and a
                            // default AdRequest starts loading it. The slot is added to the page
                            // without waiting for the ad to load.
                            AdManagerAdView banner_adView = new AdManagerAdView(getActivity());
                            banner_adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                            banner_adView.setAdUnitId(PreferenceHandler.getHomePageAdUnitID(MyApplication.getInstance()));
                            adContainerBanner.addView(banner_adView);

                            AdRequest adRequest = new AdRequest.Builder().build();
                            banner_adView.loadAd(adRequest);
                            binding.homePageItem.addView(adAdview);
                        }
                    }
                } else if (item.getLayoutType() != null && item.getLayoutType().equalsIgnoreCase("t_banner_ads_rectangle")) {

                    if (PreferenceHandler.getIsSubscribed(getActivity())) {
                        continue;
                    }
                    HomePageRectangleAdLayoutBinding pageRectangleLayoutBinding = HomePageRectangleAdLayoutBinding.inflate(LayoutInflater.from(requireContext()), binding.homePageItem, false);
                    View adAdview = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_rectangle_ad_layout, binding.homePageItem, false);
                    if (PreferenceHandler.getBannerAdsFlag(getActivity())) {

                        if (Constants.AndroidAdsDetailsInfo.homePageAdAvailable) {
                            adContainerRectangle = adAdview.findViewById(R.id.rectangleadView);

                            AdManagerAdView rectangle_adView = new AdManagerAdView(getActivity());
                            rectangle_adView.setAdSizes(AdSize.BANNER);
                            rectangle_adView.setAdUnitId(PreferenceHandler.getHomeRectanglePageAdUnitID(MyApplication.getInstance()));
                            adContainerRectangle.addView(rectangle_adView);

                            AdRequest adRequest = new AdRequest.Builder().build();
                            rectangle_adView.loadAd(adRequest);
                            binding.homePageItem.addView(adAdview);
                        }
                    }
                } else if (item.getLayoutType() != null && item.getLayoutType().equalsIgnoreCase("t_16_5_subscribe")) {
                    // This subscription row is shown only to users who are not subscribed. It
                    // hosts a Subscribe165Fragment that receives the row as the "myItems"
                    // parcelable.
                    if(!PreferenceHandler.getIsSubscribed(getContext())) {
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, binding.homePageItem, false);

                        // A fresh id gives this row's container an id that no sibling shares, so
                        // replace targets this container and not another row's.
                        int generatedId1 = View.generateViewId();
                        itemView.setId(generatedId1);

                        Subscribe165Fragment fragment = new Subscribe165Fragment();
                        Bundle args = new Bundle();
                        args.putParcelable("myItems", item);
                        fragment.setArguments(args);

                        FragmentManager fragmentManager = getChildFragmentManager();
                        // Every child transaction here first pops the whole child back stack.
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(generatedId1, fragment, TAG);
                        // commit is asynchronous. The container is added to homePageItem right
                        // after, in the same main-thread step, so it is already in the hierarchy
                        // when the transaction runs.
                        transaction.commit();
                        binding.homePageItem.addView(itemView);
                        binding.homePageItem.requestLayout();
                    }
                }
                // Because && binds tighter than ||, a row enters here when it has a non-empty
                // nested list, has no layout type, or is continue-watching. Rows with no layout
                // type end in the final else branch.
                if (item.getCatalogListItems() != null && item.getCatalogListItems().size() != 0
                        || item.getLayoutType() == null || item.getLayoutType().equalsIgnoreCase("t_continue_watching")) {
                    // Both 16:9 carousel types use the view-pager layout. Only the without-meta
                    // carousel shows its title layout.
                    if (item.getLayoutType() != null && (item.getLayoutType().equalsIgnoreCase("t_16_9_banner")
                            || item.getLayoutType().equalsIgnoreCase("t_16_9_without_meta_carousel"))) {
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_view_pager_item, binding.homePageItem, false);
                        final PremiumPageItemsFragment.ViewPagerItemViewHolder viewPagerItemViewHolder = new PremiumPageItemsFragment.ViewPagerItemViewHolder(itemView);
                        if(item.getLayoutType().equalsIgnoreCase("t_16_9_without_meta_carousel")){
                            viewPagerItemViewHolder.binding.displayTitleLyt.setVisibility(View.VISIBLE);
                        }
                        if (item.getCatalogListItems().size() == 0) {
                            return;
                        }
                        attachViewPagerData(viewPagerItemViewHolder, item);

                        // The last row of the batch gets a larger px_20 bottom padding.
                        if ((catalogItems.get(catalogItems.size() - 1).equals(item))) {
                            itemView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_20));
                        }
                        binding.homePageItem.addView(itemView);

                    } else if (item.getLayoutType() != null && (item.getLayoutType().equalsIgnoreCase("t_16_9_epg"))) {

                        FragmentEpgBinding.inflate(LayoutInflater.from(requireContext()), binding.homePageItem, false);
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, binding.homePageItem, false);
                        // Its own id and a place in homePageItem, like the other child rows, so the
                        // transaction finds this row's container.
                        itemView.setId(View.generateViewId());

                        // The EPG row gets its data through the "myItems" parcelable in the
                        // fragment arguments.
                        EpgListFragment fragment = new EpgListFragment();
                        Bundle args = new Bundle();
                        args.putParcelable("myItems", item);
                        fragment.setArguments(args);

                        FragmentManager fragmentManager = getChildFragmentManager();
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(itemView.getId(), fragment, TAG);
                        transaction.commit();
                        binding.homePageItem.addView(itemView);
                        binding.homePageItem.requestLayout();
                    } else if (item.getLayoutType() != null && item.getLayoutType().equalsIgnoreCase("t_continue_watching")) {

                        // The first continue-watching row builds the fragment inside the layout's
                        // R.id.myFragment container rather than a generated id.
                        if (continueFrag == null) {
                            try {

                                continueWatchView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, binding.homePageItem, false);

                                continueFrag = ContinueWatchingFragment.getInstance(getActivity());
                                Bundle args = new Bundle();
                                args.putParcelable("myItems", item);
                                continueFrag.setArguments(args);
                                FragmentManager fragmentManager = getChildFragmentManager();
                                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(continueWatchView.findViewById(R.id.myFragment).getId(), continueFrag, TAG);
                                // commitAllowingStateLoss does not throw if the state has already
                                // been saved. Any IllegalStateException from this block is caught
                                // and printed, and no row is added then.
                                transaction.commitAllowingStateLoss();
                                binding.homePageItem.addView(continueWatchView);

                                binding.homePageItem.requestLayout();
                                // Tells ContinueWatchingFragment, through its static updateData,
                                // whether a user is logged in.
                                if (PreferenceHandler.isLoggedIn(getActivity())) {
                                    ContinueWatchingFragment.updateData(true);
                                } else {
                                    ContinueWatchingFragment.updateData(false);
                                }
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A view can have only one parent, and addView throws if it already
                            // has one. The cached view is therefore detached from its old parent
                            // before being added again.
                            if (continueWatchView.getParent() != null) {
                                ((ViewGroup) continueWatchView.getParent()).removeView(continueWatchView);
                            }
                            binding.homePageItem.addView(continueWatchView);
                            binding.homePageItem.requestLayout();
                        }
                    } else if (item.getLayoutType() != null && (item.getLayoutType().equalsIgnoreCase("t_16_9_banner_list"))) {
                        // Banner-list rows use a horizontal list drawn over a background image.
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_new_layout, binding.homePageItem, false);
                        final PremiumPageItemsFragment.BannerItemViewHolder newLayoutItemView = new PremiumPageItemsFragment.BannerItemViewHolder(itemView);
                        setUpNewLayoutRecyclerView(newLayoutItemView, item);
                        binding.homePageItem.addView(itemView);

                    } else if (item.getLayoutType() != null && (item.getLayoutType().equalsIgnoreCase("t_2_3_without_meta_single_show"))) {
                        // Single-show rows host a SingleShowFragment in a container with a
                        // generated id, set up like the subscription row.
                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, binding.homePageItem, false);

                        int generatedId1 = View.generateViewId();
                        itemView.setId(generatedId1);

                        SingleShowFragment fragment = new SingleShowFragment();
                        Bundle args = new Bundle();
                        args.putParcelable("myItems", item);
                        fragment.setArguments(args);

                        FragmentManager fragmentManager = getChildFragmentManager();
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(generatedId1, fragment, TAG);
                        transaction.commit();
                        binding.homePageItem.addView(itemView);

                        binding.homePageItem.requestLayout();
                    } else {
                        // Every other row, including rows with no layout type, becomes a titled
                        // horizontal list.
                        final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.home_page_recycler_view_item, binding.homePageItem, false);
                        setUpRecyclerView(new PremiumPageItemsFragment.RecyclerItemViewHolder(itemView), item);

                        if (catalogItems.get(catalogItems.size() - 1).equals(item)) {
                            itemView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_12));
                        }
                        binding.homePageItem.addView(itemView);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success or failure, so mMasterData is empty when this method returns.
            mMasterData.clear();
        }
    }

    /**
     * Fills one carousel holder. It sets the adapter, sizes the pager for its layout type and
     * builds one dot per item. It also registers a listener that updates the dots while the user
     * swipes.
     */
    private void attachViewPagerData(final ViewPagerItemViewHolder holder, CatalogListItem item) {

        HomeViewPagerItemAdapter mAdapter = new HomeViewPagerItemAdapter(getContext(), item.getCatalogListItems(), item, true);
        // The holder passed in is newly inflated, so the adapter is normally set here.
        if (holder.binding.myviewpager.getAdapter() == null) {
            holder.binding.myviewpager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        if (item.getDisplayTitle() != null) {
            holder.binding.displayTitle.setText(item.getDisplayTitle().toString());
        }
        holder.binding.myviewpager.setClipToPadding(false);
        holder.binding.myviewpager.setCurrentItem(0);
        holder.binding.myviewpager.setPadding((int) getResources().getDimension(R.dimen
                .px_0), 0, (int) getResources().getDimension
                (R.dimen.px_0), 0);

        // The caller only reaches this with a non-null layout type, so calling equalsIgnoreCase
        // here does not hit null.
        if (item.getLayoutType().equalsIgnoreCase("t_16_9_without_meta_carousel")) {

            LinearLayout.LayoutParams layoutParamsViewPagerLayout = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParamsViewPagerLayout.setMargins((int) getResources().getDimension(R.dimen
                    .px_16), 0, (int) getResources().getDimension
                    (R.dimen.px_16), 0);
            holder.binding.viewpagerParent.setLayoutParams(layoutParamsViewPagerLayout);
            ViewGroup.LayoutParams layoutParams = holder.binding.myviewpager.getLayoutParams();
            layoutParams.height = (int) Helper.get16By9Height(getActivity(), 1).get("HEIGHT") - (int) getResources().getDimension
                    (R.dimen.px_18);
            // The width is the device width minus px_32, the sum of the two px_16 side margins.
            // For example, if px_32 were 32 pixels on a 1080-pixel-wide screen, the pager would be
            // 1048 wide.
            layoutParams.width = (int) (Constants.getDeviceWidth(getContext()) - (int) getResources().getDimension
                    (R.dimen.px_32));
            holder.binding.myviewpager.setLayoutParams(layoutParams);

            // Opens a ListingFragment for this row, passing its friendlyId as "homeLink". It does
            // so only when both the page title and the row's friendlyId are non-empty.
            holder.binding.moreitems.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.getDisplayTitle();
                    Log.d(TAG, "getHome: " + item.getFriendlyId());
                    item.getHomeLink();
                    if (!TextUtils.isEmpty(mDisplayTitle) && !TextUtils.isEmpty(item.getFriendlyId())) {
                        ListingFragment fragment = new ListingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("displayTitle", item.getDisplayTitle());
                        bundle.putString("homeLink", item.getFriendlyId());
                        bundle.putString("theme", item.getTheme());
                        bundle.putString("layout_scheme", item.getLayoutScheme());
                        bundle.putString("fromwhere", TAG);
                        fragment.setArguments(bundle);
                        Helper.addFragment(getActivity(), fragment, ListingFragment.TAG);
                    }
                }
            });

        } else {
            ViewGroup.LayoutParams layoutParams = holder.binding.myviewpager.getLayoutParams();
            // The plain carousel takes both width and height from the 16:9 size that Helper
            // computes for one item.
            layoutParams.height = (int) Helper.get16By9Height(getActivity(), 1).get("HEIGHT");
            layoutParams.width = (int) Helper.get16By9Height(getActivity(), 1).get("WIDTH");

            holder.binding.myviewpager.setLayoutParams(layoutParams);
        }
        holder.binding.indicatorLayout.removeAllViews();
        // The loop creates size + 1 dots, indices 0 to size. Dot 0 is hidden below, so the visible
        // dots are numbered 1 to size, matching the 1-based positions in updateIndicators. For
        // example, 4 items give 5 dots, of which 4 show.
        for (int index = 0; index <= item.getCatalogListItems().size(); index++) {
            View view = new View(getContext());
            // This 16-pixel starting size is replaced by updateIndicators for every dot it
            // reaches.
            int pxWidth = 16;
            int pxHeight = 16;
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(pxWidth, pxHeight);
            layoutparams.setMargins((int) requireContext().getResources().getDimension
                            (R.dimen.px_2), 0, (int) requireContext().getResources().getDimension
                            (R.dimen.px_2),
                    0);
            view.setLayoutParams(layoutparams);
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.unselected_dot));
            holder.binding.indicatorLayout.addView(view);
        }
        holder.binding.indicatorLayout.getChildAt(0).setVisibility(View.GONE);
        // total and size take this carousel's item count, and currentPage restarts at 0.
        total = size = item.getCatalogListItems().size();
        currentPage = 0;
        // Marks dot 1, the first visible dot, as selected. The count comes from the pager's
        // getIndicatorCount.
        updateIndicators(holder, 1, holder.binding.myviewpager.getIndicatorCount());
        holder.binding.myviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Update the indicators when the page is scrolled
                currentPage = position;
                updateIndicators(holder, currentPage, holder.binding.myviewpager.getIndicatorCount());
            }

            @Override
            public void onPageSelected(int position) {
                // Only stores the position. The dots are restyled from onPageScrolled.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No action needed
            }
        });

        holder.binding.myviewpager.reset();

    }


    /**
     * Styles dots 1 to totalCount. The dot whose index equals selectedPosition becomes a wide
     * selected_dot (px_12 by px_6), and every other dot a px_6 square unselected_dot. For example,
     * selected 2 with total 4 widens dot 2 and shrinks dots 1, 3 and 4.
     */
    private void updateIndicators(final ViewPagerItemViewHolder holder, int selectedPosition, int totalCount) {
        for (int i = 1; i <= totalCount; i++) {
            try {
                // When the index runs past the last dot, the exception lands in the catch block,
                // which logs it and stops the loop.
                View indicator = holder.binding.indicatorLayout.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();

                if (indicator == null) {
                    Log.e("UpdateIndicators", "Indicator at index " + i + " is null");
                    continue;
                }

                if (i == selectedPosition) {

                    indicator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selected_dot));
                    int pxWidth = (int) requireContext().getResources()
                            .getDimension(R.dimen.px_12); // Width
                    int pxHeight = (int) requireContext().getResources()
                            .getDimension(R.dimen.px_6); // Height
                    layoutParams.width = pxWidth;
                    layoutParams.height = pxHeight;
                } else {
                    indicator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.unselected_dot));
                    int pxWidth = (int) requireContext().getResources()
                            .getDimension(R.dimen.px_6); // Width
                    int pxHeight = (int) requireContext().getResources()
                            .getDimension(R.dimen.px_6); // Height
                    layoutParams.width = pxWidth;
                    layoutParams.height = pxHeight;
                }

                indicator.setLayoutParams(layoutParams);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("attachviewpager", "error" + e.getLocalizedMessage());
                break;
            }
        }
    }

    /**
     * Sets up a banner-list row: a horizontal list adapted from the whole row, its title, and the
     * background image.
     */
    private void setUpNewLayoutRecyclerView(final BannerItemViewHolder holder, final CatalogListItem item) {
        final HomeRecyclerViewAdapter mRecyclerViewAdapter = new HomeRecyclerViewAdapter(getContext(), item);
        holder.binding.itemRv.setAdapter(mRecyclerViewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false);
        holder.binding.itemRv.setLayoutManager(layoutManager);

        holder.binding.displayTitle.setText(item.getDisplayTitle());

        // The image loads only when the row has both a background image and thumbnails. Picasso
        // shows the 16:9 placeholder until it arrives.
        if (item.getBackground_image() != null && item.getBackground_image().getThumbnails() != null)
            Picasso.get().load(item.getBackground_image().getThumbnails().getAndroid()).placeholder(R.drawable.placeholder_16x9).into(holder.binding.backgroundImg);


        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up a titled horizontal list for one row. It picks scheme colours, decides whether the
     * list, title and "more" button are visible, and wires the "more" click to a ListingFragment.
     */
    private void setUpRecyclerView(final RecyclerItemViewHolder holder, final CatalogListItem item) {

        final HomeRecyclerViewAdapter mRecyclerViewAdapter = new HomeRecyclerViewAdapter(getContext(), item);
        holder.binding.recyclerViewItem.setAdapter(mRecyclerViewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false);
        holder.binding.recyclerViewItem.setLayoutManager(layoutManager);
        // For subscription rows the whole title block is hidden.
        if ("t_16_5_subscribe".equalsIgnoreCase(item.getLayoutType())) {
            holder.binding.recDisplaylyt.setVisibility(View.GONE);

        }

        // On the "ALL" page, colours are looked up by this row's homeLink. On other pages they are
        // looked up by the page's own mHomeLink. In both cases '-' becomes '_', so "kids-shows" is
        // looked up as "kids_shows", and the hex value is parsed after a '#' prefix.
        if (mDisplayTitle.equalsIgnoreCase("ALL")) {
            if (Constants.getSchemeColor(item.getHomeLink().replace('-', '_')) != null) {
                startColor = Color.parseColor("#" + Constants.getSchemeColor(item.getHomeLink().replace('-', '_')).getStartColor());
                endColor = Color.parseColor("#" + Constants.getSchemeColor(item.getHomeLink().replace('-', '_')).getEndColor());
            }
            holder.binding.displayTitle.setText(item.getDisplayTitle());
        } else {
            if (Constants.getSchemeColor(mHomeLink.replace('-', '_')) != null) {
                startColor = Color.parseColor("#" + Constants.getSchemeColor(mHomeLink.replace('-', '_')).getStartColor());
                endColor = Color.parseColor("#" + Constants.getSchemeColor(mHomeLink.replace('-', '_')).getEndColor());
                holder.binding.displayTitle.setText(item.getDisplayTitle());
            } else {
                holder.binding.displayTitle.setText(item.getDisplayTitle());
            }

        }

        // Each holder is newly inflated, so each list gets exactly one spacing decoration with a
        // px_10 bottom gap.
        holder.binding.recyclerViewItem.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_10)));

        // A row whose nested list is null or empty hides both its list and its title.
        if ((null != item && null == item.getCatalogListItems()) || item.getCatalogListItems().size() <= 0) {
            holder.binding.recyclerViewItem.setVisibility(View.GONE);
            holder.binding.displayTitle.setVisibility(View.GONE);
        } else {
            holder.binding.recyclerViewItem.setVisibility(View.VISIBLE);
            holder.binding.displayTitle.setVisibility(View.VISIBLE);
        }
        // This sets the "more" button from the friendlyId. The size check below runs afterwards
        // and decides the final visibility whenever the nested list is non-null.
        if (TextUtils.isEmpty(item.getFriendlyId())) {
            holder.binding.displayTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            holder.binding.moreitems.setVisibility(View.GONE);
        } else {
    holder.binding.displayTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            holder.binding.moreitems.setVisibility(View.VISIBLE);
        }
        if (item.getCatalogListItems() != null) {
            // For example, a row with 4 items hides "more", and a row with 5 or more shows it.
            if (item.getCatalogListItems().size() < 5) {
                holder.binding.moreitems.setVisibility(View.GONE);
            } else {
                holder.binding.moreitems.setVisibility(View.VISIBLE);
            }
        }
        holder.binding.moreitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.getDisplayTitle();
                Log.d(TAG, "getHome: " + item.getFriendlyId());
                item.getHomeLink();
                if (!TextUtils.isEmpty(mDisplayTitle) && !TextUtils.isEmpty(item.getFriendlyId())) {
                    ListingFragment fragment = new ListingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("displayTitle", item.getDisplayTitle());
                    bundle.putString("homeLink", item.getFriendlyId());
                    bundle.putString("theme", item.getTheme());
                    bundle.putString("layout_scheme", item.getLayoutScheme());
                    bundle.putString("fromwhere", TAG);
                    fragment.setArguments(bundle);
                    Helper.addFragment(getActivity(), fragment, ListingFragment.TAG);
                }
            }
        });
        mRecyclerViewAdapter.notifyDataSetChanged();
    }


    /**
     * Fills the two-column vertical grid with the given list through a ListAdapter, using the
     * "t_16_9_without_meta" layout. The grid never shows a "more" button.
     */
    private void setupGridReyclerview(final RecyclerItemViewHolder holder, final List<CatalogListItem> item) {

        ListAdapter mRecyclerViewAdapter  = new ListAdapter(getActivity(), "t_16_9_without_meta");
        holder.binding.recyclerViewItem.setAdapter(mRecyclerViewAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        holder.binding.recyclerViewItem.setLayoutManager(gridLayoutManager);
        holder.binding.moreitems.setVisibility(View.GONE);

        mRecyclerViewAdapter.updateListItems(item);
    }



    /**
     * Holds the view binding of an inflated carousel row so attachViewPagerData can reach its
     * pager, title and dots.
     */
    static class ViewPagerItemViewHolder {
        HomePageViewPagerItemBinding binding;

        ViewPagerItemViewHolder(View itemView) {
            binding = HomePageViewPagerItemBinding.bind(itemView);
        }
    }

    /**
     * Holds the binding of an inflated list or grid row.
     */
    static class RecyclerItemViewHolder {
        HomePageRecyclerViewItemBinding binding;

        RecyclerItemViewHolder(View itemView) {
            binding = HomePageRecyclerViewItemBinding.bind(itemView);
        }
    }

    /**
     * Holds the binding of an inflated banner-list row.
     */
    static class BannerItemViewHolder {
        HomePageNewLayoutBinding binding;

        BannerItemViewHolder(View itemView) {
            binding = HomePageNewLayoutBinding.bind(itemView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        isReturningFromOtherFragment = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isReturningFromOtherFragment) {
            // Reload the data when coming back to this screen
            pageIndex = 0;
            mMasterData.clear();
            // The rows' child fragments go with their rows; the cached continue-watching one is
            // added again with its view.
            FragmentTransaction removal = getChildFragmentManager().beginTransaction();
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child != continueFrag) removal.remove(child);
            }
            // commitAllowingStateLoss does not throw if the state has already been saved.
            removal.commitAllowingStateLoss();
            binding.homePageItem.removeAllViews();
            isPaginationNeeded = false;
            Bundle mArgs = getArguments();
            if (mArgs != null) {
                mDisplayTitle = mArgs.getString("displayTitle");
                mHomeLink = mArgs.getString("homeLink");
                // As in setUserVisibleHint, the reload depends on a non-empty title rather than on
                // the link.
                if (!TextUtils.isEmpty(mDisplayTitle)) {
                    setHomeScreenBasedOnLink(mHomeLink);
                }
            }

            hasLoadedOnce = true;
            isReturningFromOtherFragment = false;
        }
    }

    /**
     * Stores the callback and replaces any listener set before.
     */
    public void setOnDisplayClickListener(PremiumPageItemsFragment.DisplayTitleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives a title string.
     */
    public interface DisplayTitleClickListener {
        void onClickDisplayTitle(String title);
    }

    /**
     * Converts dips to pixels with the display density, adding 0.5 before the int cast so positive
     * values round to the nearest pixel. For example, 10 dips at density 2.75 give 27.5 + 0.5 =
     * 28. It needs an attached activity.
     */
    public int convertDipToPixels( float dips) {
        return (int)(dips * getActivity().getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
