// Stand-in for the data binding adapters' pixelsToDimensionPixelSize (ViewBindingAdapter), under its shortened name.
package t0;

public final class DimensionConverter {

    private DimensionConverter() {
    }

    /** Rounds a pixel size as a dimension pixel size does: at least 1 for a positive size. */
    public static int toPixelSize(float pixels) {
        int result = (int) (pixels + 0.5f);
        return result != 0 ? result : pixels == 0 ? 0 : pixels > 0 ? 1 : -1;
    }
}
