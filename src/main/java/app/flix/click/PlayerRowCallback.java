package app.flix.click;

import android.content.Context;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import loader.ContentLoader;
import models.PlaybackParams;
import option.MediaOption;
import util.AdUtils;

/**
 * Receives the qualities resolved for a row of a list inside the player (OptionDialogClickListener
 * types 4, 5): several are offered, the chosen (or only) one plays in the player the row is in.
 */
public abstract class PlayerRowCallback implements ContentLoader.Callback {
    private final Context context;

    protected PlayerRowCallback(Context context) {
        this.context = context;
    }

    /** The model {@code url} plays as; the row's handler keeps it. */
    protected abstract PlaybackParams params(String url);

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        if (needQualitySelection) {
            PlayerChooser.chooseQuality(context, options, (dialog, i) -> play(options.get(i).url));
        } else {
            play(options.get(0).url);
        }
    }

    private void play(String url) {
        ((EasyPlexMainPlayer) context).playMediaModel(params(url));
    }

    @Override
    public void onError() {
        AdUtils.showNoStream(context);
    }
}
