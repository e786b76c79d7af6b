package utils;

/**
 * Where the app's backend is: the base URL api.ApiServiceFactory resolves (the system property
 * {@code flix.server.url}, else the string resource server_url), kept here when the factory is
 * initialised or builds its client.
 */
public final class ApiConstants {

    public static String SERVER_URL = System.getProperty("flix.server.url");

    private ApiConstants() {
    }
}
