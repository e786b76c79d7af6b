package com.welririo.flix.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/** The full-screen controls of what plays on the Cast device (opened by "play now"). */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
