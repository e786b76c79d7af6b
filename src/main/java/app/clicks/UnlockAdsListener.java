package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;

/**
 * "Watch ads to play" in an episode's watch-to-unlock dialog: closes the dialog and plays the
 * episode it unlocks. {@code type} names the kind of title the episode belongs to ("serie").
 */
public class UnlockAdsListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final String type;
    public final Dialog dialog;

    public UnlockAdsListener(EpisodeDetailsActivity activity, LatestEpisodes episode, String type, Dialog dialog) {
        this.activity = activity;
        this.episode = episode;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.playEpisode(episode);
    }
}
