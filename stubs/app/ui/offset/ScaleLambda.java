// Stand-in for a lambda class of Compose's animation library under the renamed name app.ui.offset.ScaleLambda: kind 18 is slideInVertically's offset (an...
package app.ui.offset;

/**
 * Stand-in for a lambda class of Compose's animation library under the renamed name
 * app.ui.offset.ScaleLambda: kind 18 is slideInVertically's offset (an IntSize to an IntOffset
 * of (0, offsetFn(height))). Nothing animates here; it is only handed on.
 */
public class ScaleLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object offset;

    public ScaleLambda(int kind, Object offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object size) {
        long packed = ((d3.l_2) size).a;
        int height = (int) packed;
        int y = ((Number) ((kotlin.jvm.functions.Function1<Object, Object>) offset).invoke(height)).intValue();
        return new d3.j_2(y & 0xffffffffL);
    }
}
