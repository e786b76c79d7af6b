package loader;

import android.content.Context;

import resolvers.LinkResolver;

/** The link resolver as the details, player and search rows name it. */
public class ContentLoader extends LinkResolver {

    public static String loaderKey;
    public static String loaderId;

    /** The search rows' name for the resolver's callback. */
    public interface MediaOptionsViewHolder extends LinkResolver.Callback {
    }

    public ContentLoader(Context context) {
        super(context);
    }
}
