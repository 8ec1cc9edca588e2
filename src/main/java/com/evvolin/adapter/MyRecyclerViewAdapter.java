/*
 * Sorts the channel names of the shared config map and shows them as rows after a player row at
 * position 0. If the config has not been read yet, the constructor registers a one-shot load
 * listener that fills the list when a read succeeds and inserts the new rows after the player. The
 * PlayerManager is built lazily on the first bind of row 0 and kept until stopPlayer releases it.
 * Channel taps go to that manager, so a tap before it exists or after stopPlayer does nothing.
 */
package com.evvolin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.evvolinPlayerManager.EvvolinStatusInit;
import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManager;
import com.google.android.exoplayer2.ui.PlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The live screen's list: first row the player (a PlayerManager on the chosen channel), then one
 * row per channel of the config; tapping a channel switches the player to it.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PLAYER = 0;
    private static final int TYPE_CHANNEL = 1;
    private final Context context;
    private final String channelName;
    private final List<String> channels = new ArrayList<>();
    private PlayerManager playerManager;
    private ConstraintLayout constraint;

    public MyRecyclerViewAdapter(Context context, String channelName) {
        this.context = context;
        this.channelName = channelName;
        if (EvvolinConstants.isConfigReadingCompleted) {
            // The TreeSet puts the names in alphabetical order; map keys are unique, so every
            // channel appears once.
            channels.addAll(new TreeSet<>(EvvolinConstants.newChannelMap.keySet()));
        } else {
            // The listener sits in a static list until a read succeeds, so a weak reference keeps
            // it from holding the adapter alive; if the adapter is gone by then, the callback
            // returns at once.
            final WeakReference<MyRecyclerViewAdapter> ref = new WeakReference<>(this);
            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                MyRecyclerViewAdapter adapter = ref.get();
                if (adapter == null) return;
                adapter.channels.addAll(new TreeSet<>(EvvolinConstants.newChannelMap.keySet()));
                // Rows start at 1 because row 0 is the player; for example, three channels insert
                // positions 1 to 3.
                adapter.notifyItemRangeInserted(1, adapter.channels.size());
            });
        }
    }

    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    /** The player's container; its height follows the orientation. */
    public ConstraintLayout getConstraint() {
        return constraint;
    }

    public void stopPlayer() {
        if (playerManager != null) {
            playerManager.release();
            // Clearing the field lets the next bind of row 0 build a fresh PlayerManager.
            playerManager = null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_PLAYER : TYPE_CHANNEL;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the player row, so an empty channel list still shows the player.
        return 1 + channels.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_PLAYER) {
            View row = inflater.inflate(R.layout.evvolin_player_item, parent, false);
            // The field keeps the container of the last inflated player row, and getConstraint
            // returns that.
            constraint = row.findViewById(R.id.evvolin_player_container);
            // the item fills what it is put in: in this list the row takes the activity's portrait height (32 % of the
            // screen) until a turn sizes it
            row.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            constraint.getLayoutParams().height = (int) (Util.getDisplayMetrics(context).heightPixels * 0.32);
            return new RecyclerView.ViewHolder(row) {};
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.evvolin_channel_item, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // Rebinding row 0, for example after scrolling back, reuses the existing player, so
            // playback is not restarted.
            if (playerManager == null) {
                PlayerView playerView = holder.itemView.findViewById(R.id.evvolin_player_view);
                playerManager = new PlayerManager(context, playerView, channelName);
            }
            return;
        }
        // The offset skips the player row: position 1 shows channels[0].
        String channel = channels.get(position - 1);
        // The channel item layout's root view is used as the TextView.
        TextView name = (TextView) holder.itemView;
        name.setText(channel);
        // Each bind captures its own channel and replaces the listener, so a recycled row switches
        // to the channel it now shows.
        name.setOnClickListener(v -> {
            if (playerManager != null) playerManager.startWithNewChannel(channel);
        });
    }
}
