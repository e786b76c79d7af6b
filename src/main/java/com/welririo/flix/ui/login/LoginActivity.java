package com.welririo.flix.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welririo.flix.R;
import com.welririo.flix.ui.base.BaseActivity;

import injection.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import repository.SessionRepository;

import retrofit2.HttpException;

/**
 * The sign-in screen that the splash hands on to. Email and password sign in on the backend
 * (the session repository keeps the token and the user) and open the main screen; an empty field
 * or a refused sign-in shows an error and stays. "Continue without an account" opens the main
 * screen signed out.
 */
public class LoginActivity extends AppCompatActivity {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public SessionRepository sessionRepository;
    private EditText email;
    private EditText password;
    private Button signIn;
    private TextView error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sessionRepository = ServiceLocator.provideSessionRepository(this);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        signIn = findViewById(R.id.btn_login);
        error = findViewById(R.id.login_error);
        signIn.setOnClickListener(v -> signIn());
        findViewById(R.id.btn_skip).setOnClickListener(v -> openMain());
    }

    private void signIn() {
        String address = email.getText().toString().trim();
        String secret = password.getText().toString();
        if (address.isEmpty() || secret.isEmpty()) {
            showError(R.string.login_fields_required);
            return;
        }
        error.setVisibility(View.GONE);
        signIn.setEnabled(false);
        disposables.add(sessionRepository.login(address, secret)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> openMain(), this::onRefused));
    }

    /** The backend refuses wrong credentials with 401 (422 for a blank field); else the request failed. */
    private void onRefused(Throwable failure) {
        signIn.setEnabled(true);
        boolean refused = failure instanceof HttpException
                && (((HttpException) failure).code() == 401 || ((HttpException) failure).code() == 422);
        showError(refused ? R.string.login_failed : R.string.error_try_again);
    }

    private void showError(int message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    private void openMain() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
