/*
 * Renders one banner card from a CatalogListItem and opens its details page when tapped. updateUI
 * sets the free, premium and live badges and loads the thumbnail picked for the OS version. The
 * click handler reads the item back from the view's tag and, depending on its theme, adds a show
 * or movie details fragment to the hosting activity. Before navigating, it records the item's
 * lower-cased header in the shared Constants.TRAY_NAME_VALUE.
 */
package com.norviria.app.viewholders;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.T169BannerBinding;
import com.norviria.app.fragments.MovieDetailsFragment;
import com.norviria.app.fragments.ShowDetailsPageFragment;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.Thumbnails;
import com.squareup.picasso.Picasso;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    private T169BannerBinding binding;

    public BannerViewHolder(@NonNull final View itemView) {
        super(itemView);
        binding = T169BannerBinding.bind(itemView);
        // The theme match ignores case, so "Show" and "SHOW" both open the show page; any theme
        // other than show or movie, or a missing tag, makes the tap do nothing. The host context
        // must be an AppCompatActivity for the cast.
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CatalogListItem listItem = (CatalogListItem) itemView.getTag();
                if (listItem != null && listItem.getTheme().equalsIgnoreCase("show")) {
                    // The show page gets the content, catalog and friendly ids plus the display
                    // title, while the movie branch passes only the content and catalog ids.
                    ShowDetailsPageFragment detailsPageFragment = new ShowDetailsPageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", listItem.getContentID());
                    bundle.putString("catalog_id", listItem.getCatalogID());
                    bundle.putString("friendly_id", listItem.getFriendlyId());
                    bundle.putString("displayTitle", listItem.getTitle());
                    detailsPageFragment.setArguments(bundle);
                    // getHeader must be non-null here, and the lower-cased value overwrites the
                    // shared tray name for every later reader.
                    Constants.TRAY_NAME_VALUE = listItem.getHeader().toLowerCase();
                    Helper.addFragment((AppCompatActivity) itemView.getContext(),
                            detailsPageFragment, ShowDetailsPageFragment.TAG);
                } else if (listItem != null && listItem.getTheme().equalsIgnoreCase("movie")) {
                    MovieDetailsFragment detailsPageFragment = new MovieDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", listItem.getContentID());
                    bundle.putString("catalog_id", listItem.getCatalogID());
                    detailsPageFragment.setArguments(bundle);
                    Constants.TRAY_NAME_VALUE = listItem.getHeader().toLowerCase();
                    Helper.addFragment((AppCompatActivity) itemView.getContext(),
                            detailsPageFragment, MovieDetailsFragment.TAG);
                }
            }
        });
    }

    public void updateUI(CatalogListItem catalogListItem, String osVersion) {
        if (catalogListItem != null) {
            String thumbnailUrl;
            Thumbnails thumbnails = catalogListItem.getThumbnails();
            // Each badge needs a non-null access control and a Boolean flag that is present and
            // true; a null flag counts as false instead of failing on unboxing.
            if (null != catalogListItem.getAccessControl() && catalogListItem.getAccessControl().isFree_label_tag() != null && catalogListItem.getAccessControl().isFree_label_tag()) {
                Log.d("TAG", "updateUI: free");
                binding.freeTag.setVisibility(View.VISIBLE);
            } else {
                binding.freeTag.setVisibility(View.GONE);
            }
            if (null != catalogListItem.getAccessControl() && catalogListItem.getAccessControl().isPremium_label_tag() != null && catalogListItem.getAccessControl().isPremium_label_tag()) {
                Log.d("TAG", "updateUI: premium");
                binding.premium.setVisibility(View.VISIBLE);
            } else {
                binding.premium.setVisibility(View.GONE);
            }
            // getTheme is called without a null check, so every item passed in needs a theme.
            if (catalogListItem.getTheme().equalsIgnoreCase("live")) {
                binding.liveTag.setVisibility(View.VISIBLE);
            } else {
                binding.liveTag.setVisibility(View.GONE);
            }
            thumbnailUrl = ThumnailFetcher.fetchAppropriateThumbnail(thumbnails, osVersion);
            // A null or empty URL sets the accent colour instead, so a recycled image view never
            // keeps an old thumbnail.
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                Picasso.get().load(thumbnailUrl)
                        .placeholder(R.drawable.placeholder_16x9)
                        .into(binding.imageCatalogItem);
            } else {
                // The pending load is cancelled first so a request started for the row's previous
                // item cannot finish later and replace the colour.
                Picasso.get().cancelRequest(binding.imageCatalogItem);
                binding.imageCatalogItem.setImageResource(R.color.colorAccent);
            }
        }
    }
}
