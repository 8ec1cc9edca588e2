/*
 * Fills the row's title, the channel image and a horizontal programme list once the view exists.
 * The row comes from the arguments under Constants.ITEMS. channelOf picks the channel: the row
 * itself when it has programmes, otherwise its first child that has some. When there is no row or
 * no such channel, the whole layout is hidden. Otherwise the image is the channel's plain 1:1
 * thumbnail, and the list is HomeEpgListRecyclerAdapter built from the chosen channel.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.adapters.HomeEpgListRecyclerAdapter;
import com.norviria.app.databinding.FragmentEpgListBinding;
import com.norviria.app.model.CatalogListItem;
import com.squareup.picasso.Picasso;

/**
 * The programme guide row of a home page (layout t_16_9_epg): the row's title, the channel's
 * image and its programmes, the one on air first (a tap on it opens the channel). The channel is
 * the row given as "myItems" when it carries programmes, else its first child that does.
 */
public class EpgListFragment extends Fragment {

    private FragmentEpgListBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEpgListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CatalogListItem row = getArguments() != null ? getArguments().getParcelable(Constants.ITEMS) : null;
        CatalogListItem channel = channelOf(row);
        // A null row always yields a null channel; both are checked so row can be used safely
        // below.
        if (row == null || channel == null) {
            binding.lyt.setVisibility(View.GONE);
            return;
        }
        binding.displayTitle.setText(row.getDisplayTitle());
        String url = ThumnailFetcher.fetchAppropriateThumbnail(channel.getThumbnails(), Constants.T_1_1_PLAIN);
        // With no thumbnail url, the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_1x1).into(binding.imageView);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new HomeEpgListRecyclerAdapter(requireActivity(), channel));
    }

    /**
     * A null row, or one with empty programmes and no child that has programmes, gives null.
     * Example: a row with no programmes and children [null, X with an empty list, Y with three
     * programmes] returns Y; null entries and empty lists are skipped.
     */
    static CatalogListItem channelOf(CatalogListItem row) {
        if (row == null) {
            return null;
        }
        if (row.getPrograms() != null && !row.getPrograms().isEmpty()) {
            return row;
        }
        if (row.getCatalogListItems() != null) {
            for (CatalogListItem child : row.getCatalogListItems()) {
                if (child != null && child.getPrograms() != null && !child.getPrograms().isEmpty()) {
                    return child;
                }
            }
        }
        return null;
    }
}
