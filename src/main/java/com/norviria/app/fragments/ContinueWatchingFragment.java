/*
 * Shows a horizontal rail of titles from the row passed in the arguments under Constants.ITEMS, or
 * hides the whole rail. show() decides this from the login state and the row's items. It runs
 * after the view is created and again whenever the static updateData is called. The static field
 * current holds a single rail at a time, the last one made by getInstance or whose view was
 * created, so updateData reaches only that rail. A tap passes the title and TAG to a helper. The
 * "more" link adds a ListingFragment built from the row's fields.
 */
package com.norviria.app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.ContinueWatchFragBinding;
import com.norviria.app.databinding.TContinueWatchingItemBinding;
import com.norviria.app.model.CatalogListItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The "continue watching" rail of a home page: the row given as "myItems", shown only to a
 * logged-in user and only when it holds items. A tap resumes the title from its details page
 * (opened with ContinueWatchingFragment.TAG as its source); "more" opens the full list.
 */
public class ContinueWatchingFragment extends Fragment {

    /**
     * Also sent as the source when opening a title or the full listing.
     */
    public static final String TAG = "ContinueWatchingFragment";

    /** The rail made or whose view was created last; updateData acts on it. */
    private static ContinueWatchingFragment current;

    /**
     * Set by getInstance; if a rail is recreated without it, onCreateView falls back to the
     * hosting activity.
     */
    private Activity activity;
    private ContinueWatchFragBinding binding;
    /** Null until updateData is called; the saved login state is used until then. */
    private Boolean loggedIn;

    /** A new rail for the given activity; it becomes the one that updateData acts on. */
    public static ContinueWatchingFragment getInstance(Activity activity) {
        ContinueWatchingFragment fragment = new ContinueWatchingFragment();
        fragment.activity = activity;
        // A later getInstance replaces this one as the target of updateData.
        current = fragment;
        return fragment;
    }

    /** Shows the rail for a logged-in user and hides it otherwise. */
    public static void updateData(boolean isLoggedIn) {
        // With no rail yet made, the call is dropped and its login state is not kept anywhere.
        if (current != null) {
            current.loggedIn = isLoggedIn;
            // If the view does not exist yet, show() returns early, but the stored flag is still
            // used once the view is created.
            current.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ContinueWatchFragBinding.inflate(inflater, container, false);
        // A rail whose view is recreated without going through getInstance also becomes the target
        // of updateData.
        current = this;
        if (activity == null) {
            activity = getActivity();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show();
    }

    private CatalogListItem row() {
        return getArguments() != null ? getArguments().getParcelable(Constants.ITEMS) : null;
    }

    private void show() {
        // Before the view exists or after it is destroyed there is nothing to draw; loggedIn is
        // kept for the next call.
        if (binding == null) {
            return;
        }
        CatalogListItem row = row();
        // A missing row or a null child list becomes an empty list, which hides the rail below.
        List<CatalogListItem> items = row != null && row.getCatalogListItems() != null ? row.getCatalogListItems() : new ArrayList<>();
        // An explicit updateData value wins over the saved preference. For example,
        // updateData(false) hides the rail even while the preference still reports a logged-in
        // user.
        boolean showFor = loggedIn != null ? loggedIn : PreferenceHandler.isLoggedIn(activity);
        if (!showFor || items.isEmpty()) {
            binding.parentView.setVisibility(View.GONE);
            return;
        }
        binding.parentView.setVisibility(View.VISIBLE);
        // The row is non-null here, because a null row gives an empty list and returns above.
        binding.displayTitle.setText(row.getDisplayTitle());
        binding.recyclerViewItem.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Each call to show() builds a fresh layout manager and adapter, so repeated updateData
        // calls redraw the full list.
        binding.recyclerViewItem.setAdapter(new Adapter(activity, items));
        // The full listing needs the row's friendly id as its homeLink, so "more" appears only
        // when that id is non-empty.
        binding.moreitems.setVisibility(TextUtils.isEmpty(row.getFriendlyId()) ? View.GONE : View.VISIBLE);
        binding.moreitems.setOnClickListener(v -> {
            ListingFragment listingFragment = new ListingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("displayTitle", row.getDisplayTitle());
            bundle.putString("homeLink", row.getFriendlyId());
            bundle.putString("theme", row.getTheme());
            bundle.putString("layout_scheme", row.getLayoutScheme());
            bundle.putString("fromwhere", TAG);
            listingFragment.setArguments(bundle);
            Helper.addFragment(activity, listingFragment, ListingFragment.TAG);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The titles being watched: image, title and caption; a tap opens the title to resume it. */
    static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private final Activity activity;
        private final List<CatalogListItem> items;

        Adapter(Activity activity, List<CatalogListItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(TContinueWatchingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CatalogListItem item = items.get(position);
            holder.binding.titleText.setText(item.getTitle());
            holder.binding.episode.setText(item.getDisplayTitle());
            // The delete button and progress bar in the shared item layout are hidden for this
            // rail.
            holder.binding.delete.setVisibility(View.GONE);
            holder.binding.itemProgressBar.setVisibility(View.GONE);
            String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), Constants.T_16_9_SMALL);
            if (!TextUtils.isEmpty(url)) {
                Picasso.get().load(url).placeholder(R.drawable.placeholder_16x9).into(holder.binding.image);
            } else {
                // A row without a thumbnail still loads the placeholder, so a recycled row does
                // not keep the previous title's image.
                Picasso.get().load(R.drawable.placeholder_16x9).into(holder.binding.image);
            }
            holder.binding.parentPanel.setOnClickListener(v ->
                    Helper.moveToPageBasedOnThemeForTrendingSearch(activity, item, TAG));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TContinueWatchingItemBinding binding;

            ViewHolder(TContinueWatchingItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
