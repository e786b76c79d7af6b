package com.welririo.flix.ui.downloadmanager.ui.adddownload;

import downloadlinks.DownloadLinkInfo;
import jobs.DefaultsProvider;

/**
 * The add-download dialog's data: the download's parameters (the selected value), the saved
 * preference, the default value, and the store of values the user saved.
 */
public class AddDownloadRepository {

    /** The parameters of the download being added. */
    public static class Params {
        public String selectedValue;
    }

    /** The value saved in the app preferences, or null. */
    public interface Preferences {
        String savedValue();
    }

    /** The values the user saved; its methods may block, so callers run them off the main thread. */
    public interface LinkStore {
        void delete(DownloadLinkInfo info);
    }

    public final Params params = new Params();
    public final Preferences preferences;
    public final DefaultsProvider defaults;
    public final LinkStore store;

    public AddDownloadRepository(Preferences preferences, DefaultsProvider defaults,
                                 LinkStore store) {
        this.preferences = preferences;
        this.defaults = defaults;
        this.store = store;
    }
}
