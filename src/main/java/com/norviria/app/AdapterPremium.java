/*
 * Shows premium content posters and opens a detail screen when one is tapped. content_type
 * "series" opens NorviriaSeriesPage and "movies" opens Movies, each receiving the item as JSON
 * under "content". Any other content type does nothing on tap.
 */
package com.norviria.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norviria.app.POJO2.Premium.Result;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterPremium extends RecyclerView.Adapter<AdapterPremium.View_Holder> {
    Context context;
    List<Result> resultList;
    public AdapterPremium(List<Result> resultList, Context context) {
        this.resultList = resultList;
        this.context=context;
    }

    @NonNull
    @Override
    public AdapterPremium.View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_view, parent, false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPremium.View_Holder holder, int position) {
        try {
            // The poster field is a path appended to a fixed media host base.
            Picasso.get().load("https://www.media.example" + resultList.get(position).poster_small_vertical_image).into(holder.posters);


            // Captured so the click serializes this row's item.
            final Result temp = resultList.get(position);
            holder.posters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The match is exact and case-sensitive, so for example "Series" falls through
                    // both branches.
                    if(resultList.get(position).content_type.equals("series")){
                        Intent intent = new Intent(context, NorviriaSeriesPage.class);
                        // The extra's value is the literal key name, not the image path.
                        intent.putExtra("poster_small_vertical_image","poster_small_vertical_image");
                        intent.putExtra("content",new Gson().toJson(temp));
                        context.startActivity(intent);
                    } else if (resultList.get(position).content_type.equals("movies")){
                            Intent intent = new Intent(context, Movies.class);
                            intent.putExtra("poster_small_vertical_image", "poster_small_vertical_image");
                            intent.putExtra("content", new Gson().toJson(temp));
                            context.startActivity(intent);
                    }

                }
            });
        } catch (Exception e) {
            // Covers exceptions while starting the poster load and attaching the listener, not
            // those thrown later during a click.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Row count equals the size of the supplied list.
        return resultList.size();
    }

    public class View_Holder extends RecyclerView.ViewHolder {
        ImageView posters;

        public View_Holder(@NonNull View itemView) {
            super(itemView);

            posters = itemView.findViewById(R.id.img_poster);
        }
    }
}
