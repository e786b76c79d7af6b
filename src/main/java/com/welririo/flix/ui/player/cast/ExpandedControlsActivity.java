package com.welririo.flix.ui.player.cast;

import androidx.appcompat.app.AppCompatActivity;

/** The full-screen controls of what plays on the Cast device (opened by "play now"). */
public class ExpandedControlsActivity extends AppCompatActivity {
}
