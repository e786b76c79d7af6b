package com.welririo.flix.ui.profile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen where a signed-in user edits their profile (name, avatar).
 */
public class EditProfileActivity extends AppCompatActivity {
}
