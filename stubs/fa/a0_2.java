// Stand-in for a kotlinx.coroutines flow operator class under the obfuscated name fa.a0_2 (kind, upstream).
package fa;

/**
 * Stand-in under the obfuscated name fa.a0_2: a flow made over an upstream flow by kind
 * (app.core2.IoDispatcher kind 27 makes kind 3 over a Room query flow); it emits what the
 * upstream emits.
 */
public class a0_2 extends FlowHandle {
    public final int kind;

    public a0_2(int kind, Object upstream) {
        super((kotlinx.coroutines.flow.Flow<?>) upstream);
        this.kind = kind;
    }
}
