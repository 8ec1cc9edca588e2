/*
 * Maps a row's layout-type string to one of six card kinds, builds the matching holder and hands
 * each child item to it. ListAdapter reuses viewTypeFor, createHolder and bind for its grids. The
 * view type depends only on the row's layout type, so every position in one adapter gets the same
 * kind. onCreateViewHolder here also sets each card's width as a share of the screen.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.viewholders.BannerViewHolder;
import com.norviria.app.viewholders.BigLayoutViewHolder;
import com.norviria.app.viewholders.BigMetaLayoutViewHolder;
import com.norviria.app.viewholders.MovieLayoutViewHolder;
import com.norviria.app.viewholders.NumericViewHolder;
import com.norviria.app.viewholders.SmallLayoutViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal rail of one home row: the row's child items as cards whose layout follows the row's
 * layout type (16:9 small by default, 2:3 posters, ranked posters, big 16:9 cards, banners). A tap
 * on a card opens its page by theme.
 */
public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as RecyclerView view types, so the values must stay distinct. SMALL is also what
     * createHolder builds for any unknown value.
     */
    static final int SMALL = 0, MOVIE = 1, NUMERIC = 2, BIG = 3, BIG_META = 4, BANNER = 5;

    private final Context context;
    private final List<CatalogListItem> items;
    private final String layoutType;

    public HomeRecyclerViewAdapter(Context context, CatalogListItem catalogListItem) {
        this.context = context;
        this.layoutType = catalogListItem.getLayoutType();
        // A null child list becomes an empty list, giving a rail with no cards. A non-null list is
        // kept by reference.
        this.items = catalogListItem.getCatalogListItems() != null ? catalogListItem.getCatalogListItems() : new ArrayList<>();
    }

    /** The card kind for a layout type; unknown and null types get the small 16:9 card. */
    static int viewTypeFor(String layoutType) {
        // Lower-casing makes the checks ignore case; null becomes "" and ends up SMALL.
        String layout = layoutType == null ? "" : layoutType.toLowerCase();
        // Order matters. "numeric" is checked before "2_3", so "t_2_3_numeric" becomes NUMERIC,
        // not MOVIE. "t_16_9_big_meta" is tested before its prefix "t_16_9_big". Example:
        // "T_16_9_BIG_META" lowers, has no "numeric", matches the big_meta prefix and yields
        // BIG_META.
        if (layout.contains("numeric")) return NUMERIC;
        if (layout.startsWith("t_16_9_big_meta")) return BIG_META;
        if (layout.startsWith("t_16_9_big")) return BIG;
        // Banners need an exact match; "t_16_9_banner_x" passes every check and becomes SMALL.
        if (layout.equals("t_16_9_banner")) return BANNER;
        // Any remaining type containing "2_3", such as "t_2_3_movie", gets the poster card.
        if (layout.contains("2_3")) return MOVIE;
        return SMALL;
    }

    static RecyclerView.ViewHolder createHolder(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each kind inflates its own layout with attachToRoot false, so the root gets layout
        // params that onCreateViewHolder can resize.
        switch (viewType) {
            case NUMERIC:
                return new NumericViewHolder(inflater.inflate(R.layout.t_2_3_numeric, parent, false));
            case BIG_META:
                return new BigMetaLayoutViewHolder(inflater.inflate(R.layout.t_16_9_big_meta, parent, false));
            case BIG:
                return new BigLayoutViewHolder(inflater.inflate(R.layout.t_16_9_big, parent, false));
            case BANNER:
                return new BannerViewHolder(inflater.inflate(R.layout.t_16_9_banner, parent, false));
            case MOVIE:
                return new MovieLayoutViewHolder(inflater.inflate(R.layout.t_2_3_movie_static_item, parent, false));
            default:
                return new SmallLayoutViewHolder(inflater.inflate(R.layout.t_16_9_small, parent, false));
        }
    }

    /** The holders read the item back from the view's tag when tapped. */
    static void bind(RecyclerView.ViewHolder holder, CatalogListItem item, String layoutType, int position) {
        holder.itemView.setTag(item);
        // Only the numeric holder receives the position. A holder of none of these classes gets
        // the tag and nothing else.
        if (holder instanceof NumericViewHolder) {
            ((NumericViewHolder) holder).updateUI(item, layoutType, position);
        } else if (holder instanceof BigMetaLayoutViewHolder) {
            ((BigMetaLayoutViewHolder) holder).updateUI(item, layoutType);
        } else if (holder instanceof BigLayoutViewHolder) {
            ((BigLayoutViewHolder) holder).updateUI(item, layoutType);
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).updateUI(item, layoutType);
        } else if (holder instanceof MovieLayoutViewHolder) {
            ((MovieLayoutViewHolder) holder).updateUI(item, layoutType);
        } else if (holder instanceof SmallLayoutViewHolder) {
            ((SmallLayoutViewHolder) holder).updateUI(item, layoutType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position and rests only on the row's layout type.
        return viewTypeFor(layoutType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createHolder(context, parent, viewType);
        // In a horizontal rail each card takes a share of the screen width: big cards and banners
        // most of it, small 16:9 cards under half, posters a third.
        float percent = viewType == BIG || viewType == BIG_META || viewType == BANNER ? 85f
                : viewType == SMALL ? 45f : 30f;
        View root = holder.itemView;
        // These params are non-null because createHolder inflated the root against the parent.
        // Only the width is changed; the height stays as the layout sets it.
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Example: a BIG_META card gets 85, a SMALL card 45 and a NUMERIC or MOVIE card 30, as a
        // percentage handed to Helper.getimagesize.
        params.width = Helper.getimagesize(percent, context);
        root.setLayoutParams(params);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder gets this adapter's row layout type, the same for all positions.
        bind(holder, items.get(position), layoutType, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
