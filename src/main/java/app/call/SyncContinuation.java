/*
 * Resumption object for CallController2.lookupOutcome: o saves the value, sets the sign bit of
 * bits and re-enters lookupOutcome with 0L, null and itself.
 */
package app.call;

import app.fenlavik.StoredCallOperation;

// ── SyncContinuation ──

public final class SyncContinuation extends i9.c_2 {
        /**
         * operation and id are unsynchronized public slots.
         */
        public StoredCallOperation operation;
        public long id;
        public SyncContinuation(CallController2 controller, i9.c_2 completion) { super(completion); this.controller = controller; }
        @Override public final Object o(Object result) { this.result = result; this.bits |= Integer.MIN_VALUE; return controller.lookupOutcome(0L, null, this); }
        public final CallController2 controller;
        public Object result;
        public int bits;
    }
