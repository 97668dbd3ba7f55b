// Stand-in for Firebase data-transport's TransportContext.Builder under the renamed name
// handler.HandlerQueue, as ComponentProvider fills it from a stored transport_contexts row
// (Handler2.builder(), setBackendName, priority, extras, build). The same name also stands for
// Compose's DrawContext in HazeDrawNode and Utils.resetAndSeek: size (getSize, seek sets it back)
// and canvas (getCanvas().save() before a transformed draw, getQueue().clear() restores it after).
// The Compose stand-ins that make a DrawContext set canvas and size.
package handler;

import java.util.Arrays;

public class HandlerQueue extends a6.d_2 {
    /** The DrawContext's canvas as HazeDrawNode and Utils.resetAndSeek use it. */
    public interface Layer {
        /** Saves the canvas state (Canvas.save). */
        void save();

        /** Restores the state saved last (Canvas.restore). */
        void clear();
    }

    /** DrawContext: the canvas drawn on (HazeDrawNode reads it as TypedHolder); a Layer. */
    public Object canvas;
    /** DrawContext: the packed size of the drawing area. */
    public long size;
    // DrawContext: its transform e (an m.q_2 that points back here) is a6.d_2's field.

    public HandlerQueue() {
        m.q_2 transform = new m.q_2();
        transform.e = this;
        this.e = transform;
    }

    /** DrawContext.getCanvas() as a Compose Canvas (one that draws nothing unless canvas is one). */
    public o1.r_2 j() {
        return canvas instanceof o1.r_2 ? (o1.r_2) canvas : new o1.r_2();
    }

    public long getSize() {
        return size;
    }

    /** getSize() under a6.d_2's name. */
    @Override
    public long n() {
        return size;
    }

    /** Sets the size back, as resetAndSeek does after a transformed draw. */
    public void seek(long size) {
        this.size = size;
    }

    public Layer getCanvas() {
        return (Layer) canvas;
    }

    /** The canvas again, under the name resetAndSeek restores it by. */
    public Layer getQueue() {
        return (Layer) canvas;
    }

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
     * The built context: backend name, priority and extras as a value. (The data-transport
     * stand-ins may hand back their own TransportContext here.)
     */
    public Object build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName priority");
        }
        return new Context(backendName, priority, extras == null ? null : Arrays.copyOf(extras, extras.length));
    }

    /** A built TransportContext: equal to another with the same backend, priority and extras. */
    public static final class Context {
        public final String backendName;
        public final com.google.android.datatransport.Priority priority;
        public final byte[] extras;

        public Context(String backendName, com.google.android.datatransport.Priority priority, byte[] extras) {
            this.backendName = backendName;
            this.priority = priority;
            this.extras = extras;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Context)) {
                return false;
            }
            Context context = (Context) other;
            return backendName.equals(context.backendName) && priority == context.priority
                    && Arrays.equals(extras, context.extras);
        }

        @Override
        public int hashCode() {
            return (backendName.hashCode() * 31 + priority.hashCode()) * 31 + Arrays.hashCode(extras);
        }
    }
}
