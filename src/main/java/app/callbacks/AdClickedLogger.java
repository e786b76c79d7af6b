package app.callbacks;

import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.appnext.core.callbacks.OnAdClicked;

import app.flix.click.MovieStreamHandler;
import screens.SettingsNav;
import history.HistoryAdapter;
import app.vallevo.ads.EpisodeAdapter;

/**
 * Ad-clicked callback kept as six shared instances, kinds 0 to 5. Kind 5 and any other value take
 * the default branch, and the click itself carries no data.
 */
public final class AdClickedLogger implements OnAdClicked {
    public final static AdClickedLogger FIRST = new AdClickedLogger(0);
    public final static AdClickedLogger SECOND = new AdClickedLogger(1);
    public final static AdClickedLogger THIRD = new AdClickedLogger(2);
    public final static AdClickedLogger FOURTH = new AdClickedLogger(3);
    public final static AdClickedLogger FIFTH = new AdClickedLogger(4);
    public final static AdClickedLogger SIXTH = new AdClickedLogger(5);

    public final int kind;

    public AdClickedLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (this.kind) {
            case 0: {
                int classInit = EpisodeOptionsFragment.EpisodeOptionsAdapter.classInit;
                break;
            }
            case 1: {
                int classInit = SettingsNav.SettingsNavHolderO.classInit;
                break;
            }
            case 2: {
                int classInit = MovieStreamHandler.MediaPlaybackHolder.classInit;
                break;
            }
            case 3: {
                int classInit = EpisodeAdapter.EpisodeViewHolder.classInit;
                break;
            }
            case 4: {
                int classInit = ValleVoActivity.classInit;
                break;
            }
            default: {
                int classInit = HistoryAdapter.HistoryHolder.classInit;
            }
        }

    }
}
