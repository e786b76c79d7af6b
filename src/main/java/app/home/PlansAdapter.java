/*
 * Lists the subscription plans as rows built from the item_plan layout, each showing a plan's
 * name, its formatted price and its description. Tapping a row hands that row's plan, with the
 * row's context, to PaymentMethodsAdapter.show. The adapter keeps the list it is given and reads
 * it directly, so the list must not change without the adapter being notified.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;

import java.util.List;

import status.Plan;
import subscription.PaymentMethodsAdapter;

/** The subscription plans on offer in the home's plans sheet: name, price and description; a tap chooses one to pay. */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanHolder> {

    private final List<Plan> plans;

    public PlansAdapter(List<Plan> plans) {
        this.plans = plans;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any plans exist
        // and onBindViewHolder is never reached with a null list.
        return plans == null ? 0 : plans.size();
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.name.setText(plan.getName());
        // The arguments fill the home_plan_price format in the order price, currency, pack
        // duration, so they must match the placeholders in that string.
        holder.price.setText(holder.itemView.getContext().getString(R.string.home_plan_price, plan.getPrice(),
                plan.getCurrency(), plan.getPackDuration()));
        holder.description.setText(plan.getDescription());
        // The listener is set again on every bind because holders are recycled, which ties each
        // tap to the plan now shown.
        holder.itemView.setOnClickListener(v -> PaymentMethodsAdapter.show(v.getContext(), plan));
    }

    /** One plan. */
    public static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView description;

        PlanHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.plan_name);
            price = itemView.findViewById(R.id.plan_price);
            description = itemView.findViewById(R.id.plan_description);
        }
    }
}
