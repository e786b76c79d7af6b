package com.welririo.flix.ui.vallevo;

import android.content.DialogInterface;

import app.clicks.DialogOptionClickListener;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import links.ResolvedLink;
import media.CastMediaHolder;

/**
 * Receives the links resolved for a series episode on a supported host: its links dialog
 * (DialogOptionClickListener variant 3) casts or plays the chosen one.
 */
public class SerieEpisodeStreamCallback extends SerieStreamCallback {

    public SerieEpisodeStreamCallback(ValleVoActivity.StreamOwner owner, CastMediaHolder config, History history, Media media) {
        super(owner, config, history, media);
    }

    @Override
    protected DialogInterface.OnClickListener listener(ArrayList<ResolvedLink> links) {
        return new DialogOptionClickListener(this, config, links, history, media);
    }
}
