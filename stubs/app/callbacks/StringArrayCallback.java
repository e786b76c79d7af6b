// Stand-in for Vungle's AdAnalytics url-list calls (filed under an app package).
package app.callbacks;

/** Analytics calls that pass and return url lists. */
public interface StringArrayCallback {
    String[] syncState();

    String[] dispatchStrings(String[] strings);

    void onStrings(String[] strings);
}
