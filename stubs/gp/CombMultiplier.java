// Stand-in for BouncyCastle's FixedPointCombMultiplier; the stand-in holds no curve arithmetic.
package gp;

import a2.PointMultiplier;
import java.math.BigInteger;

public class CombMultiplier implements PointMultiplier {
    @Override
    public EcPoint multiply(EcPoint p, BigInteger k) {
        throw new UnsupportedOperationException("no elliptic-curve arithmetic in the stand-in");
    }
}
