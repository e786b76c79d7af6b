// Stand-in for Glide's ResourceTranscoder from bitmap to drawable (filed under an app package).
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.encode.EncodeOptions;
import app.resource.ResourceHolder;

/** Turns a bitmap resource into a drawable resource. */
public interface Transcoder {
    ResourceHolder<BitmapDrawable> transformDrawable(ResourceHolder<Bitmap> bitmap, EncodeOptions options);
}
