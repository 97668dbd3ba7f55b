// Stand-in for kotlinx.collections.immutable's PersistentSet under the renamed name z0.ImmutableSet: add and
// remove give a new set, or this one when nothing changes.
package z0;

public final class ImmutableSet implements Iterable<Object> {
    public static final ImmutableSet EMPTY = new ImmutableSet(new java.util.LinkedHashSet<>());

    private final java.util.LinkedHashSet<Object> items;

    private ImmutableSet(java.util.LinkedHashSet<Object> items) {
        this.items = items;
    }

    public ImmutableSet add(Object element) {
        if (items.contains(element)) {
            return this;
        }
        // Each change copies the whole set, taking time linear in its size, whereas kotlinx's
        // persistent sets share structure with the old set.
        java.util.LinkedHashSet<Object> next = new java.util.LinkedHashSet<>(items);
        next.add(element);
        return new ImmutableSet(next);
    }

    public boolean contains(Object element) {
        return items.contains(element);
    }

    public ImmutableSet remove(Object element) {
        if (!items.contains(element)) {
            return this;
        }
        java.util.LinkedHashSet<Object> next = new java.util.LinkedHashSet<>(items);
        next.remove(element);
        return new ImmutableSet(next);
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.unmodifiableSet(items).iterator();
    }

    public int size() {
        return items.size();
    }
}
