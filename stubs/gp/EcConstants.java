// Stand-in for BouncyCastle's ECConstants, under the shortened name.
package gp;

import java.math.BigInteger;

public interface EcConstants {
    BigInteger ZERO = BigInteger.ZERO;
    BigInteger ONE = BigInteger.ONE;
}
