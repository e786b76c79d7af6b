// Stand-in for BouncyCastle's CryptoServicesRegistrar (the default random source), under the shortened name.
package co;

import java.security.SecureRandom;

public final class RandomSource {
    public static SecureRandom getSecureRandom() {
        return new SecureRandom();
    }
}
