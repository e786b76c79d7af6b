package app.ui.search;

import com.welririo.flix.data.local.entity.Media;

/** The search result's resolver callback ({@link QualitySelectionCallback}) under the name its option listener uses. */
public class ResumeMatcher extends QualitySelectionCallback {

    public ResumeMatcher(CastLauncher.CastLauncherDispatcher holder, Media media) {
        super(holder, media);
    }
}
