package app.flix.click;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AdLoadedListener2;
import app.callbacks.AdOpenedListener2;
import app.callbacks.LatestEpisodesAdClosedHandler;
import app.clicks.AdSettings2;
import app.util.ApiClient;
import browse.RowsAdapter;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClosed;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import injection.ServiceLocator;

import sources.CastItemHolder;

/**
 * A home section of one title's episodes (its first season): a row's item plays in the in-app
 * player, after the settings' Appnext interstitial closes for a user without a subscription
 * (LatestEpisodesAdClosedHandler kind 1); its see-all lists every season (SectionListFragment).
 */
public class SectionFragment extends Fragment {

    /** Shows {@code title}'s first season through {@code adapter} in {@code section} (a home_section). */
    public static void show(View section, Media title, SectionAdapter adapter) {
        if (title.getSeasons() == null || title.getSeasons().isEmpty()) {
            return;
        }
        ((TextView) section.findViewById(R.id.section_title)).setText(title.getName());
        RecyclerView list = section.findViewById(R.id.section_list);
        list.setLayoutManager(new LinearLayoutManager(adapter.context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        adapter.items.addAll(title.getSeasons().get(0).getEpisodes());
        section.findViewById(R.id.section_all).setOnClickListener(v -> SectionListFragment.show(adapter.context, title));
        section.setVisibility(View.VISIBLE);
    }

    /** The section's list. */
    public static class SectionAdapter extends RowsAdapter<CastItemHolder> {
        public final Context context;
        /** The type of the Appnext markers this list's ads report to (AdLoadedListener2, AdOpenedListener2). */
        final int marker;

        public SectionAdapter(Context context) {
            this(context, 1);
        }

        SectionAdapter(Context context, int marker) {
            super(R.layout.item_latest_episode);
            this.context = context;
            this.marker = marker;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CastItemHolder item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.movieName)).setText(item.getName());
            ((TextView) holder.itemView.findViewById(R.id.epoverview)).setText(item.getOverview());
            ApiClient.loadImage(context, (ImageView) holder.itemView.findViewById(R.id.epcover), item.getStillPath());
            holder.itemView.setOnClickListener(v -> open(item, position));
        }

        /** Plays {@code item}, after the settings' Appnext interstitial for a user without a subscription. */
        void open(CastItemHolder item, int index) {
            String placement = ServiceLocator.provideSettingsManager(context).getSettings().getAppnextPlacementid();
            if (placement == null || AdSettings2.getAdMode(context) == 1) {
                openItem(item, index, context);
                return;
            }
            Interstitial ad = new Interstitial(context, placement);
            ad.setOnAdClosedCallback(adClosed(item, index));
            ad.setOnAdLoadedCallback(new AdLoadedListener2(marker));
            ad.setOnAdOpenedCallback(new AdOpenedListener2(marker));
            ad.loadAd();
            ad.showAd();
        }

        /** What plays {@code item} once the interstitial closes. */
        OnAdClosed adClosed(CastItemHolder item, int index) {
            return new LatestEpisodesAdClosedHandler(this, item, index, context);
        }

        /** Plays {@code item} (the row at {@code index}) from its first video. */
        public void openItem(CastItemHolder item, int index, Context context) {
            ApiClient.playInApp(context, item.getVideos().get(0).getLink(), item, null);
        }
    }
}
