package app.calling;

/**
 * The contacts API client (ContactApi) under the name its extension functions and ContactUpdateJob
 * use: ContactApi implements it, so the one client passes as both. The statics hand on to
 * ContactApi's request checks and encoding.
 */
public interface ContactApiClient {
    /** Refuses a contact request the server would refuse (name, numbers, avatar limits). */
    static void checkRequest(ContactRequest request) {
        ContactApi.validateContact(request);
    }

    /** The JSON body of PUT /api/v1/contacts/{id} with expected_revision. */
    static qa.t_2 encodeUpdate(ContactRequest request, long expectedRevision) {
        return ContactApi.toJson(request, expectedRevision);
    }
}
