package app.flix.click;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import streaming.MediaPlaybackAdapter;
import util.AdUtils;

/**
 * Plays the title a MediaPlaybackAdapter row fetched: opens the player with it under the "movie"
 * extra. A failed fetch shows the error notice.
 */
public class MediaPlaybackCallback implements Observer<Media> {
    public final MediaPlaybackAdapter.MediaPlaybackHolder holder;

    public MediaPlaybackCallback(MediaPlaybackAdapter.MediaPlaybackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        Intent intent = new Intent(holder.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        AdUtils.showError(holder.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
