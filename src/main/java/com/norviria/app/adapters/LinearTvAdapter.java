/*
 * Shows TV catalog items as thumbnails sized to half the screen width minus padding, with a live
 * badge on items whose theme is "live". Items arrive through setTvItems, which replaces the list,
 * or appendSetTvItems, which adds to it, and each triggers a full rebind. Tapping an item either
 * hands it to the registered ItemClickListener, when the current fragment is already a live TV
 * details screen, or opens a new details screen that carries the item's catalog, content, theme
 * and layout values.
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

public class LinearTvAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<CatalogListItem> itemList;
    /**
     * Layout key passed to the thumbnail fetcher to choose which thumbnail of an item to load.
     */
    private String LAYOUT_TYPE = "t_16_9_small_meta";
    private ItemClickListener listener;

    public LinearTvAdapter(Activity context) {
        this.context = context;
        itemList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, so later appends add to the caller's list; a
     * null list makes getItemCount report zero.
     */
    public void setTvItems(List<CatalogListItem> tvItems) {
        this.itemList = tvItems;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null current list, and adds to whatever list setTvItems last stored.
     */
    public void appendSetTvItems(List<CatalogListItem> tvItems) {
        this.itemList.addAll(tvItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TvItemBinding binding = TvItemBinding.inflate(LayoutInflater.from(context), parent, false);
        // Every row is sized for two items across the width, whatever the viewType.
        return setUpSizeTwoItems(binding, 2);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        LinearTvItemViewHolder holder = (LinearTvItemViewHolder) viewHolder;
        final CatalogListItem item = itemList.get(position);
        if (item != null) {

            String title = item.getTitle();
            String imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), LAYOUT_TYPE);

            // The same placeholder is used while loading and on error, so a failed load still
            // shows a 16:9 frame.
            Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.placeholder_16x9)
                    .error(R.drawable.placeholder_16x9)
                    .into(holder.binding.image);

            holder.binding.titleText.setText(title);
            holder.binding.titleText.setVisibility(View.GONE);

            if (item.getAccessControl() != null && !item.getAccessControl().getIsFree()) {
                item.getAccessControl().isPremiumTag();
            }

            if (holder.binding.liveTag != null) {
                // The theme match ignores case, so "LIVE" or "Live" also show the badge; a null or
                // empty theme hides it.
                if (!TextUtils.isEmpty(item.getTheme()) && item.getTheme().equalsIgnoreCase("live")) {
                    holder.binding.liveTag.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.liveTag.setVisibility(View.GONE);
                }
            }

            holder.binding.parentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the details screen is already the current fragment, the item goes to
                    // the listener instead of adding another details screen; with no listener set,
                    // the tap does nothing.
                    Fragment fragmentAtFour = Helper.getCurrentFragment(context);
                    if (fragmentAtFour != null && fragmentAtFour instanceof LiveTvDetailsFragment) {
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    } else {
                        // The bundle keys below are the arguments the new details fragment
                        // receives.
                        LiveTvDetailsFragment detailsFragment = new LiveTvDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("catalog_id", item.getCatalogID());
                        bundle.putString("item_id", item.getContentID());
                        bundle.putString("theme", item.getTheme());
                        bundle.putString("layoutTypeSelected", item.getCatalogObject().getLayoutType());
                        bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                        detailsFragment.setArguments(bundle);
                        Helper.addFragmentForDetailsScreen(context, detailsFragment, LiveTvDetailsFragment.TAG);
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(CatalogListItem item);
    }

    @Override
    public int getItemCount() {
        if (itemList != null) {
            return itemList.size();
        }
        return 0;
    }

    /**
     * Subtracts the horizontal padding from the screen width and divides by size with integer
     * division; for example, a 1080-pixel screen with 40 pixels of padding and size 2 gives (1080
     * - 40) / 2 = 520 pixels per image. Only the image width is set, and the height is left to the
     * layout.
     */
    private LinearTvItemViewHolder setUpSizeTwoItems(TvItemBinding binding, int size) {
        int itemWidth = Constants.getDeviceWidth(context);
        int horizontal_padding = (int) context.getResources().getDimension(R.dimen.px_38);
        itemWidth = (itemWidth - horizontal_padding) / size;
        ViewGroup.LayoutParams imageViewLayoutParams = binding.image.getLayoutParams();
        imageViewLayoutParams.width = itemWidth;
        binding.image.setLayoutParams(imageViewLayoutParams);
        binding.image.requestLayout();
        return new LinearTvItemViewHolder(binding);
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its views directly.
     */
    static class LinearTvItemViewHolder extends RecyclerView.ViewHolder {
        TvItemBinding binding;

        public LinearTvItemViewHolder(@NonNull TvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
