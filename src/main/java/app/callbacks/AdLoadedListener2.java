package app.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import app.flix.click.SectionFragment;
import app.flix.click.SectionListFragment;
import app.ui.search.CastLauncher;

/**
 * Shared Appnext ad-loaded listeners, one per type. Type is their only state, so the static
 * instances are all that is needed.
 */
public final class AdLoadedListener2 implements OnAdLoaded {
    public static final AdLoadedListener2 FOUR = new AdLoadedListener2(4);
    public static final AdLoadedListener2 ONE = new AdLoadedListener2(1);
    public static final AdLoadedListener2 TWO = new AdLoadedListener2(2);
    public static final AdLoadedListener2 THREE = new AdLoadedListener2(3);

    public static final AdLoadedListener2 ZERO = new AdLoadedListener2(0);
    public final int type;

    // each case only reads a marker field, which triggers that holder's class initialisation
    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Type 3 returns at once. Any value outside 0 to 3, including 4 and negatives, reaches the
        // default and reads the cast launcher marker.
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

    public AdLoadedListener2(int type) {
        this.type = type;
    }
}
