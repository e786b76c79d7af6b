// Stand-in for ICU4J's AffixPatternProvider (filed under an app package).
package app.format;

/** Answers questions about a number pattern's affixes. */
public interface PatternProvider {
    boolean isOther();

    boolean isOtherFraction();

    boolean hasBody();

    String getString(int flags);

    int getStringLength(int flags);

    char charAtIndex(int flags, int i);

    boolean isEnabled();

    boolean checkFlag(int type);

    boolean isSupported();
}
