package com.welririo.flix.ui.vallevo;

import android.content.DialogInterface;

import app.clicks.DialogOptionClickListener;
import app.flix.click.LinksCallback;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import links.ResolvedLink;
import media.CastMediaHolder;

/**
 * Receives the links resolved for a series' stream on a supported host: its links dialog
 * (DialogOptionClickListener variant 2) casts or plays the chosen one.
 */
public class SerieStreamCallback extends LinksCallback<ValleVoActivity.StreamOwner> {

    public SerieStreamCallback(ValleVoActivity.StreamOwner owner, CastMediaHolder config, History history, Media media) {
        super(owner, owner.activity, history, config, media);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new DialogOptionClickListener(this, config, links, history, media);
    }

    @Override
    public void play(String url) {
        ValleVoActivity.playStream(owner.activity, url, history, config, media);
    }
}
