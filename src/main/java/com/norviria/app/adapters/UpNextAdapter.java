/*
 * Shows a growing list of Item rows, each with a title, a time text and a reminder toggle icon.
 * Callers add rows with appendSetTvItems and register a ReminderClickListener. A tap on a row's
 * reminder icon flips that Item's reminder flag in place, swaps the icon, asks RecyclerView to
 * rebind the row and then tells the listener. Each row is a PurchaseItemBinding held by
 * UpNextViewHolder.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.databinding.PurchaseItemBinding;
import com.norviria.app.model.Item;
import com.norviria.app.model.NotificationItem;
import com.norviria.app.viewModel.ReminderViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class UpNextAdapter extends RecyclerView.Adapter {
    private static final String TAG = UpNextAdapter.class.getName();
    private List<Item> itemList;
    private Context context;
    private String LAYOUT_TYPE = "t_16_9_small_meta";
    Item item1;
    NotificationItem notificationItem;
    boolean isReminderSet = false;
    private ReminderClickListener listener;
    UpNextViewHolder upNextViewHolder;
    ReminderViewModel reminderViewModel;
    private RemoteViews notificationLayout;
    private int position = 0;

    /**
     * The list starts empty, so getItemCount is 0 until appendSetTvItems runs; onBindViewHolder's
     * own position parameter shadows the field set here.
     */
    public UpNextAdapter(Context context, int position) {
        this.context = context;
        itemList = new ArrayList<>();
        this.reminderViewModel = reminderViewModel;
        this.position = position;
    }

    /**
     * Items are appended, never replaced, so earlier rows keep their positions;
     * notifyDataSetChanged rebinds every row, e.g. 10 rows plus 5 new ones rebinds all 15.
     */
    public void appendSetTvItems(List<Item> items) {
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PurchaseItemBinding binding = PurchaseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UpNextViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder mainHolder, final int position) {
        UpNextViewHolder holder = (UpNextViewHolder) mainHolder;
        Item item = itemList.get(position);
        holder.binding.titleText.setText(item.getTitle());
        Picasso.get().load(R.drawable.placeholder_16x9).placeholder(R.drawable.placeholder_16x9).into(holder.binding.image);
        String data = Constants.getEstimatedTime(item.getStartTime(), item.getStopTime());
        holder.binding.validTill.setText(data);

        // The icon follows the Item's stored flag on each bind, so a recycled holder never shows
        // the previous row's reminder state.
        if (item.isReminderSet()) {
            holder.binding.reminderLive.setImageResource(R.drawable.ic_icon_notifyme_seletced);
        } else {
            holder.binding.reminderLive.setImageResource(R.drawable.ic_icon_notifyme);
        }


        holder.binding.reminderLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Item inside itemList is itself changed, so the next bind of this row reads
                // the new flag.
                if (item.isReminderSet()) {
                    item.setReminderSet(false);
                    holder.binding.reminderLive.setImageResource(R.drawable.ic_icon_notifyme);
                } else {
                    item.setReminderSet(true);
                    holder.binding.reminderLive.setImageResource(R.drawable.ic_icon_notifyme_seletced);
                }
                // The item goes as the change payload; the position captured at bind time stays
                // right because rows are only ever added at the end.
                notifyItemChanged(position, item);
                // A listener must be set through setOnItemClickListener before the first tap, as
                // it is called here without a null check.
                listener.onItemClick(item, position);
            }
        });

    }



    public void setOnItemClickListener(ReminderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (itemList != null) {
            return itemList.size();
        } else {
            return 0;
        }
    }

    static class UpNextViewHolder extends RecyclerView.ViewHolder

    {
        final PurchaseItemBinding binding;

        public UpNextViewHolder(@NonNull PurchaseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public interface ReminderClickListener {
        void onItemClick(Item item, int position);
    }
}
