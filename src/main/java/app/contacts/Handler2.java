package app.contacts;

/**
 * The outcome of saving a contact: SavedResult (the contact as stored) or FailedResult (the reason).
 */
public interface Handler2 {
}
