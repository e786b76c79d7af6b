// Stand-in for BouncyCastle's ECAlgorithms; the stand-in holds no curve arithmetic.
package gp;

import java.math.BigInteger;

public final class EcAlgorithms {
    public static EcPoint sumOfTwoMultiplies(EcPoint p, BigInteger a, EcPoint q, BigInteger b) {
        throw new UnsupportedOperationException("no elliptic-curve arithmetic in the stand-in");
    }
}
