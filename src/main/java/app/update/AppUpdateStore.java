package app.update;

import java.io.File;

/**
 * Where the app keeps what it knows of updates on this device: the folder of the downloaded APKs,
 * which the FileProvider root "updates" names. AppUpdateManager holds it for the install step.
 */
public final class AppUpdateStore {
    public final File directory;

    public AppUpdateStore(File directory) {
        this.directory = directory;
    }
}
