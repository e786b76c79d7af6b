// Stand-in for the input stage of an unidentified Kotlin library's processor pipeline.
package app.pipeline;

/** The input stage. */
public interface InputProcessor extends Processor {
}
