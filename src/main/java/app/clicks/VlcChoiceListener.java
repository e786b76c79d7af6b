/*
 * Builds VLC rows on LinkButton. The quality-choice row closes the dialog, then opens option
 * index's value in external player 0 with the title PlayerChooser.title gives for the media, read
 * at the click. The search-result row instead has player IN_APP with no url or dialog, so its
 * click runs a ChooserClickListener of kind 0.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;

import app.callbacks.CastDeviceHolder;
import app.flix.click.PlayerChooser;
import app.ui.search.CastLauncher;
import app.ui.search.ChooserClickListener;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import option.MediaOption;
import streams.StreamSource;

/** The VLC row of a quality choice's player chooser (DialogChoiceListener types 2 and 5). */
public final class VlcChoiceListener extends LinkButton {

    public VlcChoiceListener(CastDeviceHolder holder, ArrayList options, int index, Media media, StreamSource stream,
                             Dialog dialog) {
        this(holder.adapter.fragment.context, options, index, media, dialog);
    }

    /** A search result's VLC row: the row ChooserClickListener kind 0 plays. */
    public VlcChoiceListener(CastLauncher.ResultsAdapter.CastPlayHolder holder, ArrayList options, int index,
                             Media media, StreamSource stream, Dialog dialog) {
        super(holder.adapter.launcher.context, null, null, null, IN_APP,
                url -> new ChooserClickListener(holder, options, index, media, dialog, 0).onClick(null));
    }

    private VlcChoiceListener(Context context, ArrayList options, int index, Media media, Dialog dialog) {
        // Player 0 with inApp null makes LinkButton take its external-player branch.
        super(context, ((MediaOption) options.get(index)).value,
                () -> PlayerChooser.title(media), dialog, 0, null);
    }
}
