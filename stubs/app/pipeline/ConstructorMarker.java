// Stand-in for Kotlin's DefaultConstructorMarker (filed under an app package).
package app.pipeline;

/** Marks a Kotlin default-arguments constructor. */
public final class ConstructorMarker {
}
