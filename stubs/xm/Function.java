// Stand-in for an unidentified SDK function type under the shortened name xm.Function.
package xm;

public interface Function {
}
