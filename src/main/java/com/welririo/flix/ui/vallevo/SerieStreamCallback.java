package com.welririo.flix.ui.vallevo;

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
 * Receives the links resolved for a series' stream on a supported host: its links dialog
 * (DialogOptionClickListener variant 2) casts or plays the chosen one.
 */
public class SerieStreamCallback implements LinkResolver.Callback {
    public final ValleVoActivity.StreamOwner owner;
    public final CastMediaHolder config;
    public final History history;
    public final Media media;

    public SerieStreamCallback(ValleVoActivity.StreamOwner owner, CastMediaHolder config, History history, Media media) {
        this.owner = owner;
        this.config = config;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        PlayerChooser.chooseLink(owner.activity, options, needQualitySelection,
                links -> new DialogOptionClickListener(this, config, links, history, media));
    }

    @Override
    public void onError() {
        AdUtils.showNoStream(owner.activity);
    }
}
