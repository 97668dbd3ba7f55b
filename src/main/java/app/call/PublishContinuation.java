/*
 * Resumption object for CallController2.runAction: o saves the value passed to it, sets the sign
 * bit of bits and re-enters runAction with 0L, null, false and itself.
 */
package app.call;

import app.calling.Failure;
import app.fenlavik.StoredCallOperation;
import app.contacts.CachedContact;

// ── PublishContinuation ──

public final class PublishContinuation extends i9.c_2 {
        /**
         * These fields are public and unsynchronized; this class only declares them and never
         * reads them itself.
         */
        public StoredCallOperation operation;
        public long id;
        public String callId;
        public String deviceId;
        public CachedContact contact;
        public int count;
        public boolean flag;
        public Failure failure;
        public int attempt;
        public PublishContinuation(CallController2 controller, i9.c_2 completion) { super(completion); this.controller = controller; }
        @Override public final Object o(Object result) { this.result = result; this.bits |= Integer.MIN_VALUE; return controller.runAction(0L, null, false, this); }
        public final CallController2 controller;
        public Object result;
        public int bits;
    }
