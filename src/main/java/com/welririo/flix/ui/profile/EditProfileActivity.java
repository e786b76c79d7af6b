/*
 * Fills both fields from the user that AuthManager has stored. Each Save click then sends the two
 * values to the API's updateProfile off the main thread and reports the result in the status text.
 * On success, the stored user is replaced by the one the backend returns; an error changes only
 * the status. Every request joins one CompositeDisposable that onDestroy clears.
 */
package com.welririo.flix.ui.profile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welririo.flix.R;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.model.auth.UserAuthInfo;

import injection.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The screen where a signed-in user edits their profile (name, email): it opens with the saved
 * user's values; Save sends them to the backend, keeps the user it answers and says so.
 */
public class EditProfileActivity extends AppCompatActivity {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public EditText name;
    public EditText email;
    public TextView status;
    private AuthManager authManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        authManager = ServiceLocator.provideAuthManager(this);
        name = findViewById(R.id.edit_profile_name);
        email = findViewById(R.id.edit_profile_email);
        status = findViewById(R.id.edit_profile_status);
        UserAuthInfo user = authManager.getUserInfo();
        name.setText(user.getName());
        email.setText(user.getEmail());
        findViewById(R.id.edit_profile_save).setOnClickListener(v -> save());
    }

    private void save() {
        // Each click starts a new request without cancelling earlier ones, so whichever answer
        // arrives last sets the status.
        disposables.add(ServiceLocator.provideApi(this)
                .updateProfile(name.getText().toString(), email.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    authManager.saveUser(user);
                    status.setText(R.string.edit_profile_saved);
                }, error -> status.setText(R.string.edit_profile_failed)));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending requests, so no callback touches the views of a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
