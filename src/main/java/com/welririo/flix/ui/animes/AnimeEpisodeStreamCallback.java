package com.welririo.flix.ui.animes;

import app.clicks.DialogOptionClickListener;
import app.flix.click.PlayerChooser;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import media.CastMediaHolder;
import option.MediaOption;
import resolvers.LinkResolver;
import util.AdUtils;

/**
 * Receives the links resolved for an anime episode on a supported host: its links dialog
 * (DialogOptionClickListener variant 1) plays the chosen one.
 */
public class AnimeEpisodeStreamCallback implements LinkResolver.Callback {
    public final AnimeDetailsActivity.StreamOwner owner;
    public final History history;
    public final CastMediaHolder config;
    public final Media media;

    public AnimeEpisodeStreamCallback(AnimeDetailsActivity.StreamOwner owner, History history, CastMediaHolder config, Media media) {
        this.owner = owner;
        this.history = history;
        this.config = config;
        this.media = media;
    }

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        PlayerChooser.chooseLink(owner.activity, options, needQualitySelection,
                links -> new DialogOptionClickListener(this, links, history, config, media));
    }

    @Override
    public void onError() {
        AdUtils.showNoStream(owner.activity);
    }
}
