package app.callbacks;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Ad-loaded callback kept as two shared instances. Neither the message nor the creative type is
 * read, and kind 1 and any other value take the default branch.
 */
public final class AdLoadedLogger implements OnAdLoaded {
    public final static AdLoadedLogger FIRST = new AdLoadedLogger(0);
    public final static AdLoadedLogger SECOND = new AdLoadedLogger(1);

    public final int kind;

    public AdLoadedLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String message, AppnextAdCreativeType type) {
        switch (this.kind) {
            case 0: {
                int classInit = HomeSectionFragment.ContinueWatchingHolder.classInit;
                break;
            }
            default: {
                int classInit = EasyPlexMainPlayer.classInit;
            }
        }

    }
}
