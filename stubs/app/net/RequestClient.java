// Stand-in for OkHttp 4's OkHttpClient (filed under an app package).
package app.net;

/** The client a request call runs on. */
public class RequestClient {
}
