package app.callbacks;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnAdError;

import app.helpers.ApiClient;

/**
 * Ad error callback kept as four shared instances, one per kind 0 to 3. Kind 3 and any other value
 * take the default branch. The message argument is not read.
 */
public final class AdErrorLogger implements OnAdError {
    /**
     * Kind is final and there is no other state, so one instance can be passed to any number of
     * ads.
     */
    public final static AdErrorLogger FIRST = new AdErrorLogger(0);
    public final static AdErrorLogger SECOND = new AdErrorLogger(1);
    public final static AdErrorLogger THIRD = new AdErrorLogger(2);
    public final static AdErrorLogger FOURTH = new AdErrorLogger(3);

    public final int kind;

    public AdErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adError(String message) {
        switch (this.kind) {
            case 0: {
                int classInit = HomeSectionFragment.ContinueWatchingHolder.classInit;
                break;
            }
            case 1: {
                int classInit = EasyPlexMainPlayer.classInit;
                break;
            }
            case 2: {
                int classInit = StreamingetailsActivity.classInit;
                break;
            }
            default: {
                int classInit = ApiClient.classInit;
            }
        }

    }
}
