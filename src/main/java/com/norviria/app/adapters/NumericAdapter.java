/*
 * Shows a list of CatalogListItem rows, each inflated from the t_2_3_numeric layout and filled by
 * NumericViewHolder.updateUI. The items list is package-visible and starts empty, and this class
 * never fills it or notifies RecyclerView, so code that adds items must also call a notify method.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.viewholders.NumericViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NumericAdapter extends RecyclerView.Adapter{

    private Context context;
    List<CatalogListItem> items;

    public NumericAdapter(Context context){
        this.context = context;
        items = new ArrayList<>();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.t_2_3_numeric, parent, false);
        return new NumericViewHolder(view);
    }

    /**
     * Passes the layout name as a string along with the item and its position, matching the layout
     * that onCreateViewHolder inflates.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NumericViewHolder)holder).updateUI(items.get(position), "t_2_3_numeric",position);
    }

    @Override
    public int getItemCount() {
        return items != null ?items.size(): 0;
    }
}
