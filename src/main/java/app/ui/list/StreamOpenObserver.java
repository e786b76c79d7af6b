/*
 * Rx observer that opens the streaming details screen for each emitted media, starting it from the
 * context of the delete-list holder's outer adapter; subscription, errors and completion are
 * ignored.
 */
package app.ui.list;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public class StreamOpenObserver implements io.reactivex.Observer<Object> {
    public final library.MediaDeleteAdapter.MediaDeleteHolder holder;

    public StreamOpenObserver(library.MediaDeleteAdapter.MediaDeleteHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        // A value that is not a Media throws ClassCastException here, so no screen opens.
        Media media = (Media) o;
        Intent intent = new Intent(this.holder.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        this.holder.outer.context.startActivity(intent);

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
