package app.clicks;

import android.app.Dialog;
import android.content.Context;

import app.callbacks.CastDeviceHolder;
import app.flix.click.PlayerChooser;
import app.ui.search.CastLauncher;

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

    public VlcChoiceListener(CastLauncher.ResultsAdapter.CastPlayHolder holder, ArrayList options, int index,
                             Media media, StreamSource stream, Dialog dialog) {
        this(holder.adapter.launcher.context, options, index, media, dialog);
    }

    private VlcChoiceListener(Context context, ArrayList options, int index, Media media, Dialog dialog) {
        super(context, ((MediaOption) options.get(index)).value,
                () -> PlayerChooser.title(media), dialog, 0, null);
    }
}
