package app.data;

import app.session.StateFlowImpl;
import java.util.Collections;
import java.util.List;

/**
 * The view model's CallRepository: three read-only state flows (contacts: app.calling.Contact,
 * pendingContacts: the pending creates, app.calling.ContactRequest, records: the call history,
 * app.calling.CallEntry), each empty until its store reports. ActionDispatcher case 27 reads
 * them after a contact sync to drop a selection whose contact or call is gone.
 */
public final class DefaultCallRepository implements CallRepository {
    private final StateFlowImpl contactList = new StateFlowImpl(Collections.emptyList());
    private final StateFlowImpl pendingList = new StateFlowImpl(Collections.emptyList());
    private final StateFlowImpl recordList = new StateFlowImpl(Collections.emptyList());

    public final fa.z_2 contacts = new fa.z_2(contactList);
    public final fa.z_2 pendingContacts = new fa.z_2(pendingList);
    public final fa.z_2 records = new fa.z_2(recordList);

    @Override
    public void setContacts(List contacts) {
        contactList.setValue(contacts);
    }

    @Override
    public void setPendingContacts(List pendingContacts) {
        pendingList.setValue(pendingContacts);
    }

    @Override
    public void setCallHistory(List records) {
        recordList.setValue(records);
    }
}
