// Stand-in for an unidentified SDK type under the shortened name fh.Opener.
package fh;

public interface Opener {
}
