/*
 * Draws a padded row holding a small dot and a label that names an authorised device. Both variant
 * branches are identical. Each opens a row node through the composer, stores the measure policy,
 * locals, hash and modifier against g2.f_2 keys, and then emits the two children. The dot is size
 * 7 and is coloured from the colour scheme's a field. The label is the device's line name, or
 * "已授权号码" when there is no device or the name is empty.
 */
package app.call2;

import app.calling.AccessibleDevice;
import c9.Unit;
import q9.Function2;

public final class AuthCodeContent implements Function2 {
    /**
     * Both branches produce the same output, so this value does not change what is drawn.
     */
    public final int variant;
    /**
     * Holds an AccessibleDevice, not a code, and may be null.
     */
    public final AccessibleDevice authCode;

    public AuthCodeContent(AccessibleDevice accessibleDevice, int i) {
        this.variant = i;
        this.authCode = accessibleDevice;
    }

    @Override // q9.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                r0.e0_2 composer = (r0.e0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The row is emitted only when composer.S returns true. Flags of 2 give 2 & 3 = 2,
                // which is false and leads to composer.V(); flags of 3 give true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    h1.m_2 modifierCompanion = h1.m_2.a;
                    h1.p_2 rowModifier = u.b_2.q(modifierCompanion, 13, 8);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    u.c1_2 rowMeasurePolicy = u.b1_2.a(u.h_2.a, verticalAlignment, composer, 48);
                    // The hash of composer.T is taken before the node is opened and is stored
                    // later under g2.f_2.f.
                    int hashCode = Long.hashCode(composer.T);
                    b1.m_2 compositionLocals = composer.l();
                    h1.p_2 modifierMaterialize = h1.a_2.c(rowModifier, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 composeNodeSetter = g2.f_2.b;
                    // composer.d0() must come before the k/m0 choice. The field composer.S, which
                    // is not the method S called above, decides whether the node setter is passed
                    // to composer.k or composer.m0 is called.
                    composer.d0();
                    if (composer.S) {
                        composer.k(composeNodeSetter);
                    } else {
                        composer.m0();
                    }
                    // These five stores run in a fixed order: the measure policy, the composition
                    // locals, the hash, the r0.p_2.v step and then the materialised modifier.
                    r0.p_2.z(rowMeasurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(compositionLocals, g2.f_2.d, composer);
                    r0.p_2.z(hashCode, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(modifierMaterialize, g2.f_2.c, composer);
                    // The same 7 is used as the dot's size and as the label's first padding value,
                    // so the gap after the dot matches the dot's width.
                    float dotSize = 7;
                    h1.p_2 dotModifier = l1.g_2.a(u.f1_2.i(modifierCompanion, dotSize), a0.e_2.a);
                    r0.h2_2 colorSchemeLocal = o0.a0_2.a;
                    u.o_2.a(o.o_2.g(dotModifier, ((o0.y_2) composer.j(colorSchemeLocal)).a, o1.z_2.b), composer, 0);
                    AccessibleDevice device = this.authCode;
                    String label = "已授权号码";
                    if (device != null) {
                        String deviceLabel = ChatComposables.lineName(device);
                        if (deviceLabel.length() != 0) {
                            label = deviceLabel;
                        }
                    }
                    o0.t3_2.b(label, u.b_2.t(modifierCompanion, dotSize, 0.0f, 0.0f, 0.0f, 14), ((o0.y_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(o0.h4_2.a)).n, composer, 48, 0, 131064);
                    // p(true) closes the row that d0 opened; the skipped path calls V instead and
                    // opens nothing.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                r0.e0_2 composer = (r0.e0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    h1.m_2 modifierCompanion = h1.m_2.a;
                    h1.p_2 rowModifier = u.b_2.q(modifierCompanion, 13, 8);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    u.c1_2 rowMeasurePolicy = u.b1_2.a(u.h_2.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    b1.m_2 compositionLocals = composer.l();
                    h1.p_2 modifierMaterialize = h1.a_2.c(rowModifier, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 composeNodeSetter = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(composeNodeSetter);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(rowMeasurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(compositionLocals, g2.f_2.d, composer);
                    r0.p_2.z(hashCode, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(modifierMaterialize, g2.f_2.c, composer);
                    float dotSize = 7;
                    h1.p_2 dotModifier = l1.g_2.a(u.f1_2.i(modifierCompanion, dotSize), a0.e_2.a);
                    r0.h2_2 colorSchemeLocal = o0.a0_2.a;
                    u.o_2.a(o.o_2.g(dotModifier, ((o0.y_2) composer.j(colorSchemeLocal)).a, o1.z_2.b), composer, 0);
                    AccessibleDevice device = this.authCode;
                    String label = "已授权号码";
                    if (device != null) {
                        String deviceLabel = ChatComposables.lineName(device);
                        if (deviceLabel.length() != 0) {
                            label = deviceLabel;
                        }
                    }
                    o0.t3_2.b(label, u.b_2.t(modifierCompanion, dotSize, 0.0f, 0.0f, 0.0f, 14), ((o0.y_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(o0.h4_2.a)).n, composer, 48, 0, 131064);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
