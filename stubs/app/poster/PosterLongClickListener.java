// Stand-in for ICU4J's CurrencyPluralInfo (filed under an app package): a pattern per plural keyword.
package app.poster;

import java.util.HashMap;
import java.util.Map;

/** Currency patterns by plural keyword, with a default. */
public class PosterLongClickListener {

    public static String defaultPattern = "#,##0.00";

    public final Map<String, String> patternsByKeyword = new HashMap<>();
}
