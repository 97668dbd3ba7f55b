/*
 * Pairs an update manifest with its signature, both held as strings of the kind verifyAndParse
 * takes. It is a plain value: equals and hashCode use both fields and dereference them, so neither
 * may be null for those calls.
 */
package app.update;

public final class EncodedAppUpdate {
    public final String manifest;
    public final String signature;

    public EncodedAppUpdate(String manifest, String signature) {
        this.manifest = manifest;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodedAppUpdate)) {
            return false;
        }
        EncodedAppUpdate encodedAppUpdate = (EncodedAppUpdate) other;
        return this.manifest.equals(encodedAppUpdate.manifest) && this.signature.equals(encodedAppUpdate.signature);
    }

    @Override
    public final int hashCode() {
        int hash = this.manifest.hashCode() * 31;
        return this.signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "EncodedAppUpdate(manifest=" + this.manifest + ", signature=" + this.signature + ')';
    }
}
