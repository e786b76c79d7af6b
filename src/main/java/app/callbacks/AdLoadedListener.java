package app.callbacks;

import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import app.flix.click.MovieStreamHandler;
import screens.SettingsNav;
import app.vallevo.ads.EpisodeAdapter;
import history.HistoryAdapter;

/**
 * Six shared instances, one per kind. Any kind other than 0 to 4 falls to the history branch. adId
 * and creativeType are not read.
 */
public final class AdLoadedListener implements OnAdLoaded {
    public static final AdLoadedListener KIND_ZERO;
    public static final AdLoadedListener KIND_ONE;
    public static final AdLoadedListener KIND_TWO;
    public static final AdLoadedListener KIND_THREE;
    public static final AdLoadedListener KIND_FOUR;
    public static final AdLoadedListener KIND_FIVE;
    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String adId, AppnextAdCreativeType creativeType) {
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
        KIND_ZERO = new AdLoadedListener(0);

        KIND_ONE = new AdLoadedListener(1);

        KIND_TWO = new AdLoadedListener(2);

        KIND_THREE = new AdLoadedListener(3);

        KIND_FOUR = new AdLoadedListener(4);

        KIND_FIVE = new AdLoadedListener(5);
    }
}
