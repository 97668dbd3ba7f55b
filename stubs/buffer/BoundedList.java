// Stand-in for a fixed-capacity list under the renamed name buffer.BoundedList, as
// app.core.TypedHolder's provider get() creates one of 4 for the draw.HandlerQueue it builds.
package buffer;

import java.util.ArrayList;

public class BoundedList extends ArrayList<Object> {
    public final int capacity;

    public BoundedList(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }
}
