package app.data;

import java.util.List;

/**
 * What the view model's contact and call jobs look ids up in: the synced contacts, the contacts
 * created here and not yet sent (pending creates), and the call history. The stores hand their
 * lists on as they change; DefaultCallRepository keeps each as a state flow.
 */
public interface CallRepository {
    void setContacts(List contacts);

    void setPendingContacts(List pendingContacts);

    void setCallHistory(List records);
}
