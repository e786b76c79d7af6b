// Stand-in for an unidentified SDK handle of a registered function (xm.FunctionHandle).
package xm;

public class FunctionHandle {
}
