package history;

import android.app.Dialog;
import android.content.Context;

import clicks.PlayerButton;
import responses.EpisodesResponse;

/** A button of the player chooser for a history episode's server (0 VLC, 1 MX Player). */
public class HistoryPlayerChoiceListener extends PlayerButton {
    public final HistoryAdapter.HistoryHolder.EpisodesObserver observer;
    public final EpisodesResponse response;
    public final int index;

    public HistoryPlayerChoiceListener(HistoryAdapter.HistoryHolder.EpisodesObserver observer, EpisodesResponse response,
                                       int index, Dialog dialog, int player) {
        super(response.getEpisodes().get(0).getVideos().get(index).getUrl(), dialog, player);
        this.observer = observer;
        this.response = response;
        this.index = index;
    }

    @Override
    protected Context context() {
        return observer.holder.adapter.context;
    }

    @Override
    protected String title() {
        return observer.history.getTitle();
    }

    @Override
    protected void playInApp(String url) {
        HistoryAdapter.HistoryHolder.playEpisode(observer.holder, response, observer.history, index, url);
    }
}
