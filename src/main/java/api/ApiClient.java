package api;

/** app.util.ApiClient under the name the details screens' casting use. */
public final class ApiClient extends app.util.ApiClient {

    private ApiClient() {
    }
}
