// Stand-in for kotlin.jvm.functions.Function7 under the renamed name functions.Function7.
package functions;

/**
 * A Kotlin Function7 whose implementer (the context menu content) writes invoke with typed
 * parameters (the enabled flag, the Composer and the changed mask); the untyped invoke hands on to it.
 */
public interface Function7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, c9.d_2 {
    Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, app.ui.Composer p6, Integer p7);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return invoke(p1, (Boolean) p2, p3, p4, p5, (app.ui.Composer) p6, (Integer) p7);
    }
}
