package app.contacts;

/**
 * One contact waiting to be imported (SuspendTask case 13): key names it on the server, payload is
 * what is sent. SystemContactCandidate is one: its source id and itself.
 */
public interface PendingItem {
    String getKey();

    Object getPayload();
}
