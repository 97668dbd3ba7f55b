// Stand-in for androidx.collection's MutableOrderedScatterSet under the obfuscated name j.l0_2.
package j;

/**
 * androidx.collection's MutableOrderedScatterSet as Compose internals read it: b the element
 * array, c the link words (bits 31..61 hold the next index, Int.MAX_VALUE ends the walk), e the
 * index of the first element. Here the arrays are rebuilt from an insertion-ordered set on each
 * change, so a walk that read them before a removal goes on over what it read.
 */
public class l0_2 {
    public Object[] b = new Object[0];
    public long[] c = new long[0];
    public int e = Integer.MAX_VALUE;
    private final java.util.LinkedHashSet<Object> items = new java.util.LinkedHashSet<>();

    public boolean add(Object element) {
        boolean added = items.add(element);
        if (added) {
            rebuild();
        }
        return added;
    }

    public boolean remove(Object element) {
        boolean removed = items.remove(element);
        if (removed) {
            rebuild();
        }
        return removed;
    }

    public boolean contains(Object element) {
        return items.contains(element);
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
        rebuild();
    }

    private void rebuild() {
        Object[] elements = items.toArray();
        long[] links = new long[elements.length];
        for (int i = 0; i < elements.length; i++) {
            long next = i + 1 < elements.length ? i + 1 : Integer.MAX_VALUE;
            links[i] = next << 31;
        }
        b = elements;
        c = links;
        e = elements.length > 0 ? 0 : Integer.MAX_VALUE;
    }
}
