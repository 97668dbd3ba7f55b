package app.permissions;

/**
 * Stand-in for what the Composer hands to ComposeUiNode's SetResolvedCompositionLocals, under the
 * name app.permissions.CompositionContext: the lowest of the composition-local-map names (b1.m_2,
 * composable.LocalMap, composable.LocalsMap, LocalValueMap), so the composer's one map object
 * passes them all. The decompiled code also uses this name where a Modifier is meant (EMPTY as a
 * default modifier), so it is an empty Modifier as well.
 */
public class CompositionContext extends m_2 implements modifiers.Modifier {
    public static final CompositionContext EMPTY = new CompositionContext();
}
