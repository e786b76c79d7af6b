package clicks;

import prefs.AnimeHolder;
import resolver.HostResolver;

/** The host resolver key a resolver is to use: the configured one. */
public final class ResolverKeys {

    private ResolverKeys() {
    }

    public static String from(AnimeHolder settingsManager, HostResolver resolver) {
        return settingsManager.getSettings().getResolverKey();
    }
}
