package com.welririo.flix.ui.animes;

import android.content.DialogInterface;

import app.clicks.DialogOptionClickListener;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import links.ResolvedLink;
import media.CastMediaHolder;

/**
 * Receives the links resolved for an anime episode on a supported host: its links dialog
 * (DialogOptionClickListener variant 1) plays the chosen one.
 */
public class AnimeEpisodeStreamCallback extends AnimeStreamCallback {

    public AnimeEpisodeStreamCallback(AnimeDetailsActivity.StreamOwner owner, History history, CastMediaHolder config, Media media) {
        super(owner, history, config, media);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new DialogOptionClickListener(this, links, history, config, media);
    }
}
