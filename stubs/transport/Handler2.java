// Stand-in for Firebase data-transport's TransportContext under the renamed name transport.Handler2:
// only its static builder(), as ComponentProvider uses it to rebuild stored transport contexts. The
// builder is handler.HandlerQueue (TransportContext.Builder), which builds the context value.
package transport;

import handler.HandlerQueue;

public final class Handler2 {
    private Handler2() {
    }

    /** TransportContext.builder(): a fresh builder (the real default priority is DEFAULT). */
    public static HandlerQueue builder() {
        HandlerQueue builder = new HandlerQueue();
        builder.priority = com.google.android.datatransport.Priority.DEFAULT;
        return builder;
    }
}
