// Stand-in for the platform level an unidentified Kotlin library checks.
package app.pipeline;

/** The platform level. */
public final class Platform {

    public static int level;

    private Platform() {
    }
}
