package com.welririo.flix.ui.casts;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The cast member (actor) details screen; its social links open in a browser.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public static int counter;
}
