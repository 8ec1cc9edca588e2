/*
 * Binds one selectable playlist row. updateUI draws the item's name and tick state, and a tap on
 * the row flips both the checkbox and the PlayListItem's selected flag before reporting the item.
 * The item is read from the view's tag, so the adapter must tag the row with its PlayListItem
 * before it can be tapped.
 */
package com.norviria.app.viewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.databinding.PlaylistSelectBinding;
import com.norviria.app.model.PlayListItem;

public class PlayListViewHolder extends RecyclerView.ViewHolder {
    private ItemClickListener listener;
    private PlaylistSelectBinding binding;

    public PlayListViewHolder(@NonNull View itemView) {
        super(itemView);

        binding = PlaylistSelectBinding.bind(itemView);

        // listener is called without a null check, so setOnItemClickListener must run before the
        // first tap.
        binding.linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayListItem item = (PlayListItem) itemView.getTag();
                if (!binding.selectplaylist.isChecked())
                {
                    binding.selectplaylist.setChecked(true);
                    item.setSelected(true);
                } else {
                    binding.selectplaylist.setChecked(false);
                    item.setSelected(false);
                }
                listener.onItemClick(item);
            }
        });


    }

    public void updateUI(PlayListItem item) {
        if (item != null) {
            binding.listname.setText(item.getName());
            if (item.isSelected()) {
                binding.selectplaylist.setChecked(true);
            } else {
                binding.selectplaylist.setChecked(false);
            }
            // A previously selected item stays ticked whatever isSelected says, and its row is
            // made unclickable so it cannot be unticked.
            if (item.isPreviouslySelected()) {
                binding.selectplaylist.setChecked(true);
                binding.linearlayout.setClickable(false);
            } else {
                binding.linearlayout.setClickable(true);
            }
        }

    }

    public void setOnItemClickListener(PlayListViewHolder.ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(PlayListItem item);
    }
}
