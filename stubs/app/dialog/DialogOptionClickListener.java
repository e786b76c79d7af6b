// Stand-in for ICU4J's StandardPlural (filed under an app package): the plural categories.
package app.dialog;

import java.util.Locale;

/** The plural categories; OTHER is the fallback. */
public enum DialogOptionClickListener {
    ZERO, ONE, TWO, FEW, MANY, OTHER;

    public static final DialogOptionClickListener[] VALUES = values();
    public static final int COUNT = VALUES.length;

    public String getKeyword() {
        return name().toLowerCase(Locale.ROOT);
    }
}
