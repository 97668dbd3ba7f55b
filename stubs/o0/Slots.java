// Helper of the Compose UI and Material3 stand-ins (not a library class): runs the content lambdas they are given, whatever Function type the caller declared,...
package o0;

import java.util.function.Consumer;

import app.ui.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import platform.UiNode;
import platform.UiTree;

/**
 * Helper of the Compose UI and Material3 stand-ins (not a library class): runs the content
 * lambdas they are given, whatever Function type the caller declared, and turns click and change
 * handlers into the plain tree's Runnable and Consumer.
 */
public final class Slots {
    private Slots() {
    }

    /**
     * A modifier under its lowest name (app.ui.modifier.Modifier, which every Modifier name
     * accepts): modifiers made here already are one; any other is wrapped in a one-part chain.
     */
    public static app.ui.modifier.Modifier mod(h1.p_2 modifier) {
        if (modifier instanceof app.ui.modifier.Modifier) {
            return (app.ui.modifier.Modifier) modifier;
        }
        if (modifier == null) {
            return h1.m_2.a;
        }
        return new h1.CombinedModifier(modifier, h1.m_2.a);
    }

    /** Whether a parameter was left to its default (bit index of a $default mask). */
    public static boolean isDefault(int defaults, int index) {
        return (defaults & (1 << index)) != 0;
    }

    /** A click handler (a Kotlin Function0 under any of its names) as a Runnable. */
    public static Runnable runnable(Object handler) {
        if (handler == null) {
            return null;
        }
        if (handler instanceof Runnable) {
            return (Runnable) handler;
        }
        if (handler instanceof Function0) {
            Function0<?> function = (Function0<?>) handler;
            return function::invoke;
        }
        return null;
    }

    /** A change handler (a Kotlin Function1) as a Consumer of the typed or toggled value. */
    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> consumer(Object handler) {
        if (handler instanceof Function1) {
            Function1<Object, ?> function = (Function1<Object, ?>) handler;
            return function::invoke;
        }
        if (handler instanceof Consumer) {
            return (Consumer<T>) handler;
        }
        return null;
    }

    /** Runs a composable content lambda: (scope, composer, changed) or (composer, changed). */
    @SuppressWarnings("unchecked")
    public static void content(Object lambda, Object scope, Composer composer) {
        if (lambda == null) {
            return;
        }
        if (scope == null) {
            scope = Scopes.ANY;
        }
        // A lambda that takes a scope gets the one scope object (ComposableFn fits the arity to
        // its body); a (composer, changed) lambda gets none.
        if (lambda instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) lambda).invoke(scope, composer, 0);
        } else if (lambda instanceof Function2) {
            ((Function2<Object, Object, Object>) lambda).invoke(composer, 0);
        }
    }

    /**
     * Runs a slot lambda (a label, a placeholder, a title) into a node of its own that stays out of
     * the tree, and gives back the texts it showed.
     */
    public static String textOf(Object lambda, Object scope, Composer composer) {
        if (lambda == null) {
            return null;
        }
        UiNode saved = UiTree.current;
        UiNode scratch = new UiNode("Slot");
        UiTree.current = scratch;
        try {
            content(lambda, scope, composer);
        } finally {
            UiTree.current = saved;
        }
        StringBuilder text = new StringBuilder();
        collect(scratch, text);
        return text.length() == 0 ? null : text.toString();
    }

    private static void collect(UiNode node, StringBuilder text) {
        if (node.text != null && !node.text.isEmpty()) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(node.text);
        }
        for (UiNode child : node.children) {
            collect(child, text);
        }
    }

    /** Opens a container node, marks it with the modifier's decorations, runs the body, closes. */
    public static UiNode container(String kind, Object modifier, Runnable body) {
        UiNode saved = UiTree.current;
        UiNode node = UiTree.open(kind);
        UiTree.applyModifier(node, modifier);
        try {
            body.run();
        } finally {
            // back to where the container was opened, even after an early return inside it
            UiTree.current = saved;
        }
        return node;
    }

    /**
     * A container that matters only when its modifier marks it (clickable, ...): otherwise its
     * children move up to its parent, which keeps the outline short.
     */
    public static void box(Object modifier, Runnable body) {
        UiNode node = container("Box", modifier, body);
        if (node.onClick == null && node.checked == null && node.parent != null) {
            UiNode parent = node.parent;
            int index = parent.children.indexOf(node);
            parent.children.remove(index);
            for (UiNode child : node.children) {
                child.parent = parent;
            }
            parent.children.addAll(index, node.children);
        }
    }
}
