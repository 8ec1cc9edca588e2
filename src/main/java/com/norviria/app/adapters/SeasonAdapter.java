/*
 * Binds the episode rows of a season: title, caption, thumbnail, free tag and a download-state
 * indicator, with every tap forwarded to a SeasonAdapterClickListner. updateList replaces the
 * contents of the adapter's own list and redraws all rows. Each bind shows at most one state view,
 * picked from the item's download flags in a fixed priority. It also sets click handlers that
 * route each state view to a different listener call.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.R;
import com.norviria.app.databinding.SeasonEpisodeLayoutBinding;
import com.norviria.app.interfaces.SeasonAdapterClickListner;
import com.norviria.app.model.Item;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.ViewHolder> {
    List<Item> items = new ArrayList<>();
    Context context;
    /**
     * Called without null checks from every click handler, so it must be supplied through the
     * constructor.
     */
    SeasonAdapterClickListner seasonAdapterClickListner;
    private List<DownloadDbScheme> dbSchemeList = new ArrayList<>();

    public SeasonAdapter(Context context, SeasonAdapterClickListner seasonAdapterClickListner) {
        this.context = context;
        this.seasonAdapterClickListner = seasonAdapterClickListner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeasonEpisodeLayoutBinding binding = SeasonEpisodeLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Guards binding against an empty list; getItemCount then reports zero, so normally no
        // bind happens.
        if (items == null || items.size() == 0) {
            return;
        }
        final Item item = items.get(position);
        // Any exception in this block is caught below and ends the bind at that point, so the
        // steps after a failing one are skipped for this row.
        try {
            holder.binding.title.setText(item.getTitle());
            // The duration string must parse with the HH:mm:ss pattern; a null string, or one
            // whose start does not parse, throws, and the row then keeps only the title set just
            // above.
            String time = item.getDurationString();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            Date date = simpleDateFormat.parse(time);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            int minutes = cal.get(Calendar.MINUTE);

            holder.binding.description.setText(item.getItemCaption());

            if (item.getThumbnails() != null && item.getThumbnails().getSmall169() != null)
                Picasso.get().load(item.getThumbnails().getSmall169().getUrl()).placeholder(R.drawable.placeholder_16x9).into(holder.binding.image);

            // The free tag shows only when access control and its flag are present and the flag is
            // true; a missing value counts as false.
            if (item.getAccessControl() != null && item.getAccessControl().isFree_label_tag() != null && item.getAccessControl().isFree_label_tag()) {
                holder.binding.freeTag.setVisibility(View.VISIBLE);
            } else {
                holder.binding.freeTag.setVisibility(View.GONE);
            }

            if (item.getAccessControl() != null && item.getAccessControl().isPremium_label_tag() != null && item.getAccessControl().isPremium_label_tag()) {
                holder.binding.premiumTagForBeforetv.setVisibility(View.GONE);
            } else {
                holder.binding.premiumTagForBeforetv.setVisibility(View.GONE);
            }

            // The flags are tested in priority order: queued, paused, downloaded, failed,
            // downloading. So an item marked both paused and downloaded shows the paused view.
            boolean isQueued = item.isInQue();
            boolean isPaused = item.isPaused();
            boolean isDownloaded = item.isDownloaded();
            boolean isFailed = item.isDownloadFailed();
            boolean isDownloading = item.isDownloading();
            Log.d("TAG", "onBindViewHolder: " + isDownloading);
            holder.binding.download.setVisibility(View.GONE);
            // Every branch sets all six state views explicitly, so a recycled row shows no
            // leftover indicator from the item it held before.
            if (isQueued) {
                holder.binding.downloadProg.setVisibility(View.GONE);
                holder.binding.download.setVisibility(View.GONE);
                holder.binding.pause.setVisibility(View.GONE);
                holder.binding.delete.setVisibility(View.GONE);
                holder.binding.failed.setVisibility(View.GONE);
                holder.binding.queue.setVisibility(View.VISIBLE);

            } else if (isPaused) {
                holder.binding.downloadProg.setVisibility(View.GONE);
                holder.binding.download.setVisibility(View.GONE);
                holder.binding.pause.setVisibility(View.VISIBLE);
                holder.binding.delete.setVisibility(View.GONE);
                holder.binding.queue.setVisibility(View.GONE);
                holder.binding.failed.setVisibility(View.GONE);

            } else if (isDownloaded) {
                holder.binding.downloadProg.setVisibility(View.GONE);
                holder.binding.download.setVisibility(View.GONE);
                holder.binding.pause.setVisibility(View.GONE);
                holder.binding.delete.setVisibility(View.VISIBLE);
                holder.binding.queue.setVisibility(View.GONE);
                holder.binding.failed.setVisibility(View.GONE);

            } else if (isFailed) {
                holder.binding.downloadProg.setVisibility(View.GONE);
                holder.binding.download.setVisibility(View.GONE);
                holder.binding.pause.setVisibility(View.GONE);
                holder.binding.delete.setVisibility(View.GONE);
                holder.binding.queue.setVisibility(View.GONE);
                holder.binding.failed.setVisibility(View.VISIBLE);

            } else if (isDownloading) {
                int progress = item.getProgress();
                holder.binding.downloadProg.setVisibility(View.VISIBLE);
                holder.binding.downloadProg.setValue(progress);
                holder.binding.download.setVisibility(View.GONE);
                holder.binding.pause.setVisibility(View.GONE);
                holder.binding.delete.setVisibility(View.GONE);
                holder.binding.queue.setVisibility(View.GONE);
                holder.binding.failed.setVisibility(View.GONE);
                // Progress of 100 or more is shown like a finished download with only delete
                // visible; for example, progress 100 with isDownloading true gives the same icons
                // as isDownloaded.
                if (progress >= 100) {
                    holder.binding.downloadProg.setVisibility(View.GONE);
                    holder.binding.download.setVisibility(View.GONE);
                    holder.binding.pause.setVisibility(View.GONE);
                    holder.binding.delete.setVisibility(View.VISIBLE);
                    holder.binding.queue.setVisibility(View.GONE);
                    holder.binding.failed.setVisibility(View.GONE);
                }
            } else {
                // With no flag set, every state view stays hidden.
                holder.binding.downloadProg.setVisibility(View.GONE);
                holder.binding.download.setVisibility(View.GONE);
                holder.binding.pause.setVisibility(View.GONE);
                holder.binding.delete.setVisibility(View.GONE);
                holder.binding.queue.setVisibility(View.GONE);
                holder.binding.failed.setVisibility(View.GONE);

            }
            holder.binding.imageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the item at the holder's current position when tapped, unlike the
                    // other handlers, which report the item captured at bind time; after the list
                    // changes without a rebind, the two can differ.
                    seasonAdapterClickListner.OnseasonClick(items.get(holder.getAbsoluteAdapterPosition()));
                }
            });

            holder.binding.metaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seasonAdapterClickListner.onSeasonItemMetaDataClick(item);
                }
            });

            holder.binding.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seasonAdapterClickListner.downloadItem(item);
                }
            });

            holder.binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seasonAdapterClickListner.deleteItem(item);
                }
            });

            // The pause view is the one shown for a paused item, so tapping it asks the listener
            // to resume.
            holder.binding.pause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seasonAdapterClickListner.resumeItem(item);
                }
            });

            // A failed download's indicator offers removal, calling the same deleteItem as the
            // delete view.
            holder.binding.failed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seasonAdapterClickListner.deleteItem(item);
                }
            });
            // Tapping the progress view during a download asks the listener to pause.
            holder.binding.downloadProg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seasonAdapterClickListner.pauseItem(item);
                }
            });

            holder.binding.queue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seasonAdapterClickListner.queueClick(item);
                }
            });


        } catch (Exception e) {
            // Failures are only printed; the row stays partly bound and nothing is reported to the
            // listener.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void updateList(List<Item> listItems) {
        // Clears and refills the adapter's own list, so it holds the given items in order without
        // keeping the caller's list; a null argument throws from addAll after the old items are
        // already cleared.
        if (items != null) {
            items.clear();
        }
        items.addAll(listItems);
        notifyDataSetChanged();
    }



    public void updateProgressStatus(DownloadDbScheme downloadDbScheme) {
    }

    /**
     * Holds the row's binding so each bind can reach every view without lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final SeasonEpisodeLayoutBinding binding;


        public ViewHolder(SeasonEpisodeLayoutBinding view) {
            super(view.getRoot());
            this.binding = view;


        }
    }
}
