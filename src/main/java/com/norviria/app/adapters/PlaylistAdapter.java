/*
 * Shows selectable playlist rows through PlayListViewHolder and keeps the current list both in
 * this adapter and in Constants.PLAYLISTITEMSFORCURRENTITEM. The constructor and updateList store
 * the list returned by Helper.doDeepCopy rather than the caller's list. When a row reports a
 * click, the adapter copies its list and clears the selected flag on every item whose name differs
 * from the clicked one. It then hands the result to updateList, which publishes it and redraws all
 * rows.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.model.PlayListItem;
import com.norviria.app.viewModel.PlayListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter{

    Context context;

    List<PlayListItem> playListItemList;

    /**
     * The constructor does not publish the list to Constants; only updateList does.
     */
    public PlaylistAdapter(Context context,List<PlayListItem> playListItemList) {
        this.context = context;
        this.playListItemList = new ArrayList<>();
        this.playListItemList = Helper.doDeepCopy(playListItemList);
    }

    /**
     * The old list is cleared before the argument is copied, so callers must pass a list other
     * than playListItemList, and the click handler passes its own copy for this reason.
     */
    public void updateList(List<PlayListItem> playListItemList){
        this.playListItemList.clear();
        this.playListItemList = Helper.doDeepCopy(playListItemList);
        Constants.PLAYLISTITEMSFORCURRENTITEM = this.playListItemList;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vhView = LayoutInflater.from(context).inflate(R.layout.playlist_select, parent, false);
        return new PlayListViewHolder(vhView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PlayListViewHolder plViewHolder = (PlayListViewHolder)holder;

        if (playListItemList != null && playListItemList.size() > 0) {
            PlayListItem playListItem = playListItemList.get(position);
            if (playListItem != null) {
                plViewHolder.updateUI(playListItem);
                plViewHolder.itemView.setTag(playListItem);
                plViewHolder.setOnItemClickListener(new PlayListViewHolder.ItemClickListener() {
                    @Override
                    public void onItemClick(PlayListItem plItem) {
                        List<PlayListItem> newList = new ArrayList<>();
                        List<PlayListItem> currrentPlayListItems = Helper.doDeepCopy(playListItemList);
                        for(PlayListItem plItem1 :currrentPlayListItems){
                            // Names are compared ignoring case, so every item that shares the
                            // clicked item's name keeps its selected flag and all others are
                            // cleared.
                            if(plItem.getName().equalsIgnoreCase(plItem1.getName())){
                                continue;
                            }else{
                                plItem1.setSelected(false);
                            }
                        }
                        updateList(currrentPlayListItems);

                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return playListItemList == null ? 0 : playListItemList.size();
    }
}
