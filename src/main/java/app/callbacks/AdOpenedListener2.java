package app.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

import app.flix.click.SectionFragment;
import app.flix.click.SectionListFragment;
import app.ui.search.CastLauncher;

/**
 * Shared Appnext ad-opened listeners keyed by type; the static instances cover every type used.
 */
public final class AdOpenedListener2 implements OnAdOpened {
    public static final AdOpenedListener2 FOUR = new AdOpenedListener2(4);
    public static final AdOpenedListener2 ONE = new AdOpenedListener2(1);
    public static final AdOpenedListener2 TWO = new AdOpenedListener2(2);
    public static final AdOpenedListener2 THREE = new AdOpenedListener2(3);

    public static final AdOpenedListener2 ZERO = new AdOpenedListener2(0);
    public final int type;

    // each case only reads a marker field, which triggers that holder's class initialisation
    @Override
    public final void adOpened() {
        // Type 3 returns at once; 4 and any other value outside 0 to 3 reach the default and read
        // the cast launcher marker.
        switch (this.type) {

            case 0:
                int featuredInit = MediaListFragment.FeaturedViewHolder.CLASS_INIT;
                return;
            case 1:
                int sectionInit = SectionFragment.SectionAdapter.CLASS_INIT;
                return;
            case 2:
                int sectionListInit = SectionListFragment.SectionListAdapter.CLASS_INIT;
                return;
            case 3:
                return;
            default:
                int castInit = CastLauncher.CastLauncherDispatcher.CLASS_INIT;
                return;
        }
    }

    public AdOpenedListener2(int type) {
        this.type = type;
    }
}
