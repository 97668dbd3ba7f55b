/*
 * The two phases of a stored operation; StoredCallOperation pairs Prepared with having no server
 * action.
 */
package app.fenlavik;

public enum CallPhase {
    Prepared,
    Submitted;
    CallPhase() {
    }
}
