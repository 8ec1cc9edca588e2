/*
 * Shows the programs of one catalog item as a horizontal guide row and opens that item's live TV
 * details screen when the first row is tapped. The constructor takes the program list from the
 * catalog item. onCreateViewHolder inflates a binding per row. onBindViewHolder fills each row by
 * its position: the mask overlay, a Picasso thumbnail, the title and a caption-or-duration line.
 * The click handler reads IDs from the shared catalog item, not from the tapped program.
 */
package com.norviria.app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.T169EpgLayoutBinding;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.Program;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeEpgListRecyclerAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<Program> itemList;
    /**
     * Catalog entry that owns the programs; only its IDs, theme and layout values go into the
     * details screen arguments.
     */
    private CatalogListItem item;

    public HomeEpgListRecyclerAdapter(Activity context, CatalogListItem item) {
        this.item = item;
        this.context = context;
        // The list may be null; getItemCount then reports zero rows, so nothing is bound.
        this.itemList = item.getPrograms();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        T169EpgLayoutBinding binding = T169EpgLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder genericViewHolder = (ViewHolder) holder;

        // Row 0 has no mask and row 1 gets the dots drawable. Rows from 2 on only make the mask
        // visible and keep whatever image it already holds.
        if (position == 1) {
            genericViewHolder.binding.imageMask.setVisibility(View.VISIBLE);
            genericViewHolder.binding.imageMask.setImageResource(R.drawable.playing_next_dots);
        } else if (position == 0) {
            genericViewHolder.binding.imageMask.setVisibility(View.GONE);
        } else {
            genericViewHolder.binding.imageMask.setVisibility(View.VISIBLE);
        }

        Program epgItem = itemList.get(position);
        // The tag lets code that holds only the view get the bound program.
        genericViewHolder.itemView.setTag(epgItem);

        // Asks for the small 16:9 variant, and the placeholder shows while Picasso loads it.
        String imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(epgItem.getThumbnails(), "t_16_9_small");
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(imageUrl).placeholder(R.drawable.placeholder_16x9).into(genericViewHolder.binding.image);
        } else {
            // Setting a plain colour still replaces any image left in a recycled view.
            Picasso.get().cancelRequest(genericViewHolder.binding.image);
            genericViewHolder.binding.image.setImageResource(R.color.colorAccent);
        }

        String title = epgItem.getTitle();
        String duration = Constants.getEstimatedTime(epgItem.getStartTime(),
                epgItem.getEndTime());

        genericViewHolder.binding.titleText.setText(title);
        // The caption wins over the duration. For example, an empty caption with a non-empty
        // duration shows the duration. When both are empty, the text is cleared as well as hidden,
        // so a recycled row drops its old text.
        if (!TextUtils.isEmpty(epgItem.getItemCaption())) {
            genericViewHolder.binding.episodeMetaData.setText(epgItem.getItemCaption());
            genericViewHolder.binding.episodeMetaData.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(duration)) {
            genericViewHolder.binding.episodeMetaData.setText(duration);
            genericViewHolder.binding.episodeMetaData.setVisibility(View.VISIBLE);
        } else {
            genericViewHolder.binding.episodeMetaData.setText("");
            genericViewHolder.binding.episodeMetaData.setVisibility(View.GONE);
        }
        // The listener keeps the position it was bound with, which the lint suppression allows. It
        // is replaced on every bind, and only position 0 reacts.
        genericViewHolder.binding.parentPanel.setOnClickListener(v -> {
            if (position == 0) {
                LiveTvDetailsFragment detailsFragment = new LiveTvDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("catalog_id", item.getCatalogID());
                bundle.putString("item_id", item.getContentID());
                bundle.putString("theme", item.getTheme());
                // getCatalogObject must be non-null here, or the tap throws.
                bundle.putString("layoutTypeSelected", item.getCatalogObject().getLayoutType());
                bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                detailsFragment.setArguments(bundle);

                Helper.addFragmentForDetailsScreen(context, detailsFragment, LiveTvDetailsFragment.TAG);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (itemList != null) return itemList.size();
        return 0;
    }

    /**
     * Keeps the binding so binds can reach the row's views without looking them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final T169EpgLayoutBinding binding;

        ViewHolder(@NonNull T169EpgLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
