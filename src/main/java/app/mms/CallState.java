package app.mms;

/**
 * The DownloadResult of a download that stopped early (a retryable status or a short body); the
 * partial file stays for the next call to resume by range.
 */
public final class CallState implements DownloadResult {
    public static final CallState INSTANCE = new CallState();

    private CallState() {
    }

    @Override
    public final String toString() {
        return "Incomplete";
    }
}
