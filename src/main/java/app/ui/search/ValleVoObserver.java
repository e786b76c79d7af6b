package app.ui.search;

import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * Opens the series details screen for a series search result.
 */
public class ValleVoObserver extends DetailsOpenObserver {
    public ValleVoObserver(CastLauncher.CastLauncherDispatcher dispatcher) {
        super(dispatcher.outer.context, ValleVoActivity.class);
    }
}
