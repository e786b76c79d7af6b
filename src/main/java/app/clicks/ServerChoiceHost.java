package app.clicks;

import java.util.List;

import sources.CastItemHolder;

/** An episode's server list dialog (DialogChoiceListener type 0): passes the chosen server on. */
public class ServerChoiceHost {

    /** Receives the chosen server's link for the episode. */
    public interface Listener {
        void onServerSelected(CastItemHolder item, String link, List sources, int position);
    }

    public final Listener listener;

    public ServerChoiceHost(Listener listener) {
        this.listener = listener;
    }
}
