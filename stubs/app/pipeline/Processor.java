// Stand-in for a processor of an unidentified Kotlin library (filed under an app package).
package app.pipeline;

/** One stage of the processor pipeline. */
public interface Processor {
}
