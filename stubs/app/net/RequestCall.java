// Stand-in for OkHttp 4's Call (filed under an app package).
package app.net;

/** One prepared request. */
public interface RequestCall {
}
