// Stand-in for Compose's ScrollScope under the renamed name scroll.ScrollScope.
package scroll;

public interface ScrollScope {
}
