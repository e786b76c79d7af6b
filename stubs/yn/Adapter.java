// Stand-in for an unidentified SDK adapter type under the shortened name yn.Adapter.
package yn;

public interface Adapter {
}
