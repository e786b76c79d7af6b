package vallevo;

import android.app.Dialog;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import clicks.EpisodePlayerButton;
import links.ResolvedLink;

/** A button of the player chooser that StreamClickListener kind 18 shows for an episode's resolved link. */
public class SeriesLinksChoiceListener extends EpisodePlayerButton {

    public SeriesLinksChoiceListener(SeriesLinksCallback callback, ArrayList links, int index, LatestEpisodes episode,
                                     Dialog dialog, int player) {
        super(callback.activity, episode, ((ResolvedLink) links.get(index)).url, dialog, player);
    }

    /** The in-app player button. */
    public SeriesLinksChoiceListener(SeriesLinksCallback callback, LatestEpisodes episode, ArrayList links, int index,
                                     Dialog dialog) {
        super(callback.activity, episode, ((ResolvedLink) links.get(index)).url, dialog, IN_APP);
    }
}
