// Stand-in for Compose's Float.VectorConverter holder under the renamed name app.core.DpFactory: the
// converter between a float and its one-value vector (here the vector is the Float itself).
package app.core;

public final class DpFactory {
    private DpFactory() {
    }

    /** Float.VectorConverter. */
    public static final anim.PropertyKey key = new anim.PropertyKey(vector -> vector);
}
