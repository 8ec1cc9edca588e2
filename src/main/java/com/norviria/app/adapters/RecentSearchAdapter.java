/*
 * Shows recent search strings as clickable rows and reports the tapped row's text to a registered
 * RecentSearchClickListener. updateData swaps in a new list and deleteItems removes entries from
 * it, and both redraw the whole list. The row count always follows the current list.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.databinding.RecentSearchItemBinding;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter {
    private List<String> items;
    private List<String> mItems;
    private Context context;
    private RecentSearchClickListener listener;

    public RecentSearchAdapter(Context mContext) {
        context = mContext;
        items = new ArrayList<>();
        mItems = new ArrayList<>();
    }

    public void updateData(List<String> datas) {
        // Keeps the caller's list itself, not a copy, so deleteItems later changes that same list;
        // a null list would make getItemCount throw.
        items = datas;
        this.notifyDataSetChanged();
    }

    public void deleteItems(List<String> item) {
        // Removes every entry equal to any string in the argument, duplicates included.
        items.removeAll(item);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecentSearchItemBinding binding = RecentSearchItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter is declared with the raw holder type, so this cast relies on
        // onCreateViewHolder always returning this ViewHolder.
        final ViewHolder holder = (ViewHolder) viewHolder;
        String s = items.get(i);
        holder.binding.recentSearchItem.setText(s);
        holder.binding.recentSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reads the text shown on the row at tap time rather than a captured value;
                    // with no listener set, the tap is ignored.
                    listener.onRecentSearchClick(holder.binding.recentSearchItem.getText().toString());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecentSearchItemBinding binding;

        ViewHolder(RecentSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setRecentSearchClickListener(RecentSearchClickListener listener) {
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface RecentSearchClickListener {
        public void onRecentSearchClick(String searchString);
    }

}
