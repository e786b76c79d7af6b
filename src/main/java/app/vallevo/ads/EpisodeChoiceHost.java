package app.vallevo.ads;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.clicks.DialogChoiceListener;
import clicks.ResolvedLinksCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import episodes.Episode;
import links.ResolvedLink;
import sources.CastItemHolder;
import sources.CastSourceHolder;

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

    /** The chosen quality goes to the adapter's onEpisodeSelected (DialogChoiceListener 6). */
    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new DialogChoiceListener(this, item(), links, sources(), index);
    }

    /** The episode as the episode lists hold it. */
    protected CastItemHolder item() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(episode), CastItemHolder.class);
    }

    /** The episode's servers as its video sources. */
    protected List<CastSourceHolder> sources() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(streams), new TypeToken<List<CastSourceHolder>>() { }.getType());
    }
}
