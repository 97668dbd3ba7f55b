/*
 * A one-argument function whose behaviour is chosen by kind. Kind 0 writes the stored prefix into
 * the given o2.x_2 through o2.v_2.b. Any other kind maps a string against the prefix.
 */
package app.call2;

public final class PrefixTransform implements q9.l_2 {
    // 0: stores the prefix into the given preferences, 1: prepends the prefix to a string
    public final int kind;
    public final String $prefix;

    public PrefixTransform(String prefix, int kind) {
        this.kind = kind;
        this.$prefix = prefix;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                o2.x_2 preferences = (o2.x_2) obj;
                o2.v_2.b(preferences, this.$prefix);
                return c9.a0_2.a;
            }
            default: {
                String value = (String) obj;
                String prefix = this.$prefix;
                // When D0 holds for the value, no concatenation takes place: a value shorter than
                // the prefix is replaced by the prefix, and a longer or equal one is returned as
                // is. Otherwise the prefix is prepended; for example, prefix "ab" with value "c"
                // gives "abc".
                if (z9.i_2.D0(value)) {
                    return value.length() < prefix.length() ? prefix : value;
                }
                return prefix.concat(value);
            }
        }
    }
}
