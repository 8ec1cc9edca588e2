/*
 * Builds one home-page row from the CatalogListItem passed in the arguments under Constants.ITEMS.
 * onCreateView only inflates an empty container. onViewCreated inflates the row layout into that
 * container, fills both title fields, hides the description and the more-items control, and hands
 * the row to a horizontal recycler.
 */
package com.norviria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norviria.app.Utils.Constants;
import com.norviria.app.adapters.HomeRecyclerViewAdapter;
import com.norviria.app.databinding.FragmentSingleShowBinding;
import com.norviria.app.databinding.T165SingleMulitImageBinding;
import com.norviria.app.model.CatalogListItem;

/**
 * The single-show row of a home page (layout t_2_3_without_meta_single_show): the row's title and
 * its items as a rail of posters, each opening its page when tapped. The row comes as "myItems".
 */
public class SingleShowFragment extends Fragment {

    private FragmentSingleShowBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSingleShowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the fragment has no argument bundle at all, the row counts as missing, just as when
        // the bundle holds no row.
        CatalogListItem row = getArguments() != null ? getArguments().getParcelable(Constants.ITEMS) : null;
        if (row == null) {
            // Without a row, the fragment stays an empty container and does not fail.
            return;
        }
        // attachToRoot is true, so the card is added to the container here and must not be added
        // again.
        T165SingleMulitImageBinding show = T165SingleMulitImageBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        show.displayTitle.setText(row.getDisplayTitle());
        show.titleText.setText(row.getTitle());
        show.description.setVisibility(View.GONE);
        show.moreitems.setVisibility(View.GONE);
        show.singleshowRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the whole row, not its list of children.
        show.singleshowRecycler.setAdapter(new HomeRecyclerViewAdapter(getActivity(), row));
    }
}
