package utils;

/**
 * Where the app's backend is. Runs and tests point it elsewhere (e.g. a local server) with the
 * system property {@code flix.server.url}.
 */
public final class ApiConstants {

    public static final String SERVER_URL =
            System.getProperty("flix.server.url", "http://127.0.0.1:8080/");

    private ApiConstants() {
    }
}
