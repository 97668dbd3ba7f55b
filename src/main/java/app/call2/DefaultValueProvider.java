/*
 * Supplies a default value chosen by kind: most kinds wrap a constant through r0.p_2.s, while kind
 * 4, kind 5 and any unlisted kind only read a static field and return null or c9.a0_2.a.
 */
package app.call2;

import java.util.List;

public final class DefaultValueProvider implements q9.a_2 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Kinds 0, 2, 6 and 9 wrap an empty string, kind 1 wraps MessageType.SMS, and kinds 3, 7
        // and 8 wrap Boolean.FALSE.
        switch (this.kind) {
            case 0:
                return r0.p_2.s("");
            case 1:
                return r0.p_2.s(MessageType.SMS);
            case 2:
                return r0.p_2.s("");
            case 3:
                return r0.p_2.s(Boolean.FALSE);
            case 4: {
                // Reads the static field so that its class is initialized
                r0.h2_2 local = CallLocals.current;
                return null;
            }
            case 5: {
                List defaults = CallDefaults.items;
                return c9.a0_2.a;
            }
            case 6:
                return r0.p_2.s("");
            case 7:
                return r0.p_2.s(Boolean.FALSE);
            case 8:
                return r0.p_2.s(Boolean.FALSE);
            case 9:
                return r0.p_2.s("");
            default: {
                List defaults = CallDefaults.items;
                return c9.a0_2.a;
            }
        }
    }
}
