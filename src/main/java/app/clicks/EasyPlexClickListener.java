package app.clicks;

import android.app.Dialog;

import app.flix.click.LinksCallback;

import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;

import media.CastMediaHolder;

/**
 * The in-app (EasyPlex) row of an anime's or series' player chooser (DialogOptionClickListener
 * variants 0 to 3): its stream callback plays the chosen link.
 */
public final class EasyPlexClickListener extends LinkButton {

    public EasyPlexClickListener(LinksCallback<?> holder, ArrayList items, int position, History history,
                                 CastMediaHolder config, Media media, Dialog dialog) {
        super(holder.context(), url(items, position), null, dialog, IN_APP, holder::play);
    }
}
