// Stand-in for a lambda class of several kinds under its obfuscated name j5.d_2.
package j5;

/**
 * Stand-in for a lambda class of several kinds (one captured value) under its obfuscated name
 * j5.d_2. Kind 1 is a semantics click action: it runs the captured onClick and reports it handled.
 */
public final class d_2 implements q9.a_2 {
    public final int kind;
    public final Object captured;

    public d_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object b() {
        ((q9.a_2) captured).b();
        return Boolean.TRUE;
    }
}
