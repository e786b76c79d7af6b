// Stand-in for ICU4J's MicroPropsGenerator (one step of number formatting), under the shortened name.
package ab;

public interface QuantityProcessor {
    QuantityResult applyScale(Quantity quantity);
}
