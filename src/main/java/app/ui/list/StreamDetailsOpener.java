/*
 * Rx observer that, on each emitted value, opens the streaming details screen for that media using
 * the stream adapter's context; other callbacks do nothing.
 */
package app.ui.list;

import android.content.Intent;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public class StreamDetailsOpener implements io.reactivex.Observer<Object> {

    public final StreamAdapter.StreamViewHolder holder;

    public StreamDetailsOpener(StreamAdapter.StreamViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
    Media media = (Media) o;
        Intent intent = new Intent(this.holder.outer.context, StreamingetailsActivity.class);
        // The media travels under the key "movie", which the details screen has to read with the
        // same key.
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
