package app.settings;

import app.update.AppUpdateStore;
import app.update.UpdatePackage;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The update source the update classes read under this name (AppUpdateManager, ApkDownloader,
 * ApkDownloadCoroutine): the update that passed AppUpdateVerifier and is offered, and where its APK
 * goes in the update store's folder (the FileProvider root "updates"). Not the privacy switches,
 * which are app.privacy.PrivacySettings.
 *
 * The offered update is kept in memory: after a restart the next check offers it again, since an
 * update is only ever offered after its signature is checked.
 */
public final class PrivacySettings {
    public final AppUpdateStore store;
    public final File directory;
    private volatile UpdatePackage availableUpdate;
    /** Releases whose download failed for good (a file not as announced): not offered again. */
    private final Set<String> failedReleases = new HashSet<>();

    public PrivacySettings(AppUpdateStore store) {
        this.store = store;
        this.directory = store.directory;
    }

    /** The verified update on offer, or null. */
    public UpdatePackage getAvailableUpdate() {
        return this.availableUpdate;
    }

    /** The stored update, as the manager reads it when it starts (ClassifierSessionJob kind 4). */
    public UpdatePackage fetchPackage() {
        return this.availableUpdate;
    }

    /**
     * Offers a verified update (null: none). APK files of other releases left in the folder are
     * deleted, so the folder only ever holds the offered release.
     */
    public void setAvailableUpdate(UpdatePackage updatePackage) {
        this.availableUpdate = updatePackage;
        File[] files = this.directory.listFiles();
        if (files == null) {
            return;
        }
        String keep = updatePackage == null ? null : updatePackage.manifest.releaseId;
        for (File file : files) {
            String name = file.getName();
            if (keep == null || !(name.equals(keep + ".apk") || name.equals(keep + ".apk.part"))) {
                file.delete();
            }
        }
    }

    /** The finished APK of an update: <releaseId>.apk in the update folder. */
    public File getApkFile(UpdatePackage updatePackage) {
        this.directory.mkdirs();
        return new File(this.directory, updatePackage.manifest.releaseId + ".apk");
    }

    /** The same file as getApkFile, under the name the download uses. */
    public File finalFileFor(UpdatePackage updatePackage) {
        return getApkFile(updatePackage);
    }

    /** The update to download: the offered one, unless its release failed for good. */
    public UpdatePackage pendingPackage() {
        UpdatePackage updatePackage = this.availableUpdate;
        if (updatePackage == null) {
            return null;
        }
        synchronized (this.failedReleases) {
            return this.failedReleases.contains(updatePackage.manifest.releaseId) ? null : updatePackage;
        }
    }

    public void markReleaseFailed(String releaseId) {
        synchronized (this.failedReleases) {
            this.failedReleases.add(releaseId);
        }
    }
}
