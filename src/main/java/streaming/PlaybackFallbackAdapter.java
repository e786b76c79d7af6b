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
 * The player's fallback server list, offered when a server could not be resolved: a tapped server
 * plays (ClickActionListener code 29), keeping only the title's basic metadata. The context is the player screen.
 */
public class PlaybackFallbackAdapter extends PlayerRows<StreamSource, PlaybackFallbackAdapter.PlaybackFallbackHolder> {
    public final Context context;
    public final EasyPlexMainPlayer player;
    public final AnimeHolder settingsManager;
    /** What the last switch played. */
    public PlaybackParams mediaModel;

    public PlaybackFallbackAdapter(EasyPlexMainPlayer player, AnimeHolder settingsManager, List<StreamSource> sources) {
        super(sources, false);
        this.context = player;
        this.player = player;
        this.settingsManager = settingsManager;
    }

    @Override
    protected PlaybackFallbackHolder holder(View row) {
        return new PlaybackFallbackHolder(this, row);
    }

    @Override
    protected void bind(PlaybackFallbackHolder holder, StreamSource source) {
        holder.itemView.setOnClickListener(new ClickActionListener(holder, source));
    }

    /** One server row. */
    public static class PlaybackFallbackHolder extends RecyclerView.ViewHolder {
        public final PlaybackFallbackAdapter outer;

        public PlaybackFallbackHolder(PlaybackFallbackAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
