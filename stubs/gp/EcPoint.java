// Stand-in for BouncyCastle's ECPoint (affine coordinates only; no curve arithmetic), under the shortened name.
package gp;

public class EcPoint {
    public final EcFieldElement x;

    public EcPoint(EcFieldElement x) {
        this.x = x;
    }

    public EcPoint normalize() {
        return this;
    }

    public boolean isInfinity() {
        return x == null;
    }

    public EcFieldElement getAffineX() {
        return x;
    }
}
