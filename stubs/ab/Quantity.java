// Stand-in for ICU4J's DecimalQuantity (a number being formatted), under the shortened name.
package ab;

public interface Quantity {
}
