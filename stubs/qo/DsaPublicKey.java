// Stand-in for BouncyCastle's GOST3410PublicKeyParameters, under the shortened name.
package qo;

import java.math.BigInteger;

public class DsaPublicKey extends DsaKeyParameters {
    public BigInteger publicValue;
}
