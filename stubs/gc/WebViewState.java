// Stand-in for Ogury's state of one ad web view session, under the shortened name.
package gc;

public class WebViewState {
    public boolean busy;
    public boolean active;
}
