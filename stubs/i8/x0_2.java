// Stand-in for a WorkManager flow mapping under the obfuscated name i8.x0_2 (upstream, kind).
package i8;

/** Stand-in under the obfuscated name i8.x0_2: the work-info flow app.core2.IoDispatcher kind 27 keeps; it emits what its upstream emits. */
public class x0_2 extends fa.FlowHandle {
    public final int kind;

    public x0_2(Object upstream, int kind) {
        super((kotlinx.coroutines.flow.Flow<?>) upstream);
        this.kind = kind;
    }
}
