/*
 * Handles a click on one of three episode options in a dialog. The kind picks which ApiClient open
 * routine receives the fragment context, the title, the episode and the fragment's options. The
 * dialog is then hidden.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.helpers.ApiClient;

import com.welririo.flix.data.model.episode.LatestEpisodes;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    public final int kind;

    public final EpisodeOptionsFragment.EpisodeOptionsAdapter owner;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDialogClickListener(EpisodeOptionsFragment.EpisodeOptionsAdapter owner, String title, LatestEpisodes episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 uses the first option, kind 1 the second, and any other value the third.
        switch(kind){
            case 1:
                ApiClient.openEpisodeSecondOption(owner.fragment.context, this.title, this.episode, owner.fragment.options);
                // hide keeps the dialog object rather than dismissing it, so it can be shown
                // again; it is hidden only after the open call returns.
                this.dialog.hide();
                break;
            case 0:
                ApiClient.openEpisodeFirstOption(owner.fragment.context, this.title, this.episode, owner.fragment.options);
                this.dialog.hide();
                break;
            default:
                ApiClient.openEpisodeThirdOption(owner.fragment.context, this.title, this.episode, owner.fragment.options);
                this.dialog.hide();
        }
    }
}
