package app.mms;

/**
 * The DownloadResult of a download that received every byte and synced the file.
 */
public final class CancelTimer implements DownloadResult {
    public static final CancelTimer INSTANCE = new CancelTimer();

    private CancelTimer() {
    }

    @Override
    public final String toString() {
        return "Completed";
    }
}
