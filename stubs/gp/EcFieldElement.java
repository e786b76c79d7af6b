// Stand-in for BouncyCastle's ECFieldElement, under the shortened name.
package gp;

import java.math.BigInteger;

public class EcFieldElement {
    private final BigInteger value;

    public EcFieldElement(BigInteger value) {
        this.value = value;
    }

    public BigInteger toBigInteger() {
        return value;
    }
}
