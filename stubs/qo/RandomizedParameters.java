// Stand-in for BouncyCastle's ParametersWithRandom, under the shortened name.
package qo;

import co.SignerParameters;
import java.security.SecureRandom;

public class RandomizedParameters implements SignerParameters {
    public SignerParameters parameters;
    public SecureRandom random;
}
