package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.callbacks.CastDeviceHolder;
import app.ui.search.CastLauncher;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import option.MediaOption;
import streams.StreamSource;
import util.ApiClient;

/** The VLC row of a quality choice's player chooser (DialogChoiceListener types 2 and 5). */
public final class VlcChoiceListener implements View.OnClickListener {
    public final Context context;
    public final ArrayList options;
    public final int index;
    public final Media media;
    public final StreamSource stream;
    public final Dialog dialog;

    public VlcChoiceListener(CastDeviceHolder holder, ArrayList options, int index, Media media, StreamSource stream,
                             Dialog dialog) {
        this(holder.adapter.fragment.context, options, index, media, stream, dialog);
    }

    public VlcChoiceListener(CastLauncher.ResultsAdapter.CastPlayHolder holder, ArrayList options, int index,
                             Media media, StreamSource stream, Dialog dialog) {
        this(holder.adapter.launcher.context, options, index, media, stream, dialog);
    }

    private VlcChoiceListener(Context context, ArrayList options, int index, Media media, StreamSource stream,
                              Dialog dialog) {
        this.context = context;
        this.options = options;
        this.index = index;
        this.media = media;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ApiClient.openStreamSource(context, ((MediaOption) options.get(index)).value, media, stream);
        dialog.hide();
    }
}
