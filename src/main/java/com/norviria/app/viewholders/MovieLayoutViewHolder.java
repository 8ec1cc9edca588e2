/*
 * Binds a CatalogListItem to a 2:3 poster card through view binding. updateUI sets the tags,
 * title, description and thumbnail, and the click listener, set once in the constructor, forwards
 * the item tagged on the view to Helper. Because holders are recycled, for a non-null item each
 * view is written in every branch, so nothing from the previous item stays. A null item leaves the
 * card as it was.
 */
package com.norviria.app.viewholders;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.T23MovieStaticItemBinding;
import com.norviria.app.model.CatalogListItem;
import com.squareup.picasso.Picasso;

/**
 * 2:3 poster card with title, description and free, premium and live tags. A click routes through
 * Helper.moveToPageBasedOnTheme with the item from the view's tag.
 */
public class MovieLayoutViewHolder extends RecyclerView.ViewHolder {
    private T23MovieStaticItemBinding binding;

    public MovieLayoutViewHolder(@NonNull final View itemView) {
        super(itemView);
        binding = T23MovieStaticItemBinding.bind(itemView);
        binding.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateUI does not set this tag, so the adapter must tag itemView with the
                // current item. Otherwise a click sends whatever tag the view last held.
                CatalogListItem listItem = (CatalogListItem) itemView.getTag();
                Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(), listItem);
            }
        });
    }

    public void updateUI(CatalogListItem catalogListItem, String layoutType) {
        if (catalogListItem != null) {
            // Boolean.TRUE.equals shows the tag only for true, and a missing accessControl also
            // hides it.
            boolean free = catalogListItem.getAccessControl() != null && Boolean.TRUE.equals(catalogListItem.getAccessControl().isFree_label_tag());
            boolean premium = catalogListItem.getAccessControl() != null && Boolean.TRUE.equals(catalogListItem.getAccessControl().isPremium_label_tag());
            binding.freeTag.setVisibility(free ? View.VISIBLE : View.GONE);
            binding.premium.setVisibility(premium ? View.VISIBLE : View.GONE);
            // Calling equalsIgnoreCase on the literal copes with a null theme; "LIVE" and "Live"
            // both show the tag.
            binding.liveTag.setVisibility("live".equalsIgnoreCase(catalogListItem.getTheme()) ? View.VISIBLE : View.GONE);
            binding.titleText.setText(catalogListItem.getTitle());
            // The description line shows getDisplayTitle, not a separate description field.
            binding.description.setText(catalogListItem.getDisplayTitle());
            // The thumbnail is picked to suit layoutType, so the same item can give a different
            // URL in another layout.
            String thumbnailUrl = ThumnailFetcher.fetchAppropriateThumbnail(catalogListItem.getThumbnails(), layoutType);
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                // The 2:3 placeholder shows until the image arrives.
                Picasso.get().load(thumbnailUrl).placeholder(R.drawable.placeholder_2x3).into(binding.image);
            } else {
                // Cancelling first stops a pending load for the previous item from later replacing
                // the accent colour.
                Picasso.get().cancelRequest(binding.image);
                binding.image.setImageResource(R.color.colorAccent);
            }
        }
    }
}
