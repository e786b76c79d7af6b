package util;

/** app.util.ApiClient under the name the list screens use. */
public final class ApiClient extends app.util.ApiClient {

    private ApiClient() {
    }
}
