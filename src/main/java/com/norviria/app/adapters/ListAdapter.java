package com.norviria.app.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.model.CatalogListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards for a grid of catalog items, all in the one layout type given; the cards are those of the
 * home rails (see HomeRecyclerViewAdapter) and open their page by theme when tapped.
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final String layoutType;
    private final List<CatalogListItem> items = new ArrayList<>();

    public ListAdapter(Activity activity, String layoutType) {
        this.activity = activity;
        this.layoutType = layoutType;
    }

    /** Replaces the items shown. */
    public void updateListItems(List<CatalogListItem> listItems) {
        items.clear();
        if (listItems != null) {
            items.addAll(listItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return HomeRecyclerViewAdapter.viewTypeFor(layoutType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return HomeRecyclerViewAdapter.createHolder(activity, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeRecyclerViewAdapter.bind(holder, items.get(position), layoutType, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
