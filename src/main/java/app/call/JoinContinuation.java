/*
 * Resumption object for TaggedHolder.startCall: o keeps the value it is given, sets the sign bit
 * of bits and calls startCall again with four nulls and itself.
 */
package app.call;

import app.callforward.TaggedHolder;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class JoinContinuation extends i9.c_2 {
        /**
         * These have the same types as the PublishJob fields of the same names.
         */
        public AtomicBoolean activeFlag;
        public ConversationState conversation;
        public AtomicReference idRef;
        public JoinContinuation(TaggedHolder repository, i9.c_2 completion) { super(completion); this.repository = repository; }
        @Override public final Object o(Object result) { this.result = result; this.bits |= Integer.MIN_VALUE; return repository.startCall(null, null, null, null, this); }
        public final TaggedHolder repository;
        public Object result;
        public int bits;
    }
