/*
 * Holds the views of an episode row as public final fields that a generated subclass fills once,
 * through the protected constructor, after ViewDataBinding's constructor has taken the binding
 * component, root view and local field count. Four of the views are TextViews passed next to each
 * other, so a swap of those arguments still compiles and binds the wrong widgets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the episode row binding (item_episode): its views in the ids' alphabetical order
 * (the binding keeps the root).
 */
public abstract class EpisodeBase extends ViewDataBinding {
    public final ImageView playButtonIcon;
    public final RelativeLayout epLayout;
    public final ImageView epcover;
    public final TextView epnumber;
    public final TextView epoverview;
    public final TextView eptitle;
    public final LinearLayout mPlay;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaning;
    // the same views under the names the first-commit callers read
    public final TextView timeRemaining;

    protected EpisodeBase(Object bindingComponent, View view, int localFieldCount, ImageView playButtonIcon,
            RelativeLayout epLayout, ImageView epcover, TextView epnumber, TextView epoverview,
            TextView eptitle, LinearLayout mPlay, ProgressBar resumeProgressBar, TextView timeRemaning) {
        super(bindingComponent, view, localFieldCount);
        this.playButtonIcon = playButtonIcon;
        this.epLayout = epLayout;
        this.epcover = epcover;
        this.epnumber = epnumber;
        this.epoverview = epoverview;
        this.eptitle = eptitle;
        this.mPlay = mPlay;
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaning = timeRemaning;
        // timeRemaining takes the same timeRemaning argument, and both fields are final, so the
        // two names refer to one TextView and stay that way for the life of the binding.
        this.timeRemaining = timeRemaning;
    }
}
