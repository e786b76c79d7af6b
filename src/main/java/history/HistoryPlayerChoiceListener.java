package history;

import android.app.Dialog;

import app.clicks.LinkButton;
import responses.EpisodesResponse;

/** A button of the player chooser for a history episode's server (0 VLC, 1 MX Player). */
public class HistoryPlayerChoiceListener extends LinkButton {

    public HistoryPlayerChoiceListener(HistoryAdapter.HistoryHolder.EpisodesObserver observer, EpisodesResponse response,
                                       int index, Dialog dialog, int player) {
        super(observer.holder.adapter.context, response.getEpisodes().get(0).getVideos().get(index).getUrl(),
                () -> observer.item.getTitle(), dialog, player,
                link -> HistoryAdapter.HistoryHolder.playEpisode(observer.holder, response, observer.item, index, link));
    }
}
