// Stand-in for Compose foundation's BringIntoViewRequesterKt under its obfuscated name y.d_2: a is
// Modifier.bringIntoViewRequester(requester). Nothing is laid out or scrolled in the plain
// renderer, so the modifier is kept as it is.
package y;

public final class d_2 {
    private d_2() {
    }

    public static h1.p_2 a(h1.p_2 modifier, c_2 requester) {
        return modifier;
    }
}
