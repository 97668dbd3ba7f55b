// Stand-in for Compose's LazyItemScope under its obfuscated name w.d_2.
package w;

/** Stand-in for Compose's LazyItemScope under its obfuscated name w.d_2. */
public interface d_2 {
    /** The scope the lazy-list stand-in gives every item. */
    d_2 INSTANCE = o0.Scopes.ANY;

    /** An item modifier (fillParentMaxWidth / animateItem): layout only, so the plain modifier. */
    static app.ui.modifier.Modifier a(d_2 scope) {
        return h1.m_2.a;
    }
}
