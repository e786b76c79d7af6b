/*
 * Turns a tap on one row of the player chooser into playback. The constructor fixes which stream
 * of the episode to use (index) and which player to use (kind). onClick reads that stream's link
 * and hands it to the chosen player. The dialog is then hidden, whichever branch ran.
 */
package app.ui.search;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;

import sources.CastItemHolder;
import util.ApiClient;

/**
 * A row of a search result's player chooser (OptionDialogClickListener type 6): kind 4 VLC,
 * 5 MX Player, 6 Web Video Caster, 7 the in-app player, each on the chosen server of the
 * result's first episode.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final CastLauncher.CastLauncherDispatcher dispatcher;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(CastLauncher.CastLauncherDispatcher dispatcher, Media media, int index,
                                     Dialog dialog, int kind) {
        this.dispatcher = dispatcher;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only the first episode of the first season is ever used; an empty season list, an empty
        // episode list or an index beyond that episode's streams throws.
        CastItemHolder episode = media.getSeasons().get(0).getEpisodes().get(0);
        String link = episode.getStreams().get(index).getLink();
        // Kinds 4 to 6 pass the launcher's context and host to ApiClient; every other kind, 7
        // included, goes to the dispatcher with the media's access type.
        switch (kind) {
            case 4:
                ApiClient.streamInExternalPlayer(dispatcher.launcher.context, link, episode, dispatcher.launcher.host);
                break;
            case 5:
                ApiClient.streamInSecondaryPlayer(dispatcher.launcher.context, link, episode, dispatcher.launcher.host);
                break;
            case 6:
                ApiClient.streamInWebPlayer(dispatcher.launcher.context, link, episode, dispatcher.launcher.host);
                break;
            default:
                dispatcher.startStream(media, link, media.getAccessType());
                break;
        }
        dialog.hide();
    }
}
