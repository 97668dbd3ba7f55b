/*
 * Decodes a contact response body through contactApi.decodeContact, keyed by the stored request's
 * contactId. Both variants take the same path.
 */
package app.calling;

public final class OutgoingMmsWriter implements q9.l_2 {
    public final int variant;
    public final ContactApi contactApi;
    public final ContactRequest request;

    public OutgoingMmsWriter(ContactApi contactApi, ContactRequest request, int variant) {
        this.variant = variant;
        this.contactApi = contactApi;
        this.request = request;
    }

    @Override
    public final Object h(Object obj) {
        int variant = this.variant;
        // The cast throws ClassCastException for a non-byte[] argument, and getClass throws
        // NullPointerException for null.
        byte[] bytes = (byte[]) obj;
        switch (variant) {
            case 0:
                bytes.getClass();
                // contactId is read from the request on each call rather than copied at
                // construction.
                String id = this.request.contactId;
                return this.contactApi.decodeContact(id, bytes);
            default:
                bytes.getClass();
                String contactId = this.request.contactId;
                return this.contactApi.decodeContact(contactId, bytes);
        }
    }
}
