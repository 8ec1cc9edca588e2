package com.norviria.app.adapters;

import android.app.Activity;

/**
 * The other-channels strip of the live TV details page. It is TvAdapter under the name that page
 * uses: appendSetTvItems, setItemClickListener and TvListItemAdapter.ItemClickListener are
 * TvAdapter's own.
 */
public class TvListItemAdapter extends TvAdapter {

    public TvListItemAdapter(Activity context) {
        super(context);
    }
}
