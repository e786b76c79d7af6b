package app.clicks;

import android.app.Dialog;

import com.welririo.flix.data.local.entity.History;

import history.HistoryStreamCallback;
import media.CastMediaHolder;

import java.util.ArrayList;

/**
 * The in-app (EasyPlex) row of a history row's player chooser (DialogOptionClickListener
 * variants 4 and 5): its stream callback resumes the entry (or its episode) on the chosen link.
 */
public final class HistoryEasyPlexClickListener extends LinkButton {

    public HistoryEasyPlexClickListener(HistoryStreamCallback callback, CastMediaHolder config, History history,
                                        ArrayList items, int position, Dialog dialog) {
        super(callback.context(), url(items, position), null, dialog, IN_APP, callback::play);
    }
}
