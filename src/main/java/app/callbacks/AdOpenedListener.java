package app.callbacks;

import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.appnext.core.callbacks.OnAdOpened;
import app.flix.click.MovieStreamHandler;
import screens.SettingsNav;
import app.vallevo.ads.EpisodeAdapter;
import history.HistoryAdapter;

/**
 * Six shared instances, one per kind. Any kind other than 0 to 4 falls to the history branch.
 * Opening an ad triggers no other action here.
 */
public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener KIND_ZERO;
    public static final AdOpenedListener KIND_ONE;
    public static final AdOpenedListener KIND_TWO;
    public static final AdOpenedListener KIND_THREE;
    public static final AdOpenedListener KIND_FOUR;
    public static final AdOpenedListener KIND_FIVE;
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Each kind only reads one static value into a local. Nothing is returned or stored.
        switch (this.kind) {
            case 0:
                int episodeViewType = EpisodeOptionsFragment.EpisodeOptionsAdapter.VIEW_TYPE;
                break;
            case 1:
                int settingsViewType = SettingsNav.SettingsNavHolderO.VIEW_TYPE;
                break;
            case 2:
                int playbackViewType = MovieStreamHandler.MediaPlaybackHolder.VIEW_TYPE;
                break;
            case 3:
                int downloadViewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                break;
            case 4:
                int requestCode = ValleVoActivity.REQUEST_CODE;
                break;
            default:
                int historyViewType = HistoryAdapter.HistoryHolder.VIEW_TYPE;
        }

    }

    static {
        KIND_ZERO = new AdOpenedListener(0);

        KIND_ONE = new AdOpenedListener(1);

        KIND_TWO = new AdOpenedListener(2);

        KIND_THREE = new AdOpenedListener(3);

        KIND_FOUR = new AdOpenedListener(4);

        KIND_FIVE = new AdOpenedListener(5);
    }
}
