/*
 * Checks three account flows against the ServerRule backend, using the app's real wiring from
 * ServiceLocator: editing the profile, cancelling a subscription, and paying for a chosen plan.
 * Each test signs in with a blocking login first, then opens its screens with Robolectric. Results
 * are read from the screen, from the API again, and from the auth manager's cached user, so both
 * the server side and the local side are checked. waitFor is used wherever a request or a UI
 * update finishes asynchronously.
 */
package com.welririo.flix.settings;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.FlixApi;

import app.home.HomeFragment;

import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.profile.EditProfileActivity;
import com.welririo.flix.ui.settings.SettingsActivity;

import injection.ServiceLocator;

import subscription.PaymentMethodsAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Edit profile, cancelling the subscription and the unpaid subscribe path, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * JUnit needs rule fields to be public. backend.server.received() lists the requests the app
     * sent, and the tests check it.
     */
    @Rule
    public final ServerRule backend = new ServerRule();

    /**
     * The Robolectric application, passed to every ServiceLocator call.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void signIn(String email, String password) {
        // blockingFirst holds the test until the login finishes, so screens built afterwards see
        // the signed-in user.
        ServiceLocator.provideSessionRepository(app).login(email, password).blockingFirst();
    }

    /**
     * Returns the first attached HomeFragment. It fails with an AssertionError rather than a
     * NullPointerException when there is none.
     */
    private static HomeFragment home(BaseActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void editProfileOpensFromHomeAndSavesTheProfileOnTheBackend() throws Exception {
        signIn("alice@flix.test", "alice-pass-1");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // performIdentifierAction runs the drawer menu item's action without opening the drawer.
        // Robolectric only records the intent that results.
        home(main).binding.navigationView.getMenu().performIdentifierAction(R.id.home_menu_edit_profile, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), started.getComponent().getClassName());

        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, started).setup().get();
        assertEquals("Alice Reader", screen.name.getText().toString());
        assertEquals("alice@flix.test", screen.email.getText().toString());
        screen.name.setText("Alice Writer");
        screen.email.setText("alice.writer@flix.test");
        screen.findViewById(R.id.edit_profile_save).performClick();
        // The status text turning into the saved string marks the end of the save request. The
        // server checks below depend on that.
        waitFor(() -> screen.getString(R.string.edit_profile_saved).equals(screen.status.getText().toString()));

        assertTrue(backend.server.received().contains("POST /user/profile"));
        FlixApi api = ServiceLocator.provideApi(app);
        // Asking the API again shows the new values were stored on the server. The next check
        // shows the auth manager's cached user was updated too.
        assertEquals("Alice Writer", api.getUser().blockingFirst().getName());
        assertEquals("alice.writer@flix.test", api.getUser().blockingFirst().getEmail());
        assertEquals("Alice Writer", ServiceLocator.provideAuthManager(app).getUser().getName());
    }

    @Test
    public void cancelSubscriptionAsksFirstAndCancelsOnlyWhenConfirmed() throws Exception {
        signIn("bruno@flix.test", "bruno-pass-2");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        FlixApi api = ServiceLocator.provideApi(app);
        waitFor(() -> settings.cancelSubscription.getVisibility() == View.VISIBLE);

        // The first confirm dialog is closed with its close button, which must leave the
        // subscription active (1).
        settings.cancelSubscription.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.bt_close).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(1, api.getSubscription().blockingFirst().getActive());

        settings.cancelSubscription.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // The second dialog's other button confirms. The test then waits for the toast before
        // checking the request, the inactive subscription and the cached user's premium flag of 0.
        again.findViewById(R.id.bt_getcode).performClick();
        assertFalse(again.isShowing());
        waitFor(() -> "Your subscription was cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server.received().contains("POST /user/subscription/cancel"));
        assertEquals(0, api.getSubscription().blockingFirst().getActive());
        assertEquals(0, (int) ServiceLocator.provideAuthManager(app).getUser().getPremium());
        // The status row updates after the cancel, so it gets its own wait.
        waitFor(() -> settings.getString(R.string.settings_free).equals(settings.userStatus.getText().toString()));
    }

    @Test
    public void aChosenPlanIsPaidThroughThePaymentStandInWhichLeavesTheUserFree() throws Exception {
        signIn("alice@flix.test", "alice-pass-1");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = home(main);
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.home_menu_subscribe, 0);
        // The overlay becoming visible means the plans list has been shown.
        waitFor(() -> home.binding.frameOverlay2.getVisibility() == View.VISIBLE);
        RecyclerView plans = home.binding.getRoot().findViewById(R.id.recycler_view_plans);
        // Measuring and laying out create the plan rows so that getChildAt can return them. Index
        // 1 is the second plan, which the card adapter below reports as "Yearly".
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 1000);
        plans.getChildAt(1).performClick();

        Dialog methods = ShadowDialog.getLatestDialog();
        assertTrue(methods.isShowing());
        RecyclerView cards = methods.findViewById(R.id.payment_methods);
        cards.measure(0, 0);
        // The cards list is laid out too, so that the holder at position 0 exists.
        cards.layout(0, 0, 1000, 300);
        assertEquals(2, cards.getAdapter().getItemCount());
        PaymentMethodsAdapter.CardHolder card = (PaymentMethodsAdapter.CardHolder) cards.findViewHolderForAdapterPosition(0);
        assertEquals("Yearly", ((PaymentMethodsAdapter) cards.getAdapter()).plan.getName());
        // Tapping the first card pays for the plan. The dialog closes and an unpaid toast shows,
        // and the subscription, the server user and the cached user all stay non-premium.
        card.card.ripple.performClick();
        waitFor(() -> !methods.isShowing());
        assertEquals(app.getString(R.string.payment_unpaid), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ServiceLocator.provideApi(app).getSubscription().blockingFirst().getActive());
        assertEquals(0, (int) ServiceLocator.provideApi(app).getUser().blockingFirst().getPremium());
        assertEquals(0, (int) ServiceLocator.provideAuthManager(app).getUser().getPremium());
    }
}
