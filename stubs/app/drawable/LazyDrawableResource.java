// Stand-in for Glide's LazyBitmapDrawableResource (filed under an app package).
package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.resource.ResourceHolder;

/** A BitmapDrawable made from the held bitmap when asked for. */
public final class LazyDrawableResource implements ResourceHolder<BitmapDrawable> {

    private final Resources resources;
    private final ResourceHolder<Bitmap> bitmap;

    private LazyDrawableResource(Resources resources, ResourceHolder<Bitmap> bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    /** Null when there is no bitmap. */
    public static ResourceHolder<BitmapDrawable> obtain(Resources resources, ResourceHolder<Bitmap> bitmap) {
        return bitmap == null ? null : new LazyDrawableResource(resources, bitmap);
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmap.get());
    }
}
