/*
 * Builds the subscribe banner card from the row stored under Constants.ITEMS. onViewCreated picks
 * the banner item, inflates the card into the fragment's root, loads the card's 16:5 image with
 * Picasso and sets a tap handler. The click lambda captures the same banner item the image came
 * from, so the image and the tap always refer to one item. With no row, nothing is inflated and
 * the fragment shows only its empty root.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.FragmentSubscribe165Binding;
import com.norviria.app.databinding.T165SubscribeBinding;
import com.norviria.app.model.CatalogListItem;
import com.squareup.picasso.Picasso;

/**
 * The 16:5 subscribe banner of a home page (layout t_16_5_subscribe, shown to non-subscribers
 * only). The banner is the first child of the row given as "myItems", or the row itself. A tap
 * follows the banner's link (login, register, plans, a listing) when it has one, else opens the
 * plans.
 */
public class Subscribe165Fragment extends Fragment {

    private FragmentSubscribe165Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSubscribe165Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CatalogListItem row = getArguments() != null ? getArguments().getParcelable(Constants.ITEMS) : null;
        if (row == null) {
            return;
        }
        // For example, a row with three children shows its first child, while a row whose child
        // list is null or empty is used as the banner itself.
        CatalogListItem banner = row.getCatalogListItems() != null && !row.getCatalogListItems().isEmpty()
                ? row.getCatalogListItems().get(0) : row;
        T165SubscribeBinding card = T165SubscribeBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        // The thumbnail is chosen for the T_16_5_SUBSCRIBE layout key, and the result may be
        // empty, which the check below handles.
        String url = ThumnailFetcher.fetchAppropriateThumbnail(banner.getThumbnails(), Constants.T_16_5_SUBSCRIBE);
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_16x5).into(card.image);
        } else {
            // With no url, the placeholder is loaded directly, so the card never stays blank.
            Picasso.get().load(R.drawable.placeholder_16x5).into(card.image);
        }
        card.parentPanel.setOnClickListener(v -> {
            // The link is followed only when the item object exists and its link is non-empty. A
            // missing object or an empty link falls back to the plans screen.
            if (banner.getListItemObject() != null && !TextUtils.isEmpty(banner.getListItemObject().getLink())) {
                Helper.moveToPageBasedOnListItemObject(requireActivity(), banner);
            } else {
                Helper.addFragmentForDetailsScreen(requireActivity(), new PlansFragment(), PlansFragment.TAG);
            }
        });
    }
}
