// Stand-in for BouncyCastle's GOST3410Parameters (modulus p, order q, generator a), under the shortened name.
package qo;

import java.math.BigInteger;

public class DsaGroupParameters {
    public BigInteger modulus;
    public BigInteger order;
    public BigInteger generator;
}
