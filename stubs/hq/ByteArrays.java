// Stand-in for BouncyCastle's Arrays.reverse, under the shortened name.
package hq;

public final class ByteArrays {
    public static byte[] reverse(byte[] a) {
        byte[] r = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            r[i] = a[a.length - 1 - i];
        }
        return r;
    }
}
