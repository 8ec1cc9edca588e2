/*
 * Turns a map of quality index to size text into checkable rows. updateData copies the map in key
 * order into two parallel lists and clears the check. Binding draws each row from those lists and
 * the selected position. A tap stores the row as selected, redraws every row and hands the row's
 * size text and quality index to the listener.
 */
package com.norviria.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.Utils.Helper;
import com.norviria.app.databinding.VideoQualityTextBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The download qualities to choose from: one row per quality index (0 high, 1 medium, 2 low) with
 * its file size. One row at a time is checked; checking one hands its size text and index to the
 * listener. Nothing is checked at first.
 */
public class SelectQualityAdapter extends RecyclerView.Adapter<SelectQualityAdapter.ViewHolder> {

    private final Activity context;
    /**
     * Parallel to sizes: index i of both lists describes row i, so they are always cleared and
     * filled together.
     */
    private final List<Integer> positions = new ArrayList<>();
    private final List<String> sizes = new ArrayList<>();
    /**
     * A row position, not a quality index; NO_POSITION (-1) matches no row, so no checkbox is
     * drawn checked.
     */
    private int selected = RecyclerView.NO_POSITION;
    /**
     * May stay null; taps then only move the check.
     */
    private SelectQualityListener listener;

    public SelectQualityAdapter(Activity context) {
        this.context = context;
    }

    public void setQuality(SelectQualityListener listener) {
        this.listener = listener;
    }

    /** Quality index to its size text, shown in index order. */
    public void updateData(Map<Integer, String> qualityWithSize) {
        positions.clear();
        sizes.clear();
        // The TreeMap copy orders rows by key, so {2="120 MB", 0="900 MB"} gives row 0 for index 0
        // and row 1 for index 2.
        for (Map.Entry<Integer, String> entry : new TreeMap<>(qualityWithSize).entrySet()) {
            positions.add(entry.getKey());
            sizes.add(entry.getValue());
        }
        // Cleared because the old row number may now belong to a different quality.
        selected = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(VideoQualityTextBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.text.setText(Helper.getMeSelectedVideoQuality(positions.get(position)));
        holder.binding.size.setText(sizes.get(position));
        // Set on every bind, so a recycled row never keeps another row's check.
        holder.binding.checkBox.setChecked(position == selected);
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, because the row's position can change after binding;
                // NO_POSITION means the row is being removed or rebound.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selected = pos;
                // Redraws all rows so the earlier checked row is unchecked.
                notifyDataSetChanged();
                if (listener != null) {
                    // The first argument is the size text and the second is the quality index, not
                    // the row number.
                    listener.onSelectQuality(sizes.get(pos), positions.get(pos));
                }
            }
        };
        holder.binding.parent.setOnClickListener(select);
        // The checkbox's own toggle is overwritten by the rebind that follows, so tapping a
        // checked box leaves it checked.
        holder.binding.checkBox.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final VideoQualityTextBinding binding;

        ViewHolder(VideoQualityTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SelectQualityListener {
        void onSelectQuality(String quality, int position);
    }
}
