// Stand-in for BouncyCastle's GOST3410KeyParameters, under the shortened name.
package qo;

import co.SignerParameters;

public class DsaKeyParameters implements SignerParameters {
    public DsaGroupParameters parameters;
}
