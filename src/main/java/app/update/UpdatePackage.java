package app.update;

/**
 * An update that passed AppUpdateVerifier: the parsed manifest, kept with the encoded manifest and
 * signature it came from so that the stored update can be checked again after a restart.
 */
public final class UpdatePackage {
    public final AppUpdateManifest manifest;
    public final String encodedManifest;
    public final String signature;

    public UpdatePackage(AppUpdateManifest manifest, String encodedManifest, String signature) {
        this.manifest = manifest;
        this.encodedManifest = encodedManifest;
        this.signature = signature;
    }

    /**
     * True when the installed version is below the manifest's minimum: the update is required and
     * the dialog offers no "later". AppUpdateManager passes its own version code.
     */
    public final boolean isVerified(long installedVersionCode) {
        return installedVersionCode < this.manifest.minimumVersionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatePackage)) {
            return false;
        }
        UpdatePackage that = (UpdatePackage) other;
        return this.manifest.equals(that.manifest) && this.encodedManifest.equals(that.encodedManifest)
                && this.signature.equals(that.signature);
    }

    @Override
    public final int hashCode() {
        return (this.manifest.hashCode() * 31 + this.encodedManifest.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdatePackage(manifest=" + this.manifest + ")";
    }
}
