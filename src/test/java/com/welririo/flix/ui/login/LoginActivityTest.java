/*
 * Robolectric tests of the sign-in screen, run against the backend that ServerRule provides. Each
 * test builds a LoginActivity, fills the fields through signIn or clicks skip, and then checks
 * three things: which activity was started next, which error text is shown, and what user id the
 * auth manager from ServiceLocator holds.
 */
package com.welririo.flix.ui.login;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.ui.base.BaseActivity;

import injection.ServiceLocator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    private LoginActivity signIn(String email, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are filled in and clicked.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // The click starts the sign-in; a valid one completes asynchronously, so callers must wait
        // before they check the result.
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void signingInKeepsTheAccountAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = signIn("alice@flix.test", "alice-pass-1");
        // peek leaves the intent in place, so getNextStartedActivity below can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // The backend's account for these credentials has id 1, so this shows the session was
        // kept.
        assertEquals(1, (int) ServiceLocator.provideAuthManager(activity).getUser().getId());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldShowsAnErrorAndStays() throws Exception {
        LoginActivity wrong = signIn("alice@flix.test", "not-her-password");
        TextView error = wrong.findViewById(R.id.login_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(wrong.getString(R.string.login_failed), error.getText().toString());
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertFalse(wrong.isFinishing());
        // A null id shows that a failed sign-in leaves no user signed in.
        assertNull(ServiceLocator.provideAuthManager(wrong).getUser().getId());

        LoginActivity empty = signIn("alice@flix.test", "");
        TextView emptyError = empty.findViewById(R.id.login_error);
        // There is no wait here, so the empty-field check must set its error at once, on the
        // click.
        assertEquals(empty.getString(R.string.login_fields_required), emptyError.getText().toString());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void aSignedOutUserCanGoOnToTheMainScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // Skipping also opens the main screen, but with no user id.
        assertNull(ServiceLocator.provideAuthManager(activity).getUser().getId());
    }
}
