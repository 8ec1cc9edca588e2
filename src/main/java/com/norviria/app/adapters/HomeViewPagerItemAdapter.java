package com.norviria.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.CatalogListViewpagerBinding;
import com.norviria.app.model.CatalogListItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a 16:9 banner carousel (a LoopingViewPager, which itself wraps the pages around). A tap
 * on a banner follows its link when it has one (login, register, plans, a listing), else opens its
 * page by theme.
 */
public class HomeViewPagerItemAdapter extends PagerAdapter {

    private final Context context;
    private final List<CatalogListItem> items;
    private final CatalogListItem catalogListItem;

    /**
     * isInfinite is the looping flag of the LoopingViewPager library's adapters; the pager this
     * adapter is given to always loops, so it is not kept.
     */
    public HomeViewPagerItemAdapter(Context context, List<CatalogListItem> items, CatalogListItem catalogListItem, boolean isInfinite) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<>();
        this.catalogListItem = catalogListItem;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CatalogListItem item = items.get(position);
        CatalogListViewpagerBinding binding = CatalogListViewpagerBinding.inflate(LayoutInflater.from(context), container, false);
        String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), catalogListItem.getLayoutType());
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_16x9).into(binding.imageCatalogItem);
        } else {
            Picasso.get().load(R.drawable.placeholder_16x9).into(binding.imageCatalogItem);
        }
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(context instanceof Activity)) {
                    return;
                }
                if (item.getListItemObject() != null && !TextUtils.isEmpty(item.getListItemObject().getLink())) {
                    Helper.moveToPageBasedOnListItemObject((Activity) context, item);
                } else {
                    Helper.moveToPageBasedOnTheme((Activity) context, item);
                }
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
