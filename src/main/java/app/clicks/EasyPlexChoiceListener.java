/*
 * Both constructors build a LinkButton with player IN_APP, so a click closes the dialog if one is
 * given and passes the row's url to a lambda. The quality-choice row plays option index's value
 * through the list fragment's adapter; the search-result row has no url or dialog and hands the
 * whole click to a ChooserClickListener.
 */
package app.clicks;

import android.app.Dialog;

import app.callbacks.CastDeviceHolder;
import app.callbacks.MediaListFragment;
import app.ui.search.CastLauncher;
import app.ui.search.ChooserClickListener;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import option.MediaOption;

/** The in-app (EasyPlex) row of a quality choice's player chooser (DialogChoiceListener types 2 and 5). */
public final class EasyPlexChoiceListener extends LinkButton {

    public EasyPlexChoiceListener(CastDeviceHolder holder, Media media, ArrayList options, int index, int position,
                                  Dialog dialog) {
        // The url is read from options now, but the label is read again only at click time.
        super(holder.adapter.fragment.context, ((MediaOption) options.get(index)).value, null, dialog, IN_APP,
                url -> MediaListFragment.MediaListAdapter.playStream(holder.adapter, media, url,
                        ((MediaOption) options.get(index)).label, position));
    }

    /** A search result's in-app row: the row ChooserClickListener kind 3 plays. */
    public EasyPlexChoiceListener(CastLauncher.ResultsAdapter.CastPlayHolder holder, Media media, ArrayList options,
                                  int index, int position, Dialog dialog) {
        super(holder.adapter.launcher.context, null, null, null, IN_APP,
                url -> new ChooserClickListener(holder, media, options, index, dialog).onClick(null));
    }
}
