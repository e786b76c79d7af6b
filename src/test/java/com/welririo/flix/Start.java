/*
 * Launches the app from its splash activity under Robolectric and follows each activity the
 * current one starts until one starts none. For each screen it prints the visible texts and saves
 * a PNG screenshot under target/screens. Native graphics mode and the fixed screen qualifiers give
 * the decor view a real size and real drawing, and ServerRule provides the backend the app talks
 * to. When the login screen appears, its skip button is clicked so the chain continues past
 * sign-in.
 */
package com.welririo.flix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welririo.flix.ui.login.LoginActivity;
import com.welririo.flix.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start command (README): starts the backend stand-in on this machine, launches the
 * launcher activity under Robolectric, follows each screen it hands on to (going on from the
 * sign-in screen without an account) up to the main screen, and for each screen prints its
 * visible texts and writes a screenshot PNG to target/screens/. Not part of the test suite (run
 * with -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {

    @Rule
    public final ServerRule backend = new ServerRule();

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first capture.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(activity);
        // Advancing the main looper by the splash delay lets the splash's delayed hand-off run and
        // record the next started activity.
        ShadowLooper.idleMainLooper(SplashActivity.splashDelay, TimeUnit.MILLISECONDS);
        Intent next;
        // Each pass takes the intent the current activity started, which removes it from the
        // shadow's queue; the loop ends when the current activity has started nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // The class is resolved from the intent's component, so each intent must be explicit;
            // asSubclass throws ClassCastException for a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            // One second of looper time lets the new screen's posted work run before it is
            // captured.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            show(activity);
            // The loop stops once an activity starts nothing, so the login screen is pushed on by
            // its skip button, and the next pass picks up whatever that starts.
            if (activity instanceof LoginActivity) {
                activity.findViewById(R.id.btn_skip).performClick();
            }
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the activity's simple name, so a later screen of the same class
        // overwrites the earlier PNG.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        // createBitmap rejects a zero width or height, so this depends on the decor view having
        // been laid out at the configured screen size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown also checks the ancestors, so a hidden subtree is skipped whole, children
        // included.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so an empty input field still prints its
            // placeholder; a null or empty hint prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
