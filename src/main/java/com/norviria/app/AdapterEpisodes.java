/*
 * Binds a list of series episodes into rows showing a poster, title, episode number, duration and
 * description, and routes a poster tap either to a player or to the subscription screen. Each bind
 * fires an asynchronous user-info request whose response overwrites membership and phone fields
 * shared by every row, so a tap reads the latest response to arrive, or null if none has. Each
 * bind also opens a DownloadManager and adds the URIs of completed downloads to a set kept across
 * binds. The row's download button is hidden when the episode's video link is in that set, and
 * download taps go to the listener supplied by the hosting screen.
 */
package com.norviria.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.Network.Webservice3;
import com.norviria.app.POJO2.GetUserInfo.Root;
import com.norviria.app.POJO2.Series.EpisodesSet;
import com.norviria.app.utils.DownloadTracker;
import com.norviria.app.utils.DownloadUtil;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterEpisodes extends RecyclerView.Adapter<AdapterEpisodes.ViewHolder> {
    /**
     * Backing list indexed by adapter position; its size is the row count.
     */
    private List<EpisodesSet> userList2;
    Intent intent1, intent;
    Context context1;
    /**
     * Holds has_active_membership as a string from the most recent user-info response; it is null
     * until one arrives and is compared against "true".
     */
    String active;
    String Phone;
    /**
     * Accumulates completed-download URI strings; entries added on one bind stay for later binds
     * of other rows.
     */
    Set<String> set = new HashSet<>();
    /**
     * Reassigned from DownloadUtil on every poster tap rather than set once.
     */
    public DownloadTracker downloadTracker;

    /**
     * Supplied by the host, which performs the actual download when a row's download icon is
     * tapped.
     */
    AdapterEpisodeOnclickListner adapterEpisodeOnclickListner;

    public AdapterEpisodes(List<EpisodesSet> userList2, Context context1, AdapterEpisodeOnclickListner adapterEpisodeOnclickListner) {
        this.userList2 = userList2;
        this.context1 = context1;
        this.adapterEpisodeOnclickListner = adapterEpisodeOnclickListner;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main8, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull AdapterEpisodes.ViewHolder holder, int position) {
        // The poster field is a path appended to a fixed media host base.
        Picasso.get().load("https://www.media.example" +
                userList2.get(position).poster_small_horizontal_image).into(holder.vs);
        holder.n.setText(userList2.get(position).name);
        // For example, episode_number 3 renders as "Episode 3".
        holder.no.setText("Episode " + userList2.get(position).episode_number);
        holder.time.setText(userList2.get(position).duration);
        holder.des.setText(userList2.get(position).description);
        // Reads values from the live NorviriaSeriesPage instance, so binding assumes that activity
        // exists.
        String mm = NorviriaSeriesPage.getActivityInstance().getMm();
        // Both values are captured at bind time and later forwarded as the "kksss" and "extraInfo"
        // extras.
        String extraInfo = NorviriaSeriesPage.getActivityInstance().getExtraInfo();

        try {
            SharedPreferences sharedPreferences = context1.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // A missing token yields an empty string, so the header becomes just "Token ".
            String token = sharedPreferences.getString("token", "");

            Map<String, String> headers = new HashMap<>();
            headers.put("Accept", "*/*");
            headers.put("User-Agent", "Thunder Client (https://www.thunderclient.com)");
            headers.put("Authorization", "Token " + token);
            // Asynchronous: the callback runs later, after binding returns, so active and Phone
            // are not yet set when the click listener below is attached.
            Webservice3.getClient3().GetUSerInfo(headers).enqueue(new Callback<Root>() {
                @Override
                public void onResponse(@NonNull Call<Root> call, @NonNull Response<Root> response) {
                    // Retrofit leaves the body null for non-2xx responses, so server errors also
                    // reach this toast.
                    if (response.body() == null) {
                        Toast.makeText(context1, "Error", Toast.LENGTH_SHORT).show();
                    } else {

                        // Overwrites fields shared by all rows.
                        active = response.body().result.has_active_membership;
                        Phone = response.body().result.phone;
                        Log.d("TAG", "onResponse: " + response.body().result);
                        Log.d("TAG", "onResponse: active  " + active);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Root> call, @NonNull Throwable t) {
                    Log.d("TAG", "onFailure: " + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the call land here; network
            // failures go to onFailure.
            e.printStackTrace();
        }
        // Captured so the click uses this bind's episode.
        final EpisodesSet temp = userList2.get(position);
        holder.vs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // membership_required is compared as text; null or any value other than "true"
                // takes the free-episode branch.
                if (Objects.equals(temp.membership_required, "true")) {
                    // A null active, before any response arrives, counts as no membership and
                    // leads to Subscribeplans.
                    if (Objects.equals(active, "true")) {

                        MediaItem mediaItem = new MediaItem.Builder().setUri(temp.video_link).build();
                        Log.d("TAG", "mediaItem: " + mediaItem);

                        downloadTracker = DownloadUtil.getDownloadTracker(context1);

                        // A downloaded copy opens MainPlayerActivity with downloadvalue "true" and
                        // only the link; otherwise a toast is shown and the streaming extras are
                        // passed with downloadvalue "false".
                        if (downloadTracker.isDownloaded(mediaItem)) {
                            intent1 = new Intent(context1, MainPlayerActivity.class);
                            intent1.putExtra("link", temp.video_link);
                            intent1.putExtra("downloadvalue", "true");
                            Log.d("TAG", "downloadTracker.isDownloaded(mediaItem): " + downloadTracker.isDownloaded(mediaItem));
                            context1.startActivity(intent1);

                        } else {
                            Toast.makeText(context1, "Video Not Downloaded yet", Toast.LENGTH_SHORT).show();
                            intent = new Intent(context1, MainPlayerActivity.class);
                            intent.putExtra("kksss", mm);
                            intent.putExtra("downloadvalue", "false");
                            intent.putExtra("link", temp.video_link);
                            intent.putExtra("extraInfo", extraInfo);
                            Log.d("TAG", "onClick: video_link   " + temp.video_link);
                            intent.putExtra("name", temp.name);
                            context1.startActivity(intent);

                        }
                    } else {
                        // Members-only episode without an active membership.
                        intent = new Intent(context1, Subscribeplans.class);
                        context1.startActivity(intent);
                    }
                } else {

                    // Free episode: a downloaded copy opens OfflinePlayerActivity1 with VIDEO_URL,
                    // otherwise MainPlayerActivity is started without a downloadvalue extra.
                    MediaItem mediaItem = new MediaItem.Builder().setUri(temp.video_link).build();
                    Log.d("TAG", "mediaItem: " + mediaItem);


                    downloadTracker = DownloadUtil.getDownloadTracker(context1);

                    if (downloadTracker.isDownloaded(mediaItem)) {
                        intent1 = new Intent(context1, OfflinePlayerActivity1.class);
                        intent1.putExtra("VIDEO_URL", temp.video_link);

                        Log.d("TAG", "downloadTracker.isDownloaded(mediaItem): " + downloadTracker.isDownloaded(mediaItem));
                        context1.startActivity(intent1);

                    } else {
                        Toast.makeText(context1, "Video Not Downloaded yet", Toast.LENGTH_SHORT).show();
                        intent = new Intent(context1, MainPlayerActivity.class);
                        intent.putExtra("kksss", mm);
                        intent.putExtra("link", temp.video_link);
                        Log.d("TAG", "onClick: video_link   " + temp.video_link);
                        intent.putExtra("name", temp.name);
                        intent.putExtra("extraInfo", extraInfo);
                        context1.startActivity(intent);

                    }


                }
            }
        });


        // A fresh manager per bind over the same database, cache and data source factory as
        // DownloadUtil; it is released in the finally block below.
        DownloadManager downloadManager= new DownloadManager(context1,DownloadUtil.getDatabaseProvider(context1),
                DownloadUtil.getDownloadCache(context1),DownloadUtil.getDataSourceFactory(context1));
        // Collect the URIs of completed downloads
        DownloadIndex downloadIndex = downloadManager.getDownloadIndex();
        try {
            // Only STATE_COMPLETED downloads are read, so queued or in-progress ones leave the
            // button visible.
            DownloadCursor downloadCursor = downloadIndex.getDownloads(Download.STATE_COMPLETED);
            while (downloadCursor.moveToNext()) {
                Download download = downloadCursor.getDownload();
                download.request.uri.getLastPathSegment();
                // The full URI string is stored so it can match video_link by exact string
                // equality.
                String url = String.valueOf(download.request.uri);
                set.add(url);
            }

            downloadCursor.close();
        } catch (IOException e) {
            // The IOException is rethrown unchecked after the finally block releases the manager.
            throw new RuntimeException(e);
        } finally {
            downloadManager.release();
        }

        Log.d("TAG", "onBindViewHolder: set.size() " + set.size() + " " + Arrays.toString(set.toArray()));


        //if url matched then hide download button
        holder.Download.setVisibility(View.VISIBLE);
        for (String item : set) {
            // Any exact match hides the button; for example, a stored URI differing only by a
            // query string would not match.
            if (Objects.equals(item, userList2.get(position).video_link)) {

                holder.Download.setVisibility(View.GONE);
            }
        }
        holder.Download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the episode at this bind's position to the host.
                adapterEpisodeOnclickListner.downloadVideo(userList2.get(position));

            }
        });

    }

    @Override
    public int getItemCount() {
        return userList2.size();
    }


    /**
     * Caches the row's views once per holder so binding skips repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView n, time, no, des;
        private ImageView vs, Play,Download;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vs = itemView.findViewById(R.id.video1);
            n = itemView.findViewById(R.id.name);
            no = itemView.findViewById(R.id.number);
            time = itemView.findViewById(R.id.time);
            des = itemView.findViewById(R.id.desc);
            Play = itemView.findViewById(R.id.playEpisodes);
            Download = itemView.findViewById(R.id.img);
        }
    }
    /**
     * Implemented by the host screen to start downloading the given episode.
     */
    public interface AdapterEpisodeOnclickListner {
        void downloadVideo(EpisodesSet episodes);
    }

}
