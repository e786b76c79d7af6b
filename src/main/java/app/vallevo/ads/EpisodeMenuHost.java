package app.vallevo.ads;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.EpisodeStream;
import links.ResolvedLink;

/** EpisodeChoiceHost whose chosen quality goes to the episode menu (StreamClickListener kind 17). */
public class EpisodeMenuHost extends EpisodeChoiceHost {

    public EpisodeMenuHost(EpisodeAdapter adapter, Episode episode, List streams, int index) {
        super(adapter, episode, streams, index);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return (dialog, which) -> adapter.episodeOption(episode, links.get(which).url, (EpisodeStream) streams.get(index));
    }
}
