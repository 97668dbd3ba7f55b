// Stand-in for Compose's AnimatedContentKt under its obfuscated name l.j_2.
package l;

import kotlin.jvm.functions.Function4;

/** Stand-in for Compose's AnimatedContentKt under its obfuscated name l.j_2. */
public final class j_2 {
    /** A constant the decompiled transition specs read (ContentTransform's default z-index). */
    public static final int b = 0;

    private j_2() {
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content, composer, changed, defaults): shows the content for the current target state.
     */
    @SuppressWarnings("unchecked")
    public static void a(Object targetState, h1.p_2 modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, app.ui.Composer composer, int changed, int defaults) {
        if (content instanceof Function4) {
            composer.startMovableGroup(1, targetState);
            o0.Slots.box(modifier, () -> ((Function4<Object, Object, Object, Object, Object>) content)
                    .invoke(a0_2.INSTANCE, targetState, composer, 0));
            composer.endMovableGroup();
        }
    }
}
