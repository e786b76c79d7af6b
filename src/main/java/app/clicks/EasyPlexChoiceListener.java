package app.clicks;

import android.app.Dialog;
import android.view.View;

import app.callbacks.CastDeviceHolder;
import app.callbacks.MediaListFragment;
import app.ui.search.CastLauncher;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import option.MediaOption;

/** The in-app (EasyPlex) row of a quality choice's player chooser (DialogChoiceListener types 2 and 5). */
public final class EasyPlexChoiceListener implements View.OnClickListener {
    public final Object holder;
    public final Media media;
    public final ArrayList options;
    public final int index;
    public final int position;
    public final Dialog dialog;

    public EasyPlexChoiceListener(CastDeviceHolder holder, Media media, ArrayList options, int index, int position,
                                  Dialog dialog) {
        this((Object) holder, media, options, index, position, dialog);
    }

    public EasyPlexChoiceListener(CastLauncher.ResultsAdapter.CastPlayHolder holder, Media media, ArrayList options,
                                  int index, int position, Dialog dialog) {
        this((Object) holder, media, options, index, position, dialog);
    }

    private EasyPlexChoiceListener(Object holder, Media media, ArrayList options, int index, int position,
                                   Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.options = options;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaOption option = (MediaOption) options.get(index);
        if (holder instanceof CastDeviceHolder) {
            MediaListFragment.MediaListAdapter.playStream(((CastDeviceHolder) holder).adapter, media, option.value,
                    option.label, position);
        } else {
            ((CastLauncher.ResultsAdapter.CastPlayHolder) holder).adapter.startPlayer(media, option.value, media.getTitle());
        }
        dialog.hide();
    }
}
