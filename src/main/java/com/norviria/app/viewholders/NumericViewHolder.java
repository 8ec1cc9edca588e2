/*
 * Binds a CatalogListItem to a ranked 2:3 card. updateUI tags itemView with the item, sets the
 * free and premium tags, title and thumbnail, and turns the zero-based adapter position into a
 * rank image. The constructor's click listener reads that tag back and forwards it to Helper. For
 * a non-null item every view is written in each branch, so recycled holders keep nothing from the
 * last item. A null item leaves the whole card, including its tag, unchanged.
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
import com.norviria.app.databinding.T23NumericBinding;
import com.norviria.app.model.CatalogListItem;
import com.squareup.picasso.Picasso;

/**
 * Ranked 2:3 card: the poster with its rank number beside it (1 to 10; later ranks show none). A
 * click routes through Helper.moveToPageBasedOnTheme with the item from the view's tag.
 */
public class NumericViewHolder extends RecyclerView.ViewHolder {
    /**
     * Index 0 is rank 1, so position 0 shows ic_icon_1 and position 9 shows ic_icon_10.
     */
    private static final int[] NUMBERS = {R.drawable.ic_icon_1, R.drawable.ic_icon_2, R.drawable.ic_icon_3,
            R.drawable.ic_icon_4, R.drawable.ic_icon_5, R.drawable.ic_icon_6, R.drawable.ic_icon_7,
            R.drawable.ic_icon_8, R.drawable.ic_icon_9, R.drawable.ic_icon_10};
    private T23NumericBinding binding;

    public NumericViewHolder(@NonNull final View itemView) {
        super(itemView);
        binding = T23NumericBinding.bind(itemView);
        binding.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item that updateUI stored, so the click always opens the item bound
                // most recently.
                CatalogListItem listItem = (CatalogListItem) itemView.getTag();
                Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(), listItem);
            }
        });
    }

    public void updateUI(CatalogListItem catalogListItem, String layoutType, int position) {
        if (catalogListItem != null) {
            // Sets the tag here, unlike the other card holders, so the adapter does not need to.
            itemView.setTag(catalogListItem);
            // Boolean.TRUE.equals shows the tag only for true, and a missing accessControl also
            // hides it.
            boolean free = catalogListItem.getAccessControl() != null && Boolean.TRUE.equals(catalogListItem.getAccessControl().isFree_label_tag());
            boolean premium = catalogListItem.getAccessControl() != null && Boolean.TRUE.equals(catalogListItem.getAccessControl().isPremium_label_tag());
            binding.freeTag.setVisibility(free ? View.VISIBLE : View.GONE);
            binding.premium.setVisibility(premium ? View.VISIBLE : View.GONE);
            // The live tag is always hidden on ranked cards, whatever the theme.
            binding.liveTag.setVisibility(View.GONE);
            binding.titleText.setText(catalogListItem.getTitle());
            // The check keeps out negative positions and positions of 10 and above. For example,
            // position 12 hides the rank image instead of throwing ArrayIndexOutOfBoundsException.
            if (position >= 0 && position < NUMBERS.length) {
                binding.numberImage.setVisibility(View.VISIBLE);
                binding.numberImage.setImageResource(NUMBERS[position]);
            } else {
                binding.numberImage.setVisibility(View.GONE);
            }
            // The thumbnail is picked to suit layoutType.
            String thumbnailUrl = ThumnailFetcher.fetchAppropriateThumbnail(catalogListItem.getThumbnails(), layoutType);
            if (!TextUtils.isEmpty(thumbnailUrl)) {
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
