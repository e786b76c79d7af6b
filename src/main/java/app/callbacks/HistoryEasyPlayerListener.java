package app.callbacks;

import android.app.Dialog;

import com.welririo.flix.data.local.entity.History;

import app.clicks.LinkButton;
import history.HistoryAdapter;
import history.HistoryPlayerChoiceListener;
import responses.EpisodesResponse;

/** The in-app player button of the player chooser for a history episode's server. */
public class HistoryEasyPlayerListener extends HistoryPlayerChoiceListener {

    public HistoryEasyPlayerListener(HistoryAdapter.HistoryHolder.EpisodesObserver observer, EpisodesResponse response,
                                     History history, int index, Dialog dialog) {
        super(observer, response, index, dialog, LinkButton.IN_APP);
    }
}
