// Stand-in for an unidentified SDK's token failure, under the shortened name.
package wb;

public class TokenException extends Exception {
}
