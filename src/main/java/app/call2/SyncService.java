package app.call2;

import app.contacts.Request;
import kotlin.coroutines.Continuation;

/**
 * What SuspendTask case 13 (the import of the phone's contacts, started by ActionLambda) needs of
 * the view model: the client that sends each contact, and post, which shows how the import ended
 * (SyncResult) on the home state. CallViewModel is the one.
 */
public interface SyncService {
    Client getClient();

    void post(SyncResult result);

    /**
     * Sends one import request; send answers an app.contacts.Response (Success, Failure or
     * Cancelled), reset clears the client's state after a k8.ResetNeeded failure. Both take the
     * continuation explicitly, as the state machine calls them (result or COROUTINE_SUSPENDED).
     */
    interface Client {
        Object send(Request request, Continuation<?> continuation);

        Object reset(Continuation<?> continuation);

        /** Until AppComponent hands in the contacts repository: every import fails with UnknownError. */
        Client NONE = new Client() {
            @Override
            public Object send(Request request, Continuation<?> continuation) {
                return new app.contacts.Failure(app.api.UnknownError.INSTANCE);
            }

            @Override
            public Object reset(Continuation<?> continuation) {
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
