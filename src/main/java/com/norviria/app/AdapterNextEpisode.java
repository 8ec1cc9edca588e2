/*
 * Binds episodes into a compact next-episode list showing poster, title, short episode label,
 * duration and description. At bind time it reads two values from the live NorviriaSeriesPage
 * instance. A tap, when the first value is "true", finishes the current context as a
 * MainPlayerActivity and starts a new one for the tapped episode; otherwise it opens
 * Subscribeplans. The adapter therefore needs its context to be a MainPlayerActivity and the
 * series page to exist when rows bind.
 */
package com.norviria.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.POJO2.Series.EpisodesSet;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class AdapterNextEpisode extends RecyclerView.Adapter<AdapterNextEpisode.ViewHolder> {
    private List<EpisodesSet> episodes1;

    Context context1;

    public AdapterNextEpisode(List<EpisodesSet> userList2, Context context1) {
        this.episodes1 = userList2;
        this.context1 = context1;

    }


    @NonNull
    @Override
    public AdapterNextEpisode.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nextepisodemedia, parent, false);
        return new AdapterNextEpisode.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull AdapterNextEpisode.ViewHolder holder, int position) {
        Picasso.get().load("https://www.media.example" +
                episodes1.get(position).poster_small_horizontal_image).into(holder.vs);
        holder.n.setText(episodes1.get(position).name);
        // For example, episode_number 4 renders as "E4".
        holder.no.setText("E"+episodes1.get(position).episode_number);
        holder.time.setText(episodes1.get(position).duration);
        holder.des.setText(episodes1.get(position).description);

        // mm comes from getData and gates playback; mem comes from getMm and is forwarded as
        // "kksss".
        String mm = NorviriaSeriesPage.getActivityInstance().getData();
        String mem = NorviriaSeriesPage.getActivityInstance().getMm();
        Log.d("TAG", "namesssss: " + mm+" mem "+mem);

        final EpisodesSet temp = episodes1.get(position);

        holder.vs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Only the exact string "true" plays; null or anything else opens the subscription
                // screen.
                if (Objects.equals(mm, "true")) {
                    // The cast throws ClassCastException if the context is any other type.
                    // Finishing first replaces the current player instead of stacking a second one
                    // on top.
                    MainPlayerActivity  activity = (MainPlayerActivity ) AdapterNextEpisode.this.context1;
                    activity.finish();
                    intent = new Intent(context1, MainPlayerActivity.class);
                    intent.putExtra("kksss", mem);
                    intent.putExtra("link", temp.video_link);
                    Log.d("TAG", "onClick: video_link   " + temp.video_link);
                    intent.putExtra("name", temp.name);
                } else {
                    intent = new Intent(context1, Subscribeplans.class);
                }

                // Both branches converge here, so exactly one activity starts per tap.
                context1.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return episodes1.size();
    }

    /**
     * Holds the row views looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView n, time, no, des,free;
        private ImageView vs;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vs = itemView.findViewById(R.id.video1);
            n = itemView.findViewById(R.id.name);
            no = itemView.findViewById(R.id.number);
            time = itemView.findViewById(R.id.time);
            des = itemView.findViewById(R.id.desc);

        }
    }
}
