/*
 * Lists the user's purchased plans with their status, validity date and time left, plus an invoice
 * download button for active plans. onBindViewHolder styles a row for the status "active" or
 * "inactive" and formats validTill through getFormatedDate. For active plans it also counts the
 * days left from validTillUts through getDaysRemaining. Invoice taps go to the registered
 * onItemClickListener with the plan and its position, and setData appends rows and redraws the
 * list.
 */
package com.norviria.app.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.R;
import com.norviria.app.databinding.PurchaseItemLayoutBinding;
import com.norviria.app.model.UserPlans;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.PurchaseViewHolder> {

    private Context context;
    private List<UserPlans> plansList = new ArrayList<>();

    private onItemClickListener onItemClickListener;

    public PurchaseAdapter(Context context){
        this.context = context;
    }


    public void setOnItemClickListener(PurchaseAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PurchaseItemLayoutBinding purchaseItemLayoutBinding = PurchaseItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PurchaseViewHolder(purchaseItemLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseViewHolder holder, int position) {

        UserPlans plan = plansList.get(position);

        holder.purchaseItemLayoutBinding.planName.setText(plan.getPlanTitle());

        // Status matching is exact and case-sensitive; a status that is neither string sets none
        // of the status, validity, expiry or invoice views for this row.
        if(plan.getPlanStatus().equals("active")) {
            holder.purchaseItemLayoutBinding.status.setText("ACTIVE PLAN");
            holder.purchaseItemLayoutBinding.status.setBackground(context.getDrawable(R.color.plan_active));
            String date = getFormatedDate(plan.getValidTill());
            holder.purchaseItemLayoutBinding.validity.setText("Valid till: " + date);
            holder.purchaseItemLayoutBinding.downloadInvoice.setVisibility(View.VISIBLE);

            // validTillUts is narrowed to int and then widened to long, and getDaysRemaining reads
            // the result as seconds since the epoch.
            String daysRemaining = getDaysRemaining((long) plan.getValidTillUts().intValue());
            holder.purchaseItemLayoutBinding.expiry.setText("Expiring in " + daysRemaining + " days");

        }

        if (plan.getPlanStatus().equals("inactive")) {
            holder.purchaseItemLayoutBinding.status.setText("INACTIVE PLAN");
            holder.purchaseItemLayoutBinding.status.setBackground(context.getDrawable(R.color.plan_inactive));
            String date = getFormatedDate(plan.getValidTill());
            holder.purchaseItemLayoutBinding.validity.setText("Expired on: " + date);
            holder.purchaseItemLayoutBinding.downloadInvoice.setVisibility(View.GONE);
            holder.purchaseItemLayoutBinding.expiry.setText("Expired");


        }

        // The listener is called without a null check, so it must be set before an invoice button
        // can be tapped; the button is hidden for inactive plans.
        holder.purchaseItemLayoutBinding.downloadInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(plan, holder.getBindingAdapterPosition());
            }
        });



    }

    /**
     * Returns the whole days between now and the expiry instant, truncated toward zero by toDays.
     * Example: an expiry 60 hours ahead gives 2, and one 30 hours in the past gives -1. Below API
     * 26 the java.time classes are not used and the result stays "0".
     */
    private String getDaysRemaining(Long eventUts) {
        long daysBetween=0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Instant expDate = Instant.ofEpochSecond(eventUts.longValue());

            daysBetween = Duration.between(Instant.now(), expDate).toDays();
            System.out.println(("Days remaining: " + daysBetween));

        }
        return String.valueOf(daysBetween);
    }


    @Override
    public int getItemCount() {

        if(!plansList.isEmpty()){
            return plansList.size();
        }
        return 0;
    }

    /**
     * Parses a UTC timestamp with milliseconds and a literal Z, then formats it as a short month
     * name, two-digit day and year. A string that does not match the incoming pattern raises a
     * RuntimeException wrapping the ParseException, which fails the bind.
     */
    private String getFormatedDate(String value) {
        // incoming UTC time in the format: 2023-10-21T11:05:17.266Z
        String incomingPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        // to add a 'Z' at the end, short form for Zulu-time, or UTC time
        SimpleDateFormat sdfIncoming = new SimpleDateFormat(incomingPattern, Locale.US);

        // better to use another object that is aware of time zones,
        // luckily UTC is readily available in the TimeZone class:
        TimeZone tz = TimeZone.getTimeZone("UTC");
        sdfIncoming.setTimeZone(tz);

        // Convert the String into a Date object
        Date dateObject = null;
        try {
            dateObject = sdfIncoming.parse(value);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // String with the requested date pattern
        String outgoingPattern = "MMM dd, yyyy";

        SimpleDateFormat sdfOutgoing = new SimpleDateFormat(outgoingPattern, Locale.US);

        // with the Date object initialised and the time zone UTC
        // the printing out with the outgoing pattern will add the correct time shift
        String result = "";
        if (dateObject != null) {

            result = sdfOutgoing.format(dateObject);
        }

      return result;

    }

    /**
     * Appends to the existing rows without clearing them, so calling this twice shows each plan
     * twice; the whole list is then redrawn.
     */
    public void setData(List<UserPlans> plansList) {
        this.plansList.addAll(plansList);
        notifyDataSetChanged();
    }

    public interface onItemClickListener {
        void onItemClick(UserPlans plan,int pos);
    }


    public class PurchaseViewHolder extends RecyclerView.ViewHolder {
        PurchaseItemLayoutBinding purchaseItemLayoutBinding;

        public PurchaseViewHolder(PurchaseItemLayoutBinding purchaseItemLayoutBinding) {
            super(purchaseItemLayoutBinding.getRoot());
            this.purchaseItemLayoutBinding = purchaseItemLayoutBinding;
        }
    }




}
