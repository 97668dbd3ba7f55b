/*
 * Resumption object for WebRtcSession.setRemoteAnswer: o saves the value, sets the sign bit of
 * bits and calls setRemoteAnswer with null and itself.
 */
package app.call;

public final class SendContinuation extends i9.c_2 {
        public Object result;
        public la.a_2 lock;
        public int bits;
        public String answer;
        public int step;
        public SendContinuation(WebRtcSession session, i9.c_2 completion) { super(completion); this.session = session; }
        @Override public final Object o(Object result) { this.result = result; this.bits |= Integer.MIN_VALUE; return session.setRemoteAnswer(null, this); }
        public final WebRtcSession session;
    }
