package com.welririo.flix.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen, also where the user subscribes or cancels a subscription.
 */
public class SettingsActivity extends AppCompatActivity {
}
