// Stand-in for an unidentified SDK's default byte-encoding step (passes the bytes through).
package wb;

public class DefaultEncodingStep implements EncodingStep {
    @Override
    public byte[] encode(byte[] data) {
        return data.clone();
    }
}
