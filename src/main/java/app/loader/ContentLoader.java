package app.loader;

import android.content.Context;

import resolvers.LinkResolver;

/** The link resolver as the home carousel names it. */
public class ContentLoader extends LinkResolver {

    public static String serverLinks;
    public static String baseUrl;

    public ContentLoader(Context context) {
        super(context);
    }
}
