/*
 * Forwards a tap on a search result's player chooser row to a ChooserClickListener built from the
 * same arguments, adding no behaviour of its own.
 */
package app.ui.search;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

/** The search result's player chooser row ({@link ChooserClickListener}) under the name DialogChoiceListener uses. */
public final class ChooserOnClick implements View.OnClickListener {
    private final ChooserClickListener listener;

    public ChooserOnClick(CastLauncher.ResultsAdapter.CastPlayHolder holder, ArrayList options, int index, Media media,
                          Dialog dialog, int kind) {
        // The delegate is built once, so each tap reuses the same holder, options, index, media,
        // dialog and kind.
        this.listener = new ChooserClickListener(holder, options, index, media, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
