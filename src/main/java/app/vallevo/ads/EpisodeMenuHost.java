package app.vallevo.ads;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.clicks.DialogChoiceListener;
import episodes.Episode;
import links.ResolvedLink;

/** EpisodeChoiceHost whose chosen quality goes to the episode menu (StreamClickListener kind 17). */
public class EpisodeMenuHost extends EpisodeChoiceHost {

    public EpisodeMenuHost(EpisodeAdapter adapter, Episode episode, List streams, int index) {
        super(adapter, episode, streams, index);
    }

    /** The chosen quality goes to the adapter's onEpisodeMenu (DialogChoiceListener 7). */
    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new DialogChoiceListener(this, item(), links, sources(), index);
    }
}
