/*
 * Keeps a flat list of download records and picks each row's label and icon from the record's
 * state flags. updateDownloads rebuilds the list from grouped data. updateProgressStatus and
 * updateDeleteItem then find a row by content id, compared ignoring case, and patch or remove it
 * in place. Every tap handler re-reads the row's current flags at tap time, so a row that changed
 * state after binding is routed by its new state.
 */
package com.norviria.app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.OfflinePlayerActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.databinding.DownloadItemBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The saved downloads, one row each with its state (queued, downloading with progress, paused,
 * failed, downloaded). A tap on a downloaded row plays it offline, unless it is paid content and
 * the user is no longer subscribed; a tap on an unfinished row asks the listener what to do with
 * it; the delete button marks the row in deletableList and hands it to the click listener.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {

    /**
     * Used for inflation, for starting OfflinePlayerActivity and for reading the subscription flag
     * in canPlay.
     */
    private final Activity context;
    /**
     * Holds the same record objects as the map passed to updateDownloads, because addAll copies
     * references. The in-place updates in updateProgressStatus therefore also change those
     * objects.
     */
    private final List<DownloadDbScheme> items = new ArrayList<>();
    /** The rows picked for deletion; the host clears it when the user cancels. */
    public List<DownloadDbScheme> deletableList = new ArrayList<>();
    /**
     * Both listeners may stay null; each call site checks before use.
     */
    private OnClickEventListener clickEventListener;
    private OnSelectedListener selectedListener;

    public DownloadsAdapter(Activity context) {
        this.context = context;
    }

    public void SetOnClickEventListener(OnClickEventListener listener) {
        this.clickEventListener = listener;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.selectedListener = listener;
    }

    /** Shows every download of every catalog group; with none, tells the listener. */
    public void updateDownloads(Map<String, List<DownloadDbScheme>> grouped) {
        // The list is cleared first, so a null map or one holding only null groups leaves no rows
        // and triggers onNoItemFound.
        items.clear();
        if (grouped != null) {
            // Row order follows the map's own iteration order of its groups, then each group's
            // order.
            for (List<DownloadDbScheme> group : grouped.values()) {
                if (group != null) {
                    items.addAll(group);
                }
            }
        }
        // The whole list was replaced, so earlier positions mean nothing and only a full refresh
        // is correct.
        notifyDataSetChanged();
        // Runs after every rebuild that ends empty, so repeated empty updates call the listener
        // each time.
        if (items.isEmpty() && selectedListener != null) {
            selectedListener.onNoItemFound();
        }
    }

    /** Copies the new progress and state of a download into the listed row with its content id. */
    public void updateProgressStatus(DownloadDbScheme dbScheme) {
        // Only the content id of the incoming record has to match, not the object itself. An id
        // that is not listed leaves the adapter unchanged.
        int position = indexOf(dbScheme.getContentId());
        if (position >= 0) {
            DownloadDbScheme row = items.get(position);
            // The state is copied onto the listed row rather than swapping the record. The row
            // keeps the title, caption, thumbnail and plan category it was listed with.
            row.setProgress(dbScheme.getProgress());
            row.setInQue(dbScheme.isInQue());
            row.setDownloaded(dbScheme.isDownloaded());
            row.setDownloadFailed(dbScheme.isDownloadFailed());
            row.setDownloading(dbScheme.isDownloading());
            row.setPaused(dbScheme.isPaused());
            row.setStarted(dbScheme.isStarted());
            // Only this row rebinds, so progress ticks don't redraw the whole list.
            notifyItemChanged(position);
        }
    }

    /** Removes the row with the content id of the given download; the last one removed tells the listener. */
    public void updateDeleteItem(DownloadDbScheme dbScheme) {
        int position = indexOf(dbScheme.getContentId());
        if (position >= 0) {
            items.remove(position);
            // deletableList is matched through List.remove(Object), that is, by equals on the
            // passed record, not by content id.
            deletableList.remove(dbScheme);
            notifyItemRemoved(position);
            // The listener hears only when this removal empties the list. A content id not found
            // changes nothing.
            if (items.isEmpty() && selectedListener != null) {
                selectedListener.onNoItemFound();
            }
        }
    }

    /**
     * Linear scan that returns the first match or -1. Rows with a null content id are skipped, and
     * a null argument never matches because equalsIgnoreCase(null) is false.
     */
    private int indexOf(String contentId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getContentId() != null && items.get(i).getContentId().equalsIgnoreCase(contentId)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DownloadItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadDbScheme item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.metaData.setText(item.getCaption());
        if (!TextUtils.isEmpty(item.getThumnailUrl())) {
            Picasso.get().load(item.getThumnailUrl()).placeholder(R.drawable.placeholder_16x9).into(holder.binding.image);
        } else {
            Picasso.get().load(R.drawable.placeholder_16x9).into(holder.binding.image);
        }
        // Holders are recycled, so every state view is hidden before one is shown. Without this, a
        // row could show icons left over from a previously bound download.
        holder.binding.downloadInQue.setVisibility(View.GONE);
        holder.binding.downloading.setVisibility(View.GONE);
        holder.binding.downloadProg.setVisibility(View.GONE);
        holder.binding.downloadError.setVisibility(View.GONE);
        holder.binding.download.setVisibility(View.GONE);
        holder.binding.itemProgressBar.setVisibility(View.GONE);
        // The first state that holds wins: downloaded, failed, queued, paused, downloading.
        if (item.isDownloaded()) {
            holder.binding.status.setText("Downloaded");
            holder.binding.download.setVisibility(View.VISIBLE);
            holder.binding.download.setImageResource(R.drawable.download_completed);
        } else if (item.isDownloadFailed()) {
            holder.binding.status.setText("Retry");
            holder.binding.downloadError.setVisibility(View.VISIBLE);
        } else if (item.isInQue()) {
            holder.binding.status.setText("In Queue");
            holder.binding.downloadInQue.setVisibility(View.VISIBLE);
        } else if (item.isPaused()) {
            // Example: a paused row at progress 40 reads "Resume (40%)" with the ring at 40. A row
            // flagged both downloaded and paused still shows "Downloaded".
            holder.binding.status.setText("Resume (" + item.getProgress() + "%)");
            holder.binding.downloadProg.setVisibility(View.VISIBLE);
            holder.binding.downloadProg.setValue(item.getProgress());
        } else {
            // The fallback branch, so it also covers a row with none of the other flags set.
            holder.binding.status.setText("Downloading (" + item.getProgress() + "%)");
            holder.binding.downloading.setVisibility(View.VISIBLE);
            holder.binding.downloadProg.setVisibility(View.VISIBLE);
            holder.binding.downloadProg.setValue(item.getProgress());
        }
        // Queued, paused and downloading rows get no delete button here.
        holder.binding.deleteNew.setVisibility(item.isDownloaded() || item.isDownloadFailed() ? View.VISIBLE : View.GONE);
        holder.binding.deleteNew.setOnClickListener(v -> {
            // The row is read at tap time; a holder no longer bound yields null and the tap is
            // ignored.
            DownloadDbScheme row = at(holder);
            if (row != null && clickEventListener != null) {
                // The row is added before the callback, so the host already finds it in
                // deletableList inside onClick.
                deletableList.add(row);
                clickEventListener.onClick(row);
            }
        });
        holder.binding.downloadClick.setOnClickListener(v -> {
            DownloadDbScheme row = at(holder);
            // Downloaded and failed rows ignore this tap; only unfinished, non-failed rows reach
            // the listener.
            if (row != null && !row.isDownloaded() && !row.isDownloadFailed() && selectedListener != null) {
                selectedListener.onUpdateStatus(row);
            }
        });
        holder.binding.imageContainer.setOnClickListener(v -> {
            DownloadDbScheme row = at(holder);
            if (row == null) {
                return;
            }
            // Unfinished, non-failed rows go to onUpdateStatus, and failed rows do nothing.
            // Downloaded rows either play or report an expired subscription.
            if (!row.isDownloaded()) {
                if (!row.isDownloadFailed() && selectedListener != null) {
                    selectedListener.onUpdateStatus(row);
                }
            } else if (canPlay(row)) {
                Intent intent = new Intent(context, OfflinePlayerActivity.class);
                // The row travels whole as an extra, which compiles only because DownloadDbScheme
                // is Serializable or Parcelable.
                intent.putExtra(Constants.SELECTED_DOWNLOADS_SCHEME, row);
                context.startActivity(intent);
            } else if (selectedListener != null) {
                selectedListener.onSubscriptionExpired();
            }
        });
    }

    /** Free content plays for anyone; any other needs a subscription that is still active. */
    boolean canPlay(DownloadDbScheme row) {
        // Example: plan category "FREE" plays without a subscription. A null category falls
        // through to the subscription flag, since equalsIgnoreCase(null) is false.
        return "free".equalsIgnoreCase(row.getPlanCategoryType()) || PreferenceHandler.getIsSubscribed(context);
    }

    private DownloadDbScheme at(ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION becomes null, which every caller treats as "ignore this tap".
        return position == RecyclerView.NO_POSITION ? null : items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DownloadItemBinding binding;

        ViewHolder(DownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives a row that has already been added to deletableList.
     */
    public interface OnClickEventListener {
        void onClick(DownloadDbScheme dbScheme);
    }

    /**
     * onNoItemFound follows an update or delete that empties the list. onSubscriptionExpired
     * follows a tap on a downloaded paid row without a subscription. onUpdateStatus follows a tap
     * on an unfinished, non-failed row.
     */
    public interface OnSelectedListener {
        void onNoItemFound();

        void onSubscriptionExpired();

        void onUpdateStatus(DownloadDbScheme dbScheme);
    }
}
