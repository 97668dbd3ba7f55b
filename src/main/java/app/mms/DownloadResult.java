package app.mms;

/**
 * How one MediaDownloader.download ends: CancelTimer (complete, synced to disk), CallState
 * (incomplete: the partial file is kept for a resume) or FailedResult with its reason.
 */
public interface DownloadResult {
}
