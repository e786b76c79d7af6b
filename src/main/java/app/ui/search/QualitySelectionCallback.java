/*
 * Receives the loaded playback options for one media and decides how to play them. When quality
 * selection is needed it shows a cancelable dialog listing each option's label, with a
 * StreamClickListener handling the tap; otherwise it casts the first source when a connected cast
 * session exists, or starts the dispatcher's in-app player with the first option.
 */
package app.ui.search;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import clicks.CastSessions;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import loader.ContentLoader;
import option.MediaOption;

public class QualitySelectionCallback implements ContentLoader.MediaOptionsViewHolder {


    public final SearchAdapter.CastLauncherDispatcher holder;
    public final Media media;

    public QualitySelectionCallback(SearchAdapter.CastLauncherDispatcher holder, Media media) {

        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        if (needQualitySelection) {
            if (options != null) {

                // Labels are copied in list order, so dialog row i corresponds to options.get(i);
                // three options give three rows.
                CharSequence[] qualities = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    qualities[i] = options.get(i).label;
                }

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this.holder.owner.context, R.style.MyAlertDialogTheme);

                String msg = this.holder.owner.context.getString(R.string.select_qualities);

                builder.setTitle(msg);
                builder.setCancelable(true);

                StreamClickListener listener =
                        new StreamClickListener(this, this.media, options);

                builder.setItems(qualities, listener);
                builder.show();
            }else{
                Toast.makeText(this.holder.owner.context,"NULL" ,Toast.LENGTH_SHORT)
                        .show();

            }

        } else {
            // Without quality selection, options is only read on the player path, where it must be
            // non-null and non-empty.
            Session session = CastSessions.getCurrentSession(this.holder.owner.context);

            // The cast path ignores options and takes the link of the first source of the first
            // item of the first season.
            if (session != null && session.isConnected()) {

                //play in cast

                this.holder
                        .startCast(this.media,
                                this.media.getSeasons().get(0).getItems().get(0).getSources().get(0).getLink());

            } else {

                //play in player

                this.holder.startPlayer(
                        this.media,
                        options.get(0).value,
                        this.media.getTitle());
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.holder.owner.context,"Error" ,Toast.LENGTH_SHORT)
                .show();

    }

}
