/*
 * Shows the user's watch-later items as a two-column grid, or an empty-state panel when there are
 * none. onCreateView builds the view binding and the API service that every later method relies
 * on; onViewCreated then wires the tab listeners and calls getData. The reply to getData flows
 * into setUpRecycleView, which builds a fresh adapter for the grid. A separate tab-and-pager path
 * (setUpAdapter, setTabCustomView and the selection listeners) restyles each tab as a filled pill
 * when selected and as plain text otherwise. The pending request is held in a field so
 * onDestroyView can cancel it.
 */
package com.norviria.app.fragments;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.adapters.WatchHistoryAdapter;
import com.norviria.app.adapters.WatchListTabsAdapter;
import com.norviria.app.databinding.FragmentWatchListTabsBinding;
import com.norviria.app.model.DataError;
import com.norviria.app.model.Item;
import com.norviria.app.model.WatchListResponse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WatchListTabsFragment extends Fragment {
    public static final String TAG = "WatchListTabsFragment";
    private FragmentWatchListTabsBinding binding;
    private ApiService mApiService;
    public WatchListTabsAdapter watchListTabsAdapter;
    private WatchHistoryAdapter watchHistoryAdapter;
    int[] colors = new int[2];
    /**
     * Passed into every WatchHistoryAdapter this fragment creates; when the adapter reports that
     * all items are deleted, the grid is hidden and the empty panel is shown with a deletion
     * message instead of its default text.
     */
    WatchHistoryAdapter.UpdateEmptyListener listener = new WatchHistoryAdapter.UpdateEmptyListener() {
        @Override
        public void onAllDelete() {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noWatchlist.watchDescrText.setText("You have successfully deleted your \n watchlist");
            binding.noWatchlist.noWatchlistContainer.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Set to "watchlater" before setUpRecycleView runs, because that method passes it to both the
     * adapter constructor and updateData.
     */
    private String where;
    /**
     * onTabSelected records the selected position here unless JUSTCHANGES is set, in which case it
     * clears the flag and leaves this value as it was.
     */
    private int currentTab = -1;
    private boolean JUSTCHANGES;
    /**
     * Holds the in-flight watch-later request so onDestroyView can cancel it.
     */
    private Subscription subscription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWatchListTabsBinding.inflate(inflater, container, false);
        // getData needs this service, so it must be built here, before onViewCreated calls
        // getData.
        mApiService = new RestClient(getActivity()).getApiService();

        binding.tab.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Ripple and indicator are removed because selection is shown by the custom tab styling
        // instead.
        binding.tab.setTabRippleColor(null);
        binding.tab.setSelectedTabIndicator(null);

        binding.appBarLayout.close.setVisibility(View.GONE);
        binding.appBarLayout.header.setText("My List");
        binding.appBarLayout.header.setVisibility(View.VISIBLE);
        if (binding.noWatchlist != null) {
            binding.noWatchlist.browseShemaroo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    // CLEAR_TASK with NEW_TASK replaces the whole task with a fresh MainActivity,
                    // so Back cannot return to this list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }
        binding.appBarLayout.back.setOnClickListener(v -> getActivity().onBackPressed());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before the request starts.
        setListners();
        getData();
    }

    public void getData() {
        // The dialog is dismissed in either callback, or in onDestroyView if the request is still
        // pending.
        Helper.showProgressDialog(getActivity());

        String str_session_id = PreferenceHandler.getSessionId(getActivity());
        // The parental-control setting is sent as its string form, for example "true".
        String isParentControl = PreferenceHandler.getIsParentControlEnabled(getContext()) + "";
        // The request runs on a new thread, and results come back on the main thread so the
        // callbacks can touch views.
        subscription = mApiService.getWatchLaterTabs(str_session_id, isParentControl).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WatchListResponse>() {
                               @Override
                               public void call(WatchListResponse watchLaterData) {
                                   Helper.dismissProgressDialog();
                                   // A null reply changes nothing on screen; the dialog has
                                   // already been dismissed above.
                                   if (watchLaterData != null) {
                                       List<Item> watchList = new ArrayList<>();
                                       watchList = watchLaterData.getData().getItems();
                                       where = "watchlater";
                                       // An empty list shows the no-watchlist panel; a full one
                                       // shows the list in its place.
                                       if (watchList.size() != 0) {
                                           binding.recyclerView.setVisibility(View.VISIBLE);
                                           binding.noWatchlist.noWatchlistContainer.setVisibility(View.GONE);
                                           setUpRecycleView(watchList);
                                       } else {
                                           binding.noWatchlist.noWatchlistContainer.setVisibility(View.VISIBLE);
                                       }
                                   }
                               }

                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                String errorMessage;
                                throwable.printStackTrace();
                                Helper.dismissProgressDialog();
                                DataError error = Constants.getErrorMessage(throwable);
                                errorMessage = error.getError().getMessage();
                                int errorCode = error.getError().getCode();
                                // Session expiry needs both the app error code 1016 and HTTP
                                // status 422. Because of short-circuit evaluation, the cast is
                                // reached only after the activity check and the code check pass.
                                // On a match, the stored login and search history are cleared and
                                // the expired-session screen is shown.
                                if (getActivity() != null && errorCode == 1016 &&
                                        ((HttpException) throwable).code() == 422) {
                                    Helper.clearLoginDetails(getActivity());
                                    Helper.showSessionExpired((AppCompatActivity) getActivity());
                                    Helper.deleteSearchHistory(getActivity());
                                }
                            }
                        });
    }

    private void setUpRecycleView(List<Item> watchList) {
        Log.e("watchlistfragment", "inside recyclerview");
        // Two columns; the orientation is set to vertical, so items fill rows of two and the list
        // scrolls down.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setOrientation((int) LinearLayout.VERTICAL);
        // A new adapter is built on each successful reply, so a refresh replaces the old adapter
        // and whatever it held.
        watchHistoryAdapter = new WatchHistoryAdapter(getActivity(), listener, where);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        // The RecyclerView survives repeated getData calls, so the spacing decoration is added
        // only once; without this check, each refresh would stack another decoration and the gaps
        // would grow.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.px_2), (int) getResources().getDimension(R.dimen.px_0), (int) getResources().getDimension(R.dimen.px_4), (int) getResources().getDimension(R.dimen.px_4)));
        binding.recyclerView.setAdapter(watchHistoryAdapter);
        watchHistoryAdapter.updateData(watchList, where);
        binding.recyclerView.setLayoutManager(mGridLayoutManager);

    }

    public void setUpAdapter(List<Item> movieWatchList,
                             List<Item> seriesWatchList,
                             List<Item> teleShowWatchList,
                             List<String> titlesData) {
        // The child fragment manager is used because the pages live inside this fragment.
        watchListTabsAdapter = new WatchListTabsAdapter(getChildFragmentManager(), getContext(), movieWatchList, seriesWatchList, teleShowWatchList, titlesData);
        binding.pager.setAdapter(watchListTabsAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so setTabCustomView must
        // run after it or the custom views would be discarded.
        binding.tab.setupWithViewPager(binding.pager);
        setTabCustomView();
    }

    private void setTabCustomView() {
        // Every tab gets the custom layout and starts unstyled. Selecting tab 0 afterwards fires
        // onTabSelected, which applies the selected style to it. requireNonNull throws if the
        // adapter produced no tabs.
        for (int i = 0; i < binding.tab.getTabCount(); i++) {
            TabLayout.Tab tabLayout = binding.tab.getTabAt(i);
            if (tabLayout != null) {
                Objects.requireNonNull(tabLayout.setCustomView(R.layout.tab_selected_layout));
                setTabUnSelectedUI(tabLayout);
            }
        }
        Objects.requireNonNull(binding.tab.getTabAt(0)).select();
    }

    public void setListners() {
        // Pager swipes move the tab strip; the tab listener below does the reverse through
        // setCurrentItem.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tab));

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When the flag is set, one selection is let through without updating currentTab,
                // and the flag is reset.
                if (!JUSTCHANGES) {
                    currentTab = tab.getPosition();
                } else {
                    JUSTCHANGES = false;
                }
                binding.pager.setCurrentItem(tab.getPosition());
                // Tabs get their custom view only in setTabCustomView, so selections fired before
                // then skip styling.
                if (tab.getCustomView() != null) {
                    setTabSelectedUI(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    setTabUnSelectedUI(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    setTabSelectedUI(tab);
                }
            }
        });
    }

    private void setTabUnSelectedUI(TabLayout.Tab tab) {
        // Callers check getCustomView first, since this method dereferences it directly.
        TextView text = (TextView) tab.getCustomView().findViewById(R.id.textView);
        text.setTextColor(getResources().getColor(R.color.description));
        text.setPadding(0, 0, 0, 0);
        text.setBackground(null);
        text.setAllCaps(false);
        // The tab's title is copied into the custom layout's TextView, which does not pick it up
        // on its own.
        text.setText(tab.getText());
    }

    private void setTabSelectedUI(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            if (tab.getText() != null) {
                tab.getText().toString();
            }
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);

            TextView text = (TextView) tab.getCustomView().findViewById(R.id.textView);
            text.setTextColor(getResources().getColor(R.color.txt_color));
            // Padding of 16 by 8 together with the rounded filled background turns the selected
            // label into a pill; setTabUnSelectedUI zeroes both to undo it.
            text.setPadding((int) getResources().getDimension(R.dimen.px_16), (int) getResources().getDimension(R.dimen.px_8), (int) getResources().getDimension(R.dimen.px_16), (int) getResources().getDimension(R.dimen.px_8));
            text.setBackground(getActivity().getResources().getDrawable(R.drawable.rounded_btn_corner_filled_for_white));
            text.setText(tab.getText());
        }
    }

    @Override
    public void onDestroyView() {
        // A reply that comes after the view is gone is dropped; the next view asks again.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            // The dialog is dismissed only when the request was still pending, because a completed
            // request already dismissed it in its callback.
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
    }

    /**
     * Starts a new fetch, then redraws the current adapter right away with its existing data. The
     * fresh reply later arrives through setUpRecycleView with a new adapter.
     */
    public void resetAndUpdate() {
        getData();
        if (watchHistoryAdapter != null) {
            watchHistoryAdapter.notifyDataSetChanged();
        }
    }
}
