package app.clicks;

import java.util.List;

import sources.CastItemHolder;

/** An episode's quality list dialog (DialogChoiceListener type 1): passes the chosen quality on. */
public class QualityChoiceHost {

    /** Receives the chosen quality's link for the episode. */
    public interface Listener {
        void onQualitySelected(CastItemHolder item, String link, List sources, int position);
    }

    public final Listener listener;

    public QualityChoiceHost(Listener listener) {
        this.listener = listener;
    }
}
