// Stand-in for a Compose lazy-layout state under the obfuscated name u0.k_2 (v its count, b its key, E its range).
package u0;

/**
 * Stand-in under the obfuscated name u0.k_2: the state app.core2.IoDispatcher reads a count (v)
 * and a range (E(b, count)) from to pick extra items. Nothing is laid out here, so the count is -1
 * (no extra items) until a caller sets it.
 */
public class k_2 {
    public int v = -1;
    public Object b;

    public Object E(Object key, int count) {
        return null;
    }
}
