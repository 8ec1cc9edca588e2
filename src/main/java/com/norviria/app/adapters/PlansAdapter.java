/*
 * Lists subscription plans as single-choice cards, each showing a plan's description, price,
 * currency, period and duration plus a two-column grid of its feature strings. setData replaces
 * the rows, and selectedPosition marks the one chosen card. A tap moves the selection, rebinds the
 * old and new rows, and reports the plan and its position to the registered onItemClickListener.
 * That listener has to be set before rows can be tapped, because the tap handler calls it without
 * checking for null.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.databinding.PlanItemLayoutBinding;
import com.norviria.app.model.Plan;

import java.util.ArrayList;
import java.util.List;

public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlansViewHolder> {
    private Context context;

    private List<Plan> plansList = new ArrayList<>();

    /**
     * Starts at 0, so the first plan shows as selected before any tap, and setData does not reset
     * it.
     */
    private int selectedPosition = 0;
    private onItemClickListener onItemClickListener;

    public PlansAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(PlansAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public PlansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PlanItemLayoutBinding planItemLayoutBinding = PlanItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PlansViewHolder(planItemLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlansViewHolder holder, int position) {

        Plan plan = plansList.get(position);

        holder.planItemLayoutBinding.planName.setText(plan.getDescription());
        holder.planItemLayoutBinding.price.setText(plan.getPrice() + " /-");
        holder.planItemLayoutBinding.currency.setText(plan.getCurrency());
        holder.planItemLayoutBinding.period.setText(plan.getPeriod());
        holder.planItemLayoutBinding.duration.setText(plan.getDuration());


            List<String> planFeatures = plan.getPlanFeatures();


            // A fresh features adapter and two-column grid are built on every bind, so a recycled
            // card never keeps the previous plan's features.
            PlansFeaturesAdapter plansfeaturesAdapter = new PlansFeaturesAdapter(context, planFeatures);
            GridLayoutManager planfeaturesGridLayoutManager = new GridLayoutManager(context, 2);
            holder.planItemLayoutBinding.recyclerView.setLayoutManager(planfeaturesGridLayoutManager);
            holder.planItemLayoutBinding.recyclerView.setAdapter(plansfeaturesAdapter);



            // The radio button and the background both come from comparing this row's binding
            // position with selectedPosition, so only the selected row looks chosen after a
            // rebind.
            holder.planItemLayoutBinding.radioButton.setChecked(holder.getBindingAdapterPosition() == selectedPosition);



        if(holder.getBindingAdapterPosition()==selectedPosition){
            holder.planItemLayoutBinding.parent.setBackground(context.getDrawable(R.drawable.plans_card_bg));

        }
        else{
            holder.planItemLayoutBinding.parent.setBackground(context.getDrawable(R.color.app_bar_bg));

        }

        holder.planItemLayoutBinding.parent.setOnClickListener((view)->
                {
                    // Example: with plan 0 selected, tapping row 2 sets selectedPosition to 2 and
                    // rebinds row 0, which loses its check and highlighted background. It then
                    // calls the listener with plan 2 and position 2 and rebinds row 2 to show it
                    // selected.
                    int previousSelectedPosition = selectedPosition;
                    selectedPosition = holder.getBindingAdapterPosition();
                    // -1 is what getBindingAdapterPosition returns for a row no longer bound to
                    // this adapter, and in that case there is no old row to refresh.
                    if (previousSelectedPosition != -1) {
                        notifyItemChanged(previousSelectedPosition);

                    }

                    onItemClickListener.onItemClick(plan,holder.getBindingAdapterPosition());
                    notifyItemChanged(selectedPosition);


                }
        );

    }

    @Override
    public int getItemCount() {

        if(!plansList.isEmpty()){
            return plansList.size();
        }
        return 0;

    }


    public class PlansViewHolder extends RecyclerView.ViewHolder {
        PlanItemLayoutBinding planItemLayoutBinding;
        public PlansViewHolder(PlanItemLayoutBinding planItemLayoutBinding) {
            super(planItemLayoutBinding.getRoot());
            this.planItemLayoutBinding = planItemLayoutBinding;
        }
    }

    public void setData(List<Plan> plansList) {

        if (this.plansList != null) {
            this.plansList.clear();
        }
        this.plansList.addAll(plansList);
        notifyDataSetChanged();
    }

    public interface onItemClickListener {
        void onItemClick(Plan plan,int pos);

    }

}
