// Stand-in for ICU4J's number.Scale (a power of ten and an optional multiplier), under the shortened name.
package gb;

import java.math.BigDecimal;

public class Scale {
    public int magnitude;
    public BigDecimal multiplier;
}
