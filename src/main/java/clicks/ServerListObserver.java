package clicks;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.welririo.flix.R;

import java.util.List;

import episodes.EpisodeStream;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import responses.EpisodesResponse;
import util.AdUtils;

/**
 * Receives an episode's servers (the first episode of the answer) and lists them; the chosen row
 * goes to {@link #listener}, a StreamClickListener of the caller's kind. One server is taken at
 * once; none shows the no-stream message.
 */
public abstract class ServerListObserver<H, T> implements Observer<EpisodesResponse> {
    /** The list row the episode is on, and the row's item. */
    public final H holder;
    public final T item;
    private final Context context;

    protected ServerListObserver(Context context, H holder, T item) {
        this.context = context;
        this.holder = holder;
        this.item = item;
    }

    protected abstract DialogInterface.OnClickListener listener(EpisodesResponse response);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(EpisodesResponse response) {
        List<EpisodeStream> videos = response.getEpisodes().get(0).getVideos();
        if (videos == null || videos.isEmpty()) {
            AdUtils.showNoStream(context);
            return;
        }
        if (videos.size() == 1) {
            listener(response).onClick(null, 0);
            return;
        }
        CharSequence[] servers = new CharSequence[videos.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = videos.get(i).getServer();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.select_server)
                .setItems(servers, listener(response)).setCancelable(true).show();
    }

    @Override
    public void onError(Throwable e) {
        Log.w("Episodes", "Loading the episode's servers failed", e);
        AdUtils.showError(context);
    }

    @Override
    public void onComplete() {
    }
}
