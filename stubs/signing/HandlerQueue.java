// Stand-in for Tink's Ed25519 verifier internals (the JCE-backed Ed25519Verify with its output prefix
// and message suffix) under the renamed name signing.HandlerQueue, read by app.update.AppUpdateVerifier
// through app.libversion.PaintSlot.queue. Hands on to the JDK's own Ed25519.
package signing;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public final class HandlerQueue {
    /** The X.509 SubjectPublicKeyInfo header of an Ed25519 key; the 32 raw key bytes follow it. */
    private static final byte[] X509_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    /** Bytes every signature starts with (Tink's output prefix); none for a raw key. */
    public final Object prefix;
    /** Bytes appended to the message before verifying (Tink's legacy suffix); none for a raw key. */
    public final Object suffix;
    public final PublicKey publicKey;

    public HandlerQueue(byte[] rawPublicKey, byte[] prefix, byte[] suffix) throws GeneralSecurityException {
        if (rawPublicKey.length != 32) {
            throw new GeneralSecurityException("Given public key's length is not 32.");
        }
        byte[] encoded = new byte[X509_PREFIX.length + 32];
        System.arraycopy(X509_PREFIX, 0, encoded, 0, X509_PREFIX.length);
        System.arraycopy(rawPublicKey, 0, encoded, X509_PREFIX.length, 32);
        this.publicKey = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /** Throws GeneralSecurityException unless signature is a valid Ed25519 signature of data. */
    public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        if (signature.length != 64) {
            throw new GeneralSecurityException("The length of the signature is not 64.");
        }
        Signature verifier = Signature.getInstance("Ed25519");
        verifier.initVerify(this.publicKey);
        verifier.update(data);
        if (!verifier.verify(signature)) {
            throw new GeneralSecurityException("Signature check failed.");
        }
    }
}
