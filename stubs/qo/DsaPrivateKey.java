// Stand-in for BouncyCastle's GOST3410PrivateKeyParameters, under the shortened name.
package qo;

import java.math.BigInteger;

public class DsaPrivateKey extends DsaKeyParameters {
    public BigInteger privateValue;
}
