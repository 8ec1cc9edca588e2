/*
 * Row holder for actor items that keeps an ItemClickListener set through setOnItemClickListener;
 * that listener receives an Item.
 */
package com.norviria.app.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.model.Item;

public class ActorViewHolder extends RecyclerView.ViewHolder {
    private ItemClickListener listener;

    public ActorViewHolder(@NonNull View itemView) {
        super(itemView);

    }

    public void updateUI() {

    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(Item model);
    }
}
