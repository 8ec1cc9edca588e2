/*
 * Lists catalog items as equal-width tiles, each with a thumbnail, a title and a tag shown only
 * for live-themed items. Tile width is fixed when a holder is created, splitting the screen width
 * into two columns. A tap inside an already-open LiveTvDetailsFragment goes to the
 * ItemClickListener. Anywhere else, the tap opens a new LiveTvDetailsFragment whose arguments are
 * built from the item.
 */
package com.norviria.app.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.Analytics.Analytics;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.TvItemBinding;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.model.CatalogListItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TvAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<CatalogListItem> itemList;
    private ItemClickListener listener;
    /**
     * Thumbnail key passed to fetchAppropriateThumbnail to choose which image variant each tile
     * loads.
     */
    private String LAYOUT_TYPE = "t_16_9_small_meta";

    public TvAdapter(Activity context) {

        this.context = context;
        itemList = new ArrayList<>();

    }

    /**
     * Keeps the caller's list object itself, so appendSetTvItems later adds into that same list. A
     * null list makes getItemCount report zero.
     */
    public void setTvItems(List<CatalogListItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();

    }

    public void appendSetTvItems(List<CatalogListItem> itemList) {
        this.itemList.addAll(itemList);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        TvItemBinding binding = TvItemBinding.inflate(LayoutInflater.from(context), parent, false);
        // Width is applied once here rather than on every bind, because every tile in this adapter
        // shares the same two-column width.
        return setUpSizeTwoItems(binding, 2);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TvAdapter.TvItemViewHolder viewHolder = (TvItemViewHolder) holder;
        final CatalogListItem item = itemList.get(position);
        // Null entries return before anything is bound, leaving the recycled holder's previous
        // image, title and tag in place.
        if (item == null) {
            return;
        }
        String contentTitle = item.getTitle();
        String itemImage = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), LAYOUT_TYPE);
        // The same 16:9 placeholder is shown while loading and when the load fails.
        Picasso.get().load(itemImage)
                .placeholder(R.drawable.placeholder_16x9)
                .error(R.drawable.placeholder_16x9)
                .into(viewHolder.binding.image);

        viewHolder.binding.titleText.setText(contentTitle);

        if (item.getAccessControl() != null && !item.getAccessControl().getIsFree()) {
            item.getAccessControl().isPremiumTag();
        }
        if (viewHolder.binding.liveTag != null) {
            // Only a theme equal to "live", ignoring case (so "LIVE" also matches), shows the tag.
            // Every other or empty theme hides it, so a recycled tile does not keep a stale tag.
            if (!TextUtils.isEmpty(item.getTheme()) && item.getTheme().equalsIgnoreCase("live")) {

                viewHolder.binding.liveTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.liveTag.setVisibility(View.GONE);
            }
        }

        /*on item click listener*/
        viewHolder.binding.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = Helper.getCurrentFragment(context);
                // Already on the details screen, the tap is delegated, and nothing happens without
                // a listener. Elsewhere a new details fragment is added.
                if (fragment != null && fragment instanceof LiveTvDetailsFragment) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                } else {
                    Analytics.getInstance(context);

                    LiveTvDetailsFragment liveTvDetailsFragment = new LiveTvDetailsFragment();
                    Bundle bundle = new Bundle();

                    // These argument keys carry the item's ids, theme and layout settings into the
                    // details fragment. getCatalogObject() is dereferenced here without a null
                    // check.
                    bundle.putString("catalog_id", item.getCatalogID());
                    bundle.putString("item_id", item.getContentID());
                    bundle.putString("theme", item.getTheme());
                    bundle.putString("layoutTypeSelected", item.getCatalogObject().getLayoutType());
                    bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                    liveTvDetailsFragment.setArguments(bundle);
                    Helper.addFragmentForDetailsScreen(context, liveTvDetailsFragment, LiveTvDetailsFragment.TAG);

                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(CatalogListItem item);
    }

    @Override
    public int getItemCount() {
        if (itemList != null)
            return itemList.size();
        else
            return 0;
    }

    static class TvItemViewHolder extends RecyclerView.ViewHolder {

        final TvItemBinding binding;

        public TvItemViewHolder(@NonNull TvItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    private TvItemViewHolder setUpSizeTwoItems(TvItemBinding binding, int cols) {
        // Tile width is the device width minus the px_38 margin, divided by cols with integer
        // truncation. For example, with a 1080 px screen and the dimension resolving to 38 px,
        // (1080 − 38) / 2 = 521 px.
        int width = (Constants.getDeviceWidth(context) - (int) context.getResources().getDimension(R.dimen.px_38)) / cols;
        ViewGroup.LayoutParams layoutParams = binding.image.getLayoutParams();
        layoutParams.width = width;
        binding.image.setLayoutParams(layoutParams);
        binding.image.requestLayout();
        return new TvItemViewHolder(binding);
    }

}
