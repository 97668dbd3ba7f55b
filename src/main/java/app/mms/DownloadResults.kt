package app.mms

// The two kinds of MediaDownloader.download's result that MmsPartCache compares with, under the
// names it uses (the third kind is FailedResult with its reason).

/** Every byte received and the file synced (CancelTimer). */
@JvmField
val COMPLETED: DownloadResult = CancelTimer.INSTANCE

/** Stopped early; the partial file stays for a resume by range (CallState). */
@JvmField
val CANCEL: DownloadResult = CallState.INSTANCE

/** The connection failed on the way (an IOException): transient like CANCEL, the partial file stays. */
@JvmField
val NetworkFailure: DownloadResult = CallState.INSTANCE
