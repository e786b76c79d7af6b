package com.welririo.flix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import injection.ServiceLocator;

/**
 * The application: every screen starts in the theme chosen in the settings (light, dark or black,
 * the theme list's values), laid over the screen's own theme before it shows its views.
 */
public class FlixApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final int[] THEMES = {R.style.ThemeLight, R.style.ThemeDark, R.style.ThemeBlack};

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getTheme().applyStyle(THEMES[ServiceLocator.provideSettings(this).getTheme()], true);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
