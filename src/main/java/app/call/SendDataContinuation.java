/*
 * Resumption object for WebRtcSession.addIceCandidate: o saves the value, sets the sign bit of
 * bits and calls addIceCandidate again with null and itself.
 */
package app.call;

public final class SendDataContinuation extends i9.c_2 {
        public final WebRtcSession session;
        public la.a_2 lock;
        public SignalCandidate candidate;
        public int step;
        public SendDataContinuation(WebRtcSession session, i9.c_2 completion) { super(completion); this.session = session; }
        @Override public final Object o(Object result) { this.result = result; this.bits |= Integer.MIN_VALUE; return session.addIceCandidate(null, this); }
        public Object result;
        public int bits;
    }
