/*
 * Resumption object for CallController2.completeAction: o records the value, sets the sign bit of
 * bits and re-enters completeAction with 0L, two nulls and itself.
 */
package app.call;

import app.calling.CallAction;
import app.fenlavik.StoredCallOperation;

// ── RefreshContinuation ──

public final class RefreshContinuation extends i9.c_2 {
        /**
         * These are unsynchronized public slots that this class never reads.
         */
        public StoredCallOperation operation;
        public long id;
        public CallAction action;
        public RefreshContinuation(CallController2 controller, i9.c_2 completion) { super(completion); this.controller = controller; }
        @Override public final Object o(Object result) { this.result = result; this.bits |= Integer.MIN_VALUE; return controller.completeAction(0L, null, null, this); }
        public final CallController2 controller;
        public Object result;
        public int bits;
    }
