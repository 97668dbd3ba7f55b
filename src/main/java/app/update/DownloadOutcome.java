/*
 * Possible results of one downloadApk attempt, returned to its caller.
 */
package app.update;

public enum DownloadOutcome {
    Complete,
    Reset,
    Retry,
    Rejected,
    Withdrawn
}
