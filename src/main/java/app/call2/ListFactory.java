package app.call2;

/**
 * The default factories of the screens' composition locals (a Function0 per kind). Kind 4 is
 * ProductComponents.LocalAppColors' default: no app colours are provided unless a theme provides
 * them, and the screens read the Material colour scheme instead.
 */
public final class ListFactory implements q9.a_2 {
    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return null;
    }
}
