/*
 * Renders one large catalog card with metadata, with free and premium handling and the meta block
 * left as laid out. updateUI reads the access-control flags, sets the live badge from the theme
 * and loads the thumbnail for the OS version. A tap records the item's lower-cased header in
 * Constants.TRAY_NAME_VALUE and lets Helper.moveToPageBasedOnTheme pick the page from the item.
 */
package com.norviria.app.viewholders;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.T169BigMetaBinding;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.Thumbnails;
import com.squareup.picasso.Picasso;

public class BigMetaLayoutViewHolder extends RecyclerView.ViewHolder {
    private T169BigMetaBinding binding;

    public BigMetaLayoutViewHolder(@NonNull final View itemView) {
        super(itemView);
        binding = T169BigMetaBinding.bind(itemView);
        binding.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither the tag nor its header is null-checked, so the adapter must tag every
                // row with an item that has a header before it can be tapped; the shared tray name
                // is set before navigation starts.
                CatalogListItem listItem = (CatalogListItem) itemView.getTag();
                Constants.TRAY_NAME_VALUE = listItem.getHeader().toLowerCase();
                Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(), listItem);
            }
        });
    }

    public void updateUI(CatalogListItem catalogListItem, String osVersion) {
        if (catalogListItem != null) {
            String thumbnailUrl;
            Thumbnails thumbnails = catalogListItem.getThumbnails();
            thumbnailUrl = ThumnailFetcher.fetchAppropriateThumbnail(thumbnails, osVersion);
            // A flag counts only when access control exists and its Boolean value is non-null and
            // true, so missing data hides the badge rather than throwing.
            if (null != catalogListItem.getAccessControl() && catalogListItem.getAccessControl().isFree_label_tag() != null && catalogListItem.getAccessControl().isFree_label_tag()) {
                Log.d("TAG", "updateUI: free");
                binding.freeTag.setVisibility(View.VISIBLE);
            } else {
                binding.freeTag.setVisibility(View.GONE);
            }
            if (null != catalogListItem.getAccessControl() && catalogListItem.getAccessControl().isPremium_label_tag() != null && catalogListItem.getAccessControl().isPremium_label_tag()) {
                Log.d("TAG", "updateUI: premium");
                binding.premium.setVisibility(View.GONE);
            } else {
                binding.premium.setVisibility(View.GONE);
            }
            // getTheme must be non-null, and the comparison ignores case.
            if (catalogListItem.getTheme().equalsIgnoreCase("live")) {
                binding.liveTag.setVisibility(View.VISIBLE);
            } else {
                binding.liveTag.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                Picasso.get().load(thumbnailUrl)
                        .placeholder(R.drawable.placeholder_16x9)
                        .into(binding.image);
            } else {
                // Cancelling any pending Picasso request stops an earlier item's image from
                // arriving after the colour is set.
                Picasso.get().cancelRequest(binding.image);
                binding.image.setImageResource(R.color.colorAccent);
            }
        }
    }

    /**
     * Applies the value as a left margin by swapping in new layout params from
     * SpacesItemDecoration.addLeftMargin.
     */
    public void setInitialPadding(int paddding) {
        binding.parentPanel.setLayoutParams(
                SpacesItemDecoration.addLeftMargin(paddding));
    }
}
