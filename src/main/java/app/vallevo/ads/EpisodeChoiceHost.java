package app.vallevo.ads;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import clicks.ResolvedLinksCallback;
import episodes.Episode;
import episodes.EpisodeStream;
import links.ResolvedLink;

/** The qualities an episode's host link resolved to for a download (StreamClickListener kind 17). */
public class EpisodeChoiceHost extends ResolvedLinksCallback {
    public final EpisodeAdapter adapter;
    /** Where a choice of DialogChoiceListener goes: the adapter. */
    public final EpisodeAdapter listener;
    public final Episode episode;
    public final List streams;
    public final int index;

    public EpisodeChoiceHost(EpisodeAdapter adapter, Episode episode, List streams, int index) {
        super(adapter.context);
        this.adapter = adapter;
        this.listener = adapter;
        this.episode = episode;
        this.streams = streams;
        this.index = index;
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return (dialog, which) -> adapter.downloadOption(episode, links.get(which).url, (EpisodeStream) streams.get(index));
    }
}
