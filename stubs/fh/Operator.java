// Stand-in for an unidentified SDK type under the shortened name fh.Operator.
package fh;

public interface Operator {
}
