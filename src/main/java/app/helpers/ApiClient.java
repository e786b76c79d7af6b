package app.helpers;

/** app.util.ApiClient under the name the featured player chooser and the episode dialogs use. */
public final class ApiClient extends app.util.ApiClient {

    private ApiClient() {
    }
}
