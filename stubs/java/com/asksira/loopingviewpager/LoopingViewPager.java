package com.asksira.loopingviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for com.asksira.loopingviewpager.LoopingViewPager (LoopingViewPager library; no registry serves it).
 * An androidx ViewPager whose pages wrap around: with two or more pages the adapter it is given is shown with a copy
 * of the last page before the first and a copy of the first after the last, and when a swipe comes to rest on a
 * copy the pager jumps to the page it copies. Positions are the pager's own (the first page is 1), so page-change
 * listeners can use them as 1-based indicator indexes; getIndicatorCount() is the number of pages given.
 */
public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LoopingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    wrapAround();
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        if (adapter != null) {
            reset();
        }
    }

    /** The adapter that was set, not the wrapping one. */
    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof LoopAdapter ? ((LoopAdapter) adapter).pages : adapter;
    }

    /** The number of pages the adapter holds (the copies at both ends not counted). */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Shows the first page again, without scrolling. */
    public void reset() {
        setCurrentItem(getIndicatorCount() > 1 ? 1 : 0, false);
    }

    private void wrapAround() {
        int count = getIndicatorCount();
        if (count < 2) {
            return;
        }
        int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(count, false);
        } else if (current == count + 1) {
            setCurrentItem(1, false);
        }
    }

    /** Shows the given adapter's pages with one copy at each end; each position is handed on as the page it shows. */
    private static final class LoopAdapter extends PagerAdapter {
        final PagerAdapter pages;

        LoopAdapter(PagerAdapter pages) {
            this.pages = pages;
            pages.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private boolean looping() {
            return pages.getCount() > 1;
        }

        private int page(int position) {
            if (!looping()) {
                return position;
            }
            int count = pages.getCount();
            return (position - 1 + count) % count;
        }

        @Override
        public int getCount() {
            return looping() ? pages.getCount() + 2 : pages.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return pages.instantiateItem(container, page(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.destroyItem(container, page(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return pages.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            pages.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            pages.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.setPrimaryItem(container, page(position), object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // positions shift when the page count changes: let the pager rebuild its pages
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages.getPageTitle(page(position));
        }

        @Override
        public float getPageWidth(int position) {
            return pages.getPageWidth(page(position));
        }

        @Override
        public Parcelable saveState() {
            return pages.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            pages.restoreState(state, loader);
        }
    }
}
