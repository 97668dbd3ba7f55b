// Stand-in for a library signal channel (a conflated channel of Unit) under the name
// lists.CallbackList, the two CallbackHolder keeps: send offers a signal, and the listeners
// added are told of it.
package lists;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackList {
    public final CopyOnWriteArrayList<functions.Function1> listeners = new CopyOnWriteArrayList<>();
    public int sent;

    public CallbackList() {
    }

    public void add(functions.Function1 listener) {
        listeners.add(listener);
    }

    /** Offers one signal; every listener gets it. Always succeeds, like a conflated channel. */
    public boolean send(Object signal) {
        sent++;
        for (functions.Function1 listener : listeners) {
            listener.invoke(signal);
        }
        return true;
    }
}
