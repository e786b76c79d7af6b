package com.welririo.flix.ui.animes;

import android.content.DialogInterface;

import app.clicks.DialogOptionClickListener;
import app.flix.click.LinksCallback;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import links.ResolvedLink;
import media.CastMediaHolder;

/**
 * Receives the links resolved for an anime's stream on a supported host: its links dialog
 * (DialogOptionClickListener variant 0) plays the chosen one.
 */
public class AnimeStreamCallback extends LinksCallback<AnimeDetailsActivity.StreamOwner> {

    public AnimeStreamCallback(AnimeDetailsActivity.StreamOwner owner, History history, CastMediaHolder config, Media media) {
        super(owner, owner.activity, history, config, media);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new DialogOptionClickListener(this, links, history, config, media);
    }

    @Override
    public void play(String url) {
        AnimeDetailsActivity.playStream(owner.activity, url, history, config, media);
    }
}
