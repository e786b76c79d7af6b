package utils;

/**
 * Where the app's backend is: the base URL api.ApiServiceFactory resolves (the system property
 * {@code flix.server.url}, else the string resource server_url), kept here under each name the
 * code reads it by when the factory is initialised or builds its client; and the request
 * values a chosen stream or subtitle leaves for the player (header, user agent, subtitle link
 * and name, loader id). The other ApiConstants classes are this one under their callers' names.
 */
public class ApiConstants {

    public static String SERVER_URL = System.getProperty("flix.server.url");
    public static String BASE_URL = SERVER_URL;
    public static String SERVER_BASE_URL = SERVER_URL;
    public static String baseUrl = SERVER_URL;
    public static String header;
    public static String userAgent;
    public static String loaderId;
    public static String SUBTITLE_LINK;
    public static String SUBTITLE_NAME;

    protected ApiConstants() {
    }

    /** Keeps the backend's base URL under each of its names. */
    public static void setServerUrl(String url) {
        SERVER_URL = BASE_URL = SERVER_BASE_URL = baseUrl = url;
    }
}
