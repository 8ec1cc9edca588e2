/*
 * Renders one large catalog card. updateUI hides the meta block, shows the live badge for a live
 * theme and loads the thumbnail chosen for the OS version. A tap hands the item stored in the
 * view's tag to Helper.moveToPageBasedOnTheme for navigation. setInitialPadding lets the adapter
 * shift a card by replacing its layout params.
 */
package com.norviria.app.viewholders;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.T169BigBinding;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.Thumbnails;
import com.squareup.picasso.Picasso;

public class BigLayoutViewHolder extends RecyclerView.ViewHolder {
    private T169BigBinding binding;

    public BigLayoutViewHolder(@NonNull final View itemView) {
        super(itemView);
        binding = T169BigBinding.bind(itemView);
        binding.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CatalogListItem listItem = (CatalogListItem) itemView.getTag();
                // The cast assumes the row sits inside an AppCompatActivity, and the tag is passed
                // on without a null check.
                Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(), listItem);
            }
        });
    }

    public void updateUI(CatalogListItem catalogListItem, String osVersion) {
        if (catalogListItem != null) {
            String thumbnailUrl;
            Thumbnails thumbnails = catalogListItem.getThumbnails();
            thumbnailUrl = ThumnailFetcher.fetchAppropriateThumbnail(thumbnails, osVersion);
            binding.meta.setVisibility(View.GONE);
            if (catalogListItem.getTheme().equalsIgnoreCase("live")) {
                binding.liveTag.setVisibility(View.VISIBLE);
            } else {
                binding.liveTag.setVisibility(View.GONE);
            }
            // A null or empty URL sets the accent colour, clearing any thumbnail left from a
            // recycled item.
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                Picasso.get().load(thumbnailUrl)
                        .placeholder(R.drawable.placeholder_16x9)
                        .into(binding.image);
            } else {
                // Cancelling first keeps an older, still-running load from landing on this
                // recycled view after the colour is set.
                Picasso.get().cancelRequest(binding.image);
                binding.image.setImageResource(R.color.colorAccent);
            }
        }
    }

    /**
     * The value is applied as a left margin: the panel's layout params are replaced outright by
     * those built by SpacesItemDecoration.addLeftMargin.
     */
    public void setInitialPadding(int paddding) {
        binding.parentPanel.setLayoutParams(
                SpacesItemDecoration.addLeftMargin(paddding));
    }
}
