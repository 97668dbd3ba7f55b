package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import platform.UiNode;
import platform.UiTree;

/**
 * Stand-in for Compose's Composer (androidx.compose.runtime.Composer), the one real class behind
 * every name the decompiled code uses for it: r0.e0_2 and app.ui.e0_2 extend it, so the one
 * object that a ComposeView makes passes every caller. It is a plain runner, not a rebuild:
 * <ul>
 *   <li>every body runs on each composition (shouldExecute is always true, nothing is skipped);</li>
 *   <li>remembered values live in slots of keyed groups, read back by their position, so state
 *       survives recomposition; a group whose key no longer appears at its place is dropped and
 *       its remembered observers are forgotten;</li>
 *   <li>groups left open (an early return) are closed when their enclosing restart group, node or
 *       composable lambda ends;</li>
 *   <li>node calls (startNode, createNode/useNode, endNode) open and close platform.UiTree
 *       nodes.</li>
 * </ul>
 * It never reports "inserting": code that branches on it takes the path that reads the slot
 * first, which keeps slot positions the same on every pass.
 */
public class Composer {
    /** Compose's Composer.inserting, under both names; always false here (see the class note). */
    public boolean inserting = false;
    public boolean S = false;
    /** Compose's compoundKeyHash, under both names. */
    public long compoundKeyHash;
    public long T;
    public long compositionKey;
    public boolean sourceInfoEnabled;
    /** Compose's slotTable: the plain composer keeps no slot table, so this one has no groups. */
    public final slottable.SlotTable slotTable = new slottable.SlotTable();

    /** The composer that is composing right now (Compose runs on the main thread only). */
    public static Composer current;

    /** Called (on the main looper) when a state read during the last composition changes. */
    public Runnable invalidator;

    static final int ROOT = 0, REPLACE = 1, RESTART = 2, NODE = 3, LAMBDA = 4, DEFAULTS = 5;

    static final class Group {
        final int key;
        final int kind;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        UiNode savedCurrent;
        boolean nodeOpened;

        Group(int key, int kind) {
            this.key = key;
            this.kind = kind;
        }
    }

    final Group root = new Group(0, ROOT);
    final List<Group> stack = new ArrayList<>();
    /** Provided CompositionLocal values, innermost last. */
    final List<Map<Object, Object>> provided = new ArrayList<>();
    final List<Object> toRemember = new ArrayList<>();
    final List<Object> toForget = new ArrayList<>();
    boolean composing;

    public Composer() {
        stack.add(root);
    }

    // ---------------------------------------------------------------- composition driving

    /** Runs one whole composition of the content into the given tree root. */
    public void compose(Runnable content, UiNode treeRoot, Map<Object, Object> rootLocals) {
        Composer previousComposer = current;
        UiNode previousNode = UiTree.current;
        current = this;
        composing = true;
        stack.clear();
        stack.add(root);
        root.slotCursor = 0;
        root.childCursor = 0;
        provided.clear();
        if (rootLocals != null) {
            provided.add(rootLocals);
        }
        UiTree.current = treeRoot;
        compoundKeyHash = 0;
        T = 0;
        try {
            content.run();
            // Only a composition that ran to its end drops the groups it did not visit; one that
            // threw keeps everything remembered.
            popTo(1);
            finishGroup(root);
        } finally {
            stack.clear();
            stack.add(root);
            composing = false;
            current = previousComposer;
            UiTree.current = previousNode;
            provided.clear();
        }
        dispatchRememberCallbacks();
    }

    /** Forgets every remembered value (the view is gone). */
    public void dispose() {
        forgetGroup(root);
        root.children.clear();
        root.slots.clear();
        dispatchRememberCallbacks();
    }

    void dispatchRememberCallbacks() {
        List<Object> forget = new ArrayList<>(toForget);
        List<Object> remember = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        Collections.reverse(forget);
        for (Object o : forget) {
            runtime.RememberObservers.forgotten(o);
        }
        for (Object o : remember) {
            runtime.RememberObservers.remembered(o);
        }
    }

    /** Records that a state was read during composition, so that a change recomposes. */
    public static void recordRead(runtime.StateReaders state) {
        Composer composer = current;
        if (composer != null) {
            state.addReader(composer);
        }
    }

    /** Asks the host to recompose (posted to the main looper by the host). */
    public void invalidate() {
        Runnable r = invalidator;
        if (r != null) {
            r.run();
        }
    }

    // ---------------------------------------------------------------- groups

    Group top() {
        return stack.get(stack.size() - 1);
    }

    Group startGroupOfKind(int key, int kind) {
        Group parent = top();
        Group found = null;
        int at = -1;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            Group g = parent.children.get(i);
            if (g.key == key && g.kind == kind) {
                found = g;
                at = i;
                break;
            }
        }
        if (found == null) {
            found = new Group(key, kind);
            parent.children.add(parent.childCursor, found);
        } else if (at != parent.childCursor) {
            parent.children.remove(at);
            parent.children.add(parent.childCursor, found);
        }
        parent.childCursor++;
        found.slotCursor = 0;
        found.childCursor = 0;
        found.savedCurrent = UiTree.current;
        found.nodeOpened = false;
        stack.add(found);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        T = compoundKeyHash;
        return found;
    }

    /** Closes the innermost group. */
    void endOne() {
        if (stack.size() <= 1) {
            return;
        }
        Group g = stack.remove(stack.size() - 1);
        finishGroup(g);
        if (g.kind == NODE || g.nodeOpened) {
            UiTree.current = g.savedCurrent;
        }
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ g.key, 3);
        T = compoundKeyHash;
    }

    /**
     * Closes groups until one of the kind is closed (tolerates groups left open). With no open
     * group of that kind (its start was never called) nothing is closed.
     */
    void endUntil(int kind) {
        for (int i = stack.size() - 1; i >= 1; i--) {
            if (stack.get(i).kind == kind) {
                popTo(i);
                return;
            }
            if (stack.get(i).kind == LAMBDA) {
                // Never close past the composable lambda that is running.
                return;
            }
        }
    }

    /** Closes groups until the stack has the given depth. */
    void popTo(int depth) {
        while (stack.size() > depth && stack.size() > 1) {
            endOne();
        }
    }

    int depth() {
        return stack.size();
    }

    /** How many groups are open; with closeGroupsTo, brackets a body that may leave some open. */
    public int groupDepth() {
        return stack.size();
    }

    /** Closes the groups a body left open, back to a depth from groupDepth. */
    public void closeGroupsTo(int depth) {
        popTo(depth);
    }

    void finishGroup(Group g) {
        // Children that were not visited this pass are gone: forget what they remembered.
        while (g.children.size() > g.childCursor) {
            Group dropped = g.children.remove(g.children.size() - 1);
            forgetGroup(dropped);
        }
    }

    void forgetGroup(Group g) {
        for (Object o : g.slots) {
            if (runtime.RememberObservers.isObserver(o)) {
                toForget.add(o);
            }
        }
        for (Group c : g.children) {
            forgetGroup(c);
        }
    }

    // ---------------------------------------------------------------- slots

    public Object nextSlot() {
        Group g = top();
        if (g.slotCursor < g.slots.size()) {
            return g.slots.get(g.slotCursor++);
        }
        g.slots.add(r0.j_2.a);
        g.slotCursor++;
        return r0.j_2.a;
    }

    public void updateValue(Object value) {
        Group g = top();
        if (g.slotCursor == 0) {
            g.slots.add(0, value);
            g.slotCursor = 1;
        } else {
            Object old = g.slots.set(g.slotCursor - 1, value);
            if (old != value && runtime.RememberObservers.isObserver(old)) {
                toForget.add(old);
            }
        }
        if (runtime.RememberObservers.isObserver(value)) {
            toRemember.add(value);
        }
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        updateValue(value);
    }

    public boolean changed(Object value) {
        Object previous = nextSlot();
        if (!Objects.equals(previous, value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    public boolean changed(byte value) {
        return changed((Object) value);
    }

    public boolean changed(short value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object previous = nextSlot();
        if (previous != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- readable group calls

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** Compose's inline-group form of shouldExecute; the body is run when this is true. */
    public boolean shouldSkip(int parametersChanged, boolean flags) {
        return true;
    }

    public void skipToGroupEnd() {
        Group g = top();
        g.childCursor = g.children.size();
        g.slotCursor = g.slots.size();
    }

    public void skipCurrentGroup() {
        Group g = top();
        if (g.childCursor < g.children.size()) {
            g.childCursor++;
        }
    }

    public void startReplaceGroup(int key) {
        startGroupOfKind(key, REPLACE);
    }

    /** The group a composable lambda runs in (ComposableFn closes it with closeGroupsTo). */
    public void startLambdaGroup(int key) {
        startGroupOfKind(key, LAMBDA);
    }

    public void startReplaceableGroup(int key) {
        startGroupOfKind(key, REPLACE);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroupOfKind(key ^ Objects.hashCode(dataKey), REPLACE);
    }

    public void startGroup(int key) {
        startGroupOfKind(key, REPLACE);
    }

    public void endGroup() {
        endGroupInLambda();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup() {
        endGroupInLambda();
    }

    public void endReplaceableGroup() {
        endGroupInLambda();
    }

    public void endMovableGroup() {
        endGroupInLambda();
    }

    /** Compose's end(isNode): closes a group, or with true the innermost node. */
    public void end(boolean isNode) {
        if (isNode) {
            endUntil(NODE);
        } else {
            endGroupInLambda();
        }
    }

    /** Closes the innermost group unless it is the running lambda's own (an extra end). */
    void endGroupInLambda() {
        if (top().kind != LAMBDA) {
            endOne();
        }
    }

    public Composer startRestartGroup(int key) {
        startGroupOfKind(key, RESTART);
        return this;
    }

    /**
     * Ends the innermost restart group. Returns null: the whole content recomposes on a change,
     * so no restart scope is kept.
     */
    public ScopeUpdate endRestartGroup() {
        endUntil(RESTART);
        return null;
    }

    public void startDefaults() {
        startGroupOfKind(-127, DEFAULTS);
    }

    public void endDefaults() {
        endUntil(DEFAULTS);
    }

    /** True, so that default parameter values are always computed. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    // ---------------------------------------------------------------- nodes

    public void startNode() {
        startGroupOfKind(125, NODE);
    }

    public void startReusableNode() {
        startNode();
    }

    /** Compose's createNode(factory): adds a layout node to the tree and makes it current. */
    public void createNode(Object factory) {
        openNode();
    }

    /** Compose's useNode(): here the same as createNode (the tree is rebuilt on each pass). */
    public void useNode() {
        openNode();
    }

    void openNode() {
        Group g = top();
        UiNode node = UiTree.open("Box");
        if (g.kind == NODE) {
            g.nodeOpened = true;
        }
        currentNode = node;
    }

    public void endNode() {
        endUntil(NODE);
    }

    /** The layout node made by the last createNode/useNode; Updater.set applies to it. */
    public UiNode currentNode;

    /**
     * Compose's Updater.set: applies a ComposeUiNode setter to the current node. The value tells
     * what it sets (a layout's measure policy names the node, a modifier decorates it), so every
     * name of the ComposeUiNode setters works alike.
     */
    public void applyNodeSetter(Object value, Object setter) {
        UiNode node = currentNode;
        if (node == null) {
            return;
        }
        if (value instanceof UiTree.LayoutKind) {
            node.kind = ((UiTree.LayoutKind) value).layoutKind();
        }
        if (value instanceof h1.p_2 || value instanceof UiTree.NodeDecoration || value instanceof UiTree.ModifierChain) {
            UiTree.applyModifier(node, value);
        }
    }

    // ---------------------------------------------------------------- composition locals

    /** Compose's consume(local): the provided value, else the local's default. */
    public Object consume(Object local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            Map<Object, Object> map = provided.get(i);
            if (map.containsKey(local)) {
                return map.get(local);
            }
        }
        if (local instanceof r0.h2_2) {
            return ((r0.h2_2) local).defaultValue();
        }
        return null;
    }

    /** consume(local), under the name read. */
    public Object read(Object local) {
        return consume(local);
    }

    /** Provides values for the duration of a body (CompositionLocalProvider). */
    public void startProviders(Map<Object, Object> values) {
        provided.add(values);
        startGroupOfKind(201, REPLACE);
    }

    public void endProviders() {
        endOne();
        if (!provided.isEmpty()) {
            provided.remove(provided.size() - 1);
        }
    }

    /** Runs a body with one local provided. */
    public void withLocal(Object local, Object value, Runnable body) {
        Map<Object, Object> map = new HashMap<>();
        map.put(local, value);
        int depth = depth();
        startProviders(map);
        try {
            body.run();
        } finally {
            popTo(depth + 1);
            endProviders();
        }
    }

    /**
     * A snapshot of the locals visible here (Compose's currentCompositionLocalMap). Its type is the
     * lowest of the local-map names, so it passes each of them.
     */
    public app.permissions.CompositionContext currentCompositionLocalMap() {
        app.permissions.CompositionContext map = new app.permissions.CompositionContext();
        for (Map<Object, Object> m : provided) {
            map.values.putAll(m);
        }
        return map;
    }

    public app.permissions.CompositionContext currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public app.permissions.CompositionContext currentLocals() {
        return currentCompositionLocalMap();
    }

    /** What the decompiled code hands to SetResolvedCompositionLocals: the local map. */
    public app.permissions.CompositionContext currentCompositionContext() {
        return currentCompositionLocalMap();
    }

    public app.permissions.CompositionContext compositionContext() {
        return currentCompositionLocalMap();
    }

    /** The keys of the groups the composer is inside: the plain composer keeps no group stack. */
    public java.util.List currentKeys() {
        return java.util.Collections.emptyList();
    }

    /** Compose's apply(value, block): nothing to apply to outside the plain tree. */
    public void apply(Object value, Object block) {
    }

    /** apply(value, block), under its obfuscated name. */
    public void b(Object value, Object block) {
        apply(value, block);
    }

    // ---------------------------------------------------------------- obfuscated names (r0.e0_2)

    /** shouldExecute. */
    public boolean S(int parametersChanged, boolean flags) {
        return true;
    }

    /** skipToGroupEnd. */
    public void V() {
        skipToGroupEnd();
    }

    /** startReplaceGroup. */
    public void a0(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode). */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** startRestartGroup. */
    public Composer b0(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup: no restart scope is kept (see endRestartGroup). */
    public app.ui.l1_2 t() {
        endUntil(RESTART);
        return null;
    }

    /** startNode. */
    public void d0() {
        startNode();
    }

    /** createNode(factory). */
    public void k(Object factory) {
        createNode(factory);
    }

    /** useNode. */
    public void m0() {
        useNode();
    }

    /** rememberedValue. */
    public Object P() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void j0(Object value) {
        updateRememberedValue(value);
    }

    /** nextSlot. */
    public Object H() {
        return nextSlot();
    }

    /** updateValue. */
    public void k0(Object value) {
        updateValue(value);
    }

    /** consume(local). */
    public Object j(Object local) {
        return consume(local);
    }

    /** currentCompositionLocalMap. */
    public app.permissions.CompositionContext l() {
        return currentCompositionLocalMap();
    }

    /** changed(Object). */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance(Object). */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(int). */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(boolean). */
    public boolean g(boolean value) {
        return changed(value);
    }
}
