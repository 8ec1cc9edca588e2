/*
 * Shows the titles of one user list, each with its caption and a 16:9 thumbnail. Tapping a row
 * opens that title, passing where, or the watch-list tag for the watch-later list. Delete calls
 * the server with the session id and the row's list item id on a background thread. On success,
 * back on the main thread, removed drops the row and tells the listener once the list is empty. On
 * failure the row stays.
 */
package com.norviria.app.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.databinding.WatchLaterItemBinding;
import com.norviria.app.fragments.WatchListTabsFragment;
import com.norviria.app.model.DataError;
import com.norviria.app.model.Item;
import com.norviria.app.rest.RestClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The titles of a user list ("watchlater"): a tap opens the title's page, the delete button takes
 * the title off the list on the server and then off the screen. When the last one is gone the
 * listener is told.
 */
public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryAdapter.ViewHolder> {

    /**
     * Used for inflating, navigation, dialogs and toasts; it is cast to AppCompatActivity when the
     * session expires, so it must be one.
     */
    private final Activity context;
    /**
     * May be null; then emptying the list tells no one.
     */
    private final UpdateEmptyListener listener;
    private final List<Item> items = new ArrayList<>();
    /**
     * The name of the list being shown, replaced by each updateData and compared with
     * Constants.WATCH_LATER when a row is tapped.
     */
    private String where;

    public WatchHistoryAdapter(Activity context, UpdateEmptyListener listener, String where) {
        this.context = context;
        this.listener = listener;
        this.where = where;
    }

    /** Replaces the titles shown; where names the list they belong to. */
    public void updateData(List<Item> list, String where) {
        // Set before the rebind so new click handlers see the new list name.
        this.where = where;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WatchLaterItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.episode.setText(item.getItemCaption());
        // Always hidden here; these rows show no progress.
        holder.binding.itemProgressBar.setVisibility(View.GONE);
        String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.placeholder_16x9).into(holder.binding.image);
        } else {
            Picasso.get().load(R.drawable.placeholder_16x9).into(holder.binding.image);
        }
        holder.binding.parentPanel.setOnClickListener(v -> {
            // Taken at tap time, since removals shift later rows after they were bound.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // Titles opened from the watch-later list tell the details page so.
                String from = Constants.WATCH_LATER.equals(where) ? WatchListTabsFragment.TAG : where;
                Helper.moveToPageBasedOnTheme(context, items.get(pos), from);
            }
        });
        // Hidden when the title has no list item id, the id the remove request needs.
        holder.binding.delete.setVisibility(TextUtils.isEmpty(item.getListItemId()) ? View.GONE : View.VISIBLE);
        holder.binding.delete.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                delete(items.get(pos));
            }
        });
    }

    private void delete(Item item) {
        // Shown before the request; the success and failure paths each dismiss it.
        Helper.showProgressDialog(context);
        // The request runs on a new thread and its result comes back on the main thread, where
        // items may be changed safely.
        new RestClient(context).getApiService()
                .removeWatchLaterItem(PreferenceHandler.getSessionId(context), item.getListItemId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Helper.dismissProgressDialog();
                    // Runs before the toast so the row is gone when the message appears.
                    removed(item);
                    Helper.showAddedtoListToast(context, "Removed from MyList!");
                }, throwable -> {
                    Helper.dismissProgressDialog();
                    // Both the app code from the parsed body and the HTTP status must match; any
                    // other failure shows the server's message.
                    DataError error = Constants.getErrorMessage(throwable);
                    // An HTTP 422 with app code 1016 means the session has expired.
                    if (error.getError().getCode() == 1016 && throwable instanceof HttpException
                            && ((HttpException) throwable).code() == 422) {
                        Helper.clearLoginDetails(context);
                        Helper.showSessionExpired((AppCompatActivity) context);
                        Helper.deleteSearchHistory(context);
                    } else {
                        Helper.showErrorToast(context, error.getError().getMessage(), R.drawable.ic_cross);
                    }
                });
    }

    /** Takes a title off the screen once the server has taken it off the list. */
    void removed(Item item) {
        // Found by Item.equals; -1 when the title is no longer in the list, and then nothing is
        // removed.
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            // Only this row is animated out; rows after it move up one place.
            notifyItemRemoved(position);
        }
        // Checked even when nothing was removed, so an already empty list still tells the
        // listener.
        if (items.isEmpty() && listener != null) {
            listener.onAllDelete();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WatchLaterItemBinding binding;

        ViewHolder(WatchLaterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface UpdateEmptyListener {
        void onAllDelete();
    }
}
