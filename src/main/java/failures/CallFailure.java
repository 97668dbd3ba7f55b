package failures;

/**
 * A send failure as MmsSendStore types it (markFailed, its records). Every failure reason
 * implements it through app.errors.CachedContact, so any reason can be stored.
 */
public interface CallFailure {
}
