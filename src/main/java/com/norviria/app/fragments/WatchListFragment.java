package com.norviria.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norviria.app.Utils.Constants;
import com.norviria.app.adapters.WatchHistoryAdapter;
import com.norviria.app.databinding.FragmentWatchListItemsBinding;
import com.norviria.app.model.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the watch list: the movies ("pos" 0, list "MOVIES"), shows (1, "SHOWS") or videos
 * (2, "VIDEOS") passed in the arguments, as a two-column grid; a title can be opened or taken off
 * the list. When the last one is taken off the grid is hidden.
 */
public class WatchListFragment extends Fragment {

    private static final String[] LISTS = {"MOVIES", "SHOWS", "VIDEOS"};

    private FragmentWatchListItemsBinding binding;
    private DisplayTitleClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchListItemsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WatchHistoryAdapter adapter = new WatchHistoryAdapter(requireActivity(),
                () -> binding.whoIsWatchingList.setVisibility(View.GONE), Constants.WATCH_LATER);
        binding.whoIsWatchingList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.whoIsWatchingList.setAdapter(adapter);
        adapter.updateData(items(getArguments()), Constants.WATCH_LATER);
    }

    /** The list of this tab's position; none when the position or its list is missing. */
    static List<Item> items(Bundle args) {
        if (args == null) {
            return new ArrayList<>();
        }
        int pos = args.getInt("pos", -1);
        ArrayList<Item> list = pos >= 0 && pos < LISTS.length ? args.getParcelableArrayList(LISTS[pos]) : null;
        return list != null ? list : new ArrayList<>();
    }

    public void setOnDisplayClickListener(DisplayTitleClickListener listener) {
        this.listener = listener;
    }

    public interface DisplayTitleClickListener {
        void onClickDisplayTitle(String position);
    }
}
