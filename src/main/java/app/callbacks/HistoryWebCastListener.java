package app.callbacks;

import history.HistoryAdapter;
import history.HistoryPlayerChoiceListener;
import responses.EpisodesResponse;

/** The Web Video Caster button of the player chooser for a history episode's server. */
public class HistoryWebCastListener extends HistoryPlayerChoiceListener {

    public HistoryWebCastListener(HistoryAdapter.HistoryHolder.EpisodesObserver observer, EpisodesResponse response, int index) {
        super(observer, response, index, null, 2);
    }
}
