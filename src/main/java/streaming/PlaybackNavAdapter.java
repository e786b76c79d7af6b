package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.clicks.ClickActionListener;
import app.player.PlayerRows;
import models.PlaybackParams;
import prefs.AnimeHolder;
import streams.StreamSource;

/**
 * The player's server list of a movie or an episode: a tapped server plays in the player
 * (ClickActionListener code 26: embed, supported host or direct link). The context is the player screen.
 */
public class PlaybackNavAdapter extends PlayerRows<StreamSource, PlaybackNavAdapter.PlaybackNavHolder> {
    public final Context context;
    public final EasyPlexMainPlayer player;
    public final AnimeHolder settingsManager;
    /** What the last switch played. */
    public PlaybackParams mediaModel;

    public PlaybackNavAdapter(EasyPlexMainPlayer player, AnimeHolder settingsManager, List<StreamSource> sources) {
        super(sources, false);
        this.context = player;
        this.player = player;
        this.settingsManager = settingsManager;
    }

    @Override
    protected PlaybackNavHolder holder(View row) {
        return new PlaybackNavHolder(this, row);
    }

    @Override
    protected void bind(PlaybackNavHolder holder, StreamSource source) {
        holder.itemView.setOnClickListener(new ClickActionListener(holder, source));
    }

    /** One server row. */
    public static class PlaybackNavHolder extends RecyclerView.ViewHolder {
        public final PlaybackNavAdapter outer;

        public PlaybackNavHolder(PlaybackNavAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
