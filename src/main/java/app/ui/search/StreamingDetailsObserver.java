package app.ui.search;

import com.welririo.flix.ui.streaming.StreamingetailsActivity;

/**
 * Opens the live-channel details screen for a streaming search result.
 */
public class StreamingDetailsObserver extends DetailsOpenObserver {
    public StreamingDetailsObserver(CastLauncher.CastLauncherDispatcher dispatcher) {
        super(dispatcher.outer.context, StreamingetailsActivity.class);
    }
}
