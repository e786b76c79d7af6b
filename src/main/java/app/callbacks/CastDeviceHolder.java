package app.callbacks;

import android.content.Context;

import app.clicks.DialogChoiceListener;
import app.clicks.VlcChoiceListener;
import app.flix.click.PlayerChooser;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import streams.StreamSource;

/**
 * A featured item's play dialog over a stream's resolved options: the carousel holder it plays
 * through, as {@code parent} and {@code adapter}.
 */
public class CastDeviceHolder {
    public final MediaListFragment.MediaListAdapter parent;
    public final MediaListFragment.MediaListAdapter adapter;

    public CastDeviceHolder(MediaListFragment.MediaListAdapter parent) {
        this.parent = parent;
        this.adapter = parent;
    }

    /**
     * Plays a host's resolved options: several are offered as qualities (DialogChoiceListener 2);
     * a single one is cast when a session is connected, else offered in the player chooser when
     * the settings turn it on (MediaOptionClickListener, MediaDialogClickListener 2), else played.
     */
    public void play(Media media, ArrayList options, StreamSource stream, int position, boolean choose) {
        Context context = adapter.fragment.context;
        DialogChoiceListener choice = new DialogChoiceListener(this, media, options, stream, position);
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (choose) {
            PlayerChooser.chooseQuality(context, options, choice);
        } else if ((session != null && session.isConnected()) || adapter.fragment.settings.getConfig().getExternalPlayerMode() != 1) {
            choice.onClick(null, 0);
        } else {
            PlayerChooser.showPlayers(context, 20, dialog -> {
                dialog.findViewById(R.id.vlc).setOnClickListener(new VlcChoiceListener(this, options, 0, media, stream, dialog));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MediaOptionClickListener(this, options, media, dialog, 0));
                dialog.findViewById(R.id.webCast).setOnClickListener(new MediaOptionClickListener(this, options, media, dialog, 1));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MediaDialogClickListener(this, media, options, position, dialog));
            });
        }
    }
}
