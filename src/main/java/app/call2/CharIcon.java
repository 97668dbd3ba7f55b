/*
 * Builds a node holding one character, turned into a one-character String and passed to o0.t3_2.b
 * with a style read through composer.j. The node is opened with d0, then either k with the node
 * factory or m0 depending on the composer's S field, then measure policy, locals, hash and
 * modifier are set before the text call, and p(true) ends it; when composer.S rejects the flags, V
 * is called instead.
 */
package app.call2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharIcon implements Function2 {
    public final char character;

    public CharIcon(char c) {
        this.character = c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        int iIntValue = (Integer) obj2;
        // When the low two bits of the flag int equal 2, S gets false as its second argument; any
        // other value gives true.
        if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
            e2.p0_2 measurePolicy = u.o_2.d(h1.b_2.h, false);
            int hashCode = Long.hashCode(composer.T);
            b1.m_2 compositionLocals = composer.l();
            h1.p_2 modifier = h1.a_2.c(h1.m_2.a, composer);
            g2.g_2.b.getClass();
            g2.a0_2 nodeFactory = g2.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            r0.p_2.z(measurePolicy, g2.f_2.e, composer);
            r0.p_2.z(compositionLocals, g2.f_2.d, composer);
            r0.p_2.z(hashCode, g2.f_2.f, composer);
            r0.p_2.v(composer, g2.f_2.g);
            r0.p_2.z(modifier, g2.f_2.c, composer);
            o0.t3_2.b(String.valueOf(this.character), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((o0.g4_2) composer.j(o0.h4_2.a)).g, composer, 0, 0, 131070);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
