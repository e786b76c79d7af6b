package app.flix.click;

import app.ui.search.DetailsOpenObserver;

import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * Opens the series screen, where its episodes play, for the series a TV row looked up.
 */
public class MediaPlayObserver extends DetailsOpenObserver {
    public MediaPlayObserver(TvStreamHandler.SettingsNavHolderL holder) {
        super(holder.outer.context, ValleVoActivity.class);
    }
}
