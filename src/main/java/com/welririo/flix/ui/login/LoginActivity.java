package com.welririo.flix.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welririo.flix.R;

/**
 * The sign-in screen that the splash hands on to.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
