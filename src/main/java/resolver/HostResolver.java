package resolver;

import android.content.Context;

import resolvers.LinkResolver;

/** The link resolver as the episode and history lists name it. */
public class HostResolver extends LinkResolver {

    public static String apiKey;
    public static String baseUrl;

    public HostResolver(Context context) {
        super(context);
    }
}
