/*
 * Supplies the inner content of an action button as a three-argument function, with one of four
 * branches picked by variant. Branches 0 and 2 and the default share one pattern: when isContinue
 * is true they call o0.f2_2.a with a size of 19, 16 or 17, and otherwise they show the labels
 * "保存", "添加附件" or "发送". Branch 1 always shows text, choosing between "继续" and "打开权限设置".
 */
package app.call2;

import c9.Unit;
import q9.Function3;

public final class ActionButtonContent implements Function3 {
    /**
     * Only 0, 1 and 2 have their own branches; any other value falls to the default branch, which
     * shows "发送".
     */
    public final int variant;
    public final boolean isContinue;

    /**
     * The boolean comes first and the int second, the reverse of the field order above.
     */
    public ActionButtonContent(boolean z, int i) {
        this.variant = i;
        this.isContinue = z;
    }

    @Override // q9.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                u.d1_2 sizeHelper = (u.d1_2) obj;
                r0.e0_2 composer = (r0.e0_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // This call only forces a NullPointerException when the first argument is null;
                // the value is not used otherwise.
                sizeHelper.getClass();
                // The body runs only when composer.S returns true. Its second argument is false
                // only when bits 0 and 4 of the flags come to exactly 16: flags 16 give 16 & 17 =
                // 16, which is false, while flags 17 give 17, which is true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    if (this.isContinue) {
                        // Each branch opens composer.a0 with its own constant and closes it with
                        // p(false) before it leaves, so the two outcomes use different keys.
                        composer.a0(-563556752);
                        // Only this branch passes a colour read from composer.j(o0.a0_2.a).b, and
                        // its last argument is 56 rather than the 58 used in the other two
                        // branches.
                        o0.f2_2.a(u.f1_2.i(h1.m_2.a, 19), ((o0.y_2) composer.j(o0.a0_2.a)).b, 2, 0L, 0, 0.0f, composer, 390, 56);
                        composer.p(false);
                    } else {
                        composer.a0(-563552566);
                        o0.t3_2.b("保存", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                u.d1_2 sizeHelper2 = (u.d1_2) obj;
                r0.e0_2 composer2 = (r0.e0_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                sizeHelper2.getClass();
                // There is no a0/p pair here because both outcomes make the same text call and
                // only the string differs.
                if (!composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.V();
                } else {
                    o0.t3_2.b(this.isContinue ? "继续" : "打开权限设置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 2:
                u.d1_2 sizeHelper3 = (u.d1_2) obj;
                r0.e0_2 composer3 = (r0.e0_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                sizeHelper3.getClass();
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    if (this.isContinue) {
                        composer3.a0(1612976120);
                        o0.f2_2.a(u.f1_2.i(h1.m_2.a, 16), 0L, 2, 0L, 0, 0.0f, composer3, 390, 58);
                        composer3.p(false);
                    } else {
                        composer3.a0(1613086511);
                        o0.t3_2.b("添加附件", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                        composer3.p(false);
                    }
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            default:
                u.d1_2 sizeHelper4 = (u.d1_2) obj;
                r0.e0_2 composer4 = (r0.e0_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                sizeHelper4.getClass();
                if (composer4.S(intValue4 & 1, (intValue4 & 17) != 16)) {
                    if (this.isContinue) {
                        composer4.a0(-694480040);
                        o0.f2_2.a(u.f1_2.i(h1.m_2.a, 17), 0L, 2, 0L, 0, 0.0f, composer4, 390, 58);
                        composer4.p(false);
                    } else {
                        composer4.a0(-694477249);
                        o0.t3_2.b("发送", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                        composer4.p(false);
                    }
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
        }
    }
}
