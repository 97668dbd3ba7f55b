// Stand-in for Firebase data-transport's TransportContext.Builder under the renamed name
// handler.HandlerQueue, as ComponentProvider fills it from a stored transport_contexts row
// (Handler2.builder(), setBackendName, priority, extras, build). The same name also stands for
// Compose's DrawContext in HazeDrawNode and Utils.resetAndSeek (getSize, getCanvas, canvas,
// getQueue, seek); those members are for the Compose stand-ins to add here.
package handler;

import java.util.Arrays;

public class HandlerQueue {
    public String backendName;
    public com.google.android.datatransport.Priority priority;
    public byte[] extras;

    public HandlerQueue setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    /**
     * The built context: a snapshot of backend name, priority and extras, equal to another with the
     * same values. (The data-transport stand-ins may hand back their own TransportContext here.)
     */
    public Object build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName priority");
        }
        HandlerQueue context = new HandlerQueue();
        context.backendName = backendName;
        context.priority = priority;
        context.extras = extras == null ? null : Arrays.copyOf(extras, extras.length);
        return context;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HandlerQueue)) {
            return false;
        }
        HandlerQueue context = (HandlerQueue) other;
        return java.util.Objects.equals(backendName, context.backendName) && priority == context.priority
                && Arrays.equals(extras, context.extras);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(backendName) * 31 + java.util.Objects.hashCode(priority)) * 31
                + Arrays.hashCode(extras);
    }
}
