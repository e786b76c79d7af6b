package app.clicks;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.StartAppAd;
import com.welririo.flix.R;

import app.util.ApiClient;
import sources.CastItemHolder;

/**
 * An episode row list; a row's notice dialog offers to open the settings, and a row shows how far
 * its episode was watched (ResumeObserver). A row's episode plays after the list's StartApp
 * interstitial ({@code interstitial}, StartAppAdListener) or a Unity ad (UnityAdsShowListener).
 */
public class AdsHelper {
    public final Context context;
    public StartAppAd interstitial;

    public AdsHelper(Context context) {
        this.context = context;
    }

    /** Plays {@code item} (the row at {@code index}) of the list {@code helper} after its ad. */
    public static void showAdFor(AdsHelper helper, CastItemHolder item, int index) {
        ApiClient.playInApp(helper.context, item.getVideos().get(0).getLink(), item, null);
    }

    /** One episode row of the list {@code outer} (also {@code owner}). */
    public static class AdsHelperCallback extends RecyclerView.ViewHolder {
        public final AdsHelper outer;
        public final AdsHelper owner;
        public final Binding binding;

        public AdsHelperCallback(AdsHelper outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.owner = outer;
            this.binding = new Binding(itemView);
        }

        /** The ad before the row's episode was shown: the episode plays. */
        public void onShowComplete(CastItemHolder item, int index) {
            showAdFor(owner, item, index);
        }
    }

    /** The resume views of an episode row. */
    public static class Binding {
        public final ProgressBar progressBar;
        public final TextView remainingText;

        public Binding(View root) {
            progressBar = root.findViewById(R.id.resume_progress_bar);
            remainingText = root.findViewById(R.id.timeRemaning);
        }
    }
}
