/*
 * Composable text lambda that reads one mutable state and shows a label from it. Type 0 expects
 * the state to hold a Set and shows its size between a fixed prefix and suffix. Every other type
 * expects a Boolean and picks one of two fixed labels.
 */
package app.call2;

import java.util.Set;

public final class MediaControlLambda implements q9.q_2 {

    /**
     * Must match the state's content: a Set for 0 and a Boolean otherwise, or the cast in e()
     * throws.
     */
    public final int type;
    public final r0.u0_2 value;

    public MediaControlLambda(r0.u0_2 mutableState, int i) {
        this.type = i;
        this.value = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (type) {
            case 0:
                r0.e0_2 composer = (r0.e0_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The check is (intValue & 17) != 16. For example, intValue 16 fails it and leads
                // to V(), while 0 or 17 passes.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    o0.t3_2.b(f5.a0_2.m(((Set) this.value.getValue()).size(), "导入 ", " 位联系人"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            default:
                r0.e0_2 composer2 = (r0.e0_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // A true state selects the first label and false the second.
                    o0.t3_2.b(((Boolean) this.value.getValue()).booleanValue() ? "暂停" : "播放", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.V();
                }
                return c9.a0_2.a;
        }
    }
}
