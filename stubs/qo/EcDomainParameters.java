// Stand-in for BouncyCastle's ECDomainParameters (order n, generator G), under the shortened name.
package qo;

import gp.EcPoint;
import java.math.BigInteger;

public class EcDomainParameters {
    public BigInteger order;
    public EcPoint generator;
}
