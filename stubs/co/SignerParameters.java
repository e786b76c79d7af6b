// Stand-in for BouncyCastle's CipherParameters (key material given to a signer), under the shortened name.
package co;

public interface SignerParameters {
}
