// Stand-in for BouncyCastle's ECKeyParameters, under the shortened name.
package qo;

import co.SignerParameters;

public class EcKeyParameters implements SignerParameters {
    public EcDomainParameters parameters;
}
