package app.call;

public final class ConnectContinuation extends i9.c_2 {
        public ConnectContinuation(CallController controller, i9.c_2 completion) { super(completion); this.controller = controller; }
        /**
         * The sign bit in bits marks a resumption of runSignalling rather than a new call.
         */
        @Override public final Object o(Object result) { this.result = result; this.bits |= Integer.MIN_VALUE; return controller.runSignalling(0L, null, 0L, null, null, null, this); }
        public final CallController controller;
        public Object result;
        public int bits;
    }
