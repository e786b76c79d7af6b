package helper;

/**
 * Page-key arithmetic of the paging sources (1-based page numbers).
 */
public final class PageKeyHelper {

    private PageKeyHelper() {
    }

    /** The key of the page {@code step} before {@code key}; the callers ask only above page 1. */
    public static Integer previousKey(Integer key, int step) {
        return key - step;
    }
}
