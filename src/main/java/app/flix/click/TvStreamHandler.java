package app.flix.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MediaAdClosedActionHandler;
import app.callbacks.OptionDialogClickListener;
import app.player.PlayerRows;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import java.util.List;

import injection.ServiceLocator;
import loader.ContentLoader;
import models.PlaybackParams;
import prefs.AnimeHolder;
import repository.MediaRepository;

/**
 * The series rows of the player's "more like this" list (its context is the EasyPlexMainPlayer):
 * a tapped cover plays the series' first episode as the unlock rules say (PlayerRows.play; its ad
 * closes into MediaAdClosedActionHandler kind 3) through the server choice
 * (OptionDialogClickListener type 5); a tapped name looks the series up and opens it (ClickHandler
 * code 1).
 */
public class TvStreamHandler extends PlayerRows<Media, TvStreamHandler.SettingsNavHolderL> {
    public final Context context;
    public final MediaRepository repository;
    public final AnimeHolder settingsManager;
    /** The played series' last genre name. */
    public String genre;
    public ContentLoader contentLoader;
    public PlaybackParams playbackParams;

    public TvStreamHandler(Context context, MediaRepository repository, List<Media> series) {
        super(series, true);
        this.context = context;
        this.repository = repository;
        this.settingsManager = ServiceLocator.provideSettingsManager(context);
    }

    @Override
    protected SettingsNavHolderL holder(View row) {
        return new SettingsNavHolderL(this, row);
    }

    @Override
    protected void bind(SettingsNavHolderL holder, Media media) {
        holder.itemView.setOnClickListener(v -> play(context, media, null,
                new MediaAdClosedActionHandler(this, media), () -> playMedia(media)));
        holder.itemView.findViewById(R.id.player_row_overview).setOnClickListener(new ClickHandler(holder, media));
    }

    /** Offers the servers of the series' first episode; the chosen one plays. */
    public void playMedia(Media media) {
        PlayerChooser.chooseServer(context, media.getSeasons().get(0).getEpisodes().get(0).getStreams(),
                new OptionDialogClickListener(this, media));
    }

    /** One series row. */
    public static class SettingsNavHolderL extends RecyclerView.ViewHolder {
        public final TvStreamHandler outer;

        public SettingsNavHolderL(TvStreamHandler outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
