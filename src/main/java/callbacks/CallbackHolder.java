/*
 * Holds separate forward and back CallbackLists; dispatch sends Signal.DEFAULT to the forward list
 * only and leaves the back list untouched.
 */
package callbacks;

import signals.Signal;

import lists.CallbackList;

public final class CallbackHolder {

    public final CallbackList forwardCallbacks;
    public final CallbackList backCallbacks;

    public CallbackHolder() {
        this.forwardCallbacks = new CallbackList();
        this.backCallbacks = new CallbackList();
    }

    public final void dispatch() {
        this.forwardCallbacks.send(Signal.DEFAULT);
    }
}
