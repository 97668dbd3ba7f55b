// Stand-in for Compose foundation's DraggableAnchorsConfig (the builder of draggableAnchors { })
// under the name anchors.IoDispatcher: the anchors put, in order, with their positions.
package anchors;

import java.util.ArrayList;
import java.util.Arrays;

public final class IoDispatcher {
    /** The anchor values, in the order they were put. */
    public final Object anchors = new ArrayList<Object>();
    /** Their positions (a float[] that grows; only the first anchors.size() are used). */
    public Object positions;

    /** The builder starts with room for this many positions. */
    public IoDispatcher(int capacity) {
        this.positions = new float[capacity];
    }

    /** at(position): a value put again moves to the new position. */
    @SuppressWarnings("unchecked")
    public void put(Object value, float position) {
        ArrayList<Object> list = (ArrayList<Object>) anchors;
        float[] array = (float[]) positions;
        int index = list.indexOf(value);
        if (index < 0) {
            index = list.size();
            list.add(value);
            if (index >= array.length) {
                array = Arrays.copyOf(array, Math.max(index + 1, array.length * 2));
                positions = array;
            }
        }
        array[index] = position;
    }
}
