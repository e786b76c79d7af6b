// Stand-in for ICU4J's MicroProps (the formatting properties a step produces), under the shortened name.
package ab;

public class QuantityResult {
}
