package app.contacts;

/**
 * The outcome of reading the phone's address book for an import: ReadyResult (the candidates and
 * how many duplicates were skipped), or a failure kind.
 */
public interface NotificationHelper {
}
