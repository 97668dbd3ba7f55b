// Stand-in for Compose's padding functions under the renamed holder app.ui.layout.BoxFactory (as layout.BoxFactory).
package app.ui.layout;

/** Stand-in for Compose's padding functions under the renamed holder app.ui.layout.BoxFactory (as layout.BoxFactory). */
public final class BoxFactory extends layout.BoxFactory {
    private BoxFactory() {
    }

    /** padding(all). */
    public static modifiers.Modifier padding(h1.p_2 modifier, float all) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
