package platform;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for Compose UI's ComposeView under the name platform.ComposeView: an Android view that
 * holds a composition of the content given to setContent, and the plain tree (UiNode) that the
 * composables build. It composes when attached (or at once if already attached) and again, on the
 * main looper, whenever a state read during composition changes. No drawing or measuring.
 * <p>
 * For the start and the tests: {@link #outline()} prints the tree, {@link #click(String)} clicks
 * the node that shows a text, {@link #type(String, String)} types into a field found by its label
 * or placeholder.
 */
public class ComposeView extends h2.u_2 {
    public final app.ui.e0_2 composer = new app.ui.e0_2();
    public UiNode root = new UiNode("Root");
    private Object content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean attached;
    private boolean composing;
    /** How many compositions have run; lets tests wait for a recomposition. */
    public int compositions;

    public ComposeView(Context context) {
        this(context, null);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        composer.invalidator = this::scheduleRecompose;
    }

    /** The parent composition is not used: every ComposeView composes on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        if (attached) {
            recomposeNow();
        }
    }

    public boolean hasComposition() {
        return content != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (content != null) {
            recomposeNow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    /** Forgets the composition's remembered values (their DisposableEffects are disposed). */
    public void disposeComposition() {
        composer.dispose();
        content = null;
    }

    private long burstTime = -1;
    private int burstCount;

    private void scheduleRecompose() {
        synchronized (this) {
            if (scheduled) {
                return;
            }
            // A composition that changes a state it reads on every pass would recompose forever
            // at one instant (a paused test looper never moves time on): stop after many.
            long now = android.os.SystemClock.uptimeMillis();
            if (now != burstTime) {
                burstTime = now;
                burstCount = 0;
            }
            if (++burstCount > 500) {
                if (burstCount == 501) {
                    android.util.Log.w("ComposeView", "recomposition loop: a state changes on every composition");
                }
                return;
            }
            scheduled = true;
        }
        handler.post(() -> {
            synchronized (this) {
                if (!scheduled) {
                    return;
                }
            }
            recomposeNow();
        });
    }

    /** Runs the content's composition now (on the main thread), building a new tree. */
    public void recomposeNow() {
        synchronized (this) {
            scheduled = false;
        }
        if (content == null || composing) {
            return;
        }
        composing = true;
        try {
            UiNode newRoot = new UiNode("Root");
            composer.compose(() -> runtime.Lambdas.call(content, composer, 0), newRoot, rootLocals());
            root = newRoot;
            compositions++;
        } finally {
            composing = false;
        }
    }

    /** Recomposes now if a state change is waiting (after a click or typing). */
    public void recomposeIfNeeded() {
        boolean pending;
        synchronized (this) {
            pending = scheduled;
        }
        if (pending) {
            recomposeNow();
        }
    }

    private Map<Object, Object> rootLocals() {
        Map<Object, Object> locals = new HashMap<>();
        Context context = getContext();
        locals.put(h2.j0_2.b, context);
        locals.put(h2.j0_2.c, this);
        Object owner = lifecycleOwner(context);
        if (owner != null) {
            locals.put(h2.j0_2.d, owner);
        }
        return locals;
    }

    private static Object lifecycleOwner(Context context) {
        Context c = context;
        while (c != null) {
            try {
                c.getClass().getMethod("getLifecycle");
                return c;
            } catch (NoSuchMethodException e) {
                // not an owner
            }
            if (c instanceof ContextWrapper) {
                Context base = ((ContextWrapper) c).getBaseContext();
                if (base == c) {
                    break;
                }
                c = base;
            } else {
                break;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- reading and driving the tree

    /** The tree as an indented outline: one node a line, two spaces a level. */
    public String outline() {
        StringBuilder out = new StringBuilder();
        for (UiNode child : root.children) {
            outline(child, 0, out);
        }
        return out.toString();
    }

    private static void outline(UiNode node, int depth, StringBuilder out) {
        if (isPlainLayout(node) && node.children.size() <= 1 && node.onClick == null) {
            // A layout without handler or text adds nothing of its own: show its child in its place.
            for (UiNode child : node.children) {
                outline(child, depth, out);
            }
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(describe(node)).append('\n');
        boolean textsShown = showsChildTexts(node);
        for (UiNode child : node.children) {
            if (textsShown && isPlainText(child)) {
                continue;
            }
            outline(child, depth + 1, out);
        }
    }

    /** A clickable node without its own text shows its descendants' texts on its own line. */
    private static boolean showsChildTexts(UiNode node) {
        return node.onClick != null && node.text == null && node.label == null;
    }

    private static boolean isPlainText(UiNode node) {
        return node.text != null && node.children.isEmpty() && node.onClick == null && node.onValueChange == null
                && node.checked == null && node.label == null && node.value == null;
    }

    private static boolean isPlainLayout(UiNode node) {
        boolean layout = "Box".equals(node.kind) || "Row".equals(node.kind) || "Column".equals(node.kind)
                || "Layout".equals(node.kind);
        return layout && node.text == null && node.label == null && node.value == null && node.checked == null
                && node.onValueChange == null && node.enabled;
    }

    /** One line: kind, then text, label, value, checked and enabled where they are set. */
    public static String describe(UiNode node) {
        StringBuilder line = new StringBuilder(node.kind);
        if (node.text != null) {
            line.append(" \"").append(node.text).append('"');
        } else if (showsChildTexts(node)) {
            String texts = allText(node);
            if (!texts.isEmpty()) {
                line.append(" \"").append(texts).append('"');
            }
        }
        if (node.label != null) {
            line.append(" label=\"").append(node.label).append('"');
        }
        if (node.value != null || node.onValueChange != null) {
            line.append(" value=\"").append(node.value == null ? "" : node.value).append('"');
        }
        if (node.checked != null) {
            line.append(node.checked ? " [checked]" : " [unchecked]");
        }
        if (node.onClick != null || node.onValueChange != null || node.checked != null) {
            line.append(node.enabled ? " [enabled]" : " [disabled]");
        } else if (!node.enabled) {
            line.append(" [disabled]");
        }
        return line.toString();
    }

    /** Every text the node and its descendants show. */
    public static String allText(UiNode node) {
        StringBuilder b = new StringBuilder();
        collectText(node, b);
        return b.toString().trim();
    }

    private static void collectText(UiNode node, StringBuilder b) {
        if (node.text != null) {
            b.append(node.text).append(' ');
        }
        for (UiNode c : node.children) {
            collectText(c, b);
        }
    }

    /** The first node, in tree order, that matches. */
    public UiNode find(Predicate<UiNode> test) {
        return find(root, test);
    }

    private static UiNode find(UiNode node, Predicate<UiNode> test) {
        if (test.test(node)) {
            return node;
        }
        for (UiNode c : node.children) {
            UiNode found = find(c, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks the node that shows the text (its text, label or value), or its nearest clickable
     * ancestor. Returns false when there is no such node or it is disabled.
     */
    public boolean click(String text) {
        recomposeIfNeeded();
        UiNode node = find(n -> text.equals(n.text) && clickableOf(n) != null);
        if (node == null) {
            node = find(n -> (text.equals(n.text) || text.equals(n.label) || text.equals(n.value)) && clickableOf(n) != null);
        }
        if (node == null) {
            return false;
        }
        UiNode target = clickableOf(node);
        if (!target.enabled) {
            return false;
        }
        target.onClick.run();
        recomposeIfNeeded();
        return true;
    }

    private static UiNode clickableOf(UiNode node) {
        for (UiNode n = node; n != null; n = n.parent) {
            if (n.onClick != null) {
                return n;
            }
        }
        return null;
    }

    /**
     * Types a value into the field whose label or placeholder is the given text (the whole new
     * value, as a person's edit would end). Returns false when there is no such enabled field.
     */
    public boolean type(String labelOrPlaceholder, String value) {
        recomposeIfNeeded();
        UiNode field = find(n -> n.onValueChange != null
                && (labelOrPlaceholder.equals(n.label) || labelOrPlaceholder.equals(n.text)
                        || containsText(n, labelOrPlaceholder)));
        if (field == null || !field.enabled) {
            return false;
        }
        field.onValueChange.accept(value);
        recomposeIfNeeded();
        return true;
    }

    private static boolean containsText(UiNode node, String text) {
        for (UiNode c : node.children) {
            if (text.equals(c.text) || text.equals(c.label) || containsText(c, text)) {
                return true;
            }
        }
        return false;
    }
}
