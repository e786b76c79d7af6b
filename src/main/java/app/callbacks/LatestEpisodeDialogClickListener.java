/*
 * Handles a button in a latest-episode dialog: depending on the mode it plays the episode, opens
 * it externally or downloads it, passing the link, the episode and the session, then hides the
 * dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.helpers.ApiClient;

import com.welririo.flix.data.model.episode.LatestEpisodes;

public final class LatestEpisodeDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeSectionFragment.ContinueWatchingHolder owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Mode 0 plays, 1 opens externally and any other value downloads. Each branch hides the
        // dialog only after its call, so an exception leaves the dialog shown.
        switch (this.mode) {
            case 0:
                ApiClient.playEpisode(owner.fragment.context, episode.getLink(), episode, owner.fragment.userSession);
                dialog.hide();
                return;
            case 1:
                ApiClient.openEpisodeExternally(owner.fragment.context, episode.getLink(), episode, owner.fragment.userSession);
                dialog.hide();
                return;
            default:
                ApiClient.downloadEpisode(owner.fragment.context, episode.getLink(), episode, owner.fragment.userSession);
                dialog.hide();
                return;
        }
    }

    /**
     * The last argument becomes the mode, and all references are stored unchanged.
     */
    public LatestEpisodeDialogClickListener(HomeSectionFragment.ContinueWatchingHolder continueWatchingHolder, LatestEpisodes latestEpisodes, Dialog dialog, int i) {
        this.mode = i;
        this.owner = continueWatchingHolder;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }
}
