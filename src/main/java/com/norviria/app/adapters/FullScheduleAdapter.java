/*
 * Shows one day of channel programmes, replacing the whole list on each appendSetTvItems call.
 * Reminder-icon taps are reported with the item and its position at tap time. Each row's time text
 * comes from Constants.getEstimatedTime on the start and stop times, and the picture from the
 * small 16:9 thumbnail. The reminder icon follows the item's reminder flag, so after toggling that
 * flag the caller must notify the adapter before the icon changes.
 */
package com.norviria.app.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.FullShcheduleListItemBinding;
import com.norviria.app.model.Item;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The programmes of a channel's day schedule: image, title and time range. Tapping the reminder
 * icon hands the programme and its row position to the listener.
 */
public class FullScheduleAdapter extends RecyclerView.Adapter<FullScheduleAdapter.ViewHolder> {

    private final Activity context;
    /**
     * A copy of the caller's list, so later edits to that list don't reach the rows. The Item
     * objects themselves are shared.
     */
    private final List<Item> itemList = new ArrayList<>();
    private FullScheduleReminderClickListener listener;

    public FullScheduleAdapter(Activity context) {
        this.context = context;
    }

    /** Shows the day loaded last only, in its order: the caller reads a tapped row back from that day by position. */
    public void appendSetTvItems(List<Item> items) {
        // A null list leaves the schedule empty rather than keeping the previous day.
        itemList.clear();
        if (items != null) {
            itemList.addAll(items);
        }
        // The list may change length as well as content, so a full refresh is needed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(FullScheduleReminderClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FullShcheduleListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = itemList.get(position);
        holder.binding.titleText.setText(item.getTitle());
        // Both start and stop time go in, so the row shows the programme's range rather than just
        // its start.
        holder.binding.validTill.setText(Constants.getEstimatedTime(item.getStartTime(), item.getStopTime()));
        holder.binding.metaData.setText(item.getItemCaption());
        // "t_16_9_small" selects which of the item's thumbnails to use. A null or empty result
        // loads the placeholder, so a recycled row drops its old image.
        String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_16x9).into(holder.binding.image);
        } else {
            Picasso.get().load(R.drawable.placeholder_16x9).into(holder.binding.image);
        }
        // The icon is set in both states on every bind, so a recycled row never keeps another
        // programme's selected icon.
        holder.binding.imageView3.setImageResource(item.isReminderSet() ? R.drawable.ic_icon_notifyme_seletced : R.drawable.ic_icon_notifyme);
        holder.binding.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and matches itemList at that moment.
                // NO_POSITION, during removal or a pending change, drops the tap.
                int pos = holder.getBindingAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(itemList.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FullShcheduleListItemBinding binding;

        ViewHolder(FullShcheduleListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface FullScheduleReminderClickListener {
        void onItemClick(Item item, int position);
    }
}
