/*
 * Maps the spinner's selected position to the season at the same index in media.getSeasons(), then
 * asks the activity to show that season's episodes. The spinner's entries must therefore be in the
 * same order as that list.
 */
package app.vallevo.ads;

import android.view.View;
import android.widget.AdapterView;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import seasons.SeasonGroup;

/**
 * The season spinner of the series screen: choosing a season shows its episodes.
 */
public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ValleVoActivity activity;
    public final Media media;

    public SeasonSelectedListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For example, position 2 picks getSeasons().get(2), the third season.
        SeasonGroup season = media.getSeasons().get(position);
        activity.showSeason(media, season);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
