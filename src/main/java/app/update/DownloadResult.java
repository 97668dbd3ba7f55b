package app.update;

/**
 * How one run of the update download ends (ApkDownloadCoroutine), which AppUpdateDownloadWorker
 * turns into the work's result: Success (the APK is in place and checked), Retry (try again
 * later), Failed (this release cannot be had: stop offering its download), Stopped (the release is
 * gone or the run was interrupted; nothing more to do now).
 */
public enum DownloadResult {
    Success,
    Retry,
    Failed,
    Stopped
}
