package clicks;

/** DialogCloser under the name StreamClickListener also calls. */
public final class WindowPositioner extends DialogCloser {

    private WindowPositioner() {
    }
}
