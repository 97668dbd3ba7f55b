/*
 * Resumption object for CallController.createMediaSession: o stores the incoming value in result,
 * sets the sign bit of bits, and re-enters createMediaSession with zero and null arguments plus
 * itself.
 */
package app.call;

import app.calling.MediaSession;

// ── ProcessContinuation2 ──

public final class ProcessContinuation2 extends i9.c_2 {
        /**
         * The public fields below are unsynchronized mutable slots kept on this object between
         * entries.
         */
        public MediaSession session;
        public long firstId;
        public int step;
        public CallMediaTarget target;
        public int count;
        public int attempt;
        public String key;
        public FunctionHandler handler;
        public long secondId;
        public int state;
        public ProcessContinuation2(CallController controller, i9.c_2 completion) { super(completion); this.controller = controller; }
        @Override public final Object o(Object result) { this.result = result; this.bits |= Integer.MIN_VALUE; return controller.createMediaSession(0L, null, 0L, null, null, null, this); }
        public final CallController controller;
        public Object result;
        public int bits;
    }
