/*
 * Adapts WebRTC ICE and SDP observer callbacks, and a z6 task listener, to one callback whose
 * behaviour depends on kind. With kind 1, successful SDP creation passes the SessionDescription;
 * with any other kind, a successful set passes c9.a0_2.a. Every failure, and every callback that
 * does not fit the kind, passes an IllegalStateException wrapped in c9.l_2. ICE candidate results
 * ignore kind. Only the task listener checks callback.v() first and skips delivery when it returns
 * false.
 */
package app.call;

import livekit.org.webrtc.AddIceObserver;
import livekit.org.webrtc.SdpObserver;
import livekit.org.webrtc.SessionDescription;

public final class RtcObserver implements AddIceObserver, SdpObserver, z6.c_2 {
    public final int kind;
    public final ca.l_2 callback;

    public RtcObserver(ca.l_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void f(z6.n_2 task) {
        // Kind 3 forwards task.i() itself. Other kinds forward task.g() cast to String when
        // task.i() is true, and null otherwise, so an unsuccessful task yields null.
        int kind = this.kind;
        switch (kind) {
            case 3:
                {
                    ca.l_2 callback = this.callback;
                    if (callback.v()) {
                        callback.g(task.i());
                    }
                    return;
                }
            default:
                {
                    ca.l_2 callback = this.callback;
                    if (callback.v()) {
                        boolean successful = task.i();
                        String fallback = null;
                        if (!successful) {
                            // Clearing task makes the expression below pick the null fallback
                            // instead of reading g() from a failed task.
                            task = null;
                        }
                        callback.g(task != null ? (String) task.g() : fallback);
                    }
                    return;
                }
        }
    }

    @Override
    public void onAddFailure(String error) {
        // The error text from WebRTC is dropped; the exception carries a fixed message.
        IllegalStateException exception = new IllegalStateException("remote candidate rejected");
        this.callback.g(new c9.l_2(exception));
    }

    @Override
    public void onAddSuccess() {
        callback.g(c9.a0_2.a);
    }

    @Override
    public void onCreateFailure(String error) {
        // Kind 1 accepts create callbacks and rejects set callbacks; other kinds do the reverse. A
        // failure of the accepted kind reports a specific message, and any callback of the other
        // kind reports an unexpected callback.
        switch (kind) {
            case 1:
                {
                    IllegalStateException exception = new IllegalStateException("description creation failed");
                    this.callback.g(new c9.l_2(exception));
                    return;
                }
            default:
                {
                    IllegalStateException exception = new IllegalStateException("unexpected description callback");
                    this.callback.g(new c9.l_2(exception));
                    return;
                }
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription description) {
        switch (kind) {
            case 1:
                this.callback.g(description);
                return;
            default:
                {
                    IllegalStateException exception = new IllegalStateException("unexpected description callback");
                    this.callback.g(new c9.l_2(exception));
                    return;
                }
        }
    }

    @Override
    public void onSetFailure(String error) {
        // For kinds other than 1 this is the expected failure path of applying a description.
        switch (kind) {
            case 1:
                {
                    IllegalStateException exception = new IllegalStateException("unexpected description callback");
                    this.callback.g(new c9.l_2(exception));
                    return;
                }
            default:
                {
                    IllegalStateException exception = new IllegalStateException("description application failed");
                    this.callback.g(new c9.l_2(exception));
                    return;
                }
        }
    }

    @Override
    public void onSetSuccess() {
        switch (kind) {
            case 1:
                {
                    IllegalStateException exception = new IllegalStateException("unexpected description callback");
                    this.callback.g(new c9.l_2(exception));
                    return;
                }
            default:
                // Every kind except 1 reports success here, not only one specific kind.
                this.callback.g(c9.a0_2.a);
                return;
        }
    }
}
