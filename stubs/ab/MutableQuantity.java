// Stand-in for ICU4J's DecimalQuantity_AbstractBCD (the number being formatted, changeable), under the shortened name.
package ab;

import java.math.BigDecimal;

public interface MutableQuantity extends Quantity {
    void adjustMagnitude(int delta);

    boolean isZero();

    void setValue(BigDecimal value);

    BigDecimal toBigDecimal();
}
