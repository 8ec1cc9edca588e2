/*
 * Shows membership plans with name, price, validity and a buy button. Buy opens PaymentGetwayShow
 * with the plan serialized to JSON and a list of config field names. Each bind also requests the
 * web config asynchronously and appends every returned field to one list shared by all rows. A buy
 * intent carries whatever that list holds at tap time, which is empty if no response has arrived
 * yet.
 */
package com.norviria.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norviria.app.Activity.PaymentGetwayShow;
import com.norviria.app.Network.Webservice3;
import com.norviria.app.POJO2.Plan.Plan;
import com.norviria.app.POJO2.WebConfi.Root;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterPlans extends RecyclerView.Adapter<AdapterPlans.View_Holder> {
    Context context;
    List<Plan> membershipPlans;
    /**
     * Shared across all rows and appended to on each completed config response.
     */
    ArrayList<String> list = new ArrayList<>();

    public AdapterPlans(Context context, List<Plan> membershipPlans) {
        this.context = context;
        this.membershipPlans = membershipPlans;

    }

    @NonNull
    @Override
    public AdapterPlans.View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan122, parent, false);

        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPlans.View_Holder holder, int position) {
        // Loaded here but only started at the end of binding, so the slide-in replays each time a
        // row is bound.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.slide_in_left);
        holder.name.setText(membershipPlans.get(position).getName());

        // An INR price is shown as is; otherwise the dollar price is prefixed, for example 4.99
        // becomes "$ 4.99".
        if (membershipPlans.get(position).price_in_inr !=null){
            holder.price.setText(String.format("%s", membershipPlans.get(position).price_in_inr));
        }else {
            holder.price.setText(String.format("$ %s", membershipPlans.get(position).price_in_dollar));
        }
        // For example, 30 renders as "valid for 30 days".
        holder.validity.setText(String.format("valid for %s days", membershipPlans.get(position).validity_in_days));
        Log.d("TAG", "onBindViewHolder: " + membershipPlans.get(position).get_membership_features.size());

        // Asynchronous; binding returns before the fields are added to list.
        Webservice3.getClient3().GetConfig().enqueue(new Callback<com.norviria.app.POJO2.WebConfi.Root>() {
            @Override
            public void onResponse(@NonNull Call<com.norviria.app.POJO2.WebConfi.Root> call, @NonNull Response<com.norviria.app.POJO2.WebConfi.Root> response) {
                if (response.body() == null) {

                    Toast.makeText(context, "Internal Server Error", Toast.LENGTH_SHORT).show();

                } else {
                    // Appends rather than replaces, so the entries from each response are added to
                    // those already present.
                    for (int i = 0; i < response.body().result.size(); i++) {
                        list.add(response.body().result.get(i).field);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Root> call, @NonNull Throwable t) {
                Log.d("TAG", "onFailure: " + t.getLocalizedMessage());

            }
        });


        // Captured so the buy click serializes this row's plan.
        final Plan temp = membershipPlans.get(position);
        try {
            // The try only covers attaching the listener; the click runs later, outside it.
            holder.buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PaymentGetwayShow.class);
                    // Sent as "WebList" with the list's contents at the moment of the tap.
                    intent.putStringArrayListExtra("WebList", list);
                    intent.putExtra("planInfo", new Gson().toJson(temp));
                    context.startActivity(intent);


                }
            });
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        holder.itemView.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return membershipPlans.size();
    }

    /**
     * Caches the plan row's views, looked up once per holder.
     */
    public class View_Holder extends RecyclerView.ViewHolder {
        TextView name, price, validity,buy;
        ImageView img1, img2, img3, img4, img5, img6, img7;
        TextView textView1, textView2, textView3, textView4, textView5, textView6;

        public View_Holder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.month);
            price = itemView.findViewById(R.id.price);
            validity = itemView.findViewById(R.id.numberOfDays);
            buy = itemView.findViewById(R.id.buy);

            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img12);
            img3 = itemView.findViewById(R.id.img13);
            img4 = itemView.findViewById(R.id.img14);
            img5 = itemView.findViewById(R.id.img15);
            img6 = itemView.findViewById(R.id.img16);
            img7 = itemView.findViewById(R.id.img17);

            textView1 = itemView.findViewById(R.id.text1);
            textView2 = itemView.findViewById(R.id.text2);
            textView3 = itemView.findViewById(R.id.text3);
            textView4 = itemView.findViewById(R.id.text4);
            textView5 = itemView.findViewById(R.id.text5);
            textView6 = itemView.findViewById(R.id.text6);

        }
    }
}
