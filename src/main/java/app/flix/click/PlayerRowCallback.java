package app.flix.click;

import android.content.Context;
import android.content.DialogInterface;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.clicks.DialogChoiceListener;
import app.player.PlayerLaunchHost;
import loader.ContentLoader;
import option.MediaOption;
import util.AdUtils;

/**
 * Receives the qualities resolved for a row of a list inside the player (OptionDialogClickListener
 * types 4, 5): several are offered, and the chosen (or only) one rebuilds the model of the player
 * the row is in and plays (DialogChoiceListener type 4).
 */
public class PlayerRowCallback implements ContentLoader.Callback {
    private final Context context;
    private final Media media;
    private final String server;
    private final int position;

    protected PlayerRowCallback(Context context, Media media, String server, int position) {
        this.context = context;
        this.media = media;
        this.server = server;
        this.position = position;
    }

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        DialogInterface.OnClickListener choice = new DialogChoiceListener(
                new PlayerLaunchHost((EasyPlexMainPlayer) context), media, server, options, position);
        if (needQualitySelection) {
            PlayerChooser.chooseQuality(context, options, choice);
        } else {
            choice.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        AdUtils.showNoStream(context);
    }
}
