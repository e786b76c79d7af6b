// Stand-in for BouncyCastle's ECMultiplier (an elliptic-curve point multiplier), under the shortened name.
package a2;

import gp.EcPoint;
import java.math.BigInteger;

public interface PointMultiplier {
    EcPoint multiply(EcPoint p, BigInteger k);
}
