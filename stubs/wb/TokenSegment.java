// Stand-in for an unidentified SDK's token segment (type, options, data; sealed and wrapped as bytes).
package wb;

import java.io.ByteArrayOutputStream;

/**
 * Writes each argument's bytes, ints as one low byte, into one growing buffer.
 */
public class TokenSegment {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public TokenSegment(int kind) {
        out.write(kind);
    }

    public void setType(int type) {
        out.write(type);
    }

    public void addOption(int option) {
        out.write(option);
    }

    public void setData(byte[] data) {
        out.write(data, 0, data.length);
    }

    public byte[] seal(byte[] body) {
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    public TokenSegment wrap(byte[] body) {
        out.write(body, 0, body.length);
        return this;
    }

    public byte[] getBytes() {
        return out.toByteArray();
    }
}
