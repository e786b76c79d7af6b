package app.callbacks;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * Ad-opened callback kept as two shared instances. Kind 0 has its own branch; kind 1 and any other
 * value take the default.
 */
public final class AdOpenedLogger implements OnAdOpened {
    public final static AdOpenedLogger FIRST = new AdOpenedLogger(0);
    public final static AdOpenedLogger SECOND = new AdOpenedLogger(1);

    public final int kind;

    public AdOpenedLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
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
