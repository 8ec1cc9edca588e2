/*
 * Collects recommended items page by page and shows each as a 2:3 poster with title, caption, free
 * and premium tags, and image. Taps go to an ItemClickListener with the item bound to that row.
 * The list is private and only ever grows; no method here removes items.
 */
package com.norviria.app.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.T23MovieStaticItemBinding;
import com.norviria.app.model.Item;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended-movies strip of 2:3 posters; pages are appended. A tap hands the item to the
 * listener, which reloads the details page with it.
 */
public class MoreInMovieThemeAdapter extends RecyclerView.Adapter<MoreInMovieThemeAdapter.ViewHolder> {

    private final Activity context;
    /**
     * Pages are added in arrival order, with nothing removed and no check for repeated items.
     */
    private final List<Item> items = new ArrayList<>();
    private ItemClickListener listener;

    public MoreInMovieThemeAdapter(Activity context) {
        this.context = context;
    }

    /**
     * A null page adds nothing but still triggers a refresh. The whole list is refreshed even
     * though only the tail changed.
     */
    public void appendUpdateItems(List<Item> moreItems) {
        if (moreItems != null) {
            items.addAll(moreItems);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the root layout params that
        // the width change below can edit.
        ViewHolder holder = new ViewHolder(T23MovieStaticItemBinding.inflate(LayoutInflater.from(context), parent, false));
        // In a horizontal rail a poster takes a third of the screen's width, as on the home
        // rails; a grid or list sizes it itself.
        if (((RecyclerView) parent).getLayoutManager().canScrollHorizontally()) {
            // The params object is edited in place; 30 is passed to Helper.getimagesize as a
            // percentage of the screen.
            holder.itemView.getLayoutParams().width = Helper.getimagesize(30f, context);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.description.setText(item.getItemCaption());
        // Boolean.TRUE.equals treats a null flag as false. A missing access-control object hides
        // both tags, and a recycled row drops its old tags.
        boolean free = item.getAccessControl() != null && Boolean.TRUE.equals(item.getAccessControl().isFree_label_tag());
        boolean premium = item.getAccessControl() != null && Boolean.TRUE.equals(item.getAccessControl().isPremium_label_tag());
        holder.binding.freeTag.setVisibility(free ? View.VISIBLE : View.GONE);
        holder.binding.premium.setVisibility(premium ? View.VISIBLE : View.GONE);
        // The live tag is hidden on every bind, so no poster in this strip ever shows it.
        holder.binding.liveTag.setVisibility(View.GONE);
        // "t_2_3_movie" selects the poster thumbnail. An empty result loads the placeholder so the
        // old image goes.
        String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_2_3_movie");
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_2x3).into(holder.binding.image);
        } else {
            Picasso.get().load(R.drawable.placeholder_2x3).into(holder.binding.image);
        }
        // The handler captures the item bound now, not a position. The listener is looked up at
        // tap time, so one set later still gets the tap.
        holder.binding.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Grows with each appended page.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final T23MovieStaticItemBinding binding;

        ViewHolder(T23MovieStaticItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the Item object bound to the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(Item item);
    }
}
