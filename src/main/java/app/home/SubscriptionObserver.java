/*
 * Handles a subscription status update for the home fragment. When the status is active, a long
 * toast names the plan and its expiry date. Otherwise the plans list is filled from the status's
 * data and the overlay frame holding it is shown. The fragment's binding must still exist when an
 * update arrives.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;

import status.SubscriptionStatus;

/**
 * The subscribe action's observer (HomeClickListener 0): a running plan is told in a toast;
 * otherwise the plans sheet (view_plans) opens with the plans on offer.
 */
public class SubscriptionObserver implements Observer<SubscriptionStatus> {
    public final HomeFragment fragment;
    public final int code;

    public SubscriptionObserver(HomeFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onChanged(SubscriptionStatus status) {
        // Only exactly 1 counts as active; 0 or any other value falls through to showing the
        // plans.
        if (status.getActive() == 1) {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.home_subscribed,
                    status.getPlanName(), status.getExpiresAt()), Toast.LENGTH_LONG).show();
            return;
        }
        // Each non-active update sets a fresh layout manager and adapter, replacing the list shown
        // before.
        RecyclerView plans = fragment.binding.getRoot().findViewById(R.id.recycler_view_plans);
        plans.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        plans.setAdapter(new PlansAdapter(status.getData()));
        fragment.binding.frameOverlay2.setVisibility(View.VISIBLE);
    }
}
