package app.ui.search;

import android.content.DialogInterface;

import app.clicks.DialogChoiceListener;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import option.MediaOption;

/**
 * The quality list of a search result's resolved host (QualitySelectionCallback): the chosen
 * quality goes to the result's quality choice (DialogChoiceListener type 5) on the server chosen
 * last.
 */
public final class StreamClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback callback;
    public final Media media;
    public final ArrayList<MediaOption> options;

    public StreamClickListener(QualitySelectionCallback callback, Media media, ArrayList<MediaOption> options) {
        this.callback = callback;
        this.media = media;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int server = callback.holder.server;
        new DialogChoiceListener(new CastLauncher.ResultsAdapter.CastPlayHolder(callback.holder), media, options,
                media.getVideos().get(server), server).onClick(dialogInterface, which);
    }
}
