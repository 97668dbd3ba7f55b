// Stand-in for Haze's HazeState (the areas that effects draw, kept as a snapshot list) under the renamed name app.draw.AudioRoute.
package app.draw;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Haze's HazeState under the renamed name app.draw.AudioRoute: registry.e holds the
 * registered nodes (app.draw.RouteNode) in a list whose iterator is a Compose StateListIterator
 * (f1.e0_2), as the state list gives it.
 */
public class AudioRoute {
    public final Registry registry = new Registry();

    /** The holder of the registered nodes (e). */
    public static class Registry {
        public final Nodes e = new Nodes();
    }

    /** A list of registered nodes iterated as a snapshot state list is. */
    public static class Nodes extends AbstractList<Object> {
        private final List<Object> items = new ArrayList<>();

        @Override
        public Object get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public void add(int index, Object element) {
            items.add(index, element);
        }

        @Override
        public Object remove(int index) {
            return items.remove(index);
        }

        @Override
        public Iterator<Object> iterator() {
            return new f1.e0_2(items.iterator());
        }
    }
}
