package com.norviria.app.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.NextProgramItemBinding;
import com.norviria.app.model.Item;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The "coming up next" strip of a live channel: the programme playing now first, then the next
 * ones, each with its time range. A timer checks once a minute and drops the programmes that have
 * ended, so the strip moves on by itself until stopAlarmTimer is called.
 */
public class NextProgramsAdapter extends RecyclerView.Adapter<NextProgramsAdapter.ViewHolder> {

    static final long TICK_MS = 60_000L;

    private final Activity context;
    private final List<Item> programs = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (dropEnded(System.currentTimeMillis())) {
                notifyDataSetChanged();
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public NextProgramsAdapter(Activity context) {
        this.context = context;
    }

    /** Shows the given programmes in place of the earlier ones and (re)starts the timer. */
    public void updateNextProgramms(List<Item> nextPrograms) {
        programs.clear();
        if (nextPrograms != null) {
            programs.addAll(nextPrograms);
        }
        dropEnded(System.currentTimeMillis());
        notifyDataSetChanged();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    public void stopAlarmTimer() {
        handler.removeCallbacks(tick);
    }

    /** Removes the programmes whose stop time is before now; true when any was removed. */
    boolean dropEnded(long now) {
        boolean removed = false;
        Iterator<Item> iterator = programs.iterator();
        while (iterator.hasNext()) {
            long stop = parseTime(iterator.next().getStopTime());
            if (stop > 0 && stop <= now) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** Milliseconds of an ISO time such as "2024-05-01T20:30:00.000+05:30", or 0 when unreadable. */
    static long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NextProgramItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = programs.get(position);
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.episodeMetaData.setText(Constants.getEstimatedTime(item.getStartTime(), item.getStopTime()));
        // The programme on air has no mask; the next one is marked as playing next.
        if (position == 0) {
            holder.binding.imageMask.setVisibility(View.GONE);
        } else {
            holder.binding.imageMask.setVisibility(View.VISIBLE);
            if (position == 1) {
                holder.binding.imageMask.setImageResource(R.drawable.playing_next_dots);
            } else {
                holder.binding.imageMask.setImageDrawable(null);
            }
        }
        holder.binding.reminder.setVisibility(View.GONE);
        String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_16x9).into(holder.binding.image);
        } else {
            Picasso.get().load(R.drawable.placeholder_16x9).into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NextProgramItemBinding binding;

        ViewHolder(NextProgramItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
