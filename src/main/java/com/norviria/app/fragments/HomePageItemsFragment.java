/*
 * Builds a vertically stacked home screen from the rows of a catalog response, picking a view or a
 * child fragment for each row by its layout type string and appending it to binding.homePageItem.
 * A load starts from onViewCreated or setUserVisibleHint and goes through
 * setHomeScreenBasedOnLink, which either parses the cached home JSON from PreferenceHandler or
 * calls loadHome for a network page; both paths end in updateUI and then inflateItems. Later pages
 * are pulled when a Boolean is posted on the default EventBus while isPaginationNeeded is set, and
 * pageIndex, advanced after each page, picks which page comes next. Carousel rows use a ViewPager
 * with dot indicators, and plain rows use horizontal RecyclerViews whose "more" link opens a full
 * listing.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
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
import com.norviria.app.databinding.HomePageItemBinding;
import com.norviria.app.databinding.HomePageNewLayoutBinding;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomePageItemsFragment extends Fragment {

    /**
     * Also used as the tag of every child fragment transaction below and as the "fromwhere" value
     * handed to ListingFragment.
     */
    public static final String TAG = "HomePageItemsFragment";

    /**
     * Each response's rows are appended here before inflation, and inflateItems empties it again
     * in its finally block, so between pages it is empty.
     */
    private List<CatalogListItem> mMasterData;

    private AppEvents appEvents;
    private HomePageItemBinding binding;
    private MutableLiveData<Object> selectedTitle;
    ApiService apiService;
    /**
     * Set after the first visible-hint load so that later setUserVisibleHint(true) calls do not
     * wipe the rows and start again from page 0.
     */
    private boolean hasLoadedOnce = false;
    /**
     * True when the last page had five or more rows or when a request failed; onMessageEvent reads
     * it and clears it before asking for another page.
     */
    private boolean isPaginationNeeded = false;

    private boolean isPopupShown = true;

    /**
     * Built once for the first continue-watching row and kept with its view, so later pages move
     * the same view instead of creating a second fragment.
     */
    private ContinueWatchingFragment continueFrag;
    private View continueWatchView;


    private DisplayTitleClickListener listener;
    /**
     * Static, so one value is shared by every instance of this class.
     */
    public static String tray_name = "NA";
    private Analytics mAnalyticsEvent;
    /**
     * Zero-based page number sent with each network request; it is reset to 0 on the first visible
     * load and incremented after each page, including the cached first page, so the first network
     * call after the cache asks for page 1.
     */
    private int pageIndex;

    /**
     * Overwritten by attachViewPagerData with the child count of the most recent carousel, so with
     * several carousels they hold only the last one's count.
     */
    int total = 0;
    private int size = 0;

    /**
     * Reassigned for each ad row inflated, so each holds the container of the latest banner or
     * rectangle row.
     */
    LinearLayout adContainerBanner,adContainerRectangle;

    /**
     * Both are read from the arguments bundle under "displayTitle" and "homeLink"; mDisplayTitle
     * must be non-empty for a "more" click to open a listing.
     */
    String mDisplayTitle, mHomeLink;


    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh ApiService and an empty mMasterData are made with each new view; both must exist
        // before onViewCreated, which may start a load straight away.
        binding = HomePageItemBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        RestClient restClient = new RestClient(getActivity());
        mAnalyticsEvent = Analytics.getInstance(getContext());
        apiService = restClient.getApiService();
        selectedTitle = new MutableLiveData<>();
        mMasterData = new ArrayList<>();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments nothing is loaded here, and the popup and GDPR checks below still run.
        if (bundle != null) {
            mDisplayTitle = bundle.getString("displayTitle");
            mHomeLink = bundle.getString("homeLink");
            Log.d(TAG, "onViewCreated: "+mDisplayTitle+"          "+mHomeLink);
            // The kids profile returns right after starting the load, so it never sees the popup
            // or the GDPR dialog below.
            if (!TextUtils.isEmpty(mDisplayTitle) && mDisplayTitle.equalsIgnoreCase("kids_profile")) {
                setHomeScreenBasedOnLink(mHomeLink);
                return;
            }

            // An empty homeLink skips the load here; setUserVisibleHint can still load later if
            // displayTitle is set.
            if (!TextUtils.isEmpty(mHomeLink)) {
                setHomeScreenBasedOnLink(mHomeLink);
            }
        }


        // The popup only shows when no Helper popup is already up and the stored preference asks
        // for it.
        if (!Helper.isPopupShowing) {
            if (PreferenceHandler.getShowSurSangramPopup(getActivity())) {
                Helper.showSurSangramPopUp(getActivity());
            }
        }

        // The GDPR dialog is shown through the activity's fragment manager, only for logged-in
        // users whose stored calling code is not "IN" (case ignored) and whose GDPR flag is set.
        if (PreferenceHandler.isLoggedIn(getContext()) && !PreferenceHandler.getCallingCode2(getContext()).equalsIgnoreCase("IN") && PreferenceHandler.getGDPRflag(getContext())) {
            GDPRFragment frag = new GDPRFragment();
            Bundle args = new Bundle();
            args.putString("email_id", "msg");
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            frag.setArguments(args);
            frag.show(ft, "dialog");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Boolean isUserVisible) {
        Bundle bundle = getArguments();
         mDisplayTitle = bundle.getString("displayTitle");
         mHomeLink = bundle.getString("homeLink");
        if (isPaginationNeeded) {
            isPaginationNeeded = false;
            if (!TextUtils.isEmpty(mDisplayTitle) && mDisplayTitle.equalsIgnoreCase("kids_profile")) {
                setHomeScreenBasedOnLink(mHomeLink);
                return;
            }
            setHomeScreenBasedOnLink(mHomeLink);

            if (!TextUtils.isEmpty(mDisplayTitle) && mDisplayTitle.equalsIgnoreCase("ALL")) {

            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so events posted while the fragment is stopped are
        // not delivered and no further page is requested then.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(true);

        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (isFragmentVisible_ && !hasLoadedOnce) {
                pageIndex = 0;
                mMasterData.clear();
                binding.homePageItem.removeAllViews();
                isPaginationNeeded = false;
                Bundle bundle = getArguments();

                if (bundle != null) {
                    mDisplayTitle = bundle.getString("displayTitle");
                    mHomeLink = bundle.getString("homeLink");

                    if (!TextUtils.isEmpty(mDisplayTitle)) {
                        setHomeScreenBasedOnLink(mHomeLink);
                    }
                }

                hasLoadedOnce = true;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the "home" link on page 0 is served from the cached JSON in PreferenceHandler; that
     * path increments pageIndex itself because loadHome's increment is not reached. If Gson yields
     * null the same page 0 is requested from the network. Any other link, or "home" once pageIndex
     * is above 0, always goes to the network.
     */
    public void setHomeScreenBasedOnLink(String homeLink) {
        Log.d("linkIs",homeLink);
        if (homeLink.equals("home") && pageIndex == 0) {
            String homeResponse = PreferenceHandler.getHomeResponse(requireContext());
            if (homeResponse!=null || !homeResponse.isEmpty() || !homeResponse.equals("")){

                Gson gson = new Gson();
                HomeScreenResponse homeScreenResponse = gson.fromJson(homeResponse, HomeScreenResponse.class);

                if (homeScreenResponse!=null) {
                    pageIndex++;
                    updateUI(homeScreenResponse);
                }else {
                    loadHome(homeLink);
                }
            }
        }else {
            loadHome(homeLink);

        }

    }

    private void loadHome(String homeLink) {
        // The parental-control value is turned into its string form by concatenation with ""
        // because the request takes it as a string.
        String isParentControl = PreferenceHandler.getIsParentControlEnabled(requireContext()) + "";
        // subscribeOn runs the request on a new thread, and observeOn delivers both callbacks on
        // the main thread, where updateUI adds views.
        apiService.getHomeScreenDetailsBasedOnHomeLink(homeLink, isParentControl, "true", 10, pageIndex, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HomeScreenResponse>() {
            @Override
            public void call(HomeScreenResponse homeScreenResponse) {
                // pageIndex only advances on a successful response. A failed request is logged
                // and leaves paging enabled, so the next trigger asks for the same page again.
                pageIndex++;
                updateUI(homeScreenResponse);
                // Reported after every successful network page, not only the first one.
                AnalyticsProvider  analyticsProvider = new AnalyticsProvider(getContext());
                analyticsProvider.reportApplaunchTime();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e(TAG, throwable.toString());
                isPaginationNeeded = true;
            }
        });
    }

    /**
     * Five rows is the threshold for paging: a page of 7 rows sets isPaginationNeeded to true so
     * the next EventBus event loads another page, while a page of 3 rows sets it false and paging
     * stops. A response with null data changes nothing, so the flag keeps whatever value
     * onMessageEvent or a failure left.
     */
    private void updateUI(HomeScreenResponse homeScreenResponse) {

        Data data = homeScreenResponse.getData();
        if (data != null) {
            List<CatalogListItem> listItems = data.getCatalogListItems();
            if (listItems.size() >= 5) {
                isPaginationNeeded = true;
            } else {
                isPaginationNeeded = false;
            }


            if (listItems.size() >= 0 ) {
                mMasterData.addAll(listItems);
                inflateItems(listItems);
            }
        }

    }

    /**
     * Shared by every carousel on the page: each pager's listener writes it, so it holds the
     * position of whichever pager scrolled last.
     */
    int currentPage;


    /**
     * Each row goes through two independent steps: first the ad and subscribe layouts, then, if
     * the row qualifies, one content layout. A row matching both, such as a t_16_5_subscribe row
     * with children shown to a non-subscriber, gets a view from each step. Any exception ends the
     * remaining rows of this page and is only printed.
     */
    private void inflateItems(List<CatalogListItem> listItems) {
        try {
            Log.d(TAG, "inflateItems: "+listItems.size());
            for (CatalogListItem catalogListItem : listItems) {
                if (catalogListItem == null) {
                    continue;
                }
                int subListSize = 0;
                if (catalogListItem.getCatalogListItems() != null){
                    subListSize = catalogListItem.getCatalogListItems().size();
                }

                // Subscribers skip banner ad rows entirely; for others the view is inflated first
                // and only added when both ad flags below are on, otherwise it is dropped and the
                // row takes no space.
                if (catalogListItem.getLayoutType() != null && catalogListItem.getLayoutType().equalsIgnoreCase("t_banner_ads")) {
                    if (PreferenceHandler.getIsSubscribed(getActivity())) {
                        continue;
                    }
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_banner_ad_layout, binding.homePageItem, false);
                    if (PreferenceHandler.getBannerAdsFlag(getActivity()) && Constants.AndroidAdsDetailsInfo.homePageAdAvailable) {


                        adContainerBanner = view.findViewById(R.id.banneradView);

                        // The ad view is built in code, placed in the layout's container, and
                        // loadAd starts the request only after it is attached to the container.
                        AdManagerAdView adView = new AdManagerAdView(getActivity());
                        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                        adView.setAdUnitId(PreferenceHandler.getHomePageAdUnitID(MyApplication.getInstance()));

                        adContainerBanner.addView(adView);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);

                        binding.homePageItem.addView(view);

                    }
                }
                // Rectangle ad
                else if (catalogListItem.getLayoutType() != null && catalogListItem.getLayoutType().equalsIgnoreCase("t_banner_ads_rectangle")) {
                    // Same rules as the banner row above, with its own layout, container id and ad
                    // unit id from getHomeRectanglePageAdUnitID.
                    if (PreferenceHandler.getIsSubscribed(getActivity())) {
                        continue;
                    }
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_rectangle_ad_layout, binding.homePageItem, false);
                    if (PreferenceHandler.getBannerAdsFlag(getActivity()) && Constants.AndroidAdsDetailsInfo.homePageAdAvailable) {


                        adContainerRectangle = view.findViewById(R.id.rectangleadView);

                        AdManagerAdView adView = new AdManagerAdView(getActivity());
                        adView.setAdSizes(AdSize.BANNER);
                        adView.setAdUnitId(PreferenceHandler.getHomeRectanglePageAdUnitID(MyApplication.getInstance()));

                        adContainerRectangle.addView(adView);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);

                        binding.homePageItem.addView(view);

                    }
                } else if (catalogListItem.getLayoutType() != null && catalogListItem.getLayoutType().equalsIgnoreCase("t_16_5_subscribe")
                        && !PreferenceHandler.getIsSubscribed(getContext())) {

                    // fragment_epg serves as an empty container for a child fragment; a generated
                    // id keeps each row's container unique inside homePageItem so the replace
                    // below targets this row and not an earlier one.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, binding.homePageItem, false);
                    @IdRes int viewId = View.generateViewId();
                    view.setId(viewId);

                    Subscribe165Fragment frag = new Subscribe165Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("myItems", catalogListItem);
                    frag.setArguments(bundle);

                    FragmentManager fm = getChildFragmentManager();
                    // The child back stack is emptied inclusively before each replace, so back
                    // presses never step through these row fragments.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(viewId, frag, TAG);
                    ft.commit();
                    // commit only schedules the transaction, so adding the container view right
                    // after it still puts the container in the hierarchy before the fragment is
                    // attached.
                    binding.homePageItem.addView(view);

                    binding.homePageItem.requestLayout();
                }

                // Since && binds tighter than ||, a row qualifies when it has a non-empty child
                // list, when its layout type is null, or when it is continue-watching; a null type
                // falls through to the plain list in the final else.
                if (catalogListItem.getCatalogListItems() != null && catalogListItem.getCatalogListItems().size() != 0 || catalogListItem.getLayoutType() == null ||catalogListItem.getLayoutType().equalsIgnoreCase("t_continue_watching")) {
                    if (catalogListItem.getLayoutType() != null && (catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_banner") || catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_without_meta_carousel"))) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_view_pager_item, binding.homePageItem, false);
                        ViewPagerItemViewHolder viewPagerItemViewHolder = new ViewPagerItemViewHolder(view);
                        // Only the without-meta carousel shows the title row with its "more" link;
                        // the plain banner carousel keeps the layout's own setting.
                        if (catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_without_meta_carousel")) {
                            viewPagerItemViewHolder.binding.displayTitleLyt.setVisibility(View.VISIBLE);
                        }

                        if (catalogListItem.getCatalogListItems().size()==0){
                           return;
                        }else {
                            attachViewPagerData(viewPagerItemViewHolder, catalogListItem);

                            // Extra bottom padding of px_20 is applied only when this row is the
                            // last one of the current page's list.
                            if (listItems.get(listItems.size() - 1).equals(catalogListItem)) {
                                view.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.px_20));
                            }

                            binding.homePageItem.addView(view);
                        }
                    } else if (catalogListItem.getLayoutType() != null && catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_epg")) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, binding.homePageItem, false);
                        // Its own id and a place in homePageItem, like the other child rows, so the
                        // transaction finds this row's container.
                        view.setId(View.generateViewId());
                        // The whole row travels to the child fragment as a Parcelable under
                        // "myItems", the same key used by every hosted row fragment here.
                        EpgListFragment frag = new EpgListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("myItems", catalogListItem);
                        frag.setArguments(bundle);

                        FragmentManager fm = getChildFragmentManager();
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(view.getId(), frag, TAG);
                        ft.commit();
                        binding.homePageItem.addView(view);

                        binding.homePageItem.requestLayout();
                    } else if (catalogListItem.getLayoutType() != null && catalogListItem.getLayoutType().equalsIgnoreCase("t_continue_watching")) {
                        // The first continue-watching row creates the fragment through
                        // ContinueWatchingFragment.getInstance and hosts it in the inner
                        // R.id.myFragment container of its own view. commitAllowingStateLoss lets
                        // this commit go through even after the state has been saved, and an
                        // IllegalStateException from the setup is caught and printed so the other
                        // rows still inflate.
                        if (continueFrag == null) {
                            try {
                                continueWatchView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, binding.homePageItem, false);

                                continueFrag = ContinueWatchingFragment.getInstance(getActivity());
                                Bundle b = new Bundle();
                                b.putParcelable("myItems", catalogListItem);
                                continueFrag.setArguments(b);

                                FragmentManager fragmentManager = getChildFragmentManager();
                                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                FragmentTransaction ft = fragmentManager.beginTransaction();
                                ft.replace(continueWatchView.findViewById(R.id.myFragment).getId(), continueFrag, TAG);
                                ft.commitAllowingStateLoss();

                                binding.homePageItem.addView(continueWatchView);
                                binding.homePageItem.requestLayout();
                                // Passes the current login state to the continue-watching
                                // fragment's static updateData right after the row is placed.
                                ContinueWatchingFragment.updateData(PreferenceHandler.isLoggedIn(getActivity()));
                            } catch (IllegalStateException iex) {
                                iex.printStackTrace();
                            }
                        } else {
                            // A View can have only one parent and addView throws if it already has
                            // one, so the kept view is detached first and then re-added at the end
                            // of the current rows.
                            if (continueWatchView.getParent() != null) {
                                ((ViewGroup) continueWatchView.getParent()).removeView(continueWatchView);
                            }
                            binding.homePageItem.addView(continueWatchView);
                            binding.homePageItem.requestLayout();
                        }
                    } else if (catalogListItem.getLayoutType() != null && catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_banner_list")) {
                        // Banner-list rows get a horizontal list drawn over a background image,
                        // set up by setUpNewLayoutRecyclerView.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_new_layout, binding.homePageItem, false);
                        BannerItemViewHolder bannerItemViewHolder = new BannerItemViewHolder(view);
                        setUpNewLayoutRecyclerView(bannerItemViewHolder, catalogListItem);
                        binding.homePageItem.addView(view);
                    } else if (catalogListItem.getLayoutType() != null && catalogListItem.getLayoutType().equalsIgnoreCase("t_2_3_without_meta_single_show")) {
                        // Single-show rows use the same hosting pattern as the subscribe row: a
                        // generated container id, a cleared child back stack, then replace and
                        // commit.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, binding.homePageItem, false);
                        @IdRes int viewId = View.generateViewId();
                        view.setId(viewId);
                        SingleShowFragment singleShowFragment = new SingleShowFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("myItems", catalogListItem);
                        singleShowFragment.setArguments(bundle);

                        FragmentManager fm = getChildFragmentManager();
                        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(viewId, singleShowFragment, TAG);
                        ft.commit();

                        binding.homePageItem.addView(view);
                        binding.homePageItem.requestLayout();

                    } else {
                        // Every other qualifying layout, including a null layout type, becomes a
                        // plain horizontal list with a title and an optional "more" link.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_page_recycler_view_item, binding.homePageItem, false);
                        RecyclerItemViewHolder recyclerViewHolder = new RecyclerItemViewHolder(view);
                        setUpRecyclerView(recyclerViewHolder, catalogListItem);

                        // The last row of the page gets zero padding on all sides, replacing
                        // whatever padding the layout defines.
                        if (listItems.get(listItems.size() - 1).equals(catalogListItem)) {
                            view.setPadding(0, 0, 0, 0);
                        }
                        binding.homePageItem.addView(view);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            mMasterData.clear();
        }
    }



    /**
     * Binds one carousel: it sets the adapter, sizes the pager for its variant, builds one dot per
     * child plus a hidden leading dot, and keeps the dots in step with paging. The two variants
     * differ only in size and in having a "more" click.
     */
    private void attachViewPagerData(ViewPagerItemViewHolder holder, CatalogListItem catalogListItem) {


        HomeViewPagerItemAdapter homeViewPagerItemAdapter = new HomeViewPagerItemAdapter(getContext(), catalogListItem.getCatalogListItems(), catalogListItem, true);

        if (holder.binding.myviewpager.getAdapter() != null && holder.binding.myviewpager.getAdapter().getCount() == homeViewPagerItemAdapter.getCount()) {
            holder.binding.myviewpager.setAdapter(homeViewPagerItemAdapter);
        }else  if (!catalogListItem.getCatalogListItems().isEmpty()){
            holder.binding.myviewpager.setAdapter(homeViewPagerItemAdapter);
        }
        else {
            // An empty child list leaves the pager with no adapter.
            holder.binding.myviewpager.setAdapter(null);
        }

        if (catalogListItem.getDisplayTitle() != null) {
            holder.binding.displayTitle.setText(catalogListItem.getDisplayTitle().toString());
        }
        holder.binding.myviewpager.setClipToPadding(false);
        holder.binding.myviewpager.setCurrentItem(0);
        holder.binding.myviewpager.setPadding((int) getResources().getDimension(R.dimen.px_0), 0, (int) getResources().getDimension(R.dimen.px_0), 0);


        // Without-meta carousels are inset by px_16 on each side, so the pager width is the device
        // width minus px_32, two times px_16, and its height is the 16:9 height from Helper minus
        // px_18.
        if (catalogListItem.getLayoutType().equalsIgnoreCase("t_16_9_without_meta_carousel")) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.px_16), 0, (int) getResources().getDimension(R.dimen.px_16), 0);

            holder.binding.viewpagerParent.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams viewpagerlayoutParams = holder.binding.myviewpager.getLayoutParams();
            int height = (Integer) Helper.get16By9Height(getActivity(), 1).get("HEIGHT") - (int) getResources().getDimension(R.dimen.px_18);
            viewpagerlayoutParams.height = height;
            viewpagerlayoutParams.width = Constants.getDeviceWidth(getContext()) - (int) getResources().getDimension(R.dimen.px_32);
            holder.binding.myviewpager.setLayoutParams(viewpagerlayoutParams);

            // Opens a ListingFragment for this carousel, passing its friendlyId under "homeLink",
            // the same key this class reads its own link from; nothing happens unless both
            // mDisplayTitle and the friendlyId are non-empty.
            holder.binding.moreitems.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String displayName = catalogListItem.getDisplayTitle();
                    Log.d(TAG, "getHome: "+catalogListItem.getFriendlyId());
                    String homeLink = catalogListItem.getHomeLink();
                    if (!TextUtils.isEmpty(mDisplayTitle) && !TextUtils.isEmpty(catalogListItem.getFriendlyId())) {
                        ListingFragment listingFragment = new ListingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("displayTitle", catalogListItem.getDisplayTitle());
                        bundle.putString("homeLink", catalogListItem.getFriendlyId());
                        bundle.putString("theme", catalogListItem.getTheme());
                        bundle.putString("layout_scheme", catalogListItem.getLayoutScheme());
                        bundle.putString("fromwhere", TAG);
                        listingFragment.setArguments(bundle);
                        Helper.addFragment(getActivity(), listingFragment, ListingFragment.TAG);
                    }
                }
            });
        } else {

            // Other carousels take both width and height from the map returned by
            // Helper.get16By9Height under "WIDTH" and "HEIGHT".
            ViewGroup.LayoutParams layoutParams = holder.binding.myviewpager.getLayoutParams();
            layoutParams.height = (Integer) Helper.get16By9Height(getActivity(), 1).get("HEIGHT");
            layoutParams.width = (Integer) Helper.get16By9Height(getActivity(), 1).get("WIDTH");
            holder.binding.myviewpager.setLayoutParams(layoutParams);
        }

        holder.binding.indicatorLayout.removeAllViews();
        // The loop makes one dot more than there are children, and child 0 is hidden below, so 4
        // children give 5 dots with 4 visible; updateIndicators therefore counts from index 1. The
        // 16 by 16 size is in raw pixels and is replaced when updateIndicators resizes each dot.
        for (int i = 0; i <= catalogListItem.getCatalogListItems().size(); i++) {
            View indicator = new View(getContext());
            //Define the size and margins for the indicators
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(16, 16);
            layoutParams.setMargins((int) requireContext().getResources().getDimension(R.dimen.px_2), 0, (int) requireContext().getResources().getDimension(R.dimen.px_2), 0);
            indicator.setLayoutParams(layoutParams);
            indicator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.unselected_dot));
            holder.binding.indicatorLayout.addView(indicator);
        }
        holder.binding.indicatorLayout.getChildAt(0).setVisibility(View.GONE);
        total = catalogListItem.getCatalogListItems().size();
        size=catalogListItem.getCatalogListItems().size();
        currentPage = 0;

        // Dot 1, the first visible one, starts highlighted before any scroll.
        updateIndicators(holder, 1, holder.binding.myviewpager.getIndicatorCount());
        // onPageScrolled fires many times during a drag, and each call passes the index of the
        // leftmost page on screen, so the highlight follows the page being dragged away from until
        // the scroll settles.
        holder.binding.myviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
                currentPage = i;
                updateIndicators(holder, currentPage, holder.binding.myviewpager.getIndicatorCount());
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        holder.binding.myviewpager.reset();
    }

    /**
     * The dot whose index equals currentPage gets the selected drawable and widens to px_12 by
     * px_6, and every other dot becomes an unselected px_6 square. For example, currentPage 2 with
     * a count of 4 widens dot 2 and keeps dots 1, 3 and 4 small. Missing children are logged and
     * skipped, so a count larger than the number of dots does not throw.
     */
    private void updateIndicators(ViewPagerItemViewHolder holder, int currentPage, int indicatorCount) {
        try {
            for (int i = 1; i <= indicatorCount ; i++) {


                View indicator = holder.binding.indicatorLayout.getChildAt(i);

                if (indicator == null) {
                    Log.e("UpdateIndicators", "Indicator at index " + i + " is null");
                    continue;  // Skip this iteration if indicator is null
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();


                if (i == currentPage) {
                    indicator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selected_dot));
                    layoutParams.width = (int) requireContext().getResources().getDimension(R.dimen.px_12);
                    layoutParams.height = (int) requireContext().getResources().getDimension(R.dimen.px_6);
                } else {
                    indicator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.unselected_dot));
                    layoutParams.width = (int) requireContext().getResources().getDimension(R.dimen.px_6);
                    layoutParams.height = (int) requireContext().getResources().getDimension(R.dimen.px_6);
                }
                indicator.setLayoutParams(layoutParams);
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("attachviewpager","error"+e.getLocalizedMessage());
        }
    }

    /**
     * Builds a banner-list row as a horizontal list over a background image; Picasso shows
     * placeholder_16x9 while the image loads, and the image is not requested when the background
     * or its thumbnails are null.
     */
    private void setUpNewLayoutRecyclerView(BannerItemViewHolder recyclerItemViewHolder, CatalogListItem catalogListItem) {

        HomeRecyclerViewAdapter homeRecyclerViewAdapter = new HomeRecyclerViewAdapter(getContext(), catalogListItem);
        recyclerItemViewHolder.binding.itemRv.setAdapter(homeRecyclerViewAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerItemViewHolder.binding.itemRv.setLayoutManager(linearLayoutManager);

        recyclerItemViewHolder.binding.displayTitle.setText(catalogListItem.getDisplayTitle());

        if (catalogListItem.getBackground_image() != null && catalogListItem.getBackground_image().getThumbnails() != null) {
            Picasso.get().load(catalogListItem.getBackground_image().getThumbnails().getAndroid())
                    .placeholder(R.drawable.placeholder_16x9)
                    .into(recyclerItemViewHolder.binding.backgroundImg);
        }

        homeRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a plain list row as a horizontal list of the row's children with a title and a "more"
     * link; the title and list are hidden together when the row has no children.
     */
    private void setUpRecyclerView(RecyclerItemViewHolder recyclerItemViewHolder, CatalogListItem catalogListItem) {


        HomeRecyclerViewAdapter homeRecyclerViewAdapter = new HomeRecyclerViewAdapter(getContext(), catalogListItem);
        recyclerItemViewHolder.binding.recyclerViewItem.setAdapter(homeRecyclerViewAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerItemViewHolder.binding.recyclerViewItem.setLayoutManager(linearLayoutManager);

        // Subscribe rows that fall through to this plain list hide the recDisplaylyt header.
        if ("t_16_5_subscribe".equalsIgnoreCase(catalogListItem.getLayoutType())) {
            recyclerItemViewHolder.binding.recDisplaylyt.setVisibility(View.GONE);
        }
        recyclerItemViewHolder.binding.displayTitle.setText(catalogListItem.getDisplayTitle());
        recyclerItemViewHolder.binding.recyclerViewItem.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_10)));
        if (catalogListItem != null && catalogListItem.getCatalogListItems() != null && catalogListItem.getCatalogListItems().size() > 0){
            recyclerItemViewHolder.binding.recyclerViewItem.setVisibility(View.VISIBLE);
            recyclerItemViewHolder.binding.displayTitle.setVisibility(View.VISIBLE);
        }else{
            recyclerItemViewHolder.binding.recyclerViewItem.setVisibility(View.GONE);
            recyclerItemViewHolder.binding.displayTitle.setVisibility(View.GONE);
        }
        // The "more" visibility is decided twice, and the child count check below overrides this
        // one whenever the child list is not null: a friendlyId with 3 children stays hidden, and
        // an empty friendlyId with 6 children shows the link, but its click does nothing.
        if (TextUtils.isEmpty(catalogListItem.getFriendlyId())) {
            recyclerItemViewHolder.binding.displayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            recyclerItemViewHolder.binding.moreitems.setVisibility(View.GONE);
        } else {
            recyclerItemViewHolder.binding.displayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            recyclerItemViewHolder.binding.moreitems.setVisibility(View.VISIBLE);
        }
        if (catalogListItem.getCatalogListItems() != null){
            if (catalogListItem.getCatalogListItems().size() < 5) {
                recyclerItemViewHolder.binding.moreitems.setVisibility(View.GONE);
            } else {
                recyclerItemViewHolder.binding.moreitems.setVisibility(View.VISIBLE);
            }
        }
        // Opens a ListingFragment passing the row's title, theme and layout scheme, with its
        // friendlyId under "homeLink"; both mDisplayTitle and the friendlyId must be non-empty or
        // the click is ignored.
        recyclerItemViewHolder.binding.moreitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String displayName = catalogListItem.getDisplayTitle();
                Log.d(TAG, "getHome: "+catalogListItem.getFriendlyId());
                String homeLink = catalogListItem.getHomeLink();
                if (!TextUtils.isEmpty(mDisplayTitle) && !TextUtils.isEmpty(catalogListItem.getFriendlyId())) {
                    ListingFragment listingFragment = new ListingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("displayTitle", catalogListItem.getDisplayTitle());
                    bundle.putString("homeLink", catalogListItem.getFriendlyId());
                    bundle.putString("theme", catalogListItem.getTheme());
                    bundle.putString("layout_scheme", catalogListItem.getLayoutScheme());
                    bundle.putString("fromwhere", TAG);
                    listingFragment.setArguments(bundle);
                    Helper.addFragment(getActivity(), listingFragment, ListingFragment.TAG);
                }
            }
        });
        homeRecyclerViewAdapter.notifyDataSetChanged();
    }



    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Stores the listener in a field; the stored listener can be replaced at any time.
     */
    public void setOnDisplayClickListener(DisplayTitleClickListener listener) {
        this.listener = listener;
    }

    public interface DisplayTitleClickListener {
        void onClickDisplayTitle(String type);
    }


    /**
     * Each holder wraps the view binding of one inflated row so the setup methods can reach its
     * child views; it is created per row and not kept afterwards.
     */
    static class RecyclerItemViewHolder {
        HomePageRecyclerViewItemBinding binding;

        RecyclerItemViewHolder(View itemView) {
            binding = HomePageRecyclerViewItemBinding.bind(itemView);
        }
    }

    static class ViewPagerItemViewHolder {
        HomePageViewPagerItemBinding binding;

        ViewPagerItemViewHolder(View itemView) {
            binding = HomePageViewPagerItemBinding.bind(itemView);
        }
    }

    static class BannerItemViewHolder {
        HomePageNewLayoutBinding binding;

        BannerItemViewHolder(View itemView) {
            binding = HomePageNewLayoutBinding.bind(itemView);
        }
    }

    public int convertDipToPixels(float dips) {
        // Multiplies by the screen density and adds 0.5 before the int cast to round to the
        // nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 pixels.
        return (int) (dips * getActivity().getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }



}
