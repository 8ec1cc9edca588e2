/*
 * Lists rental purchases as rows with a title, caption, thumbnail and validity line, and passes
 * the tapped purchase to an OnClickEventListener. Data only grows through updateData, which
 * appends to the adapter's own list and redraws. Each bind reads the purchase at its position and
 * wires the row's click to that same purchase.
 */
package com.norviria.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.PurchaseItemBinding;
import com.norviria.app.model.SingleSubscription;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RentalPurchaseAdapter extends RecyclerView.Adapter {

    private List<SingleSubscription> subscriptions;
    private Activity context;

    public interface OnClickEventListener {
        void onClick(SingleSubscription ano);
    }

    private OnClickEventListener onClickEventListener;

    public RentalPurchaseAdapter(Activity context) {
        this.context = context;
        subscriptions = new ArrayList<>();
    }

    public void updateData(List<SingleSubscription> SingleSubscription) {
        // Appends rather than replaces, so calling this twice with the same list shows each
        // purchase twice; the given list itself is not kept.
        this.subscriptions.addAll(SingleSubscription);
        notifyDataSetChanged();
    }

    /**
     * Sets the listener notified when an item is clicked
     *
     * @param onClickEventListener - {@link OnClickEventListener}
     */
    public void setOnClickEventListener(OnClickEventListener onClickEventListener) {
        this.onClickEventListener = onClickEventListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PurchaseItemBinding binding = PurchaseItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        SingleSubscription singleSubscription = subscriptions.get(i);
        holder.binding.titleText.setText(singleSubscription.getTitle());
        holder.binding.metaData.setText(singleSubscription.getItemCaption());
        // The thumbnails and the key string go to ThumnailFetcher, and Picasso loads the URL it
        // returns into the image, showing the placeholder drawable until then.
        Picasso.get().load(ThumnailFetcher.fetchAppropriateThumbnail(singleSubscription.getThumbnails(), "t_16_9_small")).placeholder(R.drawable.placeholder_16x9).into(holder.binding.image);
        // The validity line is written only when stream info and its active flag are both present:
        // active purchases show the expiry time, and inactive ones show the valid duration value
        // after a label.
        if (singleSubscription.getStreamInfo() != null && singleSubscription.getStreamInfo().getIsActive() != null) {
            if (singleSubscription.getStreamInfo().getIsActive()) {
                // getExpiringAt must be non-null here; its value is treated as milliseconds since
                // the epoch.
                holder.binding.validTill.setText("Valid Till :" + getDate(singleSubscription.getStreamInfo().getExpiringAt().longValue()));
            } else {
                holder.binding.validTill.setText("Validity :" + singleSubscription.getStreamInfo().getValidDuration());

            }
        }

        holder.binding.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickEventListener != null) {
                    onClickEventListener.onClick(singleSubscription);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        PurchaseItemBinding binding;

        public ViewHolder(@NonNull PurchaseItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }
    }

    @Override
    public int getItemCount() {
        if (subscriptions != null) {
            return subscriptions.size();
        }
        return 0;
    }

    private String getDate(long timeStamp) {
        // Formats in the device's default locale and time zone, giving day, short month name and
        // year, then 12-hour time with AM/PM after a vertical bar.
        SimpleDateFormat date = new SimpleDateFormat("dd MMM, yyyy | h:mm a");
        return date.format(new Date(timeStamp));
    }

}
