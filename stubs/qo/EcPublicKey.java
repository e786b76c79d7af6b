// Stand-in for BouncyCastle's ECPublicKeyParameters, under the shortened name.
package qo;

import gp.EcPoint;

public class EcPublicKey extends EcKeyParameters {
    public EcPoint publicPoint;
}
