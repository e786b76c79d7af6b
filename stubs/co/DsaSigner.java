// Stand-in for BouncyCastle's DSAExt (a DSA-style signer), under the shortened name.
package co;

import java.math.BigInteger;

public interface DsaSigner {
    void init(boolean forSigning, SignerParameters params);

    BigInteger[] generateSignature(byte[] message);

    boolean verifySignature(byte[] message, BigInteger r, BigInteger s);

    BigInteger getOrder();
}
