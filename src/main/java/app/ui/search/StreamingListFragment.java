/*
 * A RecyclerView adapter over search results. Binding fills a row's title and poster, hides its
 * play button and sends a tap to the row holder's open(Media). That method turns the media's type
 * into a category string for a MediaAdClosedHandler. It then runs the handler at once, or sets it
 * as the close callback of an Appnext interstitial, so the details screen opens once the ad
 * closes. The four openX methods each start a screen with the media under the "movie" extra.
 */
package app.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AdErrorToastHandler;
import app.callbacks.AdLoadedListener2;
import app.callbacks.AdOpenedListener2;
import app.callbacks.MediaAdClosedHandler;

import com.appnext.ads.interstitial.Interstitial;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import java.util.Arrays;

import injection.ServiceLocator;
import library.ItemsAdapter;
import util.ApiClient;

/**
 * The search tab's mixed titles (its suggestions, shown when a search finds nothing): a row opens
 * the title's details screen by its category, "0" a movie, "1" a series, "2" an anime,
 * "streaming" a live channel (MediaAdClosedHandler 1), after Appnext's ad for a user without a
 * subscription when the settings name its placement.
 */
public class StreamingListFragment extends ItemsAdapter<Media, StreamingListFragment.StreamingListAdapter> {
    public final Context context;

    public StreamingListFragment(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public StreamingListAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamingListAdapter(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingListAdapter holder, int position) {
        Media media = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.search_title)).setText(media.getTitle());
        ApiClient.loadImage(context, holder.itemView.findViewById(R.id.search_poster), media.getPosterPath());
        holder.itemView.findViewById(R.id.search_play).setVisibility(View.GONE);
        // Rows are recycled, so the listener is set again on every bind; the lambda captures this
        // position's media, not the holder's first one.
        holder.itemView.setOnClickListener(v -> holder.open(media));
    }

    /** A row of the list. */
    public static class StreamingListAdapter extends RecyclerView.ViewHolder {
        public final StreamingListFragment fragment;

        public StreamingListAdapter(StreamingListFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
        }

        /** Opens the title by its category, after the Appnext ad when one is due. */
        public void open(Media media) {
            // Only exact matches map to 0, 1 or 2, so "Serie" gives "1". Any other type, null
            // included, gives -1 and so the category "streaming".
            int type = Arrays.asList("Movie", "Serie", "Anime").indexOf(media.getType());
            MediaAdClosedHandler opener =
                    new MediaAdClosedHandler(this, type < 0 ? "streaming" : String.valueOf(type), media);
            String placement =
                    ServiceLocator.provideSettingsManager(fragment.context).getSettings().getAppnextPlacementid();
            Integer premium = ServiceLocator.provideAuthManager(fragment.context).getUserInfo().getPremium();
            // && binds tighter than ||, so the ad is skipped when there is no placement or the
            // user is premium. A null premium flag counts as a user without a subscription and
            // gets the ad.
            if (placement == null || premium != null && premium == 1) {
                opener.onAdClosed();
                return;
            }
            // loadAd and showAd are called back to back; opening the screen depends on the close
            // callback, and a load error goes to AdErrorToastHandler instead.
            Interstitial ad = new Interstitial(fragment.context, placement);
            ad.setOnAdLoadedCallback(AdLoadedListener2.FOUR);
            ad.setOnAdOpenedCallback(AdOpenedListener2.FOUR);
            ad.setOnAdClosedCallback(opener);
            ad.setOnAdErrorCallback(new AdErrorToastHandler(this));
            ad.loadAd();
            ad.showAd();
        }

        public void openMovie(Media media) {
            open(MovieDetailsActivity.class, media);
        }

        public void openSerie(Media media) {
            open(ValleVoActivity.class, media);
        }

        public void openAnime(Media media) {
            open(AnimeDetailsActivity.class, media);
        }

        public void openStreaming(Media media) {
            open(StreamingetailsActivity.class, media);
        }

        /**
         * This private overload is told apart from the public open(Media) by its two parameters;
         * each openX passes the screen class for its category.
         */
        private void open(Class<?> screen, Media media) {
            fragment.context.startActivity(new Intent(fragment.context, screen).putExtra("movie", media));
        }
    }
}
