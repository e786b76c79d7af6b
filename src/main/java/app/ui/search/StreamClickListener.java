package app.ui.search;

import android.content.Context;
import android.content.DialogInterface;

import app.flix.click.PlayerChooser;

import com.google.android.gms.cast.framework.Session;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import clicks.CastSessions;
import option.MediaOption;

/**
 * The quality list of a search result's resolved host (QualitySelectionCallback): a connected
 * Cast session casts the chosen quality, the player-chooser setting offers its players
 * (QualityClickListener), else it plays in the app.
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
    public void onClick(DialogInterface dialogInterface, int i) {
        Context context = callback.holder.owner.context;
        Session session = CastSessions.current(context);
        if (session != null && session.isConnected()) {
            callback.holder.startCast(media, options.get(i).value);
        } else if (callback.holder.owner.settingsManager.getSettings().getPlayerChooser() == 1) {
            PlayerChooser.showPlayers(context, 3, dialog -> {
                dialog.findViewById(R.id.vlc).setOnClickListener(new QualityClickListener(callback, options, i, media, dialog, 0));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new QualityClickListener(callback, options, i, media, dialog, 1));
                dialog.findViewById(R.id.webCast).setOnClickListener(new QualityClickListener(callback, options, i, media, dialog, 2));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new QualityClickListener(callback, media, options, i, dialog));
            });
        } else {
            callback.holder.startPlayer(media, options.get(i).value, media.getTitle());
        }
    }
}
