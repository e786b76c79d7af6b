// Stand-in for BouncyCastle's ECPrivateKeyParameters, under the shortened name.
package qo;

import java.math.BigInteger;

public class EcPrivateKey extends EcKeyParameters {
    public BigInteger privateValue;
}
