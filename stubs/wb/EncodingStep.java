// Stand-in for an unidentified SDK's byte-encoding step, under the shortened name.
package wb;

public interface EncodingStep {
    byte[] encode(byte[] data) throws EncodingException;
}
