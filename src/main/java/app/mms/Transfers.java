package app.mms;

import app.calling.Session;
import kotlin.coroutines.Continuation;

/**
 * Runs media transfers (SuspendTask case 12): start(since, name, target, key, session) transfers the
 * named media from the given time on into target. The continuation is given explicitly, as the
 * state machine calls it (result or COROUTINE_SUSPENDED).
 */
public interface Transfers {
    Object start(long since, String name, TransferTarget target, String key, Session session, Continuation<?> continuation);

    static Object start(Transfers transfers, long since, String name, TransferTarget target, String key, Session session,
            Continuation<?> continuation) {
        return transfers.start(since, name, target, key, session, continuation);
    }
}
