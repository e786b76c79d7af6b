/*
 * Click handler for one row of a playback chooser dialog: on click it reads the chosen MediaOption
 * from the option list and, depending on kind, sends its value to one of three external players or
 * to the dispatcher's in-app player, then hides the dialog. Context, host and the in-app player
 * are reached through the callback's dispatcher.
 */
package app.ui.search;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import option.MediaOption;
import util.ApiClient;

public final class ChooserClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // The option is looked up at click time; index must be within the list, whose elements
        // must be MediaOption instances.
        MediaOption op = (MediaOption) this.options.get(index);

        switch (this.kind) {
            case 0:
                // External players get the first item of the first season, so the media needs at
                // least one season with one item.
                ApiClient.streamInExternalPlayer(this.parent.dispatcher.owner.context,
                        op.value,
                        this.media.getSeasons().get(0).getItems().get(0),
                        this.parent.dispatcher.owner.host);
                break;
            case 1:
                ApiClient.streamInSecondaryPlayer(this.parent.dispatcher.owner.context,
                        op.value,
                        this.media.getSeasons().get(0).getItems().get(0),
                        this.parent.dispatcher.owner.host);
                break;
            case 2:
                ApiClient.streamInWebPlayer(this.parent.dispatcher.owner.context,
                        op.value,
                        this.media.getSeasons().get(0).getItems().get(0),
                        this.parent.dispatcher.owner.host);
                break;
            // Any kind outside 0 to 2 lands here, not only the 3 set by the five-argument
            // constructor.
            default:
                this.parent.dispatcher.startPlayer(this.media, op.value, this.media.getTitle());
                break;
        }

        this.dialog.hide();
    }

    // Kind 3: play inside the app.
    public ChooserClickListener(SearchAdapter.CastLauncherDispatcher.OptionsCallback parent, Media m, ArrayList mediaOptions, int index, Dialog d)
    {
        this.kind = 3;
        this.parent = parent;
        this.media = m;
        this.options = mediaOptions;

        this.index = index;
        this.dialog = d;
    }

    // Kinds 0 to 2: hand the stream to one of the external players.
    public ChooserClickListener(SearchAdapter.CastLauncherDispatcher.OptionsCallback parent, ArrayList mediaOptions, int index, Media m, Dialog d, int kind)
    {
        this.kind = kind;
        this.parent = parent;
        this.options = mediaOptions;
        this.index = index;
        this.media = m;
        this.dialog = d;
    }

    public final int kind;

    public final int index;

    public final SearchAdapter.CastLauncherDispatcher.OptionsCallback parent;

    public final Media media;

    public final ArrayList options;

    public final Dialog dialog;


}
