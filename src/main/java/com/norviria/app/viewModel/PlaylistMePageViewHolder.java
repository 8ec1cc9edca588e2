/*
 * Binds one playlist row on the Me page, showing only the item's name. A tap on the name reports
 * the row's PlayListItem through onItemClick, and a tap on the delete control reports it through
 * onItemdeleteClick. Both handlers read the item from the view's tag and call the listener without
 * a null check, so the adapter must set the tag and the listener before the row is tapped.
 */
package com.norviria.app.viewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.databinding.PlaylistItemBinding;
import com.norviria.app.model.PlayListItem;

public class PlaylistMePageViewHolder extends RecyclerView.ViewHolder {
    private ItemClickListener listener;
    private PlaylistItemBinding binding;

    public PlaylistMePageViewHolder(@NonNull View itemView) {
        super(itemView);

        binding = PlaylistItemBinding.bind(itemView);

        binding.listname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayListItem item = (PlayListItem) itemView.getTag();
                listener.onItemClick(item);
            }
        });

        binding.deleteplaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayListItem item = (PlayListItem) itemView.getTag();
                listener.onItemdeleteClick(item);
            }
        });


    }

    public void updateUI(PlayListItem item) {
        if (item != null) {
            binding.listname.setText(item.getName());

        }

    }

    public void setOnItemClickListener(PlaylistMePageViewHolder.ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(PlayListItem reminderData);

        void onItemdeleteClick(PlayListItem reminderData);
    }
}
