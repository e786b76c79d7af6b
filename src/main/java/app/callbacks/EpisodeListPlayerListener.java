package app.callbacks;

import android.app.Dialog;

import com.welririo.flix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import clicks.EpisodePlayerButton;
import links.ResolvedLink;

/** A button of the player chooser that StreamClickListener kind 5 shows for an episode's resolved link. */
public class EpisodeListPlayerListener extends EpisodePlayerButton {

    public EpisodeListPlayerListener(EpisodeListResolveCallback callback, ArrayList links, int index, LatestEpisodes episode, Dialog dialog, int player) {
        super(callback.holder.adapter.context, episode, ((ResolvedLink) links.get(index)).url, dialog, player);
    }

    /** The in-app player button. */
    public EpisodeListPlayerListener(EpisodeListResolveCallback callback, LatestEpisodes episode, ArrayList links, int index, Dialog dialog) {
        super(callback.holder.adapter.context, episode, ((ResolvedLink) links.get(index)).url, dialog, IN_APP);
    }
}
