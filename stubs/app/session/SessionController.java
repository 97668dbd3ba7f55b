// Stand-in for a call audio session's controller under the name app.session.SessionController: it
// publishes mute events (MuteAction) to whoever collects muteEvents until it is closed.
package app.session;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class SessionController implements AutoCloseable {
    /** Buffered so that an emit with no collector yet does not suspend. */
    public final MutableSharedFlow<MuteAction> muteEvents = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);

    @Override
    public void close() {
    }
}
