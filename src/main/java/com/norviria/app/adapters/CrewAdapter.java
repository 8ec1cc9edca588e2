/*
 * Binds a caller-owned list of Crew entries to photo-and-name rows and reports taps through an
 * optional CrewClickListener. The list is kept by reference, not copied, so the caller's later
 * edits appear only after it notifies the adapter.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.databinding.ActoreItemPageBinding;
import com.norviria.app.model.Crew;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The crew of a title: photo and name. A tap hands the person and the row position to the listener.
 */
public class CrewAdapter extends RecyclerView.Adapter<CrewAdapter.ViewHolder> {

    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * it.
     */
    private final List<Crew> people;
    private final Context context;
    /**
     * Null until setOnItemClickListener is called. The click handler reads it at tap time, so a
     * listener set after binding still receives taps.
     */
    private CrewClickListener listener;

    public CrewAdapter(List<Crew> people, Context context) {
        this.people = people;
        this.context = context;
    }

    public void setOnItemClickListener(CrewClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row proper layout params and
        // leaves attaching to RecyclerView.
        return new ViewHolder(ActoreItemPageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Crew person = people.get(position);
        holder.binding.actorTitle.setText(person.getName());
        // A person with no image object, or an empty url, gets the placeholder loaded directly.
        // That way a recycled row never keeps the previous person's photo.
        String url = person.getImageUrl() != null ? person.getImageUrl().getUrl() : null;
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.place_holder_circle).into(holder.binding.actorImage);
        } else {
            Picasso.get().load(R.drawable.place_holder_circle).into(holder.binding.actorImage);
        }
        holder.binding.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because rows can shift after binding. It is
                // NO_POSITION while a row is being removed or a data change awaits layout, and
                // then the tap is dropped.
                int pos = holder.getBindingAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(people.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return people != null ? people.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ActoreItemPageBinding binding;

        ViewHolder(ActoreItemPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CrewClickListener {
        void onItemClick(Crew item, int position);
    }
}
