// Stand-in for Compose's DrawContext under the renamed name draw.HandlerQueue, as
// app.core.TypedHolder's draw transforms use it (transform() is its canvas; getSize/setSize its
// size). It is a handler.HandlerQueue (the DrawContext name HazeDrawNode uses), so one object
// passes both. TypedHolder's provider get() also builds one from a context, a pool, a list and a
// kind; those are kept as given. Nothing is drawn.
package draw;

public class HandlerQueue extends handler.HandlerQueue {
    // android.content.Context written out: handler.HandlerQueue's nested Context would hide the import.
    public android.content.Context context;
    public pool.ObjectPool pool;
    public buffer.BoundedList buffer;
    public int kind;

    public HandlerQueue() {
    }

    public HandlerQueue(android.content.Context context, pool.ObjectPool pool, buffer.BoundedList buffer, int kind) {
        this.context = context;
        this.pool = pool;
        this.buffer = buffer;
        this.kind = kind;
    }

    /** The canvas drawn on; one that draws nothing unless canvas is a graphics.Canvas2. */
    public graphics.Canvas2 transform() {
        return canvas instanceof graphics.Canvas2 ? (graphics.Canvas2) canvas : graphics.Canvas2.NONE;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
