// Stand-in for ICU4J's DecimalFormatProperties (filed under an app package): a parsed number pattern.
package app.format;

/** The pattern's properties; here only its text. */
public class PatternProperties {

    public String pattern;

    public void copyFrom(PatternProperties other) {
        pattern = other.pattern;
    }
}
