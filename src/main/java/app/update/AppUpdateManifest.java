/*
 * Holds the fields of an update manifest after AppUpdateVerifier.verifyAndParse has checked its
 * signature, its canonical text and the range of each field. That method wraps the instance in an
 * UpdatePackage together with the encoded manifest and signature. The fields are final and hold
 * strings, numbers and an Instant, so an instance does not change after construction. equals,
 * hashCode and toString walk the fields in the same order as the signed manifest keys, with
 * schema_version left out.
 */
package app.update;

import app.calling.Utils;

import support.JsonBuilder;

import java.time.Instant;

/**
 * For instances returned by the verifier, channel is stable, sizeBytes lies in 65536..209715200,
 * minimumVersionCode lies in 1..versionCode, minimumProtocol is at most 1 and maximumProtocol at
 * least 1, and sha256 is 64 lowercase hex digits.
 */
public final class AppUpdateManifest {
    public final String releaseId;
    public final String channel;
    public final long versionCode;
    public final String versionName;
    public final String applicationId;
    public final String abi;
    public final long sizeBytes;
    public final String sha256;
    public final int minimumAndroidApi;
    public final int minimumProtocol;
    public final int maximumProtocol;
    public final long minimumVersionCode;
    public final String downloadPath;
    public final String releaseNotes;
    public final Instant releasedAt;

    /**
     * Performs no validation: the ranges above hold only when the verifier built the instance.
     */
    public AppUpdateManifest(String releaseId, String channel, long versionCode, String versionName, String applicationId, String abi, long sizeBytes, String sha256, int minimumAndroidApi, int minimumProtocol, int maximumProtocol, long minimumVersionCode, String downloadPath, String releaseNotes, Instant releasedAt) {
        this.releaseId = releaseId;
        this.channel = channel;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.applicationId = applicationId;
        this.abi = abi;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.minimumAndroidApi = minimumAndroidApi;
        this.minimumProtocol = minimumProtocol;
        this.maximumProtocol = maximumProtocol;
        this.minimumVersionCode = minimumVersionCode;
        this.downloadPath = downloadPath;
        this.releaseNotes = releaseNotes;
        this.releasedAt = releasedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateManifest)) {
            return false;
        }
        AppUpdateManifest appUpdateManifest = (AppUpdateManifest) obj;
        // Compares all fifteen fields; each object field is dereferenced with equals, so none may
        // be null on this side for the comparison to complete.
        return this.releaseId.equals(appUpdateManifest.releaseId) && this.channel.equals(appUpdateManifest.channel) && this.versionCode == appUpdateManifest.versionCode && this.versionName.equals(appUpdateManifest.versionName) && this.applicationId.equals(appUpdateManifest.applicationId) && this.abi.equals(appUpdateManifest.abi) && this.sizeBytes == appUpdateManifest.sizeBytes && this.sha256.equals(appUpdateManifest.sha256) && this.minimumAndroidApi == appUpdateManifest.minimumAndroidApi && this.minimumProtocol == appUpdateManifest.minimumProtocol && this.maximumProtocol == appUpdateManifest.maximumProtocol && this.minimumVersionCode == appUpdateManifest.minimumVersionCode && this.downloadPath.equals(appUpdateManifest.downloadPath) && this.releaseNotes.equals(appUpdateManifest.releaseNotes) && this.releasedAt.equals(appUpdateManifest.releasedAt);
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with releaseId times 31 and folds each later field in through the
        // helpers with multiplier 31, in the same order equals compares them, so equal manifests
        // hash alike.
        int hash = this.releaseId.hashCode() * 31;
        hash = JsonBuilder.hashCombineString(this.channel, hash, 31);
        hash = JsonBuilder.hashCombineLong(this.versionCode, hash, 31);
        hash = JsonBuilder.hashCombineString(this.versionName, hash, 31);
        hash = JsonBuilder.hashCombineString(this.applicationId, hash, 31);
        hash = JsonBuilder.hashCombineString(this.abi, hash, 31);
        hash = JsonBuilder.hashCombineLong(this.sizeBytes, hash, 31);
        hash = JsonBuilder.hashCombineString(this.sha256, hash, 31);
        hash = Utils.hashCombine(this.minimumAndroidApi, hash, 31);
        hash = Utils.hashCombine(this.minimumProtocol, hash, 31);
        hash = Utils.hashCombine(this.maximumProtocol, hash, 31);
        hash = JsonBuilder.hashCombineLong(this.minimumVersionCode, hash, 31);
        hash = JsonBuilder.hashCombineString(this.downloadPath, hash, 31);
        hash = JsonBuilder.hashCombineString(this.releaseNotes, hash, 31);
        // The last field is added without a further multiplication.
        return this.releasedAt.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Includes every field, release notes in full, in manifest key order.
        StringBuilder sbStartStringBuilder = JsonBuilder.toStringStart("AppUpdateManifest(releaseId=", this.releaseId, ", channel=", this.channel, ", versionCode=");
        sbStartStringBuilder.append(this.versionCode);
        sbStartStringBuilder.append(", versionName=");
        sbStartStringBuilder.append(this.versionName);
        JsonBuilder.appendFields(sbStartStringBuilder, ", applicationId=", this.applicationId, ", abi=", this.abi);
        sbStartStringBuilder.append(", sizeBytes=");
        sbStartStringBuilder.append(this.sizeBytes);
        sbStartStringBuilder.append(", sha256=");
        sbStartStringBuilder.append(this.sha256);
        sbStartStringBuilder.append(", minimumAndroidApi=");
        sbStartStringBuilder.append(this.minimumAndroidApi);
        sbStartStringBuilder.append(", minimumProtocol=");
        sbStartStringBuilder.append(this.minimumProtocol);
        sbStartStringBuilder.append(", maximumProtocol=");
        sbStartStringBuilder.append(this.maximumProtocol);
        sbStartStringBuilder.append(", minimumVersionCode=");
        sbStartStringBuilder.append(this.minimumVersionCode);
        sbStartStringBuilder.append(", downloadPath=");
        sbStartStringBuilder.append(this.downloadPath);
        sbStartStringBuilder.append(", releaseNotes=");
        sbStartStringBuilder.append(this.releaseNotes);
        sbStartStringBuilder.append(", releasedAt=");
        sbStartStringBuilder.append(this.releasedAt);
        sbStartStringBuilder.append(')');
        return sbStartStringBuilder.toString();
    }
}
