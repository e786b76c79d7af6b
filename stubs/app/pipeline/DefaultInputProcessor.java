// Stand-in for the default input stage of an unidentified Kotlin library's processor pipeline.
package app.pipeline;

/** The default input stage. */
public class DefaultInputProcessor implements InputProcessor {
}
