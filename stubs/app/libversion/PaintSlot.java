// Stand-in for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar under the renamed name
// app.libversion.PaintSlot: the library versions registered at run time (entries, guarded by
// itself), one shared instance made on first use by its callers. The same obfuscated name is also
// Tink's Ed25519Verify (made from a raw public key, its verifier in queue), which
// app.update.AppUpdateVerifier checks update manifests with.
package app.libversion;

import java.util.HashSet;

public final class PaintSlot {

    public static volatile PaintSlot instance;

    public final HashSet<Object> entries = new HashSet<>();

    /** Tink's Ed25519Verify: its verifier (a signing.HandlerQueue); null for the registrar. */
    public final Object queue;

    public PaintSlot(int unused, byte marker) {
        this.queue = null;
    }

    /** Ed25519Verify(publicKey): verifies against the 32 raw key bytes, no prefix, no suffix. */
    public PaintSlot(byte[] publicKey) {
        try {
            this.queue = new signing.HandlerQueue(publicKey, new byte[0], new byte[0]);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** registerVersion(library, version). */
    public void register(Object libraryVersion) {
        synchronized (entries) {
            entries.add(libraryVersion);
        }
    }
}
