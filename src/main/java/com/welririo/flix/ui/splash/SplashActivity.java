package com.welririo.flix.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.callbacks2.RemoveHistoryClickListener;
import app.databinding.SplashBinding;

import com.welririo.flix.R;

import injection.ServiceLocator;

import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: shows the splash layout and fetches the backend's settings, then hands on to the
 * sign-in screen after splashDelay. Without an answer the settings kept before stay.
 */
public class SplashActivity extends AppCompatActivity {

    public static int splashDelay = 3000;

    public SplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        ServiceLocator.provideSettingsRepository(this).refreshSettings()
                .subscribeOn(Schedulers.io()).ignoreElements().onErrorComplete().subscribe();
        new Handler(Looper.getMainLooper()).postDelayed(new RemoveHistoryClickListener(this), splashDelay);
    }
}
