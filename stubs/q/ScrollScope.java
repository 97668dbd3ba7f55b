// Stand-in for Compose foundation's NestedScrollScope under the renamed name q.ScrollScope: scrollBy(source, offset) gives what was consumed.
package q;

public interface ScrollScope {
    long scrollBy(int source, long offset);
}
