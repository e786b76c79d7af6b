/*
 * Lists payment methods side by side in an alert dialog titled with the plan's name, one card for
 * each entry of two parallel resource arrays. show() builds the RecyclerView and the dialog, then
 * gives the dialog to the adapter. Any card's tap asks PaymentService to charge the plan's price
 * and currency, and the dialog closes once the service answers.
 */
package subscription;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;

import app.databinding.PaymentCardBinding;
import payment.PaymentService;
import status.Plan;

/**
 * The payment methods for a chosen plan, one card (PaymentCardBinding) each: a tap pays the plan's
 * price through the payment service; unpaid, the user is told and stays as they were.
 */
public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.CardHolder> {

    /**
     * NAMES and LOGOS are parallel arrays, so position 0 pairs the first name with the first logo
     * and position 1 the second pair. A method added to one array needs its partner at the same
     * index, or onBindViewHolder reads past the end of the shorter array.
     */
    private static final int[] NAMES = {R.string.payment_card, R.string.payment_razorpay};
    private static final int[] LOGOS = {R.drawable.payment_card, R.drawable.payment_razorpay};

    public final Plan plan;
    public final Dialog dialog;

    public PaymentMethodsAdapter(Plan plan, Dialog dialog) {
        this.plan = plan;
        this.dialog = dialog;
    }

    /** Shows the payment methods for {@code plan}. */
    public static void show(Context context, Plan plan) {
        RecyclerView cards = new RecyclerView(context);
        cards.setId(R.id.payment_methods);
        cards.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(plan.getName()).setView(cards)
                .setNegativeButton(R.string.cancel, null).create();
        // The adapter is attached after create() so that it can hold the dialog it will dismiss.
        // The negative button's null listener simply closes the dialog.
        cards.setAdapter(new PaymentMethodsAdapter(plan, dialog));
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // The count comes from NAMES alone, which is why LOGOS must never be shorter.
        return NAMES.length;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_card,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The method name is turned into its localized string here, and that text is what
        // PaymentService.pay receives.
        String method = context.getString(NAMES[position]);
        holder.card.image.setImageResource(LOGOS[position]);
        holder.name.setText(method);
        // The listener sits on the card's ripple view. The dialog is dismissed whether or not the
        // payment succeeded, and only an unpaid result adds the long toast.
        holder.card.ripple.setOnClickListener(v -> PaymentService.pay(method, plan.getPrice(), plan.getCurrency(), paid -> {
            dialog.dismiss();
            if (!paid) {
                Toast.makeText(context, R.string.payment_unpaid, Toast.LENGTH_LONG).show();
            }
        }));
    }

    /** One payment method's card. */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public final PaymentCardBinding card;
        final TextView name;

        CardHolder(PaymentCardBinding card) {
            super(card.getRoot());
            this.card = card;
            // The name view is found by id on the binding's root rather than read as a binding
            // field.
            this.name = card.getRoot().findViewById(R.id.payment_name);
        }
    }
}
