package platform;

/**
 * Stand-in for Compose UI's applier: while a ComposeView composes, the composables add their
 * nodes here (open/close for containers, leaf for the rest). Compose runs on the main looper
 * only, so one current tree is enough.
 * <p>
 * Contract between the runtime stand-in (r0, b1, g2, h1, app.ui, runtime, platform) and the UI
 * stand-ins (u, o0, o, b0, ... app.ui.widget):
 * <ul>
 *   <li>Composer parameters are typed app.ui.Composer: r0.e0_2 and app.ui.e0_2 extend it, and the
 *       one composer object (an app.ui.e0_2) passes every name.</li>
 *   <li>Modifier parameters are typed h1.p_2; h1.p_2.d(other) is Modifier.then and makes an
 *       h1.CombinedModifier, which applyModifier walks (any ModifierChain is walked). A modifier
 *       that marks its node (clickable, toggleable, semantics text, ...) implements h1.p_2 and
 *       NodeDecoration.</li>
 *   <li>Row/Column/Box measure policies implement LayoutKind: Updater.set (r0.p_2.z,
 *       app.ui.ComposeEffects.set) with such a value names the node made by createNode/useNode;
 *       with a Modifier value it applies the modifier to that node. The setter object itself is
 *       not looked at, so any ComposeUiNode setter name works.</li>
 *   <li>Composable content parameters (b1.i_2, app.permissions.ComposableFn, q9.p_2, ...) are
 *       called with runtime.Lambdas.call(content, [scope,] composer, 0); groups they leave open are
 *       closed by ComposableFn.</li>
 *   <li>CompositionLocals: declare them with the type app.ui.ComposableLocalKey, the lowest of the
 *       local names (r0.h2_2, app.ui.h2_2, runtime.CompositionLocal), so that the code's
 *       variables of any of those types take them: new ComposableLocalKey(factory) (any function
 *       object of no arguments) or new ComposableLocalKey(null).withDefault(value).
 *       Composer.consume / j / read gives the provided value, else the default.
 *       Composer.withLocal(local, value, body) or startProviders(map)/endProviders() provide.</li>
 *   <li>Lowest names, for values that must pass several names: Composer app.ui.e0_2; Modifier
 *       modifiers.Modifier (h1.CombinedModifier, h1.m_2 and its companions, g2.a1_2 elements
 *       implement it); MutableState runtime.SnapshotMutableState (highest name r0.u0_2, for
 *       parameters); int state app.ui.a1_2; local map app.permissions.CompositionContext;
 *       composable lambda b1.i_2; state list androidx.compose.runtime.snapshots.SnapshotStateList.</li>
 *   <li>State: r0.p_2.s(value) / app.ui.ComposeEffects.mutableStateOf make a
 *       runtime.SnapshotMutableState (every MutableState name); writing it recomposes the
 *       ComposeViews that read it. Effects: runtime.Effects (launchedEffect, disposableEffect,
 *       collectAsState, rememberCoroutineScope).</li>
 *   <li>A widget that opens a container with open() closes it with close() itself; nodes opened
 *       by the composer's node calls are closed by the composer (also after an early return).</li>
 *   <li>ComposeView.outline() prints kind, "text", label=, value=, [checked], [enabled]/[disabled]
 *       per node; click(text) runs the onClick of the node showing the text or of its nearest
 *       ancestor with one; type(label, value) calls onValueChange of the field whose label, text
 *       or a descendant's text (placeholder) matches.</li>
 * </ul>
 */
public final class UiTree {

    /** A modifier element that marks the node it is applied to (clickable, toggleable, ...). */
    public interface NodeDecoration {
        void decorate(UiNode node);
    }

    /**
     * A measure policy that names the layout it lays out (Row, Column, Box): Updater.set with
     * ComposeUiNode's SetMeasurePolicy renames the node to it.
     */
    public interface LayoutKind {
        String layoutKind();
    }

    /** A modifier made of other modifiers (Modifier.then): applyModifier walks its parts in order. */
    public interface ModifierChain {
        Object[] modifierParts();
    }

    public static UiNode current;

    public static UiNode open(String kind) {
        UiNode node = leaf(kind);
        current = node;
        return node;
    }

    public static void close() {
        if (current != null && current.parent != null) {
            current = current.parent;
        }
    }

    public static UiNode leaf(String kind) {
        UiNode node = new UiNode(kind);
        if (current != null) {
            node.parent = current;
            current.children.add(node);
        }
        return node;
    }

    /** Applies every NodeDecoration in a modifier chain to the node, walking the whole chain. */
    public static void applyModifier(UiNode node, Object modifier) {
        if (node == null || modifier == null) {
            return;
        }
        if (modifier instanceof NodeDecoration) {
            ((NodeDecoration) modifier).decorate(node);
        }
        if (modifier instanceof ModifierChain) {
            for (Object part : ((ModifierChain) modifier).modifierParts()) {
                applyModifier(node, part);
            }
        }
    }
}
