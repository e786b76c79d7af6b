// Stand-in for ICU4J's PropertiesAffixPatternProvider (filed under an app package).
package app.format;

/** The affixes of one parsed pattern: here the pattern text, with no signs or symbols. */
public class PropertiesPattern {

    public final String pattern;
    public boolean enabled;

    public PropertiesPattern(PatternProperties properties) {
        pattern = properties.pattern == null ? "" : properties.pattern;
    }

    public String getString(int flags) {
        return pattern;
    }

    public boolean isOther() {
        return false;
    }

    public boolean isOtherFraction() {
        return false;
    }

    public boolean checkFlag(int type) {
        return false;
    }

    public boolean isSupported() {
        return false;
    }
}
