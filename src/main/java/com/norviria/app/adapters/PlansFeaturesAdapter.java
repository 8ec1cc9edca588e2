/*
 * Shows a plan's feature strings, one text row per entry, inside the grid that PlansAdapter builds
 * for each plan card. The constructor keeps the list it is given, and each row sets its
 * description text from the entry at its position.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.databinding.PlanFeaturesBinding;

import java.util.List;

public class PlansFeaturesAdapter extends RecyclerView.Adapter<PlansFeaturesAdapter.FeaturesHolder> {
    /**
     * Held as passed in, so changes to the caller's list appear only after a notify call on this
     * adapter.
     */
    private List<String> planFeatures;
    public Context context;

    public PlansFeaturesAdapter(Context context, List<String> planFeatures){
        this.planFeatures = planFeatures;
        this.context = context;
    }

    @Override
    public FeaturesHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //creating layout by inflating the xml file
        PlanFeaturesBinding planFeaturesBinding = PlanFeaturesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PlansFeaturesAdapter.FeaturesHolder(planFeaturesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlansFeaturesAdapter.FeaturesHolder holder, int position) {


        holder.planFeaturesBinding.description.setText(planFeatures.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since isEmpty is called on it directly; an empty list gives a
        // count of 0.
        if(!planFeatures.isEmpty()){
            return planFeatures.size();
        }else{
            return 0;
        }
    }


    public class FeaturesHolder extends RecyclerView.ViewHolder {
        PlanFeaturesBinding planFeaturesBinding;

        public FeaturesHolder(PlanFeaturesBinding planFeaturesBinding) {
            super(planFeaturesBinding.getRoot());
            this.planFeaturesBinding = planFeaturesBinding;
        }

    }

}
