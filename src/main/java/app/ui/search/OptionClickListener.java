/*
 * Handles a tap on one entry of a playback options dialog whose callback is a ResumeMatcher: the
 * selected MediaOption's value goes to an external, secondary or web player for kinds 0 to 2, or
 * to the in-app player otherwise, and the dialog is then hidden. Context and host come from the
 * matcher's holder owner.
 */
package app.ui.search;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import option.MediaOption;
import util.ApiClient;

public final class OptionClickListener implements View.OnClickListener {

    // Kind 3: play inside the app.
    public OptionClickListener(ResumeMatcher parent, Media m, ArrayList mediaOptions, int index, Dialog d) {
        this.kind = 3;
        this.parent = parent;
        this.media = m;
        this.options = mediaOptions;

        this.index = index;
        this.dialog = d;
    }

    // Kinds 0 to 2: hand the stream to one of the external players.
    public OptionClickListener(ResumeMatcher parent, ArrayList mediaOptions, int index, Media m, Dialog d, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.options = mediaOptions;
        this.index = index;
        this.media = m;
        this.dialog = d;
    }

    /**
     * Read in onClick's switch; every value besides 0, 1 and 2, including the 3 from the
     * five-argument constructor, means in-app playback.
     */
    public final int kind;

    public final int index;

    public final ResumeMatcher parent;

    public final Media media;

    public final ArrayList options;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The index is resolved when the click happens, so it must still be within the list then;
        // the raw element is cast to MediaOption.
        MediaOption op = (MediaOption) this.options.get(index);

        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 all pass the first item of the first season, which must exist.
                ApiClient.streamInExternalPlayer(this.parent.holder.owner.context,
                        op.value,
                        this.media.getSeasons().get(0).getItems().get(0),
                        this.parent.holder.owner.host);
                break;
            case 1:
                ApiClient.streamInSecondaryPlayer(this.parent.holder.owner.context,
                        op.value,
                        this.media.getSeasons().get(0).getItems().get(0),
                        this.parent.holder.owner.host);
                break;
            case 2:
                ApiClient.streamInWebPlayer(this.parent.holder.owner.context,
                        op.value,
                        this.media.getSeasons().get(0).getItems().get(0),
                        this.parent.holder.owner.host);
                break;
            default:
                this.parent.holder.startPlayer(this.media, op.value, this.media.getTitle());
                break;
        }

        this.dialog.hide();
    }
}
