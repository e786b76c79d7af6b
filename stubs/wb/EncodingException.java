// Stand-in for an unidentified SDK's encoding failure, under the shortened name.
package wb;

public class EncodingException extends Exception {
}
