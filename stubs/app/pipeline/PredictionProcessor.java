// Stand-in for the prediction stage of an unidentified Kotlin library's processor pipeline.
package app.pipeline;

/** The prediction stage. */
public class PredictionProcessor implements Processor {
}
