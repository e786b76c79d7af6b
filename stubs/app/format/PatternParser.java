// Stand-in for ICU4J's PatternStringParser (filed under an app package).
package app.format;

/** Parses a number pattern into properties. */
public final class PatternParser {

    private PatternParser() {
    }

    public static void parseInto(String pattern, PatternProperties properties, int ignoreRounding) {
        properties.pattern = pattern;
    }
}
