// Stand-in for Compose's TextFieldValue under the name app.nav.NavEntry (an undo-history entry
// NavHistory keeps); w2.w_2 is the same type under its obfuscated name.
package app.nav;

public class NavEntry extends w2.w_2 {
    /** annotatedString, under the name the undo history reads. */
    public final app.text.ScreenState state;

    public NavEntry(app.text.ScreenState text, long selection, r2.l0_2 composition) {
        super(text, selection, composition);
        this.state = text;
    }

    /** TextFieldValue's equality: same text, selection and composition. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof w2.w_2)) {
            return false;
        }
        w2.w_2 value = (w2.w_2) other;
        return b == value.b && java.util.Objects.equals(c, value.c) && java.util.Objects.equals(a, value.a);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + java.util.Objects.hashCode(c);
    }
}
