// Stand-in for the awaiting check SuspendTask case 3 runs on a call monitor's session, under the renamed
// name e7.SessionChecks: awaitActive(session, continuation) gives a Boolean, continuation given explicitly.
package e7;

public final class SessionChecks {
    private SessionChecks() {
    }

    /** Whether the session is active: a kotlinx Job while it is active, any other non-null session. */
    public static Object awaitActive(Object session, kotlin.coroutines.Continuation<?> continuation) {
        if (session instanceof kotlinx.coroutines.Job) {
            return ((kotlinx.coroutines.Job) session).isActive();
        }
        return session != null;
    }
}
