/*
 * Shows a user's purchased subscriptions as rows with a title, purchase id, a validity line and a
 * 16:9 thumbnail. Rows accumulate through updateData, and each bind reads the row's
 * BundleSubscription. When it has a bundles list, the first bundle supplies the validity and
 * image; otherwise the subscription's own stream info and thumbnails do. Tapping a row hands that
 * subscription to the registered OnClickEventListener.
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
import com.norviria.app.model.BundleSubscription;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<BundleSubscription> bundleSubscriptions;
    private SubscriptionAdapter.OnClickEventListener onClickEventListener;



    public SubscriptionAdapter(Activity context) {
        this.context = context;
        this.bundleSubscriptions = new ArrayList<>();
    }

    /**
     * Appends to the rows already held instead of replacing them, then redraws every row;
     * replacing the data takes clearAll before this call.
     */
    public void updateData( List<BundleSubscription> list) {
        bundleSubscriptions.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAll() {
        bundleSubscriptions.clear();
    }


    public void setOnClickEventListener(SubscriptionAdapter.OnClickEventListener onClickEventListener) {
        this.onClickEventListener = onClickEventListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned item view to the parent
        // itself.
        PurchaseItemBinding binding = PurchaseItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SubscriptionAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The adapter position indexes the backing list directly, so the list order is the display
        // order.
        BundleSubscription bundleSubscription = bundleSubscriptions.get(position);
        viewHolder.binding.titleText.setText(bundleSubscription.getTitle());
        viewHolder.binding.metaData.setText("Purchase Id :"+bundleSubscription.getPurchaseId());
        // Any exception while walking the nested fields, such as get(0) on an empty bundles list,
        // is printed. The row then keeps whatever the recycled views last showed, and the click
        // listener below is still attached.
        try {


            // With a bundles list present, only its first element is consulted, even if the
            // subscription carries its own stream info.
            if (bundleSubscription.getBundles() != null) {

                if (bundleSubscription.getBundles().get(0).getStreamInfo() != null) {
                    if (bundleSubscription.getBundles().get(0).getStreamInfo() != null && bundleSubscription.getBundles().get(0).getStreamInfo().getIsActive() != null) {
                        if (bundleSubscription.getBundles().get(0).getStreamInfo().getIsActive()) {
                            // An active stream shows its absolute expiry through getDate; an
                            // inactive one shows its duration value as returned, with no
                            // formatting.
                            viewHolder.binding.validTill.setText("Valid Till :"+getDate(bundleSubscription.getBundles().get(0).getStreamInfo().getExpiringAt()));
                        } else {
                            viewHolder.binding.validTill.setText("Validity :"+bundleSubscription.getBundles().get(0).getStreamInfo().getValidDuration());
                        }
                    }
                }
                if (bundleSubscription.getBundles().get(0).getThumbnails() != null) {
                    Picasso.get().load(ThumnailFetcher.fetchAppropriateThumbnail(bundleSubscription.getBundles().get(0).getThumbnails(), "t_16_9_small"))
                            .placeholder(R.drawable.placeholder_16x9)
                            .into(((ViewHolder) holder).binding.image);

                }

            } else {
                // Fallback path: without stream info the row sets neither the validity text nor
                // the thumbnail, even if thumbnails exist.
                if (bundleSubscription.getStreamInfo() != null) {
                    if (bundleSubscription.getStreamInfo().getIsActive()) {
                        viewHolder.binding.validTill.setText("Valid Till :"+getDate(bundleSubscription.getStreamInfo().getExpiringAt()));
                    } else {
                        viewHolder.binding.validTill.setText("Validity :"+bundleSubscription.getStreamInfo().getValidDuration());
                    }
                    if (bundleSubscription.getThumbnails() != null) {
                        Picasso.get().load(ThumnailFetcher.fetchAppropriateThumbnail(bundleSubscription.getThumbnails(), "t_16_9_small"))
                                .placeholder(R.drawable.placeholder_16x9)
                                .into(((ViewHolder) holder).binding.image);

                    }

                }


            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps; with none set, taps are ignored.
        viewHolder.binding.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickEventListener != null) {
                    onClickEventListener.onClick(bundleSubscription);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (bundleSubscriptions != null) {
            return bundleSubscriptions.size();
        }
        return 0;
    }


    public interface OnClickEventListener {
        void onClick(BundleSubscription singleSubscription);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        PurchaseItemBinding binding;

        public ViewHolder(@NonNull PurchaseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Formats epoch milliseconds in the device's default time zone and locale as day, short month
     * name and year, then 12-hour time with AM/PM after a "|". A new formatter is built on every
     * call.
     */
    private String getDate(long milliSeconds){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy | h:mm a");
        return simpleDateFormat.format(new Date(milliSeconds));
    }
}
