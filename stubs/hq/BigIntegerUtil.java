// Stand-in for BouncyCastle's BigIntegers utilities, under the shortened name.
package hq;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class BigIntegerUtil {
    public static BigInteger modInverse(BigInteger modulus, BigInteger value) {
        return value.modInverse(modulus);
    }

    public static BigInteger createRandom(int bitLength, SecureRandom random) {
        return new BigInteger(bitLength, random);
    }
}
